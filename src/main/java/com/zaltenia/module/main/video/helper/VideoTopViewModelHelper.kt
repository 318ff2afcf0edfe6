/*
 * Connects the video-top fragment's view-model results to its screen: it caches the results in
 * preference helpers, picks reward dialogs and runs the treasure-box cooldown. The constructor
 * registers every observer with the fragment as owner, so building one instance wires the whole
 * screen. Reward confirmations chain onward: a red-packet confirm calls checkDailyPrize. That
 * either re-queries daily red info, whose observer shows the daily-cash dialog or falls through to
 * doLottery, or goes straight to doLottery. The box countdown state is shared through the
 * fragment's timer field and SpBox, which both countdown listeners update the same way.
 */
package com.zaltenia.module.main.video.helper

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.view.View
import androidx.core.content.ContextCompat
import com.zaltenia.advertisement.AdManage
import com.zaltenia.base.BaseActivity
import com.zaltenia.cache.SpDailyRedPacket
import com.zaltenia.cache.SpPermission
import com.zaltenia.event.EventBusHelper
import com.zaltenia.event.GetGoldWithdrawCheckCountEvent
import com.zaltenia.event.MainViewEvent
import com.zaltenia.interface_.SingleListener
import com.zaltenia.module.main.cash.cache.SpGoldList
import com.zaltenia.module.main.task.cache.SpTask
import com.zaltenia.module.main.task.dialog.GoldRewardDialog
import com.zaltenia.module.main.task.dialog.GoldRewardDoubleDialog
import com.zaltenia.module.main.video.bean.HeadImgsBean
import com.zaltenia.module.main.video.cache.SpBox
import com.zaltenia.module.main.video.dialog.AskLocationPermissionDialog
import com.zaltenia.module.main.video.dialog.BoxRewardDialog
import com.zaltenia.module.main.video.dialog.DailyCashDialog
import com.zaltenia.module.main.video.dialog.DoubleRewardDialog
import com.zaltenia.module.main.video.dialog.RedPacketRewardDialog
import com.zaltenia.module.main.video.fragment.VideoTopFragment
import com.zaltenia.module.main.video.lottery.LotteryHelper
import com.zaltenia.module.main.video.lottery.LotteryWheelVideoDialog
import com.zaltenia.utils.DialogHelper
import com.zaltenia.utils.PermissionUtil
import com.silas.toast.ToastUtil
import com.sw.basiclib.cache.user.SpUser
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import `in`.xiandan.countdowntimer.OnCountDownTimerListener
import sw.app.R
import sw.app.databinding.FragmentVideoTopBinding

/**
 * The fragment is the lifecycle owner for the observers, the host for every dialog, and the holder
 * of the shared timer and redInfoBean fields that later methods read.
 */
class VideoTopViewModelHelper(
    var context: VideoTopFragment,
    var binding: FragmentVideoTopBinding,
) {

    init {
        // A null result is dropped; a list is saved with SpGoldList before the gold popup is
        // rebuilt, so the popup can read it.
        context.viewModel.getGoldWithdrawalListResult.observe(context) {
            if (it == null) return@observe
            SpGoldList.setItemTime(it)
            this.context.initPopupWindowGold()
        }
        context.viewModel.addCashResult.observe(context) {
            // A null cash result shows no dialog and only posts MainViewEvent, the same event the
            // gold and box confirmations post.
            if (it == null) {
                EventBusHelper.post(MainViewEvent())
                return@observe
            }
            // The reward type picks the dialog; any other type, including a null first element,
            // shows nothing.
            when (it.first?.type) {
                1 -> {
                    DialogHelper.show(
                        this.context,
                        RedPacketRewardDialog(it.first!!.getGetAmount()!!).setListener(object : RedPacketRewardDialog.Listener {
                            override fun onConfirm() {
                                checkDailyPrize()
                            }
                        })
                    )
                }
                3 -> {
                    EventBusHelper.post(GetGoldWithdrawCheckCountEvent())
                    DialogHelper.show(
                        this.context,
                        DoubleRewardDialog(
                            it.first!!.getGetAmount()!!,
                            it.first!!.getGetGold()!!,
                            it.first!!.getGetIntegral()!!,
                            it.first!!.getGetRewardGold()!!
                        ).setListener(object : DoubleRewardDialog.Listener {
                            override fun onConfirm() {
                                // Unlike the red-packet path, this asks for daily red info
                                // directly and skips checkDailyPrize's status, count and
                                // already-claimed checks.
                                this@VideoTopViewModelHelper.context.viewModel.checkDailyRedInfo()
                            }
                        })
                    )
                }
                4 -> {
                    EventBusHelper.post(GetGoldWithdrawCheckCountEvent())
                    // The box count is decremented locally before the check: a stored count of 3
                    // becomes 2 and restarts the cooldown, while 1 becomes 0 and shows the used-up
                    // state.
                    SpBox.setBoxCount(SpBox.getBoxCount() - 1)
                    if (SpBox.getBoxCount() > 0) {
                        // The new cooldown lasts the cached box interval in milliseconds and ticks
                        // once per second.
                        this.context.timer = CountDownTimerSupport(SpBox.getBoxBetween(), 1000)
                        this.context.timer?.setOnCountDownTimerListener(timerListener())
                        this.context.timer?.start()
                    } else {
                        // Status -1 marks the box as used up for the day; frame 10 is shown
                        // without playing, with the grey label reading "today's chances used up".
                        SpBox.setBoxStatus(-1)
                        this.binding.svgaBox.stepToFrame(10, false)
                        this.binding.tvBoxColdDown.text = "今日次数用光"
                        this.binding.tvBoxColdDown.visibility = View.VISIBLE
                        this.binding.tvBoxColdDown.setBackgroundResource(R.drawable.shape_cold_down_gray)
                    }
                    DialogHelper.show(
                        this.context,
                        BoxRewardDialog(
                            it.first!!.getGetAmount()!!,
                            it.first!!.getGetGold()!!,
                            it.first!!.getGetIntegral()!!,
                            it.first!!.getGetRewardGold()!!
                        ).setListener(boxRewardListener())
                    )
                }
                6, 7, 9 -> {
                    // For gold types 6, 7 and 9, a gold amount below 1 shows a "gold has all been
                    // shared out" toast and no dialog.
                    if (it.first!!.getGetGold()!! < 1) {
                        ToastUtil.showAtCenter("元宝被瓜分完啦，下次早点来哦")
                        return@observe
                    }

                    // With second false the player is offered a double via an ad; otherwise the
                    // plain gold dialog is shown, and third must be an Int or the cast throws.
                    if (!it.second) {//元宝翻倍
                        DialogHelper.show(
                            this.context,
                            GoldRewardDoubleDialog(
                                it.first!!.getGetGold()!!,
                                it.first!!.getGetRewardGold()!!,
                                it.first!!.type!!,
                                false
                            ).setListener(doubleRewardListener())
                        )
                    } else {//奖励元宝翻倍
                        DialogHelper.show(
                            this.context,
                            GoldRewardDialog(
                                it.first!!.getGetGold()!!,
                                it.first!!.getGetRewardGold()!!,
                                it.third as Int
                            ).setListener(goldRewardListener())
                        )
                    }
                }
            }
        }
        context.viewModel.boxInfoResult.observe(context) {
            if (it == null) return@observe
            // The daily count and interval are cached so the type-4 reward path can later
            // decrement the count and restart the cooldown without a new request.
            SpBox.setBoxCount(it.dailyBoxCount)
            SpBox.setBoxBetween(it.between)
            if (it.dailyBoxCount > 0) {
                // A nextTime of zero or less means the box can be opened now: the animation plays
                // from frame 0, the label is hidden, and the status becomes 1.
                if (it.nextTime <= 0) {//没有冷却时间
                    this.binding.svgaBox.stepToFrame(0, true)
                    this.binding.tvBoxColdDown.visibility = View.INVISIBLE
                    SpBox.setBoxCountDown(0)
                    SpBox.setBoxStatus(1)
                } else {
                    // Otherwise the cooldown runs for the remaining nextTime milliseconds, ticking
                    // every second.
                    this.context.timer = CountDownTimerSupport(it.nextTime, 1000)
                    this.context.timer?.setOnCountDownTimerListener(boxInfoTimerListener())
                    this.context.timer?.start()
                }
            } else {
                SpBox.setBoxStatus(-1)
                this.binding.svgaBox.stepToFrame(10, false)
                this.binding.tvBoxColdDown.text = "今日次数用光"
                this.binding.tvBoxColdDown.visibility = View.VISIBLE
                this.binding.tvBoxColdDown.setBackgroundResource(R.drawable.shape_cold_down_gray)
            }
        }
        context.viewModel.headImgsResult.observe(context) {
            if (it == null) return@observe
            // The barrage starts only for a non-empty list; taps on its items go to
            // danMuStartListener.
            if (it.list?.size!! > 0)
                DanMuHelper.barrageData(it.list!!, this.binding.barrageView, danMuStartListener())
        }
        context.viewModel.getRedInfoResult.observe(context) {
            if (it == null) return@observe
            // checkDailyPrize reads the status and count from this stored bean.
            this.context.redInfoBean = it
        }
        context.viewModel.getValidLoginDayResult.observe(context) {
            if (it == null) return@observe
            // Only counts of 500, 800, 1000 and 2000 are cached; the red-packet popup is rebuilt
            // for any count.
            when (it.count) {
                500 -> SpUser.setLoginDay500(it)
                800 -> SpUser.setLoginDay800(it)
                1000 -> SpUser.setLoginDay1000(it)
                2000 -> SpUser.setLoginDay2000(it)
            }
            this.context.initPopupWindowRedPacket()
        }
        context.viewModel.checkDailyRedInfoResult.observe(context) {
            // If daily cash can't be claimed, it is flagged as handled so checkDailyPrize stops
            // re-querying, and the flow moves to the lottery.
            if (it) {//出现每日现金可领取
                DialogHelper.show(this.context, DailyCashDialog(this.context.viewModel).setListener(dailyCashListener()))
            } else {
                SpDailyRedPacket.setDailyCash(true)
                doLottery()
            }
        }
    }

    //元宝翻倍
    private fun doubleRewardListener() = object : GoldRewardDoubleDialog.Listener {
        // The first task slot, checked in the order -1, 0, 1, whose progress is below its maximum
        // decides which ad callback is used. For example, with slot -1 at 5 of 5 and slot 0 at 2
        // of 10, the ONE_HOUR callback is picked.
        override fun onDouble(type: Int, gold: Int) {

            when {
                SpTask.getTaskPro(-1) < SpTask.getTaskMax(-1) -> {
                    AdManage.getInstance()?.showRewardVideoAd(context.requireActivity(),
                        doubleRewardAdCallback1(gold))
                }
                SpTask.getTaskPro(0) < SpTask.getTaskMax(0) -> {
                    AdManage.getInstance()?.showRewardVideoAd(context.requireActivity(),
                        doubleRewardAdCallback2(gold))
                }
                SpTask.getTaskPro(1) < SpTask.getTaskMax(1) -> {
                    AdManage.getInstance()?.showRewardVideoAd(context.requireActivity(),
                        doubleRewardAdCallback3(gold))
                }
                else -> {
                    ToastUtil.showAtCenter("今日任务总数已达上限，请明日再来吧~")
                }
            }
        }

        override fun dismiss() {

        }
    }

    /**
     * Only a successful ad view requests the doubled gold; the amount is passed twice with fixed
     * extra arguments, and the response arrives through the addCashResult observer.
     */
    private fun doubleRewardAdCallback1(gold: Int) = object : VdRewardVideoAdCallBack() {
        override fun onReward(success: Boolean) {
            if (success) {
                context.viewModel.addCash(
                    gold,
                    gold,
                    true,
                    eVideoType.DAY_DOUBLE.value,
                    "",
                    1,
                    2,
                    100,
                    1f,
                    0.0
                )
            }
        }
    }

    /**
     * Same as the first callback except for the ONE_HOUR video type.
     */
    private fun doubleRewardAdCallback2(gold: Int) = object : VdRewardVideoAdCallBack() {
        override fun onReward(success: Boolean) {
            if (success) {
                context.viewModel.addCash(
                    gold,
                    gold,
                    true,
                    eVideoType.ONE_HOUR.value,
                    "",
                    1,
                    2,
                    100,
                    1f,
                    0.0
                )
            }
        }
    }

    /**
     * Same again, with the GOLD_MAX video type.
     */
    private fun doubleRewardAdCallback3(gold: Int) = object : VdRewardVideoAdCallBack() {
        override fun onReward(success: Boolean) {
            if (success) {
                context.viewModel.addCash(
                    gold,
                    gold,
                    true,
                    eVideoType.GOLD_MAX.value,
                    "",
                    1,
                    2,
                    100,
                    1f,
                    0.0
                )
            }
        }
    }

    private fun goldRewardListener() = object : GoldRewardDialog.Listener {
        override fun onConfirm() {
            EventBusHelper.post(MainViewEvent())
        }
    }

    //元宝宝箱结束
    private fun boxRewardListener() = object : BoxRewardDialog.Listener {
        override fun onConfirm() {
            EventBusHelper.post(MainViewEvent())
        }
    }

    /**
     * Runs the cooldown started after a box is opened.
     */
    private fun timerListener() = object : OnCountDownTimerListener {
        override fun onTick(millis: Long) {
            // The remaining time is formatted by TimeUtil, its day character is swapped for the
            // alternative one, and "cooldown" is put in front.
            val countTime = TimeUtil.countTimeRemaining(millis)
            val timeStr = "冷却${countTime.replace("天", "日")}"
            binding.tvBoxColdDown.text = timeStr
            binding.tvBoxColdDown.visibility = View.VISIBLE
            // The remaining milliseconds are saved on every tick, so SpBox always holds the latest
            // cooldown value.
            SpBox.setBoxCountDown(millis)
        }

        override fun onFinish() {
            // The shared timer is cancelled and cleared before the ready state is restored; this
            // matches the no-cooldown branch of the box-info observer.
            context.timer!!.cancel()
            context.timer = null
            binding.svgaBox.stepToFrame(0, true)
            binding.tvBoxColdDown.visibility = View.INVISIBLE
            SpBox.setBoxCountDown(0)
            SpBox.setBoxStatus(1)
        }
    }

    /**
     * Behaves the same as timerListener, but is used for the cooldown reported by box info.
     */
    private fun boxInfoTimerListener() = object : OnCountDownTimerListener {
        override fun onTick(millis: Long) {
            val countTime = TimeUtil.countTimeRemaining(millis)
            val timeStr = "冷却${countTime.replace("天", "日")}"
            binding.tvBoxColdDown.text = timeStr
            binding.tvBoxColdDown.visibility = View.VISIBLE
            SpBox.setBoxCountDown(millis)
        }

        override fun onFinish() {
            context.timer!!.cancel()
            context.timer = null
            binding.svgaBox.stepToFrame(0, true)
            binding.tvBoxColdDown.visibility = View.INVISIBLE
            SpBox.setBoxCountDown(0)
            SpBox.setBoxStatus(1)
        }
    }

    //点击弹幕
    private fun danMuStartListener() = object : DanMuHelper.DanMuStartListener {
        override fun danMuStart(data: HeadImgsBean.DataBean) {
            // Tapping a barrage item opens that novel at the item's chapter.
            context.novel(data.novelId, data.chapterId)
        }
    }

    //点击收取每日红包之后
    private fun dailyCashListener(): DailyCashDialog.Listener = object : DailyCashDialog.Listener {
        override fun onConfirm() {
            checkDailyPrize()
        }
    }

    private fun lotteryWheelListener() = object : LotteryWheelVideoDialog.Listener {
        override fun onConfirm() {
            // Confirming the wheel dialog opens LotteryWheelActivity.
            context.startActivity(Intent(context.requireContext(), LotteryWheelActivity::class.java))
        }
    }

    //先检测是否领取过每日红包，然后抽奖，检查定位权限
    fun checkDailyPrize() {
        // Daily red info is re-queried only when the bean's status is 1, today's count has reached
        // its count, and daily cash isn't yet handled. For example, status 1, count 10, today 12
        // and the flag false gives a re-query, while today 8 gives doLottery. A null bean fails
        // the first test, so the !! isn't reached.
        if (context.redInfoBean?.status == 1 &&
            SpUser.getTodayCount() >= context.redInfoBean?.count!! &&
            !SpDailyRedPacket.getDailyCash()
        ) {
            context.viewModel.checkDailyRedInfo()
        } else {
            doLottery()
        }
    }

    fun doLottery() {
        // The remaining spins are the chances earned from the video count minus the spins used.
        // For example, 3 chances and 2 used leaves 1, so the wheel dialog is shown.
        if (LotteryHelper.lotteryChance(SpUser.getVideoCount()) - SpUser.getWheelCount() > 0) {
            DialogHelper.show(context, LotteryWheelVideoDialog().setListener(lotteryWheelListener()))
        } else if (ContextCompat.checkSelfPermission(context.requireActivity(),
                Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED &&
            SpUser.getTodayCount() > 5 && !SpPermission.getLocationPermissionShow()
        ) {
            DialogHelper.show(context, AskLocationPermissionDialog().setListener(object : SingleListener {
                override fun onConfirm() {
                    // The host activity must be a BaseActivity, or this cast throws.
                    PermissionUtil().checkLocationPermission((context.requireActivity() as BaseActivity))
                }
            }))
        }
    }

}
