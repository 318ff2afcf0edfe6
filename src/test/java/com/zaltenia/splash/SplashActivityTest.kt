/*
 * Exercises SplashActivity's start-up paths: the first-launch disclaimer and its exit tip, the
 * vest home, re-login of a stored user, splash ad retries and the permission prompt for the
 * kuaishou channel. Each test starts AppServer, and tearDown stops it and resets
 * TopOnPlug.splashErrors, which persists between tests. Results are read from the request paths
 * the server recorded in AppServer.calls, from stored preferences and from the next activity or
 * service started. The dialog helper idles before its lookup, and next waits for the splash to
 * finish, so assertions run after the asynchronous steps.
 */
package com.zaltenia.splash

import android.Manifest
import android.content.pm.PackageManager
import android.provider.CalendarContract
import android.view.View
import androidx.fragment.app.DialogFragment
import com.sw.advertisement.topon.TopOnPlug
import com.sw.basiclib.advertisement.cache.SpRetained
import com.sw.basiclib.cache.user.SpUser
import com.zaltenia.cache.SpFirst
import com.zaltenia.constant.HttpConstant
import com.zaltenia.loginUser
import com.zaltenia.module.main.MainActivity
import com.zaltenia.module.splash.SplashActivity
import com.zaltenia.module.splash.dialog.AskPermissionDialog
import com.zaltenia.module.splash.dialog.DisclaimerDialog
import com.zaltenia.module.splash.dialog.ExitAppTipDialog
import com.zaltenia.module.vest.MainVestActivity
import com.zaltenia.service.NotificationService
import com.zaltenia.startServer
import com.zaltenia.waitUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.BaseCursor
import org.robolectric.shadows.ShadowSystemClock
import server.AppServer
import sw.app.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashActivityTest {
    private val app get() = RuntimeEnvironment.getApplication()
    /**
     * These six permissions are both granted and passed to onRequestPermissionsResult, so the
     * grant arrays are sized from this array.
     */
    private val perms = arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR)

    @Before
    fun setUp() {
        startServer()
    }

    @After
    fun tearDown() {
        AppServer.stop()
        // splashErrors persists between tests, so errors one test leaves queued would make the
        // next test's splash fail.
        TopOnPlug.splashErrors = 0
    }

    private fun launch(): SplashActivity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()

    private inline fun <reified D : DialogFragment> SplashActivity.dialog(): D? {
        // Idles first so a dialog shown by posted work is committed before the lookup, which gives
        // null when it is not showing.
        shadowOf(mainLooper).idle()
        return supportFragmentManager.findFragmentByTag(D::class.java.simpleName) as D?
    }

    private fun DialogFragment.click(id: Int) {
        // Moves the system clock on a second before every tap, so successive taps are a second
        // apart.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        requireView().findViewById<View>(id).performClick()
    }

    /** Waits for the splash to finish and returns the screen it opened. */
    private fun SplashActivity.next(): String? {
        waitUntil { isFinishing }
        // Null when the splash finished without starting any activity.
        return shadowOf(app).nextStartedActivity?.component?.className
    }

    /**
     * Counts SHOW_AD requests, the number of times the splash asked to show an ad.
     */
    private fun askedShowAd() = AppServer.calls.count { it == HttpConstant.SHOW_AD }

    @Test
    fun firstLaunchDisclaimerConfirmReachesHome() {
        val activity = launch()
        activity.dialog<DisclaimerDialog>()!!.click(R.id.tv_confirm)
        assertEquals(MainActivity::class.java.name, activity.next())
        assertTrue(SpFirst.getIsKnow())
        assertTrue(SpRetained.isSaveRegisterTime())
        assertTrue(AppServer.calls.containsAll(listOf(HttpConstant.SHOW_AD, HttpConstant.URL_GET_WATERFALL_FLOW_GROUP)))
        assertEquals(NotificationService::class.java.name, shadowOf(app).nextStartedService.component?.className)
    }

    @Test
    fun exitTipCancelShowsDisclaimerAgainAndConfirmLeaves() {
        val activity = launch()
        // Cancel on the disclaimer opens the exit tip, and cancel there brings the disclaimer
        // back; confirm on the tip then closes the app without accepting, so no ad is asked for.
        activity.dialog<DisclaimerDialog>()!!.click(R.id.tv_cancel)
        activity.dialog<ExitAppTipDialog>()!!.click(R.id.tv_cancel)
        activity.dialog<DisclaimerDialog>()!!.click(R.id.tv_cancel)
        activity.dialog<ExitAppTipDialog>()!!.click(R.id.tv_confirm)
        assertTrue(activity.isFinishing)
        assertEquals(false, SpFirst.getIsKnow())
        assertEquals(0, askedShowAd())
    }

    @Test
    fun relationFalseOpensVestHome() {
        // Marks the disclaimer as accepted so the splash skips it.
        SpFirst.saveIKnow(true)
        // A stored relation of false sends the splash to the vest home instead of MainActivity.
        app.getSharedPreferences("sw_check_relation", 0).edit().putBoolean("relation", false).commit()
        assertEquals(MainVestActivity::class.java.name, launch().next())
    }

    @Test
    fun storedUserLogsInAgainAndKeepsTheServerRecord() {
        SpFirst.saveIKnow(true)
        // The stored user has 100 gold and the server record is then raised to 700, so reading 700
        // locally shows that the splash's login replaced the stored gold.
        loginUser("1001", gold = 100).gold = 700
        assertEquals(MainActivity::class.java.name, launch().next())
        assertTrue(HttpConstant.LOGIN in AppServer.calls)
        assertEquals(700, SpUser.getGold())
    }

    @Test
    fun splashAdErrorIsRetriedOnceThenMovesOn() {
        SpFirst.saveIKnow(true)
        // Three errors are queued and one is left afterwards, so the splash tried twice, once plus
        // one retry (3 − 2 = 1), before moving on.
        TopOnPlug.splashErrors = 3
        assertEquals(MainActivity::class.java.name, launch().next())
        assertEquals(1, TopOnPlug.splashErrors)
    }

    private fun kuaishouLaunch(): SplashActivity {
        SpFirst.saveIKnow(true)
        // Puts the kuaishou channel into the app's manifest meta-data before launch; this channel
        // makes the splash show the permission prompt.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("CHANNEL", "kuaishou")
        val activity = launch()
        // The prompt shows only after asynchronous start-up steps, so it is waited for.
        waitUntil { activity.dialog<AskPermissionDialog>() != null }
        return activity
    }

    @Test
    fun kuaishouPromptGrantedOnCode3ShowsAdAndKeepsOneCalendarEvent() {
        val activity = kuaishouLaunch()
        activity.dialog<AskPermissionDialog>()!!.click(R.id.tv_confirm)
        // Confirming the prompt requests the permissions with request code 3.
        assertEquals(3, shadowOf(activity).lastRequestedPermission.requestCode)
        shadowOf(app).grantPermissions(*perms)
        // The device's calendar (the fake resolver answers no query by itself).
        shadowOf(app.contentResolver).setCursor(CalendarContract.Calendars.CONTENT_URI, object : BaseCursor() {
            // A cursor with a first row and id 1 for every column gives the app one calendar to
            // write into.
            override fun moveToFirst() = true
            override fun getLong(columnIndex: Int) = 1L
            override fun close() {}
        })
        // Robolectric delivers no permission result by itself, so the grant is passed to the
        // activity directly.
        activity.onRequestPermissionsResult(3, perms, IntArray(perms.size) { PackageManager.PERMISSION_GRANTED })
        assertEquals(MainActivity::class.java.name, activity.next())
        assertEquals(1, askedShowAd())
        // Only inserts into the events table are kept, and there must be exactly one.
        val events = shadowOf(app.contentResolver).insertStatements.filter { it.uri == CalendarContract.Events.CONTENT_URI }
        assertEquals("有红包待提现", events.single().contentValues.getAsString(CalendarContract.Events.TITLE))
    }

    @Test
    fun refusedPermissionsOnCodes2And3StartAgain() {
        val activity = kuaishouLaunch()
        val denied = IntArray(perms.size) { PackageManager.PERMISSION_DENIED }
        // Launch has already asked for one ad, so each refusal, on code 2 and then on code 3, must
        // ask again (2, then 3) and show the prompt again.
        activity.onRequestPermissionsResult(2, perms, denied)
        waitUntil { askedShowAd() == 2 }
        activity.onRequestPermissionsResult(3, perms, denied)
        waitUntil { askedShowAd() == 3 }
        assertNotNull(activity.dialog<AskPermissionDialog>())
    }
}
