/*
 * Shows a dialog with an ad slot, a close button and a confirm button. Close only dismisses, while
 * confirm first calls the listener given to setListener and then dismisses. initListener works on
 * views looked up in initView, so initView must run first. A view that isn't found leaves its
 * field null, and the ?. calls skip it.
 */
package com.zaltenia.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.zaltenia.advertisement.InfoFlowAdHelper
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.widget.OnFastClickListener
import sw.app.R

/**
 * 说明:日历提醒弹窗
 */
class CalendarWarnDialog : BaseDialogFragment() {


    private var ivConfirm: ImageView? = null
    private var listener:Listener?=null
    private var imgClose:ImageView?=null
    private var flAd:FrameLayout?=null
    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun getCanBack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.dialog_calendar_warn
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun initView() {
        ivConfirm=view?.findViewById(R.id.iv_confirm)
        imgClose=view?.findViewById(R.id.iv_close)
        flAd=view?.findViewById(R.id.fl_ad)
        // requireActivity throws if the dialog is not attached to an activity at this point.
        InfoFlowAdHelper.initAd(requireActivity(),flAd)
    }

    override fun initListener() {
        imgClose?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
        ivConfirm?.setOnClickListener(object :OnFastClickListener(){
            override fun onViewClick(view: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {

    }
    /**
     * Returns this so the call can be chained after construction. Without a listener, confirm only
     * dismisses.
     */
    fun setListener(listener:Listener):CalendarWarnDialog{
        this.listener=listener
        return this
    }
    interface Listener{
        fun onConfirm()
    }
}
