package com.calverex.smart.scene.business.service

import android.content.Context
import com.calverex.smart.api.service.MicroService
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.constant.SceneType

/**
 * The scene action module's pages that other modules (the RN scene page) open: a delay, the
 * linkage kinds with scenes of a type, and the scenes to link.
 */
abstract class SceneActionService : MicroService() {
    /** The delay to add, or the edited scene's delay at [editIndex], or the delay of [editAction]. */
    abstract fun launchDelayActivity(
        context: Context,
        resultLauncher: ActivityResultLauncher<Intent>?,
        editIndex: Int?,
        editAction: SceneAction?,
        isFromRn: Boolean,
    )

    /** The linkage kinds with scenes of [sceneType]; [actionsJson] holds the page's linkage actions. */
    abstract fun launchLinkageTypeListActivity(
        context: Context,
        resultLauncher: ActivityResultLauncher<Intent>?,
        actionsJson: String?,
        sceneType: SceneType,
        isFromRn: Boolean,
    )

    /** The scenes of [sceneType] to link, with the executor of the actions in [actionsJson] (light scenes when [isLight]). */
    abstract fun launchChooseLinkageActivity(
        context: Context,
        sceneType: SceneType,
        resultLauncher: ActivityResultLauncher<Intent>?,
        actionsJson: String?,
        isLight: Boolean,
        isFromRn: Boolean,
    )
}
