/*
 * Passes 0 for all three gold values, so only the yuan row shows; setListener feeds onConfirm to
 * the base.
 */
package com.zaltenia.module.main.video.dialog

/** The red packet of a watched video. */
class RedPacketRewardDialog(amount: Double) : VideoRewardDialog("恭喜获得红包", amount, 0, 0, 0) {
    fun setListener(listener: Listener): RedPacketRewardDialog {
        onConfirm = listener::onConfirm
        return this
    }

    interface Listener {
        fun onConfirm()
    }
}
