/*
 * Lets a screen draw under a transparent status bar while a chosen view makes room at the top.
 */
package com.zaltenia.base

import android.app.Activity
import android.graphics.Color
import android.view.View
import android.view.ViewGroup

object StatusBarHelper {
    /**
     * Draws the page under a transparent status bar and pads [view] by the bar's height, so the
     * view's gradient shows behind the bar.
     */
    @JvmStatic
    fun initGradientViewGroup(activity: Activity, view: ViewGroup?) {
        activity.window.statusBarColor = Color.TRANSPARENT
        activity.window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
        val id = activity.resources.getIdentifier("status_bar_height", "dimen", "android")
        // Without the platform dimen the padding is unchanged; the height is added to the existing
        // padding, so a second call on one view pads twice.
        val height = if (id > 0) activity.resources.getDimensionPixelSize(id) else 0
        view?.setPadding(view.paddingLeft, view.paddingTop + height, view.paddingRight, view.paddingBottom)
    }
}
