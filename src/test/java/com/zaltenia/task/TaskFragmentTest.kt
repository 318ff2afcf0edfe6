/*
 * Runs TaskFragment, the task tab of MainActivity, against AppServer with a user logged in at 1200
 * gold. It covers the server task list, signing in with and without the doubling ad, each addCash
 * type and the withdrawal threshold text built from SpGoldList tiers. Dialogs appear after server
 * replies, so helpers wait until a given number of child fragments exist, and old dialogs stay in
 * the list. MainViewEvents counts MainViewEvent posts on the default EventBus and must be
 * unregistered when a test is done.
 */
package com.zaltenia.task

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean
import com.zaltenia.constant.HttpConstant
import com.zaltenia.event.CashListEvent
import com.zaltenia.event.EventBusHelper
import com.zaltenia.event.MainViewEvent
import com.zaltenia.loginUser
import com.zaltenia.module.main.MainActivity
import com.zaltenia.module.main.cash.bean.GoldWithdrawListBean
import com.zaltenia.module.main.cash.cache.SpGoldList
import com.zaltenia.module.main.task.bean.DailyTaskBean
import com.zaltenia.module.main.task.cache.SpTask
import com.zaltenia.module.main.task.dialog.GoldRewardDialog
import com.zaltenia.module.main.task.dialog.GoldRewardDoubleDialog
import com.zaltenia.module.main.task.fragment.TaskFragment
import com.zaltenia.module.main.video.dialog.SignDialog
import com.zaltenia.startServer
import com.zaltenia.waitUntil
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import server.AppServer
import sw.app.R
import java.time.Duration

/**
 * Counts MainViewEvent posts while registered; left registered, it would keep counting in later
 * tests.
 */
class MainViewEvents {
    var count = 0

    @Subscribe
    fun on(e: MainViewEvent) {
        count++
    }
}

@RunWith(RobolectricTestRunner::class)
class TaskFragmentTest {
    private lateinit var user: AppServer.User

    @Before
    fun setUp() {
        startServer()
        user = loginUser(gold = 1200)
    }

    @After
    fun tearDown() = AppServer.stop()

    /** The 任务 tab of MainActivity, once its tasks have arrived. */
    private fun launch(): TaskFragment {
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("type", 3)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        lateinit var f: TaskFragment
        // The pager may not have created the fragment yet, so it is captured through also whenever
        // it exists, and the wait ends once its adapter holds tasks.
        waitUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<TaskFragment>().firstOrNull()
                ?.also { f = it }?.adapter?.data?.isNotEmpty() == true
        }
        return f
    }

    private inline fun <reified T : Fragment> TaskFragment.shown(n: Int = 1): List<T> {
        // n is how many of that dialog must be present; earlier dialogs stay, so a test passes 2
        // to wait for a second one.
        waitUntil { childFragmentManager.fragments.filterIsInstance<T>().size >= n }
        return childFragmentManager.fragments.filterIsInstance<T>()
    }

    private fun Fragment.click(id: Int) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        requireView().findViewById<View>(id).performClick()
    }

    private fun TaskFragment.signButton() = adapter.headerLayout!!.findViewById<TextView>(R.id.tv_sign)

    @Test
    fun tabShowsServerTasksWithFirstAsideAndChecksSignOnce() {
        val f = launch()
        // The first server task is held apart as firstTask (id -1), leaving ids 0 and 1 in the
        // list.
        assertEquals(-1, f.firstTask.id)
        assertEquals(listOf(0, 1), f.adapter.data.map { it.id })
        assertEquals(10, SpTask.getTaskMax(0))
        assertEquals("1200", f.binding.layoutTop.tvGoldBalance.text.toString())
        assertEquals(1, f.shown<SignDialog>().size)
        // A result with an empty task list has no first task and leaves the tab as it is.
        f.viewModel.dailyTaskInfoResult.value = DailyTaskBean().apply { tasks = ArrayList() }
        assertEquals(listOf(0, 1), f.adapter.data.map { it.id })
    }

    @Test
    fun signTapShowsDialogPlaysAdSignsAndDoubles() {
        val f = launch()
        f.signButton().performClick()
        // The sign dialog the tab showed by itself is still present, so the tap's dialog is the
        // second and last one.
        f.shown<SignDialog>(2).last().click(R.id.tv_confirm)
        f.shown<GoldRewardDoubleDialog>()[0].click(R.id.tv_confirm)
        f.shown<GoldRewardDialog>()
        assertEquals("已签到", f.signButton().text.toString())
        // Signing gives 100 and the doubling ad another 100: 1200 + 100 + 100 = 1400.
        assertEquals(1400, user.gold)
        assertEquals(1400, SpUser.getGold())
    }

    @Test
    fun secondSignTheSameDayIsRefused() {
        val f = launch()
        f.shown<SignDialog>()[0].click(R.id.tv_confirm)
        f.shown<GoldRewardDoubleDialog>()
        f.signButton().performClick()
        f.shown<SignDialog>().last().click(R.id.tv_confirm)
        waitUntil { ShadowToast.getTextOfLatestToast() == "今日已签到" }
        // Only the first sign counted, without doubling: 1200 + 100 = 1300.
        assertEquals(1300, user.gold)
    }

    @Test
    fun addCashTypesReachTheirDialogOrEvent() {
        val f = launch()
        // Below the threshold the top button offers a type 9 double, which pays 300 gold on
        // confirm.
        f.click(R.id.tv_btn_top)
        assertEquals(9, f.shown<GoldRewardDoubleDialog>()[0].type)
        f.shown<GoldRewardDoubleDialog>()[0].click(R.id.tv_confirm)
        assertEquals(300, f.shown<GoldRewardDialog>()[0].getGold)
        f.binding.rvTask.scrollToPosition(1)
        // Gives the list time to lay out row 1 so its view holder exists.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        f.binding.rvTask.findViewHolderForAdapterPosition(1)!!.itemView.findViewById<View>(R.id.tv_status).performClick()
        assertEquals(6, f.shown<GoldRewardDoubleDialog>()[0].type)
        // The arguments are the reward bean, the type, a flag and a task index; type 7 offers a
        // double, and type 10 with true shows the gold dialog directly.
        f.viewModel.addCash(SwRewardBean(), 7, false, -1)
        assertEquals(7, f.shown<GoldRewardDoubleDialog>(2)[1].type)
        f.viewModel.addCash(SwRewardBean(), 10, true, 0)
        f.shown<GoldRewardDialog>(2)
        // Registered only now, so earlier refreshes are not counted.
        val events = MainViewEvents().also { EventBus.getDefault().register(it) }
        f.viewModel.addCash(SwRewardBean(), 8, false, -1)
        // One from the view model's refresh, one from the type 8 branch.
        waitUntil { events.count == 2 }
        EventBus.getDefault().unregister(events)
    }

    @Test
    fun thresholdTextAndButtonBelowAndAtTheLimit() {
        // One tier of 0.3 with frequency 1 gives a limit of 0.3 × 10000 = 3000, so 1200 gold is
        // 1800 short.
        SpGoldList.setItemTime(tiers(0.3 to 1))
        val f = launch()
        assertEquals("1200/3000", f.binding.tvCoinHint.text.toString())
        assertEquals("离提现0.3元仅差1800元宝", f.binding.tvBalanceHint.text.toString())
        assertEquals("看视频领元宝", f.binding.tvBtnTop.text.toString())
        // Raising the local gold and posting CashListEvent makes the tab redraw, and 3000 now
        // meets the limit.
        SpUser.setGold(3000)
        EventBusHelper.post(CashListEvent())
        assertEquals("3000/3000", f.binding.tvCoinHint.text.toString())
        assertEquals("可以提现0.3元啦", f.binding.tvBalanceHint.text.toString())
        assertEquals("可提现", f.binding.tvBtnTop.text.toString())
        f.binding.tvBtnTop.performClick()
        // At the limit the button switches to withdrawing, which moves the main pager to page 4.
        assertEquals(4, (f.requireActivity() as MainActivity).binding.mainViewPager.currentItem)
    }

    @Test
    fun thresholdShowsWhenTheTiersArriveAfterTheTasks() {
        // Logs in again at 2900 gold, replacing the user from setUp.
        loginUser(gold = 2900)
        // The tier list arrives 1.5 s after the tasks, and the hint must still update when it
        // does: 3000 − 2900 = 100 short.
        AppServer.delays[HttpConstant.GET_WITHDRAW_ALL_LIST] = 1500
        val f = launch()
        waitUntil { f.binding.tvCoinHint.text.toString() == "2900/3000" }
        assertEquals("离提现0.3元仅差100元宝", f.binding.tvBalanceHint.text.toString())
        assertEquals("看视频领元宝", f.binding.tvBtnTop.text.toString())
    }

    @Test
    fun limitAndMoneyFallBackWithoutTiersAndSkipZeroFrequency() {
        // The fragment is never attached, so only the two pure methods are used.
        val f = TaskFragment()
        assertEquals(3000, f.getLimit())
        assertEquals(0.3, f.getNowMoney(), 0.0)
        // A tier with frequency 0 is skipped, so the 0.5 tier sets the limit: 0.5 × 10000 = 5000.
        SpGoldList.setItemTime(tiers(0.3 to 0, 0.5 to 2))
        assertEquals(5000, f.getLimit())
        assertEquals(0.5, f.getNowMoney(), 0.0)
    }

    /**
     * Builds a tier list from (amount, frequency) pairs.
     */
    private fun tiers(vararg t: Pair<Double, Int>) = GoldWithdrawListBean().apply {
        list = t.map { GoldWithdrawListBean.Item().apply { amount = it.first; frequency = it.second } }.toMutableList()
    }
}
