/*
 * Runs a red-packet withdrawal as soon as its view is built and turns the answer's status into
 * either a success screen or a listener callback followed by closing. The request goes through
 * CashViewModel.redExchange, whose callback runs after any returned balance has been stored in
 * SpUser. setCancelable answers false, so the outcome decides how the dialog ends.
 */
package com.zaltenia.module.main.cash.dialog

import android.view.View
import android.widget.TextView
import com.zaltenia.event.EventBusHelper
import com.zaltenia.event.OnlyTodayRedPacketEvent
import com.zaltenia.module.main.cash.fragment.CashViewModel
import sw.app.R

/**
 * Sends the red-packet withdrawal of [money] yuan at once: status 0 reports onCheck and 3 onFail,
 * both closing; 1/2 shows success and confirm reports onSuccess; a refusal just closes. Statuses 0
 * and 1/2 post OnlyTodayRedPacketEvent.
 */
class RedWithdrawAskingDialog(private val viewModel: CashViewModel, private val money: Double) :
    CashTipDialog(R.layout.dialog_red_withdraw_asking, null) {
    private var listener: Listener? = null

    fun setListener(listener: Listener): RedWithdrawAskingDialog {
        this.listener = listener
        return this
    }

    override fun initView() {
        // The amount is shown with Double.toString, so 0.3 reads "0.3" and 1.0 reads "1.0".
        view?.findViewById<TextView>(R.id.tv_cash_count)?.text = money.toString()
        viewModel.redExchange(money) {
            // The tab shows the new balance, as after a gold withdrawal.
            if (it != null && it.status in 0..2) EventBusHelper.post(OnlyTodayRedPacketEvent())
            when (it?.status) {
                0 -> listener?.onCheck()
                1, 2 -> {
                    view?.findViewById<TextView>(R.id.tv_tip)?.text = "提现成功"
                    view?.findViewById<View>(R.id.tv_confirm)?.visibility = View.VISIBLE
                    // Leaves only this lambda, skipping the dismiss below, so the success text and
                    // the confirm button stay until the user confirms.
                    return@redExchange
                }
                3 -> listener?.onFail()
            }
            // Reached for statuses 0 and 3, any other status and a null result from a refusal; all
            // of these close the dialog.
            dismissAllowingStateLoss()
        }
    }

    override fun onConfirm() {
        listener?.onSuccess()
    }

    override fun setCancelable(): Boolean = false

    interface Listener {
        fun onFail()
        fun onCheck()
        fun onSuccess()
    }
}
