/*
 * Builds the floating barrage over a FrameLayout: one chip per item, a LinearLayout holding a 20
 * dp round head image and white text. Each chip is animated once from the right to past the left
 * edge, on one of three rows. A tap on a chip sends that item to the DanMuStartListener.
 */
package com.zaltenia.module.main.video.helper

import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.zaltenia.extensions.dp
import com.zaltenia.module.main.video.bean.HeadImgsBean
import com.zaltenia.utils.ImageUtils
import sw.app.R

object DanMuHelper {
    interface DanMuStartListener {
        fun danMuStart(data: HeadImgsBean.DataBean)
    }

    /**
     * Sends each item (its head image beside its text) once across [view] from right to left on three rows, 2 s
     * apart; a tap reports the item.
     */
    fun barrageData(list: List<HeadImgsBean.DataBean>, view: FrameLayout, listener: DanMuStartListener) {
        // Clears chips from an earlier call, so calling again restarts the barrage instead of
        // adding to it.
        view.removeAllViews()
        list.forEachIndexed { i, data ->
            val item = LinearLayout(view.context).apply {
                gravity = Gravity.CENTER_VERTICAL
                setBackgroundResource(R.drawable.shape_cold_down_gray)
                setPadding(4.dp, 4.dp, 12.dp, 4.dp)
                setOnClickListener { listener.danMuStart(data) }
                addView(ImageView(view.context).also { ImageUtils.loadRound(it, data.headImg) }, LinearLayout.LayoutParams(20.dp, 20.dp))
                addView(TextView(view.context).apply {
                    text = data.content
                    setTextColor(Color.WHITE)
                    setPadding(6.dp, 0, 0, 0)
                })
            }
            // Rows cycle by index: item 0 at top 0, item 1 at 36 dp, item 2 at 72 dp and item 3
            // back at 0. With 2 s steps, chips on one row start 6 s apart.
            view.addView(item, FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .apply { topMargin = i % 3 * 36.dp })
            // The screen width, not the frame's, sets both ends of the path, so on a full-width
            // frame a chip starts just past the right edge.
            val width = view.resources.displayMetrics.widthPixels.toFloat()
            item.translationX = width
            // Each chip covers twice the screen width in 8 s at a constant speed and stays off
            // screen at -width afterwards; item i waits i × 2 s before moving.
            item.animate().translationX(-width).setStartDelay(i * 2000L).setDuration(8000)
                .setInterpolator(LinearInterpolator()).start()
        }
    }
}
