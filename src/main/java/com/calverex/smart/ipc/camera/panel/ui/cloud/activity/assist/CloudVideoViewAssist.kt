package com.calverex.smart.ipc.camera.panel.ui.cloud.activity.assist

import android.view.View
import com.calverex.smart.ipc.camera.panel.ui.R
import com.calverex.smart.ipc.camera.panel.ui.cloud.activity.CameraCloudActivity
import com.calverex.smart.ipc.panel.api.cloud.ICameraCloudModel
import com.calverex.smart.ipc.panel.api.cloud.ICameraCloudPresenter
import com.calverex.smart.ipc.panel.api.cloud.ICameraCloudView

/** The video area of the cloud playback screen: a tap on it goes to the presenter. */
class CloudVideoViewAssist(
    private val activity: CameraCloudActivity,
    private val presenter: ICameraCloudPresenter<ICameraCloudView, ICameraCloudModel>,
    private val devId: String?
) {
    private val videoView: View = activity.findViewById(R.id.camera_video_view)
    var sdkProvider = 0
        private set

    fun init(provider: Int, onClick: Runnable) {
        sdkProvider = provider
        videoView.setOnClickListener { onClick.run() }
    }

    /** The screen stays on while the video shows. */
    fun onResume() {
        videoView.keepScreenOn = true
    }
}
