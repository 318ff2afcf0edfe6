package com.zaltenia.module.main.video.helper

import android.graphics.Color
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.TextView
import com.zaltenia.extensions.dp
import com.zaltenia.module.main.video.bean.HeadImgsBean
import sw.app.R

object DanMuHelper {
    interface DanMuStartListener {
        fun danMuStart(data: HeadImgsBean.DataBean)
    }

    /** Sends each item once across [view] from right to left on three rows, 2 s apart; a tap reports the item. */
    fun barrageData(list: List<HeadImgsBean.DataBean>, view: FrameLayout, listener: DanMuStartListener) {
        view.removeAllViews()
        list.forEachIndexed { i, data ->
            val item = TextView(view.context).apply {
                text = data.content
                setTextColor(Color.WHITE)
                setBackgroundResource(R.drawable.shape_cold_down_gray)
                setPadding(12.dp, 4.dp, 12.dp, 4.dp)
                setOnClickListener { listener.danMuStart(data) }
            }
            view.addView(item, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { topMargin = i % 3 * 36.dp })
            val width = view.resources.displayMetrics.widthPixels.toFloat()
            item.translationX = width
            item.animate().translationX(-width).setStartDelay(i * 2000L).setDuration(8000)
                .setInterpolator(LinearInterpolator()).start()
        }
    }
}
