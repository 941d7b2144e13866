package com.calverex.smart.scene.home.automation

import androidx.recyclerview.widget.DiffUtil
import com.calverex.smart.scene.model.NormalScene

interface OnAutomationClickListener {
    fun launchAutomationDetail(sceneId: String)

    fun switchEnable(sceneId: String)
}

/** Rows are scenes by id; a card is redrawn when the scene's shown parts or its switch change. */
internal object AutomationDiff : DiffUtil.ItemCallback<NormalScene>() {
    override fun areItemsTheSame(oldItem: NormalScene, newItem: NormalScene) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NormalScene, newItem: NormalScene) =
        oldItem.name == newItem.name && oldItem.isEnabled == newItem.isEnabled &&
            oldItem.conditions == newItem.conditions && oldItem.actions == newItem.actions
}
