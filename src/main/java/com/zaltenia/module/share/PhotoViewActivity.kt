/*
 * A full-screen image pager. The comma-joined extra is split into addresses, and an inline adapter
 * builds one full-size ImageView per page. Each bound page loads its address through ImageUtils.
 * Once the adapter is set, the pager jumps to the requested page without animation.
 */
package com.zaltenia.module.share

import android.os.Bundle
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.zaltenia.utils.ImageUtils
import sw.app.R
import sw.app.databinding.ActivityPhotoViewBinding

/** Pages through the comma-joined "imgList" extra, opening at "position". */
class PhotoViewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.setContentView<ActivityPhotoViewBinding>(this, R.layout.activity_photo_view)
        // A missing extra gives one empty address, because splitting an empty string yields a
        // single empty element. That page then stays blank, since ImageUtils skips empty
        // addresses.
        val list = intent.getStringExtra("imgList").orEmpty().split(",")
        binding.vpPhoto.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = list.size

            // The ImageView is built in code at full parent size, so no item layout is inflated.
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                ImageView(parent.context).apply {
                    layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }) {}

            // Each bind sets the view's tag to the new address, so a late download meant for a
            // recycled page is dropped.
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) =
                ImageUtils.load(holder.itemView as ImageView, list[position])
        }
        // This runs after the adapter is attached, so the index refers to the loaded list. A
        // missing extra opens the first page.
        binding.vpPhoto.setCurrentItem(intent.getIntExtra("position", 0), false)
    }
}
