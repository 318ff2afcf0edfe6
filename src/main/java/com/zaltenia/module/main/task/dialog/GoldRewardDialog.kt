/*
 * Shows the gold a reward gave, plus an optional bonus line, in dialog_gold_reward, and reports
 * which button closed it. Confirm calls onConfirm and close calls dismiss on the listener, each
 * before the dialog is dismissed. Both listener methods have empty defaults, so a caller overrides
 * only the one it needs.
 */
package com.zaltenia.module.main.task.dialog

import android.view.View
import android.widget.TextView
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.widget.OnFastClickListener
import sw.app.R

/**
 * The gold a reward gave ([getGold], plus [rewardGold] as a bonus when above 0); [x] is the gold
 * the request sent.
 */
class GoldRewardDialog(val getGold: Int, val rewardGold: Int, val x: Int) : BaseDialogFragment() {
    /**
     * Optional; without a listener both buttons only close the dialog.
     */
    private var listener: Listener? = null

    override fun getLayout(): Int = R.layout.dialog_gold_reward

    override fun initView() {
        view?.findViewById<TextView>(R.id.tv_gold)?.text = "+${getGold}元宝"
        view?.findViewById<TextView>(R.id.tv_tip)?.run {
            text = "额外奖励+${rewardGold}元宝"
            // The bonus line is hidden for a bonus of 0 or below, for example the 0 that
            // CashFragment passes for a null rewardGold.
            visibility = if (rewardGold > 0) View.VISIBLE else View.GONE
        }
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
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

    fun setListener(listener: Listener): GoldRewardDialog {
        this.listener = listener
        return this
    }

    interface Listener {
        fun onConfirm() {}
        fun dismiss() {}
    }
}
