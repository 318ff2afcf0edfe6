package com.zaltenia.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

/**
 * AdConfig values for this channel. Every id is a getter over a fixed string. Only ksAdContentId
 * is held as state: a var LongArray with one entry, open to reassignment or to in-place edits by
 * callers.
 */
class HuanXiMeiAdConfig : AdConfig() {
    /**
     * 穿山甲兜底广告id
     */
    override val groMoreDefaultCsjSplash get() = ""

    /**
     * 穿山甲 appId
     */
    override val groMoreAppId get() = "YOUR_GROMORE_APP_ID"

    /**
     * 穿山甲 GroMore Splash
     */
    override val groMoreSplash get() =""

    /**
     * 穿山甲 GroMore RewardVideo
     */
    override val groMoreRewardVideo get() = ""

    /**
     * 穿山甲 GroMore InfoFlow
     */
    override val groMoreInfoFlow get() = ""

    /**
     * 穿山甲 GroMore Banner
     */
    override val groMoreBanner get() = ""

    /**
     * 穿山甲 GroMore 插屏
     */
    override val groMoreNewInsert get() = ""

    /**
     * applog appID
     */
    override val applogAppID get() = ""

    /**
     * 快手appId
     */
    override val ksAppId get() = "YOUR_KS_APP_ID"

    /**
     * 快手adContentId
     */
    override var ksAdContentId = longArrayOf(0L)

    /**
     * 去重appId
     */
    override val riskAppID get() = "YOUR_RISK_APP_ID"

    /**
     * 去重license
     */
    override val riskLicense get() = "YOUR_RISK_LICENSE"

}
