package com.zaltenia.module.splash.dialog

import android.view.View
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.widget.OnFastClickListener
import sw.app.R

/** Shown when the disclaimer is refused: leave the app or read it again. */
class ExitAppTipDialog : BaseDialogFragment() {
    private var canBack = true
    private var listener: Listener? = null

    fun setCanBack(canBack: Boolean): ExitAppTipDialog = apply { this.canBack = canBack }

    fun setListener(listener: Listener): ExitAppTipDialog = apply { this.listener = listener }

    override fun getLayout() = R.layout.dialog_exit_app_tip
    override fun getCanBack() = canBack
    override fun setCancelable() = false
    override fun setCanceledOnTouchOutside() = false
    override fun initView() {}
    override fun initResponseListener() {}

    override fun initListener() {
        val click = object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
                if (view.id == R.id.tv_confirm) listener?.onConfirm() else listener?.onCancel()
            }
        }
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(click)
        view?.findViewById<View>(R.id.tv_cancel)?.setOnClickListener(click)
    }

    interface Listener {
        fun onConfirm()
        fun onCancel()
    }
}
