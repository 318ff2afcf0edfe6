/*
 * The exit tip, built over ConfirmCancelDialog like DisclaimerDialog. It differs only in its
 * layout and its own listener type.
 */
package com.zaltenia.module.splash.dialog

import sw.app.R

/** Shown when the disclaimer is refused: leave the app or read it again. */
class ExitAppTipDialog : ConfirmCancelDialog() {
    fun setCanBack(canBack: Boolean): ExitAppTipDialog = apply { backAllowed = canBack }

    /**
     * Bound references capture this listener object, and a later call replaces both callbacks.
     */
    fun setListener(listener: Listener): ExitAppTipDialog = apply {
        onConfirm = listener::onConfirm
        onCancel = listener::onCancel
    }

    override fun getLayout() = R.layout.dialog_exit_app_tip

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }
}
