/*
 * Click callbacks and DiffUtil callbacks for the lists of scenes that can no longer run. Manual
 * rows report the whole scene on click; automation rows report only its id.
 */
package com.calverex.smart.scene.home.invalid

import androidx.recyclerview.widget.DiffUtil
import com.calverex.smart.scene.model.NormalScene

interface OnInvalidManualClickListener {
    fun launchManualDetail(normalScene: NormalScene)
}

interface OnInvalidAutomationClickListener {
    fun launchAutomationDetail(sceneId: String)
}

/** Rows are scenes by id; a scene's card is redrawn when its shown parts change. */
internal object InvalidManualDiff : DiffUtil.ItemCallback<NormalScene>() {
    override fun areItemsTheSame(oldItem: NormalScene, newItem: NormalScene) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NormalScene, newItem: NormalScene) =
        oldItem.name == newItem.name && oldItem.coverIcon == newItem.coverIcon && oldItem.displayColor == newItem.displayColor
}

internal object InvalidAutomationDiff : DiffUtil.ItemCallback<NormalScene>() {
    override fun areItemsTheSame(oldItem: NormalScene, newItem: NormalScene) = oldItem.id == newItem.id

    /**
     * Unlike manual rows, enabled state, conditions and actions count here, while a change to
     * cover icon or color alone does not redraw an automation row.
     */
    override fun areContentsTheSame(oldItem: NormalScene, newItem: NormalScene) =
        oldItem.name == newItem.name && oldItem.isEnabled == newItem.isEnabled &&
            oldItem.conditions == newItem.conditions && oldItem.actions == newItem.actions
}
