/*
 * Checks ShareOrderActivity's paged list, which the server builds from the shared praises list.
 * Before each test the server starts, a user logs in and the activity is built, and setUp waits
 * until the first page of 20 rows is in. Load-more must bring the total to 27, a short second page
 * of 7. Tests that cut praises change what the server returns on the next request only, so the
 * rows already shown stay.
 */
package com.zaltenia.share

import android.os.Looper
import android.view.View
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
import server.praises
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
        // Every test starts from exactly this full first page.
        waitUntil { adapter.data.size == 20 }
    }

    @After
    fun tearDown() = AppServer.stop()

    private fun loadMore() {
        // Scrolling to the last item reaches the load-more footer, which asks for the next page;
        // 27 is 20 plus a second page of 7.
        activity.binding.rvShareList.scrollToPosition(adapter.itemCount - 1)
        waitUntil { adapter.data.size == 27 }
    }

    @Test
    fun firstPageIsShownUnderTheHeader() {
        assertEquals("热门晒单", activity.binding.toolbar.toolbarTitle.text.toString())
        assertEquals(1, adapter.headerLayoutCount)
        assertEquals("用户1001", adapter.data[0].name)
        // Complete, not End, because a full page of 20 may have more after it.
        assertEquals(LoadMoreStatus.Complete, adapter.loadMoreModule.loadMoreStatus)
    }

    @Test
    fun loadMoreToAShortPageEndsLoading() {
        loadMore()
        assertEquals("用户1027", adapter.data[26].name)
        // A page shorter than 20 ends loading.
        assertEquals(LoadMoreStatus.End, adapter.loadMoreModule.loadMoreStatus)
    }

    private fun refresh(done: () -> Boolean) {
        activity.binding.rvShareList.scrollToPosition(0) // a pull starts at the top
        // The refresh runs through an animation, so the looper is advanced one second for the
        // request to start, and again afterwards for the header to settle back to None.
        activity.binding.refreshLayout.autoRefresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        waitUntil(done = done)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(RefreshState.None, activity.binding.refreshLayout.state)
    }

    @Test
    fun refreshReturnsToPageOne() {
        loadMore()
        refresh { adapter.data.size == 20 }
        assertEquals("用户1001", adapter.data[0].name)
    }

    @Test
    fun anEmptyPageEndsLoadingAndAnEmptyRefreshClearsTheList() {
        // Keeping only the first 20 items makes the next page empty, which must end loading and
        // leave the 20 rows.
        praises.subList(20, praises.size).clear()
        activity.binding.rvShareList.scrollToPosition(adapter.itemCount - 1)
        waitUntil { adapter.loadMoreModule.loadMoreStatus == LoadMoreStatus.End }
        assertEquals(20, adapter.data.size)
        // With nothing left, the refresh's page one is empty and must clear the list.
        praises.clear()
        refresh { adapter.data.isEmpty() }
    }

    @Test
    fun aRowWithoutPicturesReusedForOneWithPicturesShowsThem() {
        // Asks for the view type of position 1, a data row, because position 0 is the header.
        val holder = adapter.onCreateViewHolder(activity.binding.rvShareList, adapter.getItemViewType(1))
        adapter.onBindViewHolder(holder, 2) // 用户1002, no pictures (position 0 is the header)
        assertEquals(View.GONE, holder.dataBinding!!.rvExchangeDetailPicture.visibility)
        // The same holder is bound again, so the picture list must be made visible again and not
        // only hidden.
        adapter.onBindViewHolder(holder, 1) // 用户1001, two pictures
        assertEquals(View.VISIBLE, holder.dataBinding!!.rvExchangeDetailPicture.visibility)
    }
}
