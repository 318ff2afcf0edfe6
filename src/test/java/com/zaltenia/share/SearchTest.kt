/*
 * Drives SearchActivity against a local AppServer that setUp starts fresh, with a logged-in user,
 * before each test and tearDown stops after it. Each UI test sets a diamond score, taps the first
 * product's exchange button and checks which dialog or activity follows. tapFirstProduct must run
 * before dialog and confirm, because both read the activity it stores. The last test calls
 * addDiamondRequest and ProductService directly to check how the server handles an encrypted
 * payload.
 */
package com.zaltenia.share

import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import com.sw.basiclib.cache.user.SpUser
import com.sw.basiclib.entity.SwRewardBean
import com.sw.basiclib.utils.SwRsaUtil
import com.zaltenia.http.RetrofitUtils
import com.zaltenia.loginUser
import com.zaltenia.module.exchange.activity.EditExchangeInfoActivity
import com.zaltenia.module.main.product.ProductService
import com.zaltenia.module.main.product.bean.ProductBean
import com.zaltenia.module.main.product.dialog.DiamondTimeLimitDialog
import com.zaltenia.module.main.product.dialog.GetDiamondAlertDialog
import com.zaltenia.module.main.product.dialog.GetDiamondRewardDialog
import com.zaltenia.module.main.product.dialog.SelectProductSizeDialog
import com.zaltenia.module.search.activity.SearchActivity
import com.zaltenia.module.search.addDiamondRequest
import com.zaltenia.startServer
import com.zaltenia.utils.FastClickUtil
import com.zaltenia.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.AppServer
import sw.app.R

@RunWith(RobolectricTestRunner::class)
class SearchTest {
    /**
     * Server-side record of the logged-in user; tests set its score by hand to match the local
     * SpUser score.
     */
    private lateinit var user: AppServer.User
    private lateinit var activity: SearchActivity

    @Before
    fun setUp() {
        startServer()
        user = loginUser()
        FastClickUtil.isFastClick(0) // the last tap of an earlier test is not this test's
    }

    @After
    fun tearDown() = AppServer.stop()

    /** Opens the search screen with [score] diamonds and taps the first product's (蓝牙耳机, 300 diamonds, no size) exchange. */
    private fun tapFirstProduct(score: Int) {
        // Only the local score is set here, and the tap compares it with the product's 300
        // diamonds.
        SpUser.setScore(score)
        activity = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val rv = activity.binding.rvProduct
        // The product list arrives from the server asynchronously, so the first row's view holder
        // exists only after the data is in and laid out.
        waitUntil { rv.findViewHolderForAdapterPosition(0) != null }
        rv.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.tv_exchange).performClick()
        // Runs the main-thread work the click posted, so the dialog it shows is committed before
        // the test looks it up.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Each dialog is found by its class's simple name used as the fragment tag, giving null when
     * it is not showing.
     */
    private fun dialog(cls: Class<out DialogFragment>) = activity.supportFragmentManager.findFragmentByTag(cls.simpleName) as DialogFragment?

    private fun confirm(cls: Class<out DialogFragment>) {
        // The !! fails the test at once if the dialog is not showing, instead of clicking nothing.
        dialog(cls)!!.requireView().findViewById<View>(R.id.tv_confirm).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun enoughDiamondsAndNoSizePlaysAVideoThenPicksTheSizeThenOpensTheExchange() {
        tapFirstProduct(300) // a score equal to the amount is enough
        confirm(SelectProductSizeDialog::class.java)
        // Takes the next recorded activity start from the shadow application's queue.
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(EditExchangeInfoActivity::class.java.name, intent.component?.className)
        assertEquals("蓝牙耳机", (intent.getSerializableExtra("product") as ProductBean).name)
    }

    @Test
    fun aScoreBelowTheAmountOffersADiamondVideoThatCreditsDiamonds() {
        // The server score is matched to the local one so the credit can be checked on both sides:
        // 299 + 100 = 399.
        user.score = 299
        tapFirstProduct(299)
        assertNull(dialog(SelectProductSizeDialog::class.java))
        confirm(GetDiamondAlertDialog::class.java)
        // The reward dialog appears only after the server call returns, so a single idle is not
        // enough.
        waitUntil { dialog(GetDiamondRewardDialog::class.java) != null }
        assertEquals(399, SpUser.getScore())
        assertEquals(1, SpUser.getDiamondVideoTime())
        assertEquals(399, user.score)
    }

    @Test
    fun twentyDiamondVideosShowTheDailyLimit() {
        // Twenty diamond videos already counted today means the tap shows the limit dialog instead
        // of the alert, even at score 0.
        SpUser.setDiamondVideoTime(20)
        tapFirstProduct(0)
        assertNotNull(dialog(DiamondTimeLimitDialog::class.java))
        assertNull(dialog(GetDiamondAlertDialog::class.java))
    }

    @Test
    fun theServerAcceptsAddDiamondRequestsPayloadAndRefusesATamperedOne() = runBlocking {
        // Pid 1 with a reward bean gives 100 diamonds and the first count of the day.
        val result = addDiamondRequest(1, SwRewardBean(30.0, "show-1", "topon"))
        assertEquals(1, result.data!!.todayCount)
        assertEquals(100, user.score)

        // Encrypts a valid payload and then changes one character at index 20, writing B when it
        // was A so the string always differs; the server must answer 400 and leave the score at
        // 100.
        val payload = SwRsaUtil.encrypt(hashMapOf<String, Any>("pid" to 1))!!
        val tampered = payload.replaceRange(20, 21, if (payload[20] == 'A') "B" else "A")
        assertEquals(400, RetrofitUtils.getService(ProductService::class.java).addDiamond(user.token, tampered).code)
        assertEquals(100, user.score)
    }
}
