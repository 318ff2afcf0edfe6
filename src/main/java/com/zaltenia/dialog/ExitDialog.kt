/*
 * Exit confirmation for the home screen; callers attach a listener with the chaining setListener
 * and then show the dialog.
 */
package com.zaltenia.dialog

import android.view.View
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.widget.OnFastClickListener
import sw.app.R

/** Asks before leaving the home screen: exiting tells the listener and closes the screen. */
class ExitDialog : BaseDialogFragment() {
    private var listener: Listener? = null

    fun setListener(listener: Listener): ExitDialog = apply { this.listener = listener }

    override fun getLayout() = R.layout.dialog_exit
    override fun initView() {}
    override fun initResponseListener() {}

    override fun initListener() {
        val click = object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                if (view.id == R.id.tv_confirm) {
                    // The listener runs before finish, while the activity is still alive; the
                    // cancel button skips both and only dismisses.
                    listener?.onExit()
                    requireActivity().finish()
                }
                dismissAllowingStateLoss()
            }
        }
        // The safe calls mean a button missing from the view just gets no listener.
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(click)
        view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(click)
    }

    interface Listener {
        fun onExit()
    }
}
