/*
 * Tells the user that the first gold withdrawal of the day needs a check-in task, and shows the
 * ad-watch progress from SpGoldWithdraw out of 5. Confirm hands control to the caller through
 * Listener.onConfirm and then closes, while the close icon only closes. VideoControlEvent(1) is
 * posted when the view is set up and VideoControlEvent(2) when it is destroyed.
 */
package com.zaltenia.module.main.cash.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.zaltenia.advertisement.InfoFlowAdHelper
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.cache.SpGoldWithdraw
import com.zaltenia.event.VideoControlEvent
import com.zaltenia.widget.OnFastClickListener
import com.sw.basiclib.event.base.EventBusHelper
import sw.app.R

/**
 * 元宝提现打卡任务提示弹窗
 */
class GoldWithdrawTaskAlertDialog : BaseDialogFragment() {
    override fun getLayout(): Int {
        return R.layout.dialog_gold_withdraw_task_alert
    }

    private var rlConfirm: RelativeLayout? = null
    private var tvTip: TextView? = null
    private var ivClose: ImageView? = null
    /**
     * Kept only in this instance, not in the arguments. With no listener set, confirm just closes
     * the dialog.
     */
    private var listener: Listener? = null
    private var flAd: FrameLayout? = null

    override fun initView() {
        EventBusHelper.post(VideoControlEvent(1))

        rlConfirm = view?.findViewById(R.id.rl_confirm)
        tvTip = view?.findViewById(R.id.tv_tip)
        ivClose = view?.findViewById(R.id.iv_close)
        flAd = view?.findViewById(R.id.fl_ad)

        InfoFlowAdHelper.initAd(requireActivity(), flAd)

        // The count is whatever SpGoldWithdraw.getGoldWithdraw() returns, shown against a fixed 5.
        // A value of 2 reads "观看广告2/5".
        tvTip?.text = "每日首次元宝提现需完成打卡任务\n（观看广告${SpGoldWithdraw.getGoldWithdraw()}/5）"
    }

    override fun initListener() {
        rlConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // The listener runs before the dismissal, so it is called while the dialog is
                // still shown.
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
        ivClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }

    /**
     * Returns this so the call can be chained right after the constructor.
     */
    fun setListener(listener: Listener): GoldWithdrawTaskAlertDialog{
        this.listener = listener
        return this
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun setWidth(): Float {
        return 0.88f
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBusHelper.post(VideoControlEvent(2))

    }

    override fun getCanBack(): Boolean {
        return false
    }

    interface Listener{
        fun onConfirm()
    }
}
