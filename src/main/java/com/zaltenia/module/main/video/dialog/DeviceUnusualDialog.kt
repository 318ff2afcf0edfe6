/*
 * A CashTipDialog on its own layout whose confirm is routed to the listener's onContactServer;
 * with no listener set, confirm does nothing here.
 */
package com.zaltenia.module.main.video.dialog

import com.zaltenia.module.main.cash.dialog.CashTipDialog
import sw.app.R

/** The server refused the withdrawal for an unusual device; confirm contacts customer service. */
class DeviceUnusualDialog : CashTipDialog(R.layout.dialog_device_unusual, null) {
    private var listener: Listener? = null

    fun setListener(listener: Listener): DeviceUnusualDialog {
        this.listener = listener
        return this
    }

    override fun onConfirm() {
        listener?.onContactServer()
    }

    interface Listener {
        fun onContactServer()
    }
}
