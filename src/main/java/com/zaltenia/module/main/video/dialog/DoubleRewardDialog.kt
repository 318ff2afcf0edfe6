/*
 * The shared reward dialog titled 恭喜获得双倍奖励; setListener stores the listener's onConfirm in the
 * base, which runs it on confirm before closing.
 */
package com.zaltenia.module.main.video.dialog

/** The reward of a watched ad. */
class DoubleRewardDialog(amount: Double, gold: Int, integral: Int, rewardGold: Int) :
    VideoRewardDialog("恭喜获得双倍奖励", amount, gold, integral, rewardGold) {
    fun setListener(listener: Listener): DoubleRewardDialog {
        onConfirm = listener::onConfirm
        return this
    }

    interface Listener {
        fun onConfirm()
    }
}
