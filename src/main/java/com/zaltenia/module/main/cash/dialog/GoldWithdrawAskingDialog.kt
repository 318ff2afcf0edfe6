/*
 * Requests a gold withdrawal of a stored tier in a full-width dialog that cannot be cancelled, and
 * plays a chain of SVGA titles while the request runs. The chain is driven by the name in
 * nowSvgaName. When the start title finishes, the asking title plays and
 * CashViewModel.goldExchange is called. The asking title then replays itself until
 * goldExchangeResult arrives. The observer either closes the dialog through the Listener or
 * switches to the success title, and the end of that title reveals the confirm button that passes
 * getGold to onSuccess.
 */
package com.zaltenia.module.main.cash.dialog

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.zaltenia.advertisement.InfoFlowAdHelper
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.event.EventBusHelper
import com.zaltenia.event.OnlyTodayRedPacketEvent
import com.zaltenia.event.UserAccountEvent
import com.zaltenia.event.VideoControlEvent
import com.zaltenia.module.main.cash.fragment.CashViewModel
import com.zaltenia.widget.OnFastClickListener
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAParser
import com.opensource.svgaplayer.SVGAVideoEntity
import com.sw.basiclib.cache.user.SpUser
import com.sw.log.KLog
import sw.app.R

/**
 * 元宝提现请求弹窗
 */
class GoldWithdrawAskingDialog(): BaseDialogFragment(){

    // Kept in the arguments, so a dialog the system recreates keeps its tier.
    constructor(count: Double, cashId: Int) : this() {
        arguments = Bundle().apply { putDouble("count", count); putInt("cashId", cashId) }
    }

    /**
     * Both values are read from the arguments on each access, so requireArguments throws if the
     * dialog was built with no arguments.
     */
    val count: Double get() = requireArguments().getDouble("count")
    val cashId: Int get() = requireArguments().getInt("cashId")

    /**
     * Set in initView. The SVGA callback and the observer in initResponseListener both use it, so
     * initView has to run before either of them.
     */
    lateinit var viewModel: CashViewModel

    override fun getLayout(): Int {
        return R.layout.dialog_gold_withdraw_asking
    }

    /**
     * Award from the latest result with status 0, 1 or 2. It stays 0 until such a result arrives.
     */
    private var getGold : Int = 0
    private var tvCashCount: TextView? = null
    private var tvUserName: TextView? = null
    private var tvConfirm: TextView? = null
    private var svgaHead: SVGAImageView? = null
    /**
     * Name of the animation last started. onFinished switches on it to choose the next step.
     */
    private var nowSvgaName = ""
    private var flAd: FrameLayout? = null
    /**
     * Kept only in this instance, not in the arguments. Every call goes through ?., so with no
     * listener the callbacks are skipped.
     */
    private var listener: Listener? = null


    override fun initView() {

        EventBusHelper.post(VideoControlEvent(1))

        svgaHead = view?.findViewById(R.id.svga_head)

        tvCashCount = view?.findViewById(R.id.tv_cash_count)
        tvConfirm = view?.findViewById(R.id.tv_confirm)
        tvUserName = view?.findViewById(R.id.tv_user_name)

        viewModel = ViewModelProvider(this).get(CashViewModel::class.java)

        flAd = view?.findViewById(R.id.fl_ad)

        InfoFlowAdHelper.initAd(requireActivity(), flAd)

        // Shown with Double.toString, so a count of 1.0 reads "1.0" and 0.3 reads "0.3".
        tvCashCount?.text = count.toString()
        tvUserName?.text = SpUser.getUserInfo().name
        tvConfirm?.visibility = View.INVISIBLE
    }

    override fun initListener() {
        tvConfirm?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // getGold was set in the same observer call that started the success title, so it
                // already holds the award once this button can be seen.
                listener?.onSuccess(getGold)
                nowSvgaName = "withdraw_start_title.svga"
                dismissAllowingStateLoss()
            }
        })
        svgaHead?.setCallback(object : SVGACallback {
            override fun onFinished() {
                // Each animation plays a single loop, so this runs at the end of every one.
                when (nowSvgaName) {
                    "withdraw_start_title.svga" -> {
                        startSvga("withdraw_asking_title.svga")
                        // The exchange request goes out only after the start title has played
                        // through once.
                        viewModel.goldExchange(count, cashId)
                    }
                    "withdraw_asking_title.svga" -> {
                        // Restarting the same name keeps the asking title running until the
                        // observer starts a different one.
                        startSvga("withdraw_asking_title.svga")
                    }
                    "withdraw_success_title.svga" -> {
                        // Stops the success title on frame 52 without playing it, then reveals the
                        // confirm button.
                        svgaHead?.stepToFrame(52, false)
                        tvConfirm?.visibility = View.VISIBLE
                    }
                }
            }

            override fun onPause() {

            }

            override fun onRepeat() {

            }

            override fun onStep(frame: Int, percentage: Double) {

            }
        })


        startSvga("withdraw_start_title.svga")

    }

    override fun initResponseListener() {
        viewModel.goldExchangeResult.observe(this) {
            // A null result closes the dialog without calling the Listener.
            if (it == null){
                dismissAllowingStateLoss()
            }else{
                when(it.status){
                    // Status 0 reports through onCheck and closes at once, without showing the
                    // success title. return@observe only leaves this lambda.
                    0 -> {
                        EventBusHelper.post(UserAccountEvent())
                        EventBusHelper.post(OnlyTodayRedPacketEvent())
                        getGold = it.getGold
                        listener?.onCheck(getGold)
                        svgaHead?.stopAnimation()
                        dismissAllowingStateLoss()
                        return@observe
                    }
                    // Statuses 1 and 2 keep the dialog open. The success title replaces the asking
                    // loop, and the user closes the dialog with the confirm button.
                    1,2 -> {
                        EventBusHelper.post(OnlyTodayRedPacketEvent())
                        startSvga("withdraw_success_title.svga")
                        getGold = it.getGold
                    }
                    // Status 3 reports onFail and closes. Any other status closes without calling
                    // the Listener.
                    3 -> {
                        listener?.onFail()
                        svgaHead?.stopAnimation()
                        dismissAllowingStateLoss()
                        return@observe
                    }
                    else -> {
                        dismissAllowingStateLoss()
                        return@observe
                    }
                }
            }
        }
    }

    override fun setWidth(): Float {
        return 1f
    }

    override fun setCancelable(): Boolean {
        return false
    }

    override fun setCanceledOnTouchOutside(): Boolean {
        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Resets the state name and stops the head animation together with the view.
        // VideoControlEvent(2) pairs with the VideoControlEvent(1) posted in initView.
        nowSvgaName = "withdraw_start_title.svga"
        svgaHead?.stopAnimation()
        EventBusHelper.post(VideoControlEvent(2))

    }

    fun setListener(listener: Listener): GoldWithdrawAskingDialog{
        this.listener = listener
        return this
    }

    private fun startSvga(svgaName: String) {
        KLog.e("tomwright:::svgaName:::$svgaName")
        nowSvgaName = svgaName
        // A new parser decodes each name. onComplete loads the result, sets one loop and plays
        // from frame 0.
        val svgaParser = SVGAParser(context)
        svgaParser.decodeFromAssets(svgaName, object : SVGAParser.ParseCompletion {
            override fun onError() {
            }

            override fun onComplete(videoItem: SVGAVideoEntity) {
                svgaHead?.setVideoItem(videoItem)
                svgaHead?.loops = 1
                svgaHead?.stepToFrame(0, true)
            }
        })
    }

    override fun getCanBack(): Boolean {
        return false
    }

    interface Listener{
        fun onSuccess(getGold: Int)
        fun onCheck(getGold: Int)
        fun onFail()
    }
}
