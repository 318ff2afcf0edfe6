/*
 * Wraps CashTipDialog around a shortfall tip and passes its confirm to a listener set through
 * setListener, which returns the dialog so it can be built and shown in one chained expression.
 */
package com.zaltenia.module.main.cash.dialog

import sw.app.R

/** Not enough gold for the tier: shows the shortfall, confirm goes to earn gold. */
class GoldWithDrawTipDialog(tip: CharSequence) : CashTipDialog(R.layout.dialog_gold_withdraw_tip, tip) {
    private var listener: Listener? = null

    fun setListener(listener: Listener): GoldWithDrawTipDialog {
        this.listener = listener
        return this
    }

    override fun onConfirm() {
        listener?.getGold()
    }

    interface Listener {
        fun getGold()
    }
}
