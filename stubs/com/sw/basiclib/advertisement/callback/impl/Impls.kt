// Stand-in for the maker's basic library (not served): empty ad callback bases.
package com.sw.basiclib.advertisement.callback.impl

import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack
import com.sw.basiclib.advertisement.callback.SplashAdCallBack
import com.sw.basiclib.entity.SwRewardBean

open class SplashAdCallBackImpls : SplashAdCallBack {
    override fun onAdShow() {}
    override fun onAdDismissed() {}
    override fun onError(errorMessage: String) {}
}

open class RewardVideoAdCallBackImpls : RewardVideoAdCallBack {
    override fun onReward(swRewardBean: SwRewardBean) {}
    override fun onAdComplete() {}
    override fun onAdShow() {}
    override fun onAdClicked() {}
    override fun onError(errorMessage: String) {}
    override fun onRewardedAdClosed() {}
}
