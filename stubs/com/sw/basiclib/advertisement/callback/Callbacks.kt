// Stand-in for the maker's basic library (not served): ad callbacks.
package com.sw.basiclib.advertisement.callback

import com.sw.basiclib.entity.SwRewardBean

interface SplashAdCallBack {
    fun onAdShow()
    fun onAdDismissed()
    fun onError(errorMessage: String)
}

interface RewardVideoAdCallBack {
    fun onReward(swRewardBean: SwRewardBean)
    fun onAdComplete()
    fun onAdShow()
    fun onAdClicked()
    fun onError(errorMessage: String)
    fun onRewardedAdClosed()
}
