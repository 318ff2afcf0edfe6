/*
 * Base for the reward dialogs: subclasses pass a title and the amounts and set onConfirm from
 * their own setListener. initView writes every row and shows only the rows whose value is above 0.
 * The confirm button runs onConfirm, if one is set, then closes. The three overrides at the end
 * refuse cancel, outside taps and back presses.
 */
package com.zaltenia.module.main.video.dialog

import android.view.View
import android.widget.TextView
import com.zaltenia.base.BaseDialogFragment
import com.zaltenia.extensions.dec2Str
import com.zaltenia.widget.OnFastClickListener
import sw.app.R

/**
 * A reward just paid: [amount] yuan of red packet, [gold] gold, [integral] diamonds and [rewardGold] bonus
 * gold, each shown when above 0. Only the confirm button closes it, running [onConfirm] first.
 */
abstract class VideoRewardDialog(
    private val title: String, val amount: Double, val gold: Int, val integral: Int, val rewardGold: Int
) : BaseDialogFragment() {
    protected var onConfirm: (() -> Unit)? = null

    override fun getLayout(): Int = R.layout.dialog_video_reward

    override fun initView() {
        view?.findViewById<TextView>(R.id.tv_title)?.text = title
        // Every row gets its text and only its visibility depends on the value. For example,
        // RedPacketRewardDialog passes 0 for gold, integral and rewardGold, so only the yuan row
        // is visible.
        show(R.id.tv_amount, amount > 0, "+${amount.dec2Str()}元")
        show(R.id.tv_gold, gold > 0, "+${gold}元宝")
        show(R.id.tv_diamond, integral > 0, "+${integral}钻石")
        show(R.id.tv_tip, rewardGold > 0, "额外奖励+${rewardGold}元宝")
    }

    /**
     * A view that can't be found is skipped by the null-safe lookup, with no error.
     */
    private fun show(id: Int, shown: Boolean, text: String) {
        view?.findViewById<TextView>(id)?.run {
            this.text = text
            visibility = if (shown) View.VISIBLE else View.GONE
        }
    }

    override fun initListener() {
        view?.findViewById<View>(R.id.tv_confirm)?.setOnClickListener(object : OnFastClickListener() {
            override fun onViewClick(view: View) {
                // Runs before dismissal, so the callback sees the dialog still attached.
                onConfirm?.invoke()
                dismissAllowingStateLoss()
            }
        })
    }

    override fun initResponseListener() {
    }

    override fun setCancelable(): Boolean = false

    override fun setCanceledOnTouchOutside(): Boolean = false

    override fun getCanBack(): Boolean = false
}
