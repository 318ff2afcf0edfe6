/*
 * Launches the splash screen as a launcher would. Then checks that the disclaimer dialog is added
 * and actually showing on a first run.
 */
package com.zaltenia.app

import com.zaltenia.module.splash.SplashActivity
import com.zaltenia.module.splash.dialog.DisclaimerDialog
import com.zaltenia.waitUntil
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun launcherShowsTheFirstRunDisclaimer() {
        val activity = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // The dialog can be added after setup returns, so the looper runs until it appears.
        waitUntil { activity.supportFragmentManager.fragments.any { it is DisclaimerDialog } }
        val dialog = activity.supportFragmentManager.fragments.first { it is DisclaimerDialog } as DisclaimerDialog
        assertTrue(dialog.dialog!!.isShowing)
    }
}
