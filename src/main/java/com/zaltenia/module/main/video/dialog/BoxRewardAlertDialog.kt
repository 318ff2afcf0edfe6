/*
 * Blocking reward dialog that shows a red-packet amount, a gold amount and a diamond amount, plus
 * an info-flow ad. Back, cancel and outside touches are all disabled, so the user leaves only
 * through the confirm image or the give-up text. Each exit calls its Listener callback before
 * dismissing. Like the other dialogs, it pauses the video in initView and resumes it in
 * onDestroyView.
 */
package com.zaltenia.module.main.video.dialog

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.zaltenia.advertisement.InfoFlowAdHelper
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.event.EventBusHelper
import com.zaltenia.event.VideoControlEvent
import com.zaltenia.extensions.dec2Str
import com.zaltenia.module.main.video.helper.VideoHelper
import com.zaltenia.widget.OnFastClickListener
import com.sw.basiclib.cache.user.SpUser
import sw.app.R

class BoxRewardAlertDialog(
    val reward: String = ""
) : BaseDialogFragment() {
    private var tvClose: TextView? = null
    private var ivConfirm: ImageView? = null
    private var tvRedPacket: TextView? = null
    private var tvGold: TextView? = null
    private var tvDiamond: TextView? = null
    private var flAd: FrameLayout? = null
    /**
     * This is optional; without it both buttons simply dismiss.
     */
    private var listener: Listener? = null

    override fun getCanBack(): Boolean {
        return false
    }

    override fun getLayout(): Int {
        return R.layout.dialog_box_reward_alert
    }

    override fun initView() {
        EventBusHelper.post(VideoControlEvent(1))  //弹窗时暂停视频
        tvRedPacket = view?.findViewById(R.id.tv_red_packet)
        tvGold = view?.findViewById(R.id.tv_gold)
        tvDiamond = view?.findViewById(R.id.tv_diamond)

        tvClose = view?.findViewById(R.id.tv_close)
        ivConfirm = view?.findViewById(R.id.iv_confirm)
        flAd = view?.findViewById(R.id.fl_ad)

        // The red packet shows six times VideoHelper.getCash(), formatted by dec2Str.
        tvRedPacket?.text = "+${(VideoHelper.getCash() * 6).dec2Str()}"
        // Once cpm/20 reaches 1 (cpm at least 20), gold is 1000 plus cpm/20*3 truncated. For
        // example, cpm 40 gives 1000+6, shown as "+1006". Below that, a flat "+10" is shown.
        if (SpUser.getUserCpm() / 20f >= 1f) {
            tvGold?.text = "+${1000 + (SpUser.getUserCpm() / 20f * 3).toInt()}"
        } else {
            tvGold?.text = "+10"
        }
        // The diamond amount shown is twice the value VideoHelper.getRandomDiamond() returns.
        tvDiamond?.text = "+${VideoHelper.getRandomDiamond() * 2}"
        // The close label is set here in code, replacing whatever the layout holds.
        tvClose?.text = "放弃奖励"

        InfoFlowAdHelper.initAd(requireActivity(), flAd)
    }

    override fun initListener() {
        ivConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                listener?.onConfirm()
                dismissAllowingStateLoss()
            }
        })
        tvClose?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(v: View) {
                listener?.onClose()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }


    fun setListener(listener: Listener): BoxRewardAlertDialog {
        this.listener = listener
        return this
    }

    /**
     * Both callbacks fire before dismissAllowingStateLoss, while the fragment is still attached.
     */
    interface Listener {
        fun onConfirm()
        fun onClose()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Because the dialog cannot be cancelled, this resume follows either onConfirm or onClose.
        EventBusHelper.post(VideoControlEvent(2))  //弹窗关闭,视频继续播放
    }
}
