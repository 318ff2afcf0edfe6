/*
 * Binds each service record row. The item goes onto the data binding, the numeric type code
 * becomes a fixed label, the status code picks a label, text color and end-side arrow icon, and
 * the creation timestamp is reformatted. LoadMoreModule gives the adapter the library's
 * paged-loading footer, so a screen can append further records to it.
 */
package com.zaltenia.module.service.adapter

import androidx.core.content.ContextCompat
import com.zaltenia.module.service.bean.ServiceRecordListBean
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import sw.app.R
import sw.app.databinding.ItemServiceRecordBinding

class ServiceListAdapter : BaseQuickAdapter<ServiceRecordListBean.ServiceItem, BaseDataBindingHolder<ItemServiceRecordBinding>>(R.layout.item_service_record),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemServiceRecordBinding>,
        item: ServiceRecordListBean.ServiceItem
    ) {
        // dataBinding is nullable; when the holder has no binding the whole row is left untouched.
        holder.dataBinding?.apply {
            bean = item
            // Type codes outside 1 to 6 set nothing, so the label keeps whatever text the recycled
            // view showed before.
            when (item.type) {
                1 -> tvType.text = "活跃度"
                2 -> tvType.text = "钻石"
                3 -> tvType.text = "关于兑换"
                4 -> tvType.text = "好友分享"
                5 -> tvType.text = "关于订单"
                6 -> tvType.text = "发货问题"
            }
            // Status codes other than 1 to 3 likewise leave the text, color and icon of the
            // previously bound row.
            when (item.status) {
                1 -> {
                    tvState.text = "已提交"
                    tvState.setTextColor(ContextCompat.getColor(context,R.color.blue_007AD8))
                    // The arrow goes in the end slot at its intrinsic size, and the other three
                    // slots are cleared.
                    tvState.setCompoundDrawablesWithIntrinsicBounds(null,null,context.resources.getDrawable(R.mipmap.ic_right_arrow_blue),null)
                }
                2 -> {
                    tvState.text = "待回复"
                    tvState.setTextColor(ContextCompat.getColor(context,R.color.brown_ff803e))
                    tvState.setCompoundDrawablesWithIntrinsicBounds(null,null,context.resources.getDrawable(R.mipmap.ic_right_arrow_orange),null)
                }
                3 -> {
                    tvState.text = "已回复"
                    tvState.setTextColor(ContextCompat.getColor(context,R.color.green_07D11B))
                    tvState.setCompoundDrawablesWithIntrinsicBounds(null,null,context.resources.getDrawable(R.mipmap.ic_right_arrow_green),null)
                }
            }
            // Every T becomes two spaces and every hyphen a slash, so YYYY-MM-DDThh:mm:ss shows as
            // YYYY/MM/DD  hh:mm:ss.
            tvTime.text = item.createDate.replace("T", "  ").replace("-", "/")
        }
    }

}
