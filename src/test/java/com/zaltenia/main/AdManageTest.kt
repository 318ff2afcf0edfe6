/*
 * Tests AdManage and AdConfigManager, with ad readiness written straight into
 * ATRewardVideoAutoAd.ready. The reward path plays the ready placement with the highest eCPM.
 * Turning ads off stops every show call. Each APP value maps to its own config class. tearDown
 * restores OPEN_AD, the ready map and the app choice, because these are static and later tests
 * would see them.
 */
package com.zaltenia.main

import android.app.Activity
import android.widget.FrameLayout
import com.anythink.core.api.ATAdInfo
import com.anythink.rewardvideo.api.ATRewardVideoAutoAd
import com.sw.basiclib.advertisement.cache.InitConfigBean
import com.sw.basiclib.advertisement.cache.SpInitConfig
import com.sw.basiclib.advertisement.callback.impl.RewardVideoAdCallBackImpls
import com.sw.basiclib.advertisement.callback.impl.SplashAdCallBackImpls
import com.sw.basiclib.advertisement.config.AdConfig
import com.sw.basiclib.entity.SwRewardBean
import com.zaltenia.advertisement.AdManage
import com.zaltenia.advertisement.config.AdConfigManager
import com.zaltenia.config.APP
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AdManageTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    private val events = ArrayList<Any>()
    /**
     * Records callbacks in order: show first, then the reward's cpm.
     */
    private val reward = object : RewardVideoAdCallBackImpls() {
        override fun onAdShow() { events.add("show") }
        override fun onReward(swRewardBean: SwRewardBean) { events.add(swRewardBean.cpm) }
    }

    @After
    fun tearDown() {
        AdConfig.OPEN_AD = true
        ATRewardVideoAutoAd.ready.clear()
        AdConfigManager.app = APP.ShortVideo
    }

    @Test
    fun rewardPlaysTheReadyPlacementWithTheHighestEcpm() {
        // openDiyAutoReward is on, with three listed placements. p2 is never made ready, so it
        // cannot be chosen.
        SpInitConfig.setInitConfig(InitConfigBean().apply {
            openDiyAutoReward = true
            adList = listOf("p1", "p2", "p3").map { id -> InitConfigBean.Item().apply { posId = id } }
        })
        // The config's own reward placement is ready at 5.0, below p1 at 9.0 and p3 at 7.0, so p1
        // should play.
        ATRewardVideoAutoAd.ready[AdConfigManager.getInstance().topOnRewardVideo] = ATAdInfo(5.0)
        ATRewardVideoAutoAd.ready["p1"] = ATAdInfo(9.0)
        ATRewardVideoAutoAd.ready["p3"] = ATAdInfo(7.0)
        // getMaxEcpm returns the highest ready value as a string, 9.0 here.
        assertEquals("9.0", AdManage.getInstance()!!.getMaxEcpm())
        AdManage.getInstance()!!.showRewardVideoAd(activity, reward)
        shadowOf(activity.mainLooper).idle()
        assertEquals(listOf("show", 9.0), events)
    }

    @Test
    fun adsOffDismissSplashAtOnceAndShowNothing() {
        // With OPEN_AD false, the splash callback is dismissed at once and the reward and insert
        // calls produce no callbacks.
        AdConfig.OPEN_AD = false
        AdManage.getInstance()!!.showSplashAd(activity, FrameLayout(activity), object : SplashAdCallBackImpls() {
            override fun onAdDismissed() { events.add("dismissed") }
        })
        AdManage.getInstance()!!.showRewardVideoAd(activity, reward)
        AdManage.getInstance()!!.showInsertAd(activity, reward)
        shadowOf(activity.mainLooper).idle()
        assertEquals(listOf("dismissed"), events)
    }

    @Test
    fun adConfigManagerPicksEachAppsConfig() {
        APP.values().forEach {
            AdConfigManager.app = it
            // Each APP value must map to a class named after it followed by AdConfig.
            assertEquals(it.name + "AdConfig", AdConfigManager.getInstance().javaClass.simpleName)
        }
    }
}
