package com.calverex.smart.scene.construct.detail

/** The delete confirmation was accepted: the scene is deleted. */
internal class DeleteConfirmAction(private val activity: SceneDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.viewModel.deleteScene()
    }
}
