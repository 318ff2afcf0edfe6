/*
 * Runs the video tab screen. initData asks the view model to load everything the tab shows, and
 * VideoTopViewModelHelper, built in initResponseListener, turns those answers into views. The box,
 * double-reward and get-gold buttons play a reward ad through rewardAd, while the red-packet
 * button goes straight to viewModel.addCash; the types are 4, 3, 6 and 1. Public refresh methods
 * and EventBus events keep tvGoldTier, tvLoginDay and tvVideo current.
 */
package com.zaltenia.module.main.video.fragment

import android.view.View
import com.bytedance.sdk.dp.DPSdk
import com.google.gson.Gson
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean
import com.zaltenia.advertisement.AdManage
import com.zaltenia.base.mvvm.BaseMvvmFragment
import com.zaltenia.event.MainViewEvent
import com.zaltenia.event.VideoControlEvent
import com.zaltenia.module.main.cash.cache.SpGoldList
import com.zaltenia.module.main.video.bean.RedInfo
import com.zaltenia.module.main.video.bean.ValidLoginDay
import com.zaltenia.module.main.video.cache.SpBox
import com.zaltenia.module.main.video.dialog.BoxRewardAlertDialog
import com.zaltenia.module.main.video.helper.VideoHelper
import com.zaltenia.module.main.video.helper.VideoTopViewModelHelper
import com.zaltenia.utils.DialogHelper
import com.zaltenia.widget.OnFastClickListener
import `in`.xiandan.countdowntimer.CountDownTimerSupport
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sw.app.R
import sw.app.databinding.FragmentVideoTopBinding

/**
 * 视频 tab: the video feed (a stand-in page for the ByteDance feed), the gold box, the barrage, the next
 * gold tier and the login-day red packets; rewards go through [VideoTopViewModelHelper].
 */
class VideoTopFragment : BaseMvvmFragment<FragmentVideoTopBinding, VideoTopViewModel>() {
    /** The box cooldown; null when none runs. */
    var timer: CountDownTimerSupport? = null
    var redInfoBean: RedInfo? = null

    override fun getLayout(): Int = R.layout.fragment_video_top

    override fun useEventBus(): Boolean = true

    override fun initIntentData() {
    }

    override fun initData() {
        viewModel.loadTab()
    }

    override fun initView() {
        // Checked once, when the view is built; later label changes come from novel and the video
        // control events.
        binding.tvVideo.text = if (DPSdk.isStartSuccess()) "推荐短视频播放中" else "视频加载中"
    }

    override fun initListener() {
        binding.svgaBox.setOnClickListener(click {
            // The box opens only when no cooldown timer is held and the SpBox status reads 1; any
            // other status, such as -1 or the unset 0, makes the tap do nothing.
            if (timer == null && SpBox.getBoxStatus() == 1) {
                DialogHelper.show(this, BoxRewardAlertDialog("").setListener(object : BoxRewardAlertDialog.Listener {
                    // Watching the ad credits type 4 with gold 0; closing the alert does nothing.
                    override fun onConfirm() = rewardAd { viewModel.addCash(it, 4, false, 0) }

                    override fun onClose() {}
                }))
            }
        })
        // No ad plays here. The red packet is credited at once as type 1, using the cpm saved by
        // the last rewarded ad, and type 1 also counts one watched video in the view model.
        binding.tvRedPacket.setOnClickListener(click { viewModel.addCash(SwRewardBean(SpUser.getUserCpm()), 1, false, 0) })
        binding.tvDoubleReward.setOnClickListener(click { rewardAd { viewModel.addCash(it, 3, false, 0) } })
        // Gold -1 matches what TaskListenerHelper sends for a plain type 6 video.
        binding.tvGetGold.setOnClickListener(click { rewardAd { viewModel.addCash(it, 6, false, -1) } })
    }

    override fun initResponseListener() {
        // Created and not stored; it works through the fragment and binding it is given.
        VideoTopViewModelHelper(this, binding)
    }

    override fun initResume() {
    }

    private fun click(action: () -> Unit) = object : OnFastClickListener() {
        override fun onViewClick(view: View) = action()
    }

    /**
     * With no AdManage instance nothing shows and done never runs. The cpm is saved before done,
     * so later credits that skip the ad use it.
     */
    private fun rewardAd(done: (SwRewardBean) -> Unit) {
        AdManage.getInstance()?.showRewardVideoAd(requireActivity(), object : RewardVideoAdCallBackImpls() {
            override fun onReward(swRewardBean: SwRewardBean) {
                SpUser.setUserCpm(swRewardBean.cpm)
                done(swRewardBean)
            }
        })
    }

    /** The next gold tier the user has not reached yet. */
    fun initPopupWindowGold() {
        // Tiers are searched in stored order for the first one above the user's yuan. For example,
        // 3500 gold is 0.35 yuan, so with tiers 0.3 and 0.5 it picks 0.5 and shows 5000 - 3500 =
        // 1500 gold to go. With no list or no higher tier, the label keeps what it had.
        val next = SpGoldList.getItemTime()?.list?.firstOrNull { it.amount > VideoHelper.goldMoney } ?: return
        binding.tvGoldTier.text = "再赚${(next.amount * 10000).toInt() - SpUser.getGold()}元宝可提现${next.amount}元"
        binding.tvGoldTier.visibility = View.VISIBLE
    }

    /** The login-day red packets stored in SpUser. */
    fun initPopupWindowRedPacket() {
        // Counts with nothing stored are skipped. For example, day 500, count 5 and validDay 120
        // give the line 累计登录500天领5元红包（120/500）.
        binding.tvLoginDay.text = listOf(500, 800, 1000, 2000).mapNotNull { SpUser.getLoginDay(it) }
            .map { Gson().fromJson(it, ValidLoginDay::class.java) }
            .joinToString("\n") { "累计登录${it.day}天领${it.count}元红包（${it.validDay}/${it.day}）" }
    }

    /** Plays the drama episode a barrage item is about. */
    fun novel(novelId: Int, chapterId: Int) {
        binding.tvVideo.text = "短剧${novelId} 第${chapterId}集播放中"
    }

    @Subscribe
    fun onMainViewEvent(event: MainViewEvent) = initPopupWindowGold()

    /** Dialogs pause the feed while they are up (action 1) and resume it when they close (2). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onVideoControlEvent(event: VideoControlEvent) {
        val text = binding.tvVideo.text.toString()
        // Works on the label text, so it only has an effect while the text holds 播放中 or 已暂停. For
        // example, action 1 turns 短剧3 第2集播放中 into 短剧3 第2集已暂停, while 视频加载中 stays unchanged.
        binding.tvVideo.text = when (event.action) {
            1 -> text.replace("播放中", "已暂停")
            2 -> text.replace("已暂停", "播放中")
            else -> text
        }
    }

    override fun onDestroyView() {
        // Cancelled and cleared before the view goes, so a rebuilt view starts with timer null,
        // which the box click reads as no cooldown.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }
}
