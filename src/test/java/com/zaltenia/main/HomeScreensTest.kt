/*
 * Exercises MainActivity and DemoMainActivity with a user logged into the AppServer. Covers their
 * tabs and pages, the timed interstitials set by Config.INSERT_TIME, and the double-reward
 * listener that credits task buckets. Activities made by build are destroyed in tearDown, which
 * also resets INSERT_TIME and OPEN_BYTEDANCE_AD. Interstitial shows are counted from TopOnPlug log
 * lines that end with the activity. The timer tests sleep in real time, then idle the main looper
 * to run what the ticks posted.
 */
package com.zaltenia.main

import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.silas.toast.ToastUtil
import com.sw.basiclib.advertisement.config.AdConfig
import com.zaltenia.config.Config
import com.zaltenia.constant.HttpConstant
import com.zaltenia.loginUser
import com.zaltenia.module.main.DemoMainActivity
import com.zaltenia.module.main.MainActivity
import com.zaltenia.module.main.MainActivityDoubleListener
import com.zaltenia.module.main.task.cache.SpTask
import com.zaltenia.module.main.task.dialog.GoldRewardDialog
import com.zaltenia.startServer
import com.zaltenia.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast
import server.AppServer
import sw.app.R

@RunWith(RobolectricTestRunner::class)
class HomeScreensTest {
    private val controllers = ArrayList<ActivityController<*>>()

    @Before
    fun setUp() {
        startServer()
        loginUser()
    }

    @After
    fun tearDown() {
        controllers.forEach { it.destroy() }
        AppServer.stop()
        Config.INSERT_TIME = 30
        AdConfig.OPEN_BYTEDANCE_AD = true
    }

    /**
     * Keeps each controller so tearDown can destroy it.
     */
    private fun <A : AppCompatActivity> build(cls: Class<A>) = Robolectric.buildActivity(cls).also { controllers.add(it) }

    /** Each tab's label and page, in order. */
    private fun AppCompatActivity.tabs(): List<String> {
        val tabLayout = findViewById<TabLayout>(R.id.tab_layout)
        val pager = findViewById<ViewPager2>(R.id.main_view_pager)
        // Swiping is disabled on the pager, so tabs are the only way to change page.
        assertFalse(pager.isUserInputEnabled)
        val adapter = pager.adapter as FragmentStateAdapter
        assertEquals(adapter.itemCount, tabLayout.tabCount)
        return (0 until tabLayout.tabCount).map {
            // Each entry joins the tab's custom label with the class of the page the adapter
            // creates at that position. createFragment builds a new page here.
            tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(R.id.tab_text).text.toString() + ":" +
                adapter.createFragment(it).javaClass.simpleName
        }
    }

    @Test
    fun mainActivityHasFiveTabs() {
        val tabs = build(MainActivity::class.java).setup().get().tabs()
        assertEquals(listOf("视频:VideoTopFragment", "福利:WelfareFragment", "奖励群:RedChatFragment", "任务:TaskFragment",
            "提现:CashFragment"), tabs)
    }

    @Test
    fun demoMainActivityHasFourTabsWithKuaishouVideoWhenByteDanceOff() {
        // With OPEN_BYTEDANCE_AD false, the demo screen has KsContentPageFragment as its video tab
        // and no reward-group tab.
        AdConfig.OPEN_BYTEDANCE_AD = false
        val tabs = build(DemoMainActivity::class.java).setup().get().tabs()
        assertEquals(listOf("视频:KsContentPageFragment", "福利:WelfareFragment", "任务:TaskFragment", "提现:CashFragment"), tabs)
    }

    @Test
    fun noInterstitialWhenInsertTimeIsOff() {
        // An INSERT_TIME of 0 turns the timer off, so after 1.5 s nothing is on screen.
        Config.INSERT_TIME = 0
        val activity = build(MainActivity::class.java).create().get()
        Thread.sleep(1500)
        shadowOf(activity.mainLooper).idle()
        assertFalse(activity.isInsertVisible)
    }

    @Test
    fun interstitialSkippedWhileOneIsShownThenTriedAfterEachFullInterval() {
        // Ticks each second from 0: the 2 s attempt meets one on screen, the next come at 5 s and 8 s.
        Config.INSERT_TIME = 3
        val activity = build(MainActivity::class.java).create().get()
        // Counts only the show lines for this activity.
        val shown = { ShadowLog.getLogsForTag("TopOnPlug").count { it.msg.endsWith("shown on $activity") } }
        // Marking an interstitial as visible makes the tick that meets it skip its show.
        activity.isInsertVisible = true
        Thread.sleep(3500)
        // The flag is cleared after 3.5 s so the later ticks can show. isInsertVisible is false
        // again at the end.
        activity.isInsertVisible = false
        shadowOf(activity.mainLooper).idle()
        assertEquals(0, shown())
        // Each 4000 ms wait covers one 3 s interval plus slack.
        waitUntil(4000) { shown() == 1 }
        waitUntil(4000) { shown() == 2 }
        assertFalse(activity.isInsertVisible)
    }

    @Test
    fun demoInterstitialsFollowOneAnotherAndStopWithTheScreen() {
        // With a 1 s interval, the demo screen shows interstitials one after another.
        Config.INSERT_TIME = 1
        val controller = Robolectric.buildActivity(DemoMainActivity::class.java).create()
        val activity = controller.get()
        val shown = { ShadowLog.getLogsForTag("TopOnPlug").count { it.msg.endsWith("shown on $activity") } }
        waitUntil(4000) { shown() == 2 }
        assertFalse(activity.isInsertVisible)
        // After destroy, a short wait and an idle let work that was already posted finish. The
        // count taken then must not grow over the next 2.5 s.
        controller.destroy()
        Thread.sleep(200)
        shadowOf(activity.mainLooper).idle()
        val atDestroy = shown()
        Thread.sleep(2500)
        shadowOf(activity.mainLooper).idle()
        assertEquals(atDestroy, shown())
    }

    @Test
    fun doubleListenerCreditsTheFirstBucketWithRoomElseToasts() {
        // The task tab may refresh SpTask from the server meanwhile: each step sets the buckets it needs.
        val activity = build(MainActivity::class.java).create().start().get()
        // Bucket -1 is full, bucket 0 is at 2 of 10 and bucket 1 is empty, so the credit goes to
        // bucket 0, the first with room.
        SpTask.setTaskMax(-1, 5); SpTask.setTaskPro(-1, 5)
        SpTask.setTaskMax(0, 10); SpTask.setTaskPro(0, 2)
        SpTask.setTaskMax(1, 10); SpTask.setTaskPro(1, 0)
        // onDouble(6, 300) sends an add-cash request. The result carries type 6, the double flag,
        // and 300 gold both requested and granted.
        MainActivityDoubleListener(activity).onDouble(6, 300)
        waitUntil { activity.viewModel.addCashResult.value != null }
        val (result, isDouble, gold) = activity.viewModel.addCashResult.value!!
        assertEquals(listOf(6, true, 300, 300), listOf(result!!.type, isDouble, gold, result.getGold))
        waitUntil { activity.supportFragmentManager.findFragmentByTag(GoldRewardDialog::class.java.simpleName) != null }

        // With every bucket full, the second call must show a toast and send no add-cash request.
        SpTask.setTaskPro(-1, 5); SpTask.setTaskPro(0, 10); SpTask.setTaskPro(1, 10)
        // AppServer.calls records each request path, so this counts add-cash requests.
        val credits = { AppServer.calls.count { it == HttpConstant.URL_ADD_CASH } }
        val before = credits()
        MainActivityDoubleListener(activity).onDouble(6, 300)
        shadowOf(activity.mainLooper).idle()
        assertEquals("今日任务总数已达上限，请明日再来吧~", ShadowToast.getTextOfLatestToast())
        assertEquals(before, credits())
    }
}
