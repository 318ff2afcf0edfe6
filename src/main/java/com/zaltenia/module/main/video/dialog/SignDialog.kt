/*
 * Shows the sign-in days of the given SignInfoBean in a grid and reports the user's choice.
 * Confirm calls onConfirm and close calls onClose, and each then closes the dialog. With no
 * listener set, either button only closes it. The caller plays the video and signs in on
 * onConfirm.
 */
package com.zaltenia.module.main.video.dialog

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.module.main.video.adapter.SignItemAdapter
import com.zaltenia.module.main.video.bean.SignInfoBean
import com.zaltenia.widget.OnFastClickListener
import sw.app.R

/**
 * The seven sign-in days; confirm signs today through a video.
 */
class SignDialog(val info: SignInfoBean) : BaseDialogFragment() {
    private var listener: Listener? = null

    override fun getLayout(): Int = R.layout.dialog_sign

    override fun initView() {
        view?.findViewById<RecyclerView>(R.id.rv_sign)?.run {
            // Four columns lay the seven days out as four on the first row and three on the
            // second.
            layoutManager = GridLayoutManager(context, 4)
            // A null todaySign counts as not signed.
            adapter = SignItemAdapter(info.todaySign == true).apply { setNewInstance(info.list) }
        }
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
        view?.findViewById<View>(R.id.tv_close)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                listener?.onClose()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }

    fun setListener(listener: Listener): SignDialog {
        this.listener = listener
        return this
    }

    interface Listener {
        fun onConfirm()
        fun onClose()
    }
}
