/*
 * Taps the settings logo ten times, one second apart. Checks that only the tenth tap shows a toast
 * with the channel text.
 */
package com.zaltenia.cash

import android.view.View
import com.zaltenia.module.setting.SettingActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowSystemClock
import org.robolectric.shadows.ShadowToast
import sw.app.R
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SettingActivityTest {
    @Test
    fun everyTenthLogoTapToastsChannels() {
        val activity = Robolectric.buildActivity(SettingActivity::class.java).setup().get()
        val logo = activity.findViewById<View>(R.id.iv_app_logo)
        repeat(9) {
            // Each tap lands a second after the previous one on the Robolectric clock.
            ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
            logo.performClick()
        }
        // Nine taps show no toast at all.
        assertNull(ShadowToast.getTextOfLatestToast())
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1))
        logo.performClick()
        assertEquals("official default", ShadowToast.getTextOfLatestToast())
    }
}
