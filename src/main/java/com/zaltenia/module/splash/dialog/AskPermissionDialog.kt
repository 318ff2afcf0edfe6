/*
 * A blocking dialog shown before the system permission prompt. Back, outside touches and
 * cancelling are all disabled, so the confirm button is the only way out. That button dismisses
 * the dialog, then calls the listener.
 */
package com.zaltenia.module.splash.dialog

import android.view.View
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.interface_.SingleListener
import com.zaltenia.widget.OnFastClickListener
import sw.app.R

/** Explains the permissions before the system asks for them. */
class AskPermissionDialog : BaseDialogFragment() {
    private var listener: SingleListener? = null

    /**
     * The field is read at tap time, so the listener may be set at any point before the tap. It
     * returns this for chaining.
     */
    fun setListener(listener: SingleListener): AskPermissionDialog = apply { this.listener = listener }

    override fun getLayout() = R.layout.dialog_ask_permission
    override fun getCanBack() = false
    override fun setCancelable() = false
    override fun setCanceledOnTouchOutside() = false
    override fun initView() {}
    override fun initResponseListener() {}

    override fun initListener() {
        // OnFastClickListener drops a second tap within 500 ms, so onConfirm does not run twice.
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Dismissed first, so whatever the listener shows next is not covered by this
                // dialog. The allowing-state-loss form does not throw when state is already saved.
                dismissAllowingStateLoss()
                listener?.onConfirm()
            }
        })
    }
}
