/*
 * Covers the reward-group chat. This includes sending from RedChatFragment on MainActivity's tab
 * 2, blank input, and RedChatSendActivity with its quota header and tab helper. Sent messages are
 * read back as the JSON string stored under msg_list in the sp_red_chat preferences, so the tests
 * check what is saved and not only what is on screen. No user is logged in for these tests.
 */
package com.zaltenia.share

import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.zaltenia.interface_.SingleParameterListener
import com.zaltenia.module.main.MainActivity
import com.zaltenia.module.red_chat.activity.RedChatFragment
import com.zaltenia.module.red_chat.activity.RedChatSendActivity
import com.zaltenia.module.red_chat.fragment.RedChatSendFragment
import com.zaltenia.module.red_chat.helper.RedChatSendTabHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import com.zaltenia.startServer
import com.zaltenia.waitUntil
import server.AppServer

@RunWith(RobolectricTestRunner::class)
class RedChatTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * Stays null until a first message is stored; the blank-input test relies on this.
     */
    private val chatMessages get() = app.getSharedPreferences("sp_red_chat", 0).getString("msg_list", null)

    @Before
    fun setUp() {
        startServer()
    }

    @After
    fun tearDown() = AppServer.stop()

    /** The reward-group tab of the home screen. */
    private fun chat(): RedChatFragment {
        // type 2 opens the reward-group tab, third in MainActivity's tab order.
        val intent = Intent(app, MainActivity::class.java).putExtra("type", 2)
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        lateinit var fragment: RedChatFragment
        waitUntil { activity.supportFragmentManager.fragments.filterIsInstance<RedChatFragment>().firstOrNull()?.also { fragment = it } != null }
        return fragment
    }

    @Test
    fun sendStoresTheMessageAndClearsTheField() {
        val binding = chat().binding
        // The stored msg shows that surrounding spaces are trimmed before saving.
        binding.etRedPaperSend.setText(" 你好 ")
        binding.ivRedPaperSendMsg.performClick()
        assertEquals("""[{"type":"normal","from":"user","msg":"你好"}]""", chatMessages)
        assertEquals("", binding.etRedPaperSend.text.toString())

        // The reply button starts RedChatSendActivity instead of sending anything.
        binding.ivCustomerReplySend.performClick()
        assertEquals(RedChatSendActivity::class.java.name, shadowOf(app).nextStartedActivity.component?.className)
    }

    @Test
    fun blankInputOnlyToastsAndKeepsTheText() {
        val binding = chat().binding
        // Whitespace-only input counts as blank. It shows a toast, keeps the field as typed and
        // stores nothing.
        binding.etRedPaperSend.setText("   ")
        binding.ivRedPaperSendMsg.performClick()
        assertEquals("请输入消息", ShadowToast.getTextOfLatestToast())
        assertEquals("   ", binding.etRedPaperSend.text.toString())
        assertNull(chatMessages)
    }

    @Test
    fun sendScreenShowsTheSelectedTabsQuota() {
        val binding = Robolectric.buildActivity(RedChatSendActivity::class.java).setup().get().binding
        // The header is split over three views. Tab 0 shows a quota of 188.
        assertEquals("红包额度：188元", "${binding.tvRedQuotaTitle.text}${binding.tvRedQuota.text}${binding.tvRedQuotaUnit.text}")
        // Selecting tab 1 changes both the title and the amount, to 288.
        binding.tabLayout.getTabAt(1)!!.select()
        assertEquals("元宝额度：", binding.tvRedQuotaTitle.text.toString())
        assertEquals("288", binding.tvRedQuota.text.toString())
    }

    @Test
    fun sendScreenPagesOnePerTitleAndTheHelperReportsSelection() {
        val activity = Robolectric.buildActivity(RedChatSendActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val pages = activity.supportFragmentManager.fragments.filterIsInstance<RedChatSendFragment>()
        // There is one RedChatSendFragment per title, each given its index as red_type. The
        // indexes are sorted because the manager's order may differ.
        assertEquals(listOf(0, 1, 2), pages.map { it.requireArguments().getInt("red_type") }.sorted())
        activity.binding.tabLayout.getTabAt(2)!!.select()
        // Selecting a tab moves the pager to the same index.
        assertEquals(2, activity.binding.vpRedChatSend.currentItem)

        // The helper on a tab list of its own reports each newly selected position.
        val tabs = TabLayout(activity)
        val pager = ViewPager2(activity)
        // The pager is added to the activity's content so it is laid out like a page on screen.
        activity.addContentView(pager, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val selected = ArrayList<Int>()
        RedChatSendTabHelper(activity, arrayListOf("红包", "元宝")).init(tabs, pager, object : SingleParameterListener<Int> {
            override fun onConfirm(t: Int) {
                selected.add(t)
            }
        })
        shadowOf(Looper.getMainLooper()).idle()
        tabs.getTabAt(1)!!.select()
        // Only the newly selected position is reported; the starting tab 0 is not.
        assertEquals(listOf(1), selected)
        assertEquals(1, pager.currentItem)

        // A single tab keeps one page aside, as ViewPager2 takes no limit of 0.
        val single = ViewPager2(activity)
        RedChatSendTabHelper(activity, arrayListOf("红包")).init(TabLayout(activity), single, object : SingleParameterListener<Int> {
            override fun onConfirm(t: Int) {}
        })
        assertEquals(1, single.offscreenPageLimit)
    }
}
