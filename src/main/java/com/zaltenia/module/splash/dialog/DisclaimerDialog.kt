/*
 * The disclaimer dialog. It maps a two-method listener onto ConfirmCancelDialog's callbacks and
 * lets the caller decide whether back is allowed.
 */
package com.zaltenia.module.splash.dialog

import sw.app.R

/** The first-launch disclaimer: agree or refuse, nothing else closes it. */
class DisclaimerDialog : ConfirmCancelDialog() {
    fun setCanBack(canBack: Boolean): DisclaimerDialog = apply { backAllowed = canBack }

    fun setListener(listener: Listener): DisclaimerDialog = apply {
        // Bound references capture this listener object, and calling setListener again replaces
        // both callbacks.
        onConfirm = listener::onConfirm
        onCancel = listener::onCancel
    }

    override fun getLayout() = R.layout.dialog_disclaimer

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }
}
