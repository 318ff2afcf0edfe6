/*
 * The base for two-button startup dialogs. Subclasses supply the layout and fill the protected
 * callbacks. One shared click listener dismisses the dialog and picks the callback by view id.
 * Outside touches and cancelling are off, and back follows backAllowed.
 */
package com.zaltenia.module.splash.dialog

import android.view.View
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.widget.OnFastClickListener
import sw.app.R

/** A startup dialog that only its tv_confirm / tv_cancel buttons close, each reporting its answer. */
abstract class ConfirmCancelDialog : BaseDialogFragment() {
    /**
     * Defaults to true. The subclasses' setCanBack changes it before showing.
     */
    protected var backAllowed = true
    protected var onConfirm: (() -> Unit)? = null
    protected var onCancel: (() -> Unit)? = null

    override fun getCanBack() = backAllowed
    override fun setCancelable() = false
    override fun setCanceledOnTouchOutside() = false
    override fun initView() {}
    override fun initResponseListener() {}

    override fun initListener() {
        // One listener instance serves both buttons, so its 500 ms debounce covers both: a cancel
        // tap right after a confirm is dropped.
        val click = object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                // Any id other than tv_confirm counts as cancel. Only the two buttons below get
                // this listener.
                if (view.id == R.id.tv_confirm) onConfirm?.invoke() else onCancel?.invoke()
            }
        }
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(click)
        view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(click)
    }
}
