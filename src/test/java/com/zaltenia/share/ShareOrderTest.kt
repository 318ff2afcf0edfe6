package com.zaltenia.share

import android.os.Looper
import com.chad.library.adapter.base.loadmore.LoadMoreStatus
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.zaltenia.loginUser
import com.zaltenia.module.share.ShareOrderActivity
import com.zaltenia.module.share.adapter.ShareOrderAdapter
import com.zaltenia.startServer
import com.zaltenia.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.AppServer
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class ShareOrderTest {
    private lateinit var activity: ShareOrderActivity
    private lateinit var adapter: ShareOrderAdapter

    @Before
    fun setUp() {
        startServer()
        loginUser()
        activity = Robolectric.buildActivity(ShareOrderActivity::class.java).setup().get()
        adapter = activity.binding.rvShareList.adapter as ShareOrderAdapter
        waitUntil { adapter.data.size == 20 }
    }

    @After
    fun tearDown() = AppServer.stop()

    private fun loadMore() {
        activity.binding.rvShareList.scrollToPosition(adapter.itemCount - 1)
        waitUntil { adapter.data.size == 27 }
    }

    @Test
    fun firstPageIsShownUnderTheHeader() {
        assertEquals("热门晒单", activity.binding.toolbar.toolbarTitle.text.toString())
        assertEquals(1, adapter.headerLayoutCount)
        assertEquals("用户1001", adapter.data[0].name)
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun loadMoreToAShortPageEndsLoading() {
        loadMore()
        assertEquals("用户1027", adapter.data[26].name)
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun refreshReturnsToPageOne() {
        loadMore()
        activity.binding.rvShareList.scrollToPosition(0) // a pull starts at the top
        activity.binding.refreshLayout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil { adapter.data.size == 20 }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(RefreshState.None, activity.binding.refreshLayout.state)
        assertEquals("用户1001", adapter.data[0].name)
    }
}
