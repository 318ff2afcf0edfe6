/*
 * Loads images into ImageViews on a new background thread per request, with optional 8 dp rounded
 * clipping. The view's tag holds the latest requested address. The bitmap is posted back to the
 * main thread and applied only if the tag still matches, which keeps a recycled view from showing
 * an older image.
 */
package com.zaltenia.utils

import android.graphics.BitmapFactory
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.zaltenia.extensions.dp
import java.net.URL
import kotlin.concurrent.thread

object ImageUtils {
    /**
     * Downloads [url] off the main thread. A null, empty or unreachable address leaves the view as
     * it is, and an answer for a view since given another address is dropped.
     */
    fun load(iv: ImageView, url: String?) {
        iv.tag = url
        if (url.isNullOrEmpty()) return
        thread {
            // The stream opens on the worker thread. Any failure, including a malformed address,
            // ends as null.
            val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
            if (bitmap != null) iv.post { if (iv.tag == url) iv.setImageBitmap(bitmap) }
        }
    }

    fun loadRound(iv: ImageView, url: String?) {
        // Rounding is set before loading, so the clip is already in place when the bitmap lands.
        round(iv)
        load(iv, url)
    }

    fun loadRound(iv: ImageView, @DrawableRes res: Int) {
        round(iv)
        // Sets a fresh outline provider on every call.
        iv.setImageResource(res)
    }

    private fun round(iv: ImageView) {
        iv.outlineProvider = object : ViewOutlineProvider() {
            // Reads the view's size whenever the outline is requested, so the rounded shape
            // follows later size changes.
            override fun getOutline(view: View, outline: Outline) =
                outline.setRoundRect(0, 0, view.width, view.height, 8.dp.toFloat())
        }
        // Without this, the outline would only shape shadows and not clip the drawn image.
        iv.clipToOutline = true
    }
}
