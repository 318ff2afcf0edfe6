/*
 * Claim flow for the daily packet: a confirm tap asks the given VideoTopViewModel for today's cash
 * red packet. Only a successful answer with data runs the block, which sets the SpDailyRedPacket
 * flag, toasts the amount, calls the listener and closes. On a refusal the view model toasts the
 * server message and the dialog stays open, so the user can tap again.
 */
package com.zaltenia.module.main.video.dialog

import android.view.View
import android.widget.TextView
import com.silas.toast.ToastUtil
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.cache.SpDailyRedPacket
import com.zaltenia.extensions.dec2Str
import com.zaltenia.module.main.video.fragment.VideoTopViewModel
import com.zaltenia.widget.OnFastClickListener
import sw.app.R

/** Today's cash red packet: confirm claims it, marks it handled and reports onConfirm. */
class DailyCashDialog(val viewModel: VideoTopViewModel) : BaseDialogFragment() {
    private var listener: Listener? = null

    override fun getLayout(): Int = R.layout.dialog_daily_cash

    override fun initView() {
    }

    override fun initListener() {
        view?.findViewById<TextView>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                viewModel.getDailyCash {
                    SpDailyRedPacket.setDailyCash(true)
                    ToastUtil.showAtCenter("现金红包+${it.getGetAmount()?.dec2Str()}元")
                    listener?.onConfirm()
                    // Closed last, so the flag and the listener have both run before the dialog
                    // goes.
                    dismissAllowingStateLoss()
                }
            }
        })
    }

    override fun initResponseListener() {
    }

    fun setListener(listener: Listener): DailyCashDialog {
        this.listener = listener
        return this
    }

    interface Listener {
        fun onConfirm()
    }
}
