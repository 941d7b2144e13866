/*
 * Finds the AI tag view once, reports its taps as ACTION_AI_DETECT_CONFIG to the shared click
 * listener, and shows the view only for an AI device, judged from a given config or from the
 * presenter's current one.
 */
package com.calverex.smart.ipc.camera.panel.ui.cloud.activity.assist

import android.view.View
import com.calverex.smart.camera.middleware.cloud.bean.AIDetectConfigBean
import com.calverex.smart.camera.utils.RXClickUtils
import com.calverex.smart.ipc.camera.panel.ui.R
import com.calverex.smart.ipc.camera.panel.ui.cloud.activity.CameraCloudActivity
import com.calverex.smart.ipc.panel.api.cloud.ICameraCloudModel
import com.calverex.smart.ipc.panel.api.cloud.ICameraCloudPresenter
import com.calverex.smart.ipc.panel.api.cloud.ICameraCloudView

/** The AI tag entry of a camera that tags its cloud events; it opens the AI detection settings. */
class CloudAITagsAssist(
    private val activity: CameraCloudActivity,
    private val presenter: ICameraCloudPresenter<ICameraCloudView, ICameraCloudModel>,
    private val listener: CloudViewVisibilityAssist.ViewClickListener
) {
    private val tags: View = activity.findViewById(R.id.ll_cloud_ai_tags)

    init {
        // The assist opens nothing itself; the listener handles the action.
        RXClickUtils.clickView(tags) { listener.onViewClick(CloudViewVisibilityAssist.ViewClickAction.ACTION_AI_DETECT_CONFIG) }
    }

    fun updateAITagData(config: AIDetectConfigBean?) {
        // A null config or an isAiDevice other than true hides the entry.
        tags.visibility = if (config?.isAiDevice == true) View.VISIBLE else View.GONE
    }

    fun updateAITagData() = updateAITagData(presenter.aiDetectConfigBean)
}
