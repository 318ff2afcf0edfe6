/*
 * Routes the app's ad requests to the TopOn plugin, reading every placement id from the AdConfig
 * that AdConfigManager returns for the current app. A lazily created shared instance offers calls
 * for setup, splash, rewarded video and full-screen insert ads, and each of these skips its work
 * when AdConfig.OPEN_AD is false. Rewarded playback and getMaxEcpm both pick whichever cached top
 * ad has the highest eCPM, looking at the default reward placement and the server-driven adList.
 * initAutoAd registers that same set of ids for auto-loading.
 */
package com.zaltenia.advertisement

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import com.anythink.core.api.ATAdInfo
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.zaltenia.advertisement.config.AdConfigManager
import com.sw.advertisement.topon.TopOnHelper
import com.sw.advertisement.topon.TopOnPlug
import com.sw.basiclib.advertisement.cache.SpInitConfig
import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack
import com.sw.basiclib.advertisement.callback.SplashAdCallBack
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.entity.SwRewardBean

class AdManage {

    companion object {

        internal var instance: AdManage? = null

        @JvmStatic
        fun getInstance(): AdManage? {
            // Double-checked creation: the outer test avoids locking once the instance exists, and
            // the inner test stops two threads that both saw null from each creating an object.
            if (instance == null) {
                synchronized(AdManage::class.java) {
                    if (instance == null) {
                        instance = AdManage()
                    }
                }
            }

            return instance
        }
        /**
         * Both heights are exposed to Java as mutable static fields, and nothing in this class
         * reads them.
         */
        @JvmField
        var BANNER_BIG_HEIGHT = 200
        @JvmField
        var BANNER_SMALL_HEIGHT = 100

    }

    /**
     * 聚合通过 传参
     */
    fun init(context: Context) {
        // When ads are off the plugin is left uninitialised, and the show methods below check the
        // same flag.
        if (!AdConfig.OPEN_AD) {
            return
        }
        TopOnPlug.getInstance()?.init(
            context,
            AdConfigManager.getInstance().topOnAppId,
            AdConfigManager.getInstance().topOnAppKey
        )
    }

    /**
     * TopOn开屏
     */
    fun showSplashAd(
        context: Activity,
        container: ViewGroup,
        callBack: SplashAdCallBack,
    ) {
        // Reports an immediate dismissal so the caller's splash flow can continue even though no
        // ad is shown.
        if (!AdConfig.OPEN_AD) {
            callBack.onAdDismissed()
            return
        }
        TopOnPlug.getInstance()?.showSplashAd(
            context,
            AdConfigManager.getInstance().topOnSplash,
            AdConfigManager.getInstance().topOnAppId,
            AdConfigManager.getInstance().topOnDefaultSplashConfig,
            container,
            callBack
        )

    }


    /**
     * TopOn得自动攻略，用Activity
     */
    fun showRewardVideoAd(
        context: Activity, callBack: RewardVideoAdCallBack,
    ) {
        // Unlike the splash path, no callback fires here when ads are off.
        if (!AdConfig.OPEN_AD) {
            return
        }
        // A finishing or destroyed Activity is skipped, also without notifying the callback.
        if (!context.isDestroyed && !context.isFinishing) {
                // The anonymous callback forwards all six events unchanged to the caller's
                // callback.
                showAutoDiyRewardVideoAd(
                    context,
                    object : RewardVideoAdCallBack {
                        override fun onReward(swRewardBean: SwRewardBean) {
                            callBack.onReward(swRewardBean)
                        }

                        override fun onAdComplete() {
                            callBack.onAdComplete()
                        }

                        override fun onAdShow() {
                            callBack.onAdShow()
                        }

                        override fun onAdClicked() {
                            callBack.onAdClicked()
                        }

                        override fun onError(errorMessage: String) {
                            callBack.onError(errorMessage);
                        }

                        override fun onRewardedAdClosed() {
                            callBack.onRewardedAdClosed()
                        }
                    }
                )            
        }
    }

    /**
     * 获取 TopOn列表中 最高的价格
     */
    fun getMaxEcpm(): String {
        // The starting candidate is the top cached ad of the default reward placement, which may
        // be null when nothing is loaded.
        var maxEcpm: ATAdInfo? =
            ATRewardVideoAutoAd.checkAdStatus(AdConfigManager.getInstance().topOnRewardVideo)
                .getATTopAdInfo()
        if (SpInitConfig.openDiyAutoReward()) {
            for (ad in SpInitConfig.getInitConfig().adList) {
                val adInfo: ATAdInfo? = ATRewardVideoAutoAd.checkAdStatus(ad.posId).getATTopAdInfo()
                if (adInfo == null) {
                    continue
                }
                if (maxEcpm == null) {
                    maxEcpm = adInfo
                } else {
                    // The strict comparison keeps the earlier ad on a tie: a default of 5 followed
                    // by list ads of 8 and 8 picks the first 8.
                    if (adInfo.ecpm > maxEcpm.ecpm) {
                        maxEcpm = adInfo
                    }
                }
            }
        }
        // Passes the winning ATAdInfo to TopOnHelper and returns its result as text; the value
        // passed is null if no placement had a cached ad.
        return TopOnHelper.getEcpm(maxEcpm).toString()
    }

    /**
     * 切换激励广告 后台控制  自动攻略得ID  谁得价格高用谁得
     */
    private fun showAutoDiyRewardVideoAd(
        context: Activity, callBack: RewardVideoAdCallBack,
    ) {
        // Falls back to the default reward id when no placement, default or listed, has a cached
        // ad.
        var maxTopOnRewardVideo = AdConfigManager.getInstance().topOnRewardVideo
        var maxEcpm: ATAdInfo? =
            ATRewardVideoAutoAd.checkAdStatus(AdConfigManager.getInstance().topOnRewardVideo)
                .getATTopAdInfo()
        if (SpInitConfig.openDiyAutoReward()) {
            for (ad in SpInitConfig.getInitConfig().adList) {
                val adInfo: ATAdInfo? = ATRewardVideoAutoAd.checkAdStatus(ad.posId).getATTopAdInfo()
                if (adInfo == null) {
                    continue
                }
                if (maxEcpm == null) {
                    maxEcpm = adInfo
                    // When the default has nothing cached, the first listed placement with an ad
                    // becomes the choice without any eCPM comparison.
                    maxTopOnRewardVideo = ad.posId
                } else {
                    if (adInfo.ecpm > maxEcpm.ecpm) {
                        maxEcpm = adInfo
                        maxTopOnRewardVideo = ad.posId
                    }
                }
            }
        }
        // Uses the same selection as getMaxEcpm but keeps the winning placement id; the insert id
        // and the empty string are passed to the plugin along with it.
        TopOnPlug.getInstance()?.showRewardVideoAd(
            context,
            maxTopOnRewardVideo,
            AdConfigManager.getInstance().topOnInsert, "",
            callBack
        )
    }

  

  
    /**
     * 全屏插屏广告
     */
    fun showInsertAd(context: Activity, callBack: RewardVideoAdCallBack?) {
        if (!AdConfig.OPEN_AD) {
            return
        }
        TopOnPlug.getInstance()?.showInsertFullAd(
            context,
            AdConfigManager.getInstance().topOnInsert, "",
            callBack
        )
    }

   

    /**
     * 初始化自动攻略和切换激励得广告
     */
    fun initAutoAd(context: Context) {
        if (!AdConfig.OPEN_AD) {
            return
        }
        // Without a TopOn app id, nothing is registered for auto-loading.
        if (TextUtils.isEmpty(AdConfigManager.getInstance().topOnAppId)) {
            return
        }
        // Builds the reward ids in the order getMaxEcpm scans them: a default R with list ids a
        // and b gives [R, a, b], and duplicates are kept.
        var atToponAd: Array<String> = arrayOf(AdConfigManager.getInstance().topOnRewardVideo)
        if (SpInitConfig.openDiyAutoReward()) {
            for (bean in SpInitConfig.getInitConfig().adList) {
                atToponAd = atToponAd + bean.posId
            }
        }
        TopOnPlug.getInstance()?.initAutoAd(
            context,
            atToponAd,
            arrayOf(
                AdConfigManager.getInstance().topOnInsert,
                AdConfigManager.getInstance().topOnRewardHalfInsert,
                AdConfigManager.getInstance().topOnRewardFullInsert
            )
        )
    }

    /**
     * This call is not gated by OPEN_AD and runs whenever the plugin instance exists.
     */
    fun releaseInfoFlowAd() {
        TopOnPlug.getInstance()?.releaseInfoFlowAd()
    }
}
