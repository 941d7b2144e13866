package com.calverex.smart.scene.home

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.calverex.smart.scene.model.result.Result
import kotlinx.coroutines.flow.Flow

/**
 * A screen change that a scene operation asks for, carried out by the screen that collects it.
 */
fun interface SceneNavigationAction {
    fun navigation(activity: FragmentActivity, fragmentManager: FragmentManager)
}

/**
 * The scene operations that the scene lists, the dashboard and the home service share: tapping a
 * scene (a tap-to-run scene runs, an automation opens), opening a scene's detail, and switching an
 * automation on or off.
 */
interface SceneOperateViewModelDelegate {
    val navigationActions: Flow<SceneNavigationAction>

    /** The outcome of the last switch of an automation. */
    val switchResult: Flow<Result<Boolean>>

    fun clickScene(sceneId: String, source: String)

    fun launchSceneDetail(sceneId: String)

    /** Turns the automation off when it is on, and on when it is off. */
    fun switchEnable(sceneId: String)
}
