/*
 * Supplies QuShuaLeYuanAdConfig's values by overriding AdConfig's properties with constants; the
 * vals use getters, so each read returns the constant without storing it.
 */
package com.zaltenia.advertisement.config.channel

import com.sw.basiclib.advertisement.config.AdConfig

class QuShuaLeYuanAdConfig : AdConfig() {
    override val groMoreDefaultCsjSplash get() = ""
    override val groMoreAppId get() = "YOUR_GROMORE_APP_ID"
    override val groMoreSplash get() = ""
    override val groMoreRewardVideo get() = ""
    override val groMoreInfoFlow get() = ""
    override val groMoreBanner get() = ""
    override val groMoreNewInsert get() = ""
    override val applogAppID get() = ""
    override val ksAppId get() = "YOUR_KS_APP_ID"
    /**
     * Unlike the getter vals, a stored var: its array is created once per instance and can be
     * replaced.
     */
    override var ksAdContentId = longArrayOf(0L)
    override val riskAppID get() = "YOUR_RISK_APP_ID"
    override val riskLicense get() = "YOUR_RISK_LICENSE"
}
