package com.zaltenia.module.splash.dialog

import android.view.View
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.widget.OnFastClickListener
import sw.app.R

/** The first-launch disclaimer: agree or refuse, nothing else closes it. */
class DisclaimerDialog : BaseDialogFragment() {
    private var canBack = true
    private var listener: Listener? = null

    fun setCanBack(canBack: Boolean): DisclaimerDialog = apply { this.canBack = canBack }

    fun setListener(listener: Listener): DisclaimerDialog = apply { this.listener = listener }

    override fun getLayout() = R.layout.dialog_disclaimer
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
