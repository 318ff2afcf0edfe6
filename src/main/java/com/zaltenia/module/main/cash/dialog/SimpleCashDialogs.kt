/*
 * Small CashTipDialog subclasses that each fix a layout and, where needed, a tip text built from
 * their arguments. Only RedWithdrawTaskAlertDialog handles confirm, by passing it to its
 * SingleListener.
 */
package com.zaltenia.module.main.cash.dialog

import com.zaltenia.cache.SpRedWithdraw
import com.zaltenia.interface_.SingleListener
import sw.app.R

/** The level rules. */
class LevelTipDialog : CashTipDialog(R.layout.dialog_level_tip, null)

/** Why a red-packet tier cannot be withdrawn yet. */
class RedPacketWithDrawTipDialog(tip: CharSequence) : CashTipDialog(R.layout.dialog_red_packet_withdraw_tip, tip)

/** The red-packet withdrawal is under review. */
class RedWithdrawCheckDialog : CashTipDialog(R.layout.dialog_red_withdraw_check, null)

/** A paid withdrawal returned [gold] to the gold balance. */
class WithdrawSuccessReturnGoldDialog(gold: Int) : CashTipDialog(R.layout.dialog_withdraw_success_return_gold, "+$gold")

/** The red-packet withdrawal needs 5 ad views a day; confirm plays one. */
class RedWithdrawTaskAlertDialog(private val listener: SingleListener) : CashTipDialog(
    R.layout.dialog_red_withdraw_task_alert,
    "每日红包提现需完成打卡任务\n（观看广告${SpRedWithdraw.getRedWithdraw()}/5）"
) {
    /**
     * The view count in the tip is read once, when the dialog is constructed, so it does not
     * change while the dialog is showing.
     */
    override fun onConfirm() = listener.onConfirm()
}
