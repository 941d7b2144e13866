/*
 * Callable with no arguments that finishes the held activity.
 */
package com.calverex.smart.scene.construct.detail

/** 关闭详情页。 */
internal class FinishAction(private val activity: SceneDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.finish()
    }
}
