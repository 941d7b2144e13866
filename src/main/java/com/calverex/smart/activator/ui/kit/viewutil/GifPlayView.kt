package com.calverex.smart.activator.ui.kit.viewutil

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.VideoView
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.view.SimpleDraweeView

/**
 * A guide step's moving picture: an animated image, or a looping video with the image before it
 * starts.
 */
class GifPlayView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val image = SimpleDraweeView(context)
    private val video = VideoView(context)

    init {
        addView(video, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        addView(image, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        video.visibility = View.GONE
        video.setOnPreparedListener { player ->
            player.isLooping = true
            image.visibility = View.GONE
        }
    }

    /** Shows [imageUrl], and plays [videoUrl] over it once [play] is called, when there is one. */
    fun setSource(imageUrl: String?, videoUrl: String? = null) {
        startGifView(imageUrl)
        if (!videoUrl.isNullOrBlank()) {
            video.visibility = View.VISIBLE
            video.setVideoURI(Uri.parse(videoUrl))
        }
    }

    /** Shows a picture of the app's own, given by its drawable id. */
    fun setLocalSource(resId: String) {
        startGifView("res:///$resId")
    }

    fun startGifView(imageUrl: String?) {
        image.visibility = View.VISIBLE
        image.controller = Fresco.newDraweeControllerBuilder()
            .setUri(imageUrl?.let { Uri.parse(it) })
            .setAutoPlayAnimations(true)
            .build()
    }

    fun play() {
        if (video.visibility == View.VISIBLE) video.start()
    }

    fun pause() {
        if (video.isPlaying) video.pause()
    }

    fun onDestroy() {
        video.stopPlayback()
    }
}
