/*
 * A Robolectric test that starts the app as the launcher would. It starts AppServer, resolves the
 * package's launch intent to its activity class and drives that activity through setup. It then
 * prints and screenshots the activity window and every DialogFragment on its manager. AppServer is
 * stopped after the test whatever the outcome.
 */
package com.zaltenia

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.GraphicsMode
import server.AppServer
import java.io.File

/**
 * The start command (README): runs the app from its launcher in Robolectric against the server
 * stand-in, prints what is on screen and writes a screenshot of each window under target/.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {
    /**
     * Runs even when launch fails, so the server never stays up between tests.
     */
    @After
    fun stop() = AppServer.stop()

    @Test
    fun launch() {
        startServer()
        val app = RuntimeEnvironment.getApplication()
        // The test fails here if the manifest declares no launcher activity.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val clazz = Class.forName(intent.component!!.className) as Class<Activity>
        // setup runs the activity through create, start, resume and visible, so the first screen
        // and any dialogs it adds exist.
        val activity = Robolectric.buildActivity(clazz, intent).setup().get()
        waitUntil { true }
        println("Activity on screen: ${activity.javaClass.name}")
        screenshot(activity.window.decorView, "activity")
        (activity as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<DialogFragment>().forEach {
            println("Dialog on screen: ${it.javaClass.name}")
            // The dialog and its window exist only for a dialog that was actually shown, so each
            // !! relies on that.
            screenshot(it.dialog!!.window!!.decorView, it.javaClass.simpleName)
        }
    }

    private fun screenshot(view: View, name: String) {
        // createBitmap throws for a zero width or height, so the view must already be laid out.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative to the working directory, and a rerun overwrites the file of the
        // same name.
        val file = File("target/screenshot-$name.png")
        // PNG is lossless, so the quality value has no effect.
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: ${file.absolutePath}")
    }
}
