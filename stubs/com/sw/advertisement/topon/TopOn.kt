// Stand-in for the maker's TopOn ad library (not served): ads "play" at once on the main looper.
package com.sw.advertisement.topon

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.anythink.core.api.ATAdInfo
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack
import com.sw.basiclib.advertisement.callback.SplashAdCallBack
import com.sw.basiclib.entity.SwRewardBean
import java.util.UUID

class TopOnPlug {
    companion object {
        private val instance = TopOnPlug()

        /** Splash shows left to fail with onError (tests set it). */
        @JvmField
        var splashErrors = 0

        @JvmStatic
        fun getInstance(): TopOnPlug? = instance
    }

    private val main = Handler(Looper.getMainLooper())
    private val infoFlowViews = ArrayList<View>()

    fun init(context: Context, appId: String, appKey: String) {
        Log.d("TopOnPlug", "init $appId")
    }

    fun initAutoAd(context: Context, rewardIds: Array<String>, insertIds: Array<String>) {
        Log.d("TopOnPlug", "auto ads ${rewardIds.toList()} ${insertIds.toList()}")
    }

    fun showSplashAd(
        activity: Activity, placementId: String, appId: String, defaultConfig: String,
        container: ViewGroup, callBack: SplashAdCallBack
    ) {
        main.post {
            if (splashErrors > 0) {
                splashErrors--
                callBack.onError("no splash ad")
            } else {
                callBack.onAdShow()
                callBack.onAdDismissed()
            }
        }
    }

    fun showRewardVideoAd(
        activity: Activity, placementId: String, insertId: String, extra: String, callBack: RewardVideoAdCallBack
    ) {
        val reward = rewardOf(placementId)
        main.post {
            callBack.onAdShow()
            callBack.onReward(reward)
            callBack.onAdComplete()
            callBack.onRewardedAdClosed()
        }
    }

    /** Shown, then closed by the user: an interstitial gives no reward. */
    fun showInsertFullAd(activity: Activity, placementId: String, extra: String, callBack: RewardVideoAdCallBack?) {
        main.post {
            Log.d("TopOnPlug", "insert $placementId shown on $activity")
            callBack?.onAdShow()
            callBack?.onRewardedAdClosed()
        }
    }

    /** A played ad's reward at its placement's ready ecpm (30 when none is ready). */
    private fun rewardOf(placementId: String) =
        SwRewardBean(ATRewardVideoAutoAd.ready[placementId]?.ecpm ?: 30.0, UUID.randomUUID().toString(), "topon")

    fun showInfoFlowAd(activity: Activity, placementId: String, container: ViewGroup) {
        val view = TextView(activity).apply { text = "广告" }
        container.addView(view)
        infoFlowViews.add(view)
    }

    fun releaseInfoFlowAd() {
        infoFlowViews.forEach { (it.parent as? ViewGroup)?.removeView(it) }
        infoFlowViews.clear()
    }
}

object TopOnHelper {
    fun getEcpm(info: ATAdInfo?): Any = info?.ecpm ?: 0.0
}

object TopOnWaterfallFlowGroupHelper {
    fun updateCustomInfo() {
        Log.d("TopOnWaterfall", "custom info updated")
    }
}
