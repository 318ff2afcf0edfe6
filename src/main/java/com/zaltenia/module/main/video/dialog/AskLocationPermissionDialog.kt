/*
 * Prompt shown before requesting location permission. initView pauses the video, records in
 * SpPermission that the prompt was shown, and loads an info-flow ad into fl_ad. onDestroyView
 * resumes playback, so pause and resume follow the view lifecycle. Confirm calls the optional
 * SingleListener and then dismisses. Cancel, back and outside touches only close it.
 */
package com.zaltenia.module.main.video.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.zaltenia.advertisement.InfoFlowAdHelper
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.cache.SpPermission
import com.zaltenia.event.EventBusHelper
import com.zaltenia.event.VideoControlEvent
import com.zaltenia.interface_.SingleListener
import com.zaltenia.widget.OnFastClickListener
import sw.app.R

class AskLocationPermissionDialog : BaseDialogFragment() {
    private var tvCancel: TextView? = null
    private var tvConfirm: TextView? = null
    private var flAd: FrameLayout? = null
    /**
     * This stays null unless setListener was called, and confirm then just dismisses.
     */
    private var listener: SingleListener? = null


    override fun getCanBack(): Boolean {
        return true
    }

    override fun getLayout(): Int {
        return R.layout.dialog_ask_location_permission
    }

    override fun initView() {
        EventBusHelper.post(VideoControlEvent(1))  //弹窗时暂停视频

        // The show is recorded as soon as the view initialises, before any choice, so a dialog
        // closed without confirming still counts.
        SpPermission.saveLocationPermissionShow()

        tvCancel = view?.findViewById(R.id.tv_cancel)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        flAd = view?.findViewById(R.id.fl_ad)

        // requireActivity throws if the fragment is not attached when this runs.
        InfoFlowAdHelper.initAd(requireActivity(), flAd)
    }

    override fun initListener() {
        tvCancel?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                // Cancelling never reaches the listener.
                dismissAllowingStateLoss()
            }
        })
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }

    override fun setCancelable(): Boolean {
        return true
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return true
    }


    /**
     * Returns the dialog so it can be chained when building it; it must be set before confirm is
     * tapped to have effect.
     */
    fun setListener(listener: SingleListener): AskLocationPermissionDialog {
        this.listener = listener
        return this
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // This runs on every close path (cancel, confirm, back, outside touch), so playback
        // resumes in each case.
        EventBusHelper.post(VideoControlEvent(2))  //弹窗关闭,视频继续播放
    }
}
