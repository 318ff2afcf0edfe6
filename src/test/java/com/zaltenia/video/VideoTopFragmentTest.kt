/*
 * Runs VideoTopFragment, the video tab of MainActivity, against AppServer with a fresh user.
 * launch waits until the barrage, red-packet info and box interval have all arrived, and shown
 * waits for and returns the newest child dialog of a type. The tests cover the treasure box and
 * its ten-minute cooldown driven by the fragment's timer, the double reward, gold tasks, red
 * packets leading on to the lottery wheel or to a location prompt, and TimeUtil's countdown text.
 * Server state is shared through videoDays, keyed by user and date, and local counters through
 * SpUser, SpBox and SpTask.
 */
package com.zaltenia.video

import android.Manifest
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean
import com.zaltenia.constant.HttpConstant
import com.zaltenia.loginUser
import com.zaltenia.module.main.MainActivity
import com.zaltenia.module.main.task.cache.SpTask
import com.zaltenia.module.main.task.dialog.GoldRewardDialog
import com.zaltenia.module.main.task.dialog.GoldRewardDoubleDialog
import com.zaltenia.module.main.video.cache.SpBox
import com.zaltenia.module.main.video.dialog.AskLocationPermissionDialog
import com.zaltenia.module.main.video.dialog.BoxRewardAlertDialog
import com.zaltenia.module.main.video.dialog.BoxRewardDialog
import com.zaltenia.module.main.video.dialog.DailyCashDialog
import com.zaltenia.module.main.video.dialog.DoubleRewardDialog
import com.zaltenia.module.main.video.dialog.RedPacketRewardDialog
import com.zaltenia.module.main.video.fragment.VideoTopFragment
import com.zaltenia.module.main.video.helper.LotteryWheelActivity
import com.zaltenia.module.main.video.helper.TimeUtil
import com.zaltenia.module.main.video.lottery.LotteryWheelVideoDialog
import com.zaltenia.startServer
import com.zaltenia.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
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
import server.DAILY_BOXES
import server.VideoDay
import server.videoDays
import sw.app.R
import java.time.Duration
import java.time.LocalDate

@RunWith(RobolectricTestRunner::class)
class VideoTopFragmentTest {
    private lateinit var user: AppServer.User

    @Before
    fun setUp() {
        startServer()
        user = loginUser()
    }

    @After
    fun tearDown() = AppServer.stop()

    /** The 视频 tab of MainActivity once its box, barrage and red info have arrived. */
    private fun launch(): VideoTopFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        lateinit var f: VideoTopFragment
        // The fragment is captured whenever it exists, and the wait ends only when all three
        // pieces of state are in.
        waitUntil {
            activity.supportFragmentManager.fragments.filterIsInstance<VideoTopFragment>().firstOrNull()?.also { f = it }
                ?.let { it.binding.barrageView.childCount > 0 && it.redInfoBean != null && SpBox.getBoxBetween() > 0 } == true
        }
        return f
    }

    private inline fun <reified T : Fragment> Fragment.shown(): T {
        waitUntil { childFragmentManager.fragments.any { it is T } }
        // Earlier dialogs stay among the child fragments, so last gives the newest.
        return childFragmentManager.fragments.filterIsInstance<T>().last()
    }

    private fun Fragment.click(id: Int) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        requireView().findViewById<View>(id).performClick()
    }

    private fun VideoTopFragment.claimBox(): BoxRewardDialog {
        // Taps the box, confirms the preview and returns the reward dialog that follows.
        click(R.id.svga_box)
        shown<BoxRewardAlertDialog>().click(R.id.iv_confirm)
        return shown()
    }

    @Test
    fun tabOpensWithBoxBarrageAndLoginDayRedPackets() {
        val f = launch()
        // At open all daily boxes are left and no cooldown text shows.
        assertEquals(1, SpBox.getBoxStatus())
        assertEquals(DAILY_BOXES, SpBox.getBoxCount())
        assertEquals(View.INVISIBLE, f.binding.tvBoxColdDown.visibility)
        assertEquals(6, f.binding.barrageView.childCount)
        val item = f.binding.barrageView.getChildAt(1) as ViewGroup
        // The avatar's tag holds the default head URL.
        assertEquals(HttpConstant.URL_DEFAULT_HEAD_NORMAL, (item.getChildAt(0) as ImageView).tag)
        item.performClick()
        assertEquals("短剧102 第2集播放中", f.binding.tvVideo.text.toString())
        // The login-day text is filled after the red info, so it is waited for until it has four
        // lines.
        waitUntil { f.binding.tvLoginDay.text.lines().size == 4 }
        assertEquals("累计登录5天领500元红包（1/5）", f.binding.tvLoginDay.text.lines()[0])
    }

    @Test
    fun boxClaimWithBoxesLeftCoolsDownThenIsReadyAgain() {
        val f = launch()
        // Starts episode 1 of 短剧101 so the box preview has a video to pause.
        f.binding.barrageView.getChildAt(0).performClick()
        f.click(R.id.svga_box)
        val preview = f.shown<BoxRewardAlertDialog>()
        assertEquals("短剧101 第1集已暂停", f.binding.tvVideo.text.toString())
        // Giving the reward up closes the preview and the video plays on.
        preview.click(R.id.tv_close)
        waitUntil { f.binding.tvVideo.text.toString() == "短剧101 第1集播放中" }
        f.click(R.id.svga_box)
        f.shown<BoxRewardAlertDialog>().click(R.id.iv_confirm)
        val reward = f.shown<BoxRewardDialog>()
        assertEquals(0.18, reward.amount, 1e-9)
        assertEquals(1004, reward.gold)
        // The reward dialog's gold equals the user's server total after the claim.
        assertEquals(1004, user.gold)
        assertEquals(DAILY_BOXES - 1, SpBox.getBoxCount())
        // Claiming with boxes left starts a ten-minute cooldown timer.
        assertNotNull(f.timer)
        // The first tick may come a moment after the start.
        assertTrue(f.binding.tvBoxColdDown.text.toString() in setOf("冷却10:00", "冷却09:59"))
        assertEquals(View.VISIBLE, f.binding.tvBoxColdDown.visibility)
        // Ten minutes on the clock and an idle let the timer run out; it is cleared, the text
        // hidden and the box ready again.
        ShadowSystemClock.advanceBy(Duration.ofMinutes(10))
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(f.timer)
        assertEquals(View.INVISIBLE, f.binding.tvBoxColdDown.visibility)
        assertEquals(1, SpBox.getBoxStatus())
    }

    @Test
    fun lastBoxShowsUsedUp() {
        // Server record for today with one box left before the daily limit.
        videoDays["${user.uid}@${LocalDate.now()}"] = VideoDay(boxes = DAILY_BOXES - 1)
        val f = launch()
        f.claimBox()
        assertEquals("今日次数用光", f.binding.tvBoxColdDown.text.toString())
        // The last box starts no cooldown and sets status −1 instead.
        assertEquals(-1, SpBox.getBoxStatus())
        assertNull(f.timer)
    }

    @Test
    fun doubleRewardThenDailyRedCheck() {
        val f = launch()
        f.click(R.id.tv_double_reward)
        val reward = f.shown<DoubleRewardDialog>()
        // The double reward gives 0.06 and 100 gold, and confirming it opens the daily cash
        // dialog.
        assertEquals(0.06, reward.amount, 1e-9)
        assertEquals(100, reward.gold)
        reward.click(R.id.tv_confirm)
        f.shown<DailyCashDialog>()
    }

    @Test
    fun goldUnderOneOnlyToasts() {
        val f = launch()
        // Task 0 (type 6) pays 10 videos a day.
        repeat(10) { f.viewModel.addCash(SwRewardBean(), 6, false, -1) }
        // Ten type 6 rewards at 200 each on top of 500 give 2500.
        waitUntil { user.gold == 10 * 200 + 500 }
        f.click(R.id.tv_get_gold)
        waitUntil { ShadowToast.getTextOfLatestToast() == "元宝被瓜分完啦，下次早点来哦" }
        // The exhausted gold tap only shows the toast and leaves the gold unchanged.
        assertEquals(2500, SpUser.getGold())
    }

    @Test
    fun goldDoubledThroughRewardAd() {
        val f = launch()
        // A maximum of 5 for the first task (id −1) lets the gold tap offer a double: 200 offered,
        // 200 paid, 400 in all.
        SpTask.setTaskMax(-1, 5)
        f.click(R.id.tv_get_gold)
        val offer = f.shown<GoldRewardDoubleDialog>()
        assertEquals(200, offer.getGold)
        offer.click(R.id.tv_confirm)
        assertEquals(200, f.shown<GoldRewardDialog>().getGold)
        assertEquals(400, user.gold)
    }

    @Test
    fun redPacketReachingTheVideoCountGivesDailyCashThenTheWheel() {
        // At 9 of 9 videos the tap makes 10, which reaches the video count and leads on to daily
        // cash and then the wheel.
        SpUser.setTodayCount(9)
        SpUser.setVideoCount(9)
        val f = launch()
        f.click(R.id.tv_red_packet)
        val red = f.shown<RedPacketRewardDialog>()
        assertEquals(0.01, red.amount, 1e-9)
        assertEquals(10, SpUser.getTodayCount())
        red.click(R.id.tv_confirm)
        f.shown<DailyCashDialog>().click(R.id.tv_confirm)
        f.shown<LotteryWheelVideoDialog>().click(R.id.tv_confirm)
        assertEquals(0.89, user.balance, 1e-9)
        val app = RuntimeEnvironment.getApplication()
        val started = shadowOf(app).nextStartedActivity
        assertEquals(LotteryWheelActivity::class.java.name, started.component?.className)

        // Built from the recorded intent so the wheel gets the same extras.
        val wheel = Robolectric.buildActivity(LotteryWheelActivity::class.java, started).setup().get()
        wheel.findViewById<View>(R.id.tv_start).performClick()
        waitUntil { SpUser.getWheelCount() == 1 }
        // One spin uses the only chance and reports the gold stored locally.
        assertEquals("恭喜获得${SpUser.getGold()}元宝", wheel.findViewById<TextView>(R.id.tv_result).text.toString())
        assertEquals("剩余抽奖次数：0", wheel.findViewById<TextView>(R.id.tv_chance).text.toString())
    }

    @Test
    fun redPacketAfterFiveVideosWithoutChancesAsksForLocation() {
        // Five videos today with no wheel chances makes the red packet ask for location, pausing
        // the playing video.
        SpUser.setTodayCount(5)
        val f = launch()
        f.binding.barrageView.getChildAt(0).performClick()
        f.click(R.id.tv_red_packet)
        f.shown<RedPacketRewardDialog>().click(R.id.tv_confirm)
        val prompt = f.shown<AskLocationPermissionDialog>()
        assertEquals("短剧101 第1集已暂停", f.binding.tvVideo.text.toString())
        prompt.click(R.id.tv_confirm)
        waitUntil { f.binding.tvVideo.text.toString() == "短剧101 第1集播放中" }
        val asked = shadowOf(f.requireActivity()).lastRequestedPermission
        // Only fine location is requested.
        assertEquals(listOf(Manifest.permission.ACCESS_FINE_LOCATION), asked.requestedPermissions.toList())
    }

    @Test
    fun remainingTimeText() {
        // 59 999 ms drops the partial second to 00:59; 3 661 000 ms is 1 h 1 min 1 s; 90 061 000
        // ms adds one day, shown as 1天.
        assertEquals("00:59", TimeUtil.countTimeRemaining(59_999))
        assertEquals("01:01:01", TimeUtil.countTimeRemaining(3_661_000))
        assertEquals("1天01:01:01", TimeUtil.countTimeRemaining(90_061_000))
    }
}
