/*
 * Binds each SignRewardItemBean into an ItemSignItemBinding cell of a sign-in reward row through
 * BaseQuickAdapter.convert. The list starts as null, so items are supplied to the adapter later.
 * The adapter-wide isSign flag decides only today's cell. Each other day's own isSigned field
 * picks its overlay.
 */
package com.zaltenia.module.main.video.adapter

import android.view.View
import com.zaltenia.module.main.video.bean.SignRewardItemBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import sw.app.R
import sw.app.databinding.ItemSignItemBinding

/**
 * isSign is a val, so a new adapter is needed for the today cell to reflect a later sign-in.
 */
class SignItemAdapter(
    val isSign: Boolean
) : BaseQuickAdapter<SignRewardItemBean, BaseDataBindingHolder<ItemSignItemBinding>>(
    R.layout.item_sign_item,
    null
) {


    override fun convert(holder: BaseDataBindingHolder<ItemSignItemBinding>, item: SignRewardItemBean) {
        // When dataBinding is null, the row is left unbound.
        holder.dataBinding?.let {
            it.tvCount.text = item.gold.toString()
            it.tvDay.text = item.day

            // Today's cell gets the green styling whatever isSign says; isSign only swaps clMain
            // and ivSigned. For example, isToday with isSign false shows clMain and hides
            // ivSigned.
            if (item.isToday) {
                if (!isSign) {
                    it.ivSignItem.setBackgroundResource(R.mipmap.bg_sign_today)
                    it.tvDay.setBackgroundResource(R.drawable.shape_8bc21e_top_radius_6dp)
                    it.tvCount.setTextColor(context.resources.getColor(R.color.green_8BC21E))
                    it.clMain.visibility = View.VISIBLE
                    it.ivSigned.visibility = View.GONE
                } else {
                    it.ivSignItem.setBackgroundResource(R.mipmap.bg_sign_today)
                    it.tvDay.setBackgroundResource(R.drawable.shape_8bc21e_top_radius_6dp)
                    it.tvCount.setTextColor(context.resources.getColor(R.color.green_8BC21E))
                    it.clMain.visibility = View.GONE
                    it.ivSigned.visibility = View.VISIBLE
                }
            } else {
                // Non-today cells ignore isSign and rely on item.isSigned.
                it.ivSignItem.setBackgroundResource(R.mipmap.bg_sign_not_day)
                it.tvDay.setBackgroundResource(R.drawable.shape_ffa874_top_radius_6dp)
                it.tvCount.setTextColor(context.resources.getColor(R.color.brown_db6d2a))

                // Both visibilities are set in every branch because recycled holders would
                // otherwise keep a previous row's overlay.
                if (item.isSigned) {
                    it.clMain.visibility = View.GONE
                    it.ivSigned.visibility = View.VISIBLE
                } else {
                    it.clMain.visibility = View.VISIBLE
                    it.ivSigned.visibility = View.GONE
                }
            }
        }

    }

}
