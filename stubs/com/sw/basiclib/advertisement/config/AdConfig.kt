// Stand-in for the maker's basic library (not served): the per-channel ad config base.
package com.sw.basiclib.advertisement.config

abstract class AdConfig {
    companion object {
        @JvmField
        var OPEN_AD = true
        @JvmField
        var OPEN_BYTEDANCE_AD = true
    }

    abstract val groMoreDefaultCsjSplash: String
    abstract val groMoreAppId: String
    abstract val groMoreSplash: String
    abstract val groMoreRewardVideo: String
    abstract val groMoreInfoFlow: String
    abstract val groMoreBanner: String
    abstract val groMoreNewInsert: String
    abstract val applogAppID: String
    abstract val ksAppId: String
    abstract var ksAdContentId: LongArray
    abstract val riskAppID: String
    abstract val riskLicense: String

    open val topOnAppId = "a100000000001"
    open val topOnAppKey = "k100000000001"
    open val topOnSplash = "b100000000001"
    open val topOnDefaultSplashConfig = ""
    open val topOnRewardVideo = "b100000000002"
    open val topOnInsert = "b100000000003"
    open val topOnRewardHalfInsert = "b100000000004"
    open val topOnRewardFullInsert = "b100000000005"
    open val topOnInfoFlow = "b100000000006"
}
