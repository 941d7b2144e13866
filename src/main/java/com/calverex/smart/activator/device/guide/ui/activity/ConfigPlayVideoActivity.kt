/*
 * Full-screen player: it reads the video address from the start intent, plays it in a VideoView
 * built in code, and closes on a tap. actionStart puts the url under the extra that onCreate reads
 * and does nothing when given a null activity.
 */
package com.calverex.smart.activator.device.guide.ui.activity

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays a guide step's video full screen; a tap closes it.
 */
class ConfigPlayVideoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val video = VideoView(this)
        setContentView(video)
        // A missing extra becomes an empty string, which parses to an empty Uri rather than null.
        video.setVideoURI(Uri.parse(intent.getStringExtra(EXTRA_URL).orEmpty()))
        video.setOnClickListener { finish() }
        video.start()
    }

    companion object {
        private const val EXTRA_URL = "video_url"

        /** [from] is the view the video opens from. */
        @JvmStatic
        fun actionStart(activity: Activity?, url: String?, from: View?) {
            // A null activity means there is nothing to start from, so the call returns quietly.
            activity ?: return
            activity.startActivity(Intent(activity, ConfigPlayVideoActivity::class.java).putExtra(EXTRA_URL, url))
        }
    }
}
