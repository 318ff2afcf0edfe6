/*
 * The shared reward dialog titled 宝箱奖励; setListener stores the listener's onConfirm in the base,
 * which runs it on confirm just before closing.
 */
package com.zaltenia.module.main.video.dialog

/** The gold box's reward. */
class BoxRewardDialog(amount: Double, gold: Int, integral: Int, rewardGold: Int) :
    VideoRewardDialog("宝箱奖励", amount, gold, integral, rewardGold) {
    fun setListener(listener: Listener): BoxRewardDialog {
        onConfirm = listener::onConfirm
        return this
    }

    interface Listener {
        fun onConfirm()
    }
}
