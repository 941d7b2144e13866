package com.calverex.smart.scene.home.manual

import androidx.recyclerview.widget.DiffUtil
import com.calverex.smart.scene.model.NormalScene

interface OnManualClickListener {
    fun executeManual(sceneId: String)

    fun launchManualDetail(sceneId: String)
}

/** Rows are scenes by id; a card is redrawn when the scene's shown parts change. */
internal object ManualDiff : DiffUtil.ItemCallback<NormalScene>() {
    override fun areItemsTheSame(oldItem: NormalScene, newItem: NormalScene) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NormalScene, newItem: NormalScene) =
        oldItem.name == newItem.name && oldItem.coverIcon == newItem.coverIcon &&
            oldItem.displayColor == newItem.displayColor && oldItem.actions == newItem.actions
}
