/*
 * Puts the info-flow ad call in a Kotlin object whose @JvmStatic method Java code can call as a
 * plain static method, after checking AdConfig.OPEN_AD and that a container exists.
 */
package com.zaltenia.advertisement

import android.app.Activity
import android.view.ViewGroup
import com.zaltenia.advertisement.config.AdConfigManager
import com.sw.advertisement.topon.TopOnPlug
import com.sw.basiclib.advertisement.config.AdConfig

object InfoFlowAdHelper {
    /**
     * Shows the info-flow ad in [container]; nothing with ads off or without a container.
     */
    @JvmStatic
    fun initAd(activity: Activity, container: ViewGroup?) {
        if (!AdConfig.OPEN_AD || container == null) {
            return
        }
        // With ?. the call is skipped when getInstance() returns null.
        TopOnPlug.getInstance()?.showInfoFlowAd(activity, AdConfigManager.getInstance().topOnInfoFlow, container)
    }
}
