/*
 * Selectable withdraw tier lists: TierAdapter keeps exactly one item selected through the
 * subclass's setSelect, and each convert copies an item's select flag into the row view's selected
 * state.
 */
package com.zaltenia.module.main.cash.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zaltenia.module.main.cash.bean.GoldWithdrawListBean
import com.zaltenia.module.main.cash.bean.RedWithdrawListBean
import sw.app.R

/** A tier list where a tap selects that tier only. */
abstract class TierAdapter<T : Any> : BaseQuickAdapter<T, BaseViewHolder>(R.layout.item_withdraw_tier) {
    init {
        setOnItemClickListener { _, _, position ->
            data.forEachIndexed { i, item -> setSelect(item, i == position) }
            // The whole list is rebound because the previous selection may be any row.
            notifyDataSetChanged()
        }
    }

    abstract fun setSelect(item: T, select: Boolean)
}

class GoldWithdrawAdapter : TierAdapter<GoldWithdrawListBean.Item>() {
    override fun setSelect(item: GoldWithdrawListBean.Item, select: Boolean) {
        item.select = select
    }

    override fun convert(holder: BaseViewHolder, item: GoldWithdrawListBean.Item) {
        holder.setText(R.id.tv_money, "${item.amount}元").setText(R.id.tv_status, "剩${item.frequency}次")
        holder.itemView.isSelected = item.select
    }
}

class RedWithdrawAdapter : TierAdapter<RedWithdrawListBean.Item>() {
    override fun setSelect(item: RedWithdrawListBean.Item, select: Boolean) {
        item.select = select
    }

    override fun convert(holder: BaseViewHolder, item: RedWithdrawListBean.Item) {
        // A "?" money value shows bare and any other gets the yuan suffix; unlisted states, 4
        // included, leave the status empty.
        holder.setText(R.id.tv_money, if (item.money == "?") "?" else "${item.money}元")
            .setText(R.id.tv_status, when (item.state) { 1 -> "可提现"; 2 -> "已提现"; 3 -> "明日可提"; 5 -> "待抽取"; else -> "" })
        holder.itemView.isSelected = item.select
    }
}
