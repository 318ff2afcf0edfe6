// Stand-in for SVGAPlayer (not served): clips are a frame count and fps, "played" by main-looper timing.
package com.opensource.svgaplayer

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.ImageView
import java.util.Properties

class SVGAVideoEntity(val frames: Int, val fps: Int)

interface SVGACallback {
    fun onPause()
    fun onFinished()
    fun onRepeat()
    fun onStep(frame: Int, percentage: Double)
}

class SVGAParser(private val context: Context?) {
    interface ParseCompletion {
        fun onComplete(videoItem: SVGAVideoEntity)
        fun onError()
    }

    /** Reads an asset of "frames=N" and "fps=N" lines. */
    fun decodeFromAssets(name: String, callback: ParseCompletion) {
        // Parses a text properties asset, not a binary SVGA file as SVGAParser does; missing
        // assets or zero values answer onError.
        val p = runCatching { context!!.assets.open(name).reader().use { Properties().apply { load(it) } } }.getOrNull()
        val frames = p?.getProperty("frames")?.toIntOrNull() ?: 0
        val fps = p?.getProperty("fps")?.toIntOrNull() ?: 0
        Handler(Looper.getMainLooper()).post {
            if (frames > 0 && fps > 0) callback.onComplete(SVGAVideoEntity(frames, fps)) else callback.onError()
        }
    }
}

class SVGAImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ImageView(context, attrs) {
    /** Times to play through; 0 plays forever. */
    var loops = 0
    private var callback: SVGACallback? = null
    private var videoItem: SVGAVideoEntity? = null
    private var played = 0
    private val main = Handler(Looper.getMainLooper())
    private val loopEnd = Runnable {
        played++
        if (loops in 1..played) {
            callback?.onFinished()
        } else {
            callback?.onRepeat()
            play(0)
        }
    }

    fun setCallback(callback: SVGACallback?) {
        this.callback = callback
    }

    fun setVideoItem(videoItem: SVGAVideoEntity?) {
        stopAnimation()
        this.videoItem = videoItem
    }

    fun stepToFrame(frame: Int, andPlay: Boolean) {
        stopAnimation()
        played = 0
        if (andPlay) play(frame)
    }

    fun stopAnimation() = main.removeCallbacks(loopEnd)

    private fun play(from: Int) {
        val item = videoItem ?: return
        // Only waits out the clip; unlike SVGAPlayer, nothing is drawn and onStep never fires.
        main.postDelayed(loopEnd, (item.frames - from).coerceAtLeast(1) * 1000L / item.fps)
    }
}
