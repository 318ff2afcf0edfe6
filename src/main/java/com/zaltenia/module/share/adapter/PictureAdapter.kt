/*
 * Shows each picture address as a rounded image in the item_picture layout.
 */
package com.zaltenia.module.share.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.zaltenia.utils.ImageUtils
import sw.app.R
import sw.app.databinding.ItemPictureBinding

class PictureAdapter : BaseQuickAdapter<String, BaseDataBindingHolder<ItemPictureBinding>>(R.layout.item_picture) {
    override fun convert(holder: BaseDataBindingHolder<ItemPictureBinding>, item: String) {
        // When the holder has no binding, nothing is loaded.
        holder.dataBinding?.run { ImageUtils.loadRound(ivPicture, item) }
    }
}
