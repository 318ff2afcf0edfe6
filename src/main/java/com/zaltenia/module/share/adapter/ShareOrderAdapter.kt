/*
 * Binds each share entry into its row: avatar, name, content, day text, and a two-column picture
 * grid built from the comma-separated imgList string. Tapping a picture opens PhotoViewActivity
 * with the whole imgList string and the tapped index, using a fade transition. LoadMoreModule lets
 * the host attach paging to this list.
 */
package com.zaltenia.module.share.adapter

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.zaltenia.module.share.PhotoViewActivity
import com.zaltenia.module.share.bean.ShareBean
import com.zaltenia.utils.ImageUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder

import sw.app.R
import sw.app.databinding.ItemShareBinding

class ShareOrderAdapter : BaseQuickAdapter<ShareBean, BaseDataBindingHolder<ItemShareBinding>>(R.layout.item_share),
    LoadMoreModule {
    /**
     * Reassigned on every bound row that has pictures, so it refers only to the grid adapter of
     * the most recently bound such row.
     */
    private var praisesPictureAdapter: PictureAdapter? = null
    override fun convert(holder: BaseDataBindingHolder<ItemShareBinding>, item: ShareBean) {
        holder.dataBinding?.run {
            ImageUtils.loadRound(ivPhoto, item.headUrl)
            tvExchangeUserName.text = item.name
            tvExchangeDetailContent.text = item.content
            tvExchangeDate.text = item.day
            // For example "a,b" splits into ["a","b"]; a null imgList gives null here but takes
            // the GONE branch below, so list!! is only reached when imgList is non-empty.
            val list = item.imgList?.split(",")
            if (TextUtils.isEmpty(item.imgList)) {
                rvExchangeDetailPicture.visibility = View.GONE
            } else {
                rvExchangeDetailPicture.visibility = View.VISIBLE
                // A fresh adapter on each bind keeps a recycled row from showing the pictures of a
                // previous item.
                praisesPictureAdapter = PictureAdapter()
                praisesPictureAdapter!!.addData(list!!)
                rvExchangeDetailPicture.layoutManager = GridLayoutManager(context, 2)
                rvExchangeDetailPicture.adapter = praisesPictureAdapter
                praisesPictureAdapter!!.setOnItemClickListener { adapter, view, position ->
                    if (item.imgList == null || TextUtils.isEmpty(item.imgList)) {
                        return@setOnItemClickListener
                    }
                    val intent =
                        Intent(context, PhotoViewActivity::class.java)
                    intent.putExtra("imgList", item.imgList)
                    intent.putExtra("position", position)
                    context.startActivity(intent)
                    (context as Activity).overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
                }
            }
        }
    }
}
