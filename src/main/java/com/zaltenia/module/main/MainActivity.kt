/*
 * Home screen: it starts the ad SDK, wires the five tabs, counts visible seconds on a Timer to try
 * interstitials, and turns add-cash answers into toasts or reward dialogs. The timer thread shares
 * mInsertTime and the visibility flags with the lifecycle callbacks until onDestroy cancels it.
 */
package com.zaltenia.module.main

import com.silas.toast.ToastUtil
import com.zaltenia.advertisement.AdManage
import com.zaltenia.base.MyApplication
import com.zaltenia.base.mvvm.BaseMvvmActivity
import com.zaltenia.config.Config
import com.zaltenia.event.SwitchMainTabEvent
import com.zaltenia.module.main.tab.MainTabRedHelper
import com.zaltenia.module.main.task.dialog.GoldRewardDialog
import com.zaltenia.module.main.task.dialog.GoldRewardDoubleDialog
import com.zaltenia.utils.DialogHelper
import java.util.Timer
import java.util.TimerTask
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import sw.app.R
import sw.app.databinding.ActivityMainBinding

/**
 * 主页: five tabs, an interstitial every Config.INSERT_TIME visible seconds, and the reward dialogs
 * of MainViewModel.addCash. The "type" extra picks the first tab shown.
 */
class MainActivity : BaseMvvmActivity<ActivityMainBinding, MainViewModel>() {

    private var mAppTimer: Timer? = null
    /**
     * Not reset on pause, so counting resumes where it stopped.
     */
    private var mInsertTime = 0
    private var isMainVisible = true
    /**
     * Public so other code can mark an interstitial as showing; while it is true, a due attempt is
     * skipped.
     */
    var isInsertVisible = false
    private var type = 0

    override fun getLayout() = R.layout.activity_main
    override fun initIntentData() {
        type = intent.getIntExtra("type", 0)
    }

    override fun initData() {
        MyApplication.initAdSdk(MyApplication.getInstance())
    }

    override fun initView() {
        MainTabRedHelper(this).init(binding.tabLayout, binding.mainViewPager)
        // The type extra is the page index, set without animation; without the extra, page 0
        // shows.
        binding.mainViewPager.setCurrentItem(type, false)
        initTimer()
    }

    private fun initTimer() {
        mAppTimer = Timer()
        // Runs at once, then every 1000 ms, on the Timer's own thread.
        mAppTimer?.schedule(object : TimerTask() {
            override fun run() {
                if (isMainVisible) {
                    mInsertTime++
                }
                // Same rule as DemoMainActivity: an attempt each INSERT_TIME visible seconds, none
                // while one is on screen.
                if (Config.INSERT_TIME in 1..mInsertTime) {
                    mInsertTime = 0
                    if (isInsertVisible) return
                    AdManage.getInstance()?.showInsertAd(this@MainActivity, MainActivityInsertAdCallBack(this@MainActivity))
                }
            }
        }, 0, 1000)
    }

    override fun onResume() {
        super.onResume()
        isMainVisible = true
    }

    override fun onPause() {
        super.onPause()
        isMainVisible = false
    }

    override fun initListener() {}
    override fun initResume() {}
    override fun useEventBus() = true

    /** The task tab's "可提现" button opens the 提现 tab. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun indexEvent(event: SwitchMainTabEvent) {
        binding.mainViewPager.setCurrentItem(4, false)
    }

    override fun initResponseListener() {
        super.initResponseListener()
        viewModel.addCashResult.observe(this) { once ->
            val result = once.first ?: return@observe
            // Only answer types 6, 7 and 9 lead to feedback here; other types are ignored.
            if (result.type !in arrayOf(6, 7, 9)) return@observe
            if (result.getGold < 1) {
                ToastUtil.showAtCenter("元宝被瓜分完啦，下次早点来哦")
            } else if (once.second == true) {
                DialogHelper.show(this, GoldRewardDialog(result.getGold, result.getRewardGold, once.third ?: 0))
            } else {
                DialogHelper.show(this, GoldRewardDoubleDialog(result.getGold, result.getRewardGold, result.type, true)
                    .setListener(MainActivityDoubleListener(this)))
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        mAppTimer?.cancel()
    }
}
