package com.zaltenia.module.main

import com.sw.basiclib.advertisement.callback.RewardVideoAdCallBack
import com.sw.basiclib.entity.SwRewardBean

class MainActivityInsertAdCallBack(private val activity: MainActivity) : RewardVideoAdCallBack {

    override fun onReward(swRewardBean: SwRewardBean) {
        activity.isInsertVisible = false
    }

    override fun onAdClicked() {
    }

    override fun onAdComplete() {
    }

    override fun onAdShow() {
        // Set while the interstitial is on screen. Close, reward or error clears it so the timer can
        // try again.
        activity.isInsertVisible = true
    }

    override fun onRewardedAdClosed() {
        activity.isInsertVisible = false
    }

    override fun onError(errorMessage: String) {
        activity.isInsertVisible = false
    }
}
