/*
 * Runs the main screen. It binds the tab layout to the view pager, starts the ad SDK, sends
 * startup analytics events, and starts a once-per-second timer that shows an interstitial ad at
 * intervals. onResume and onPause set isMainVisible, and the timer only counts seconds while that
 * flag is true. The ad callback sets isInsertVisible while an ad is on screen, and the timer skips
 * showing an ad while it is set. On resume, a user not yet marked invited has their invite code
 * sent to the view model.
 */
package com.zaltenia.module.main

import com.zaltenia.advertisement.AdManage
import com.zaltenia.base.MyApplication
import com.zaltenia.base.mvvm.BaseMvvmActivity
import com.zaltenia.config.Config
import com.zaltenia.dialog.ExitDialog
import com.zaltenia.event.SwitchMainTabEvent
import com.zaltenia.module.main.tab.MainTabHelper
import com.zaltenia.utils.DialogHelper
import com.zaltenia.utils.InviteSchemeHelper
import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack
import com.sw.basiclib.analysis.ks_event.KsEventEnum
import com.sw.basiclib.analysis.ks_event.KsEventReportHelper
import com.sw.basiclib.analysis.tt_event.TtEventEnum
import com.sw.basiclib.analysis.tt_event.TtEventReportHelper
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sw.app.R
import sw.app.databinding.ActivityMainDemoBinding

/**
 * 主页
 */
class DemoMainActivity : BaseMvvmActivity<ActivityMainDemoBinding, MainViewModel>() {

    private var mAppTimer: Timer? = null
    private var mInsertTime = 0
    private var isMainVisible = true
    var isInsertVisible = false
    private var mAppTimerTask: TimerTask? = null

    override fun getLayout() = R.layout.activity_main_demo
    override fun useEventBus() = true
    override fun initIntentData() {}
    override fun initResume() {
        // The lookup only runs if the code parses as an Int. For example, "123" is sent, while
        // "12a" or null is skipped.
        if (!SpUser.getUserInfo().invited) {
            val shareCode = InviteSchemeHelper.getInviteCode()
            if (shareCode?.toIntOrNull() != null) {
                viewModel.getShareCodeInfo(shareCode)
            }
        }
    }

    override fun initData() {
        // 初始化广告SDK
        MyApplication.initAdSdk(MyApplication.getInstance())
    }

    override fun initView() {
        // This wires the tabs to the pager before the timer starts, so the screen has its pages
        // before the first tick.
        MainTabHelper(this).init(binding.tabLayout, binding.mainViewPager)

        initTimer()
        KsEventReportHelper.apiReport(this, KsEventEnum.OPEN_APP)
        TtEventReportHelper.apiReport(this, TtEventEnum.OpenApp)
        KsEventReportHelper.apiReport(this, KsEventEnum.ACTIVE)
    }

    fun initTimer() {
        // The Timer is reused if it already exists. Each call still schedules a new task, and
        // mAppTimerTask keeps only the latest one.
        if (null == mAppTimer) {
            mAppTimer = Timer()
        }
        val task = object : TimerTask() {
            override fun run() {
                // Time spent paused is not counted, so only seconds while the activity is resumed
                // move toward the next ad.
                if (isMainVisible) {
                    mInsertTime++
                }
                // The ad fires when 1 <= INSERT_TIME <= mInsertTime. If INSERT_TIME is 30, the
                // 30th visible tick triggers it. If INSERT_TIME is 0 or less, no ad is ever shown.
                if (Config.INSERT_TIME in 1..mInsertTime) {
                    // The counter resets before the visibility check. An attempt skipped because
                    // an ad is still showing therefore waits a full interval again.
                    mInsertTime = 0
                    if (isInsertVisible) return
                    AdManage.getInstance()?.showInsertAd(
                        this@DemoMainActivity,
                        object : RewardVideoAdCallBack {
                            override fun onRewardedAdClosed() {
                                isInsertVisible = false
                            }

                            override fun onReward(swRewardBean: SwRewardBean) {
                                isInsertVisible = false
                            }

                            override fun onAdClicked() {
                            }

                            override fun onAdComplete() {
                            }

                            override fun onAdShow() {
                                // The flag set here is cleared by onRewardedAdClosed, onReward or onError.
                                isInsertVisible = true
                            }

                            override fun onError(errorMessage: String) {
                                isInsertVisible = false
                            }
                        })
                }
            }
        }
        mAppTimerTask = task
        // The first run happens at once (delay 0), then every 1000 ms on the Timer's own thread.
        mAppTimer?.schedule(task, 0, 1000)
    }

    override fun onResume() {
        super.onResume()
        isMainVisible = true
    }

    override fun onPause() {
        super.onPause()
        isMainVisible = false
    }

    override fun initListener() {
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.getShareCodeInfoResult.observe(this) {

        }
    }

    /**
     * 退出逻辑
     */
    override fun onBackPressed() {
        // super is not called, so pressing back opens the exit dialog instead of the default
        // finish.
        DialogHelper.show(this, ExitDialog().setListener(object : ExitDialog.Listener {
            override fun onExit() {
            }
        }))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun indexEvent(index: SwitchMainTabEvent) {
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the Timer drops its scheduled task, so no ad attempts happen after the
        // activity is destroyed.
        mAppTimer?.cancel()
        EventBus.getDefault().unregister(this)
    }
}
