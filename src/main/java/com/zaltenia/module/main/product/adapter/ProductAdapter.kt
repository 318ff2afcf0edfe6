/*
 * Binds each ProductBean into a data-bound item_product row showing its name, its price in yuan
 * and its diamond cost. It registers the exchange button so the host hears its clicks through the
 * adapter's child-click listener.
 */
package com.zaltenia.module.main.product.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaltenia.extensions.dec2Str
import com.zaltenia.module.main.product.bean.ProductBean
import sw.app.R
import sw.app.databinding.ItemProductBinding

class ProductAdapter : BaseQuickAdapter<ProductBean, BaseDataBindingHolder<ItemProductBinding>>(R.layout.item_product) {
    init {
        addChildClickViewIds(R.id.tv_exchange)
    }

    override fun convert(holder: BaseDataBindingHolder<ItemProductBinding>, item: ProductBean) {
        holder.dataBinding?.run {
            tvName.text = item.name
            tvPrice.text = "￥${item.price.dec2Str()}"
            tvAmount.text = "${item.amount}钻石"
        }
    }
}
