/*
 * Binds one message of a service conversation as either the Npc-side bubble or the user's own
 * bubble, chosen by the item's type code. A time header appears only when a creation date is
 * present. The user's avatar comes from the cached user info held by SpUser, and the other side
 * always uses a bundled head image.
 */
package com.zaltenia.module.service.adapter

import android.text.TextUtils
import android.view.View
import com.zaltenia.module.address.bean.ServiceReplyBean
import com.zaltenia.utils.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.sw.basiclib.cache.user.SpUser
import sw.app.R
import sw.app.databinding.ItemServiceReplyBinding

class ServiceReplyAdapter :
    BaseQuickAdapter<ServiceReplyBean.Item, BaseDataBindingHolder<ItemServiceReplyBinding>>(R.layout.item_service_reply),
    LoadMoreModule {

    override fun convert(holder: BaseDataBindingHolder<ItemServiceReplyBinding>, item: ServiceReplyBean.Item) {
        holder.dataBinding?.apply {
            // TextUtils.isEmpty treats null and an empty string alike, so both hide the time row
            // with GONE, which takes no space.
            if (!TextUtils.isEmpty(item.createDate)) {
                // Only the T separator is replaced here, so the hyphens in the date stay as they
                // are.
                tvServiceReplyTime.text = item.createDate.replace("T", "  ")
                tvServiceReplyTime.visibility = View.VISIBLE
            } else {
                tvServiceReplyTime.visibility = View.GONE
            }
            // Each branch hides the opposite layout because a recycled row may have shown the
            // other side; type codes other than 1 and 2 change neither layout.
            when (item.type) {
                1 -> {
                    rlServiceReplyUser.visibility = View.GONE
                    rlServiceReplyNpc.visibility = View.VISIBLE
                    tvReplyNpc.text = item.content

                    ImageUtils.loadRound(ivReplyNpcPhoto, R.mipmap.ic_service_npc_head)
                }

                2 -> {

                    rlServiceReplyNpc.visibility = View.GONE
                    rlServiceReplyUser.visibility = View.VISIBLE
                    tvReplyUser.text = item.content
                    ImageUtils.loadRound(ivReplyUserPhoto, SpUser.getUserInfo().imgUrl)
                }
            }
        }
    }

}
