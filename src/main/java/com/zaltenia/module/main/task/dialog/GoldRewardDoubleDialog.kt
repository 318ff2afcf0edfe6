/*
 * Reuses the gold reward layout but relabels its buttons, so that confirm offers to double the
 * gold by watching a video and close takes the gold as it is. Confirm passes type and getGold to
 * onDouble and close calls dismiss, each before the dialog is dismissed. Unlike GoldRewardDialog's
 * listener, both methods must be implemented.
 */
package com.zaltenia.module.main.task.dialog

import android.view.View
import android.widget.TextView
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.widget.OnFastClickListener
import sw.app.R

/**
 * The gold a reward of [type] gave, offering to double [getGold] through a video.
 */
class GoldRewardDoubleDialog(val getGold: Int, val rewardGold: Int, val type: Int, val flag: Boolean) : BaseDialogFragment() {
    /**
     * Without a listener both buttons only close, and no doubling is started.
     */
    private var listener: Listener? = null

    override fun getLayout(): Int = R.layout.dialog_gold_reward

    override fun initView() {
        view?.findViewById<TextView>(R.id.tv_gold)?.text = "+${getGold}元宝"
        view?.findViewById<TextView>(R.id.tv_tip)?.run {
            text = "额外奖励+${rewardGold}元宝"
            // Hidden when the bonus is 0 or less.
            visibility = if (rewardGold > 0) View.VISIBLE else View.GONE
        }
        // The labels are set in code, replacing the layout's own, so this shared layout can serve
        // both dialogs.
        view?.findViewById<TextView>(R.id.tv_confirm)?.text = "看视频翻倍领取"
        view?.findViewById<TextView>(R.id.tv_close)?.text = "直接领取"
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onDouble(type, getGold)
                dismissAllowingStateLoss()
            }
        })
        view?.findViewById<View>(R.id.tv_close)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.dismiss()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }

    fun setListener(listener: Listener): GoldRewardDoubleDialog {
        this.listener = listener
        return this
    }

    interface Listener {
        fun onDouble(type: Int, gold: Int)
        fun dismiss()
    }
}
