/*
 * Drives the cash tab of MainActivity against the AppServer. Each test logs in a user and seeds
 * gold, balance, tier or ad-count state both on the server and in the Sp caches. It then clicks
 * through the withdrawal flows and checks dialogs, toasts and cached values. Dialogs are looked up
 * in CashFragment's childFragmentManager by their simple class name. Clicks first move the clock
 * on a second. Dialogs that play clips are driven by idling the looper in half-second steps.
 */
package com.zaltenia.cash

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.sw.basiclib.cache.user.SpUser
import com.zaltenia.cache.SpGoldWithdraw
import com.zaltenia.cache.SpRedWithdraw
import com.zaltenia.loginUser
import com.zaltenia.module.main.MainActivity
import com.zaltenia.module.main.cash.dialog.GoldWithDrawTipDialog
import com.zaltenia.module.main.cash.dialog.GoldWithdrawAskingDialog
import com.zaltenia.module.main.cash.dialog.GoldWithdrawCheckDialog
import com.zaltenia.module.main.cash.dialog.GoldWithdrawTaskAlertDialog
import com.zaltenia.module.main.cash.dialog.RedPacketWithDrawTipDialog
import com.zaltenia.module.main.cash.dialog.RedWithdrawAskingDialog
import com.zaltenia.module.main.cash.dialog.WithdrawSuccessReturnGoldDialog
import com.zaltenia.module.main.cash.fragment.CashFragment
import com.zaltenia.module.main.task.cache.SpTask
import com.zaltenia.module.main.task.dialog.GoldRewardDialog
import com.zaltenia.module.main.task.fragment.TaskFragment
import com.zaltenia.module.main.video.dialog.DeviceUnusualDialog
import com.zaltenia.module.main.video.fragment.VideoTopFragment
import com.zaltenia.module.setting.SettingActivity
import com.zaltenia.utils.DialogHelper
import com.zaltenia.startServer
import com.zaltenia.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import server.AppServer
import server.redTiersOf
import server.unusualDevices
import sw.app.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class CashFragmentTest {
    /**
     * Server-side user set up in setUp. Tests change its gold or balance directly, along with
     * SpUser.
     */
    private lateinit var user: AppServer.User

    @Before
    fun setUp() {
        startServer()
        // Starts with 3000 gold. Tests that need another amount change both user.gold and SpUser
        // before launch.
        user = loginUser(gold = 3000)
        // The check dialog's coin sound needs a playable clip in Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() }
    }

    @After
    fun tearDown() = AppServer.stop()

    /** The 提现 tab of MainActivity, once both tier lists have arrived. */
    private fun launch(): CashFragment {
        // type 4 opens the cash tab, the fifth tab in MainActivity's order.
        val intent = Intent(RuntimeEnvironment.getApplication(), MainActivity::class.java).putExtra("type", 4)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        lateinit var f: CashFragment
        // The two tier lists fill from separate server replies, so the wait holds until both have
        // data. f is captured while polling.
        waitUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<CashFragment>().firstOrNull()?.also { f = it }
                ?.run { goldAdapter.data.isNotEmpty() && redAdapter.data.isNotEmpty() } == true
        }
        return f
    }

    private fun Fragment.click(id: Int) {
        // Each click lands at least a second after the previous one on the Robolectric clock.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        requireView().findViewById<View>(id).performClick()
        // Idling runs the work the click posted, such as adding a dialog.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The row at [i] once the list is laid out. */
    private fun RecyclerView.row(i: Int): View {
        // idleFor lets the list lay out so the view holder exists. The !! fails the test if row i
        // is not bound.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    private fun RecyclerView.pick(i: Int) = row(i).performClick()

    private inline fun <reified T : Fragment> CashFragment.shown(): T {
        // Polls until a fragment tagged with T's simple class name is added, then casts it. A
        // different type under that tag would fail the cast.
        waitUntil { childFragmentManager.findFragmentByTag(T::class.java.simpleName) != null }
        return childFragmentManager.findFragmentByTag(T::class.java.simpleName) as T
    }

    private fun Fragment.tip() = requireView().findViewById<TextView>(R.id.tv_tip).text.toString()

    /** Plays the asking dialog's clips on until [done] (the exchange answers meanwhile). */
    private fun playUntil(done: () -> Boolean) = waitUntil(15000) {
        // Each pass moves the main-looper clock half a second. waitUntil's real sleeps give the
        // server time to answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        done()
    }

    @Test
    fun tabShowsUserAndTiersWithOneSelectable() {
        val f = launch()
        assertEquals(user.name, f.binding.tvName.text.toString())
        // Gold tiers and red-tier labels arrive from the server in this order, with tier 3 of the
        // red list labelled ?.
        assertEquals(listOf(0.3, 0.5, 1.0, 5.0, 10.0), f.goldAdapter.data.map { it.amount })
        assertEquals(listOf("0.3", "0.5", "1", "?", "500", "800", "1000", "2000"), f.redAdapter.data.map { it.money })
        // Picking row 2 and then row 1 shows that a new pick replaces the old one. Only index 1
        // stays selected, both in the data and on the row view.
        f.binding.rvGold.pick(2)
        f.binding.rvGold.pick(1)
        assertEquals(listOf(false, true, false, false, false), f.goldAdapter.data.map { it.select })
        assertEquals(true, f.binding.rvGold.row(1).isSelected)
    }

    @Test
    fun goldWithdrawWithTooLittleGoldShowsShortfall() {
        val f = launch()
        // With no tier picked, the button only shows a toast.
        f.click(R.id.tv_gold_withdraw)
        assertEquals("请先选择提现金额", ShadowToast.getTextOfLatestToast())
        f.binding.rvGold.pick(2)
        f.click(R.id.tv_gold_withdraw)
        // Tier 2 costs 1.0 and the tip reports 0.7 short. So 3000 gold counts as 0.3 here, that is
        // 10000 gold per 1.0.
        assertEquals("提现需要1.0元,您的余额不足\n还差0.7元,继续加油吧~", f.shown<GoldWithDrawTipDialog>().tip())
    }

    /** The task alert on screen once it shows [n] of 5 ad views. */
    private fun CashFragment.alertAt(n: Int): GoldWithdrawTaskAlertDialog {
        lateinit var alert: GoldWithdrawTaskAlertDialog
        waitUntil {
            // lastOrNull takes the newest alert, since confirming can add another. It counts only
            // once its view exists and its tip shows n of 5.
            childFragmentManager.fragments.filterIsInstance<GoldWithdrawTaskAlertDialog>().lastOrNull()
                ?.also { alert = it }?.view?.let { alert.tip().endsWith("（观看广告$n/5）") } == true
        }
        return alert
    }

    @Test
    fun adsOfTheOtherTabsAndEachTaskAdCountTowardTheGoldWithdrawal() {
        user.gold = 2800
        SpUser.setGold(2800)
        val f = launch()
        val pages = f.parentFragmentManager.fragments
        val video = pages.filterIsInstance<VideoTopFragment>().single()
        val task = pages.filterIsInstance<TaskFragment>().single()
        // The video tab's double-reward ad is counted as the first ad. The wait also needs the
        // task buckets loaded before the task tab's button is used.
        video.click(R.id.tv_double_reward)
        waitUntil { SpGoldWithdraw.getGoldWithdraw() == 1 && SpTask.getTaskMax(-1) > 0 }
        // The task tab's top button adds the second ad.
        task.click(R.id.tv_btn_top)
        waitUntil { SpGoldWithdraw.getGoldWithdraw() == 2 }
        f.binding.rvGold.pick(0)
        f.click(R.id.tv_gold_withdraw)
        // Each confirm on the task alert adds one ad, taking the count from 2 to 5. alertAt checks
        // the count shown before each click.
        for (n in 2..4) f.alertAt(n).click(R.id.rl_confirm)
        f.shown<GoldRewardDialog>()
        assertEquals(5, SpGoldWithdraw.getGoldWithdraw())
        // With 5 ads counted, the same tier now reaches the asking dialog instead of the task
        // alert.
        f.binding.rvGold.pick(0)
        f.click(R.id.tv_gold_withdraw)
        f.shown<GoldWithdrawAskingDialog>()
    }

    /** Withdraws gold tier [i] with the 5 ads done, playing the asking dialog until a [T] shows. */
    private inline fun <reified T : Fragment> withdrawGold(i: Int, gold: Int): T {
        user.gold = gold
        SpUser.setGold(gold)
        // Presetting 5 ads skips the task alert, so the click goes straight to the asking dialog.
        SpGoldWithdraw.setGoldWithdraw(5)
        val f = launch()
        f.binding.rvGold.pick(i)
        f.click(R.id.tv_gold_withdraw)
        f.shown<GoldWithdrawAskingDialog>()
        // The asking dialog keeps playing while the exchange request is answered. The wait ends
        // when a T is added.
        playUntil { f.childFragmentManager.findFragmentByTag(T::class.java.simpleName) != null }
        return f.shown()
    }

    @Test
    fun askingStatus0ShowsCheckDialogWithReturnedGold() {
        // Tier 2 with 12000 gold works out as 12000 minus 10000 for 1.0, plus the 1000 returned.
        // That gives the 3000 asserted on both the server and SpUser.
        val check = withdrawGold<GoldWithdrawCheckDialog>(2, 12000)
        assertEquals(1000, check.getGold)
        assertEquals(3000, user.gold)
        assertEquals(3000, SpUser.getGold())
        // Closing the dialog frees its coin sound.
        check.dismissAllowingStateLoss()
        shadowOf(Looper.getMainLooper()).idle()
        // The dialog's player is released on dismissal, so its shadow reaches END.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(check.player).state)
    }

    @Test
    fun goldWithdrawDialogsKeepTierAndAwardWhenTheScreenIsRecreated() {
        // SettingActivity only hosts the two dialogs. recreate rebuilds them from saved state, so
        // their constructor arguments must come back intact.
        val controller = Robolectric.buildActivity(SettingActivity::class.java).setup()
        DialogHelper.show(controller.get(), GoldWithdrawAskingDialog(5.0, 7))
        DialogHelper.show(controller.get(), GoldWithdrawCheckDialog(1000))
        shadowOf(Looper.getMainLooper()).idle()
        controller.recreate()
        val dialogs = controller.get().supportFragmentManager.fragments
        val asking = dialogs.filterIsInstance<GoldWithdrawAskingDialog>().single()
        assertEquals(listOf(5.0, 7, 1000), listOf(asking.count, asking.cashId, dialogs.filterIsInstance<GoldWithdrawCheckDialog>().single().getGold))
        assertEquals("5.0", asking.requireView().findViewById<TextView>(R.id.tv_cash_count).text.toString())
    }

    @Test
    fun askingStatus1ShowsSuccessThenReturnGoldDialog() {
        // Status 1 keeps the asking dialog open, so the asking dialog itself is the T awaited.
        val asking = withdrawGold<GoldWithdrawAskingDialog>(0, 3000)
        val f = asking.parentFragment as CashFragment
        val confirm = asking.requireView().findViewById<View>(R.id.tv_confirm)
        // The confirm button becomes visible only after the clips have played on.
        playUntil { confirm.visibility == View.VISIBLE }
        asking.click(R.id.tv_confirm)
        assertEquals("+300", f.shown<WithdrawSuccessReturnGoldDialog>().tip())
        // The gold list reloads after the withdrawal, and tier 0's frequency drops to 0.
        waitUntil { f.goldAdapter.data[0].frequency == 0 }
    }

    @Test
    fun askingStatus3ShowsDeviceUnusualAndKeepsGold() {
        // Adding the uid to unusualDevices gives the status-3 answer. The device dialog shows and
        // the gold stays at 3000.
        unusualDevices.add(user.uid)
        withdrawGold<DeviceUnusualDialog>(0, 3000)
        assertEquals(3000, user.gold)
    }

    @Test
    fun redTiersByMoneyAndState() {
        // Tier 0 is set to state 2 before launch. Tiers 1 and 2 keep their server state, so the
        // three picks below give three different toasts.
        redTiersOf(user.uid)[0].state = 2
        val f = launch()
        val red = f.binding.rvRed
        red.pick(4)
        f.click(R.id.tv_red_pack_withdraw)
        // Tier 4 needs 500. A shortfall of 500.0 means the balance is 0 here.
        assertEquals("提现需要500元,您的余额不足，\n还差500.0元,继续加油吧~", f.shown<RedPacketWithDrawTipDialog>().tip())
        f.shown<RedPacketWithDrawTipDialog>().dismissAllowingStateLoss()
        red.pick(3)
        f.click(R.id.tv_red_pack_withdraw)
        // Tier 3, labelled ?, opens a tip dialog rather than a toast.
        assertEquals("首页刷20个短视频即可\n获得明日提现红包", f.shown<RedPacketWithDrawTipDialog>().tip())
        for ((i, toast) in listOf(0 to "已提现", 1 to "明日可提现", 2 to "快去看视频抽取提现机会吧")) {
            red.pick(i)
            f.click(R.id.tv_red_pack_withdraw)
            assertEquals(toast, ShadowToast.getTextOfLatestToast())
        }
    }

    @Test
    fun redWithdrawalShowsTheNewBalance() {
        user.balance = 2.0
        SpUser.setBalance(2.0f)
        // The red ad count is preset to 5, as withdrawGold does for gold.
        SpRedWithdraw.setRedWithdraw(5)
        val f = launch()
        assertEquals("2.0", f.binding.tvBalance.text.toString())
        f.binding.rvRed.pick(0)
        f.click(R.id.tv_red_pack_withdraw)
        waitUntil { f.shown<RedWithdrawAskingDialog>().tip() == "提现成功" }
        // Tier 0 is 0.3, so the shown balance goes from 2.0 to 1.7 after the success tip.
        waitUntil { f.binding.tvBalance.text.toString() == "1.7" }
    }

    @Test
    fun rulePanelsToggle() {
        val f = launch()
        // One click shows the rule panel and changes its label. A second click hides it again.
        f.click(R.id.tv_gold_withdraw_rule_status)
        assertEquals(View.VISIBLE, f.binding.llGoldWithdrawRule.visibility)
        assertEquals("收起", f.binding.tvGoldWithdrawRuleStatus.text.toString())
        f.click(R.id.tv_gold_withdraw_rule_status)
        assertEquals(View.GONE, f.binding.llGoldWithdrawRule.visibility)
        f.click(R.id.tv_red_packet__withdraw_rule_status)
        assertEquals(View.VISIBLE, f.binding.llRedPacketWithdrawRule.visibility)
    }

    @Test
    fun earningUsesBucketsInOrderThenToastsTheLimit() {
        val f = launch()
        // Waits until the server has filled bucket 1, so a late reply cannot overwrite the values
        // set next.
        waitUntil { SpTask.getTaskMax(1) > 0 }
        // Buckets -1, 0 and 1 are each left one short of their max, so each earning click fills
        // exactly one bucket.
        mapOf(-1 to 5, 0 to 10, 1 to 10).forEach { (id, max) -> SpTask.setTaskMax(id, max); SpTask.setTaskPro(id, max - 1) }
        // Buckets are used in order -1, 0, 1, paying 300, 200 and 100 gold. The wait checks that
        // bucket i-1 is the one that filled.
        for ((i, gold) in listOf(300, 200, 100).withIndex()) {
            f.click(R.id.rl_get_gold)
            waitUntil { SpTask.getTaskPro(i - 1) == SpTask.getTaskMax(i - 1) }
            assertEquals(gold, f.shown<GoldRewardDialog>().getGold)
            f.shown<GoldRewardDialog>().dismissAllowingStateLoss()
        }
        // With every bucket full, the red button only shows the daily-limit toast.
        f.click(R.id.rl_get_red)
        assertEquals("今日任务总数已达上限，请明日再来吧~", ShadowToast.getTextOfLatestToast())
    }
}
