/*
 * Prompt dialog with confirm and close buttons. Confirm calls the listener, if one is set, and
 * then closes. Close only closes, without telling anyone.
 */
package com.zaltenia.module.main.video.lottery

import android.view.View
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.widget.OnFastClickListener
import sw.app.R

/** "A wheel spin is waiting": confirm goes to the wheel. */
class LotteryWheelVideoDialog : BaseDialogFragment() {
    private var listener: Listener? = null

    override fun getLayout(): Int = R.layout.dialog_lottery_wheel_video

    override fun initView() {
    }

    override fun initListener() {
        // The lookups return null before the view exists, and then no click listener is attached.
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
        // No listener call here, so closing never opens the wheel.
        view?.findViewById<View>(R.id.tv_close)?.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun initResponseListener() {
    }

    fun setListener(listener: Listener): LotteryWheelVideoDialog {
        this.listener = listener
        return this
    }

    interface Listener {
        fun onConfirm()
    }
}
