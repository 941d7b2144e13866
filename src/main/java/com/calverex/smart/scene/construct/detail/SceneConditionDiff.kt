/*
 * Tells a RecyclerView DiffUtil how SceneCondition rows relate across list updates: identity
 * decides whether a row is the same item, then content comparison decides whether it needs
 * rebinding. Title and subtitle are resolved through the application context on each comparison.
 */
package com.calverex.smart.scene.construct.detail

import androidx.recyclerview.widget.DiffUtil
import com.calverex.smart.api.MicroContext
import com.calverex.smart.scene.business.extensions.cloudIcon
import com.calverex.smart.scene.business.extensions.localIcon
import com.calverex.smart.scene.business.extensions.subtitle
import com.calverex.smart.scene.business.extensions.title
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.constant.deviceTypeConditionArray

object SceneConditionDiff : DiffUtil.ItemCallback<SceneCondition>() {

    override fun areItemsTheSame(oldItem: SceneCondition, newItem: SceneCondition): Boolean {
        // Items with a null id match only when fully equal; a shared non-null id matches even when
        // other fields changed.
        return oldItem == newItem || (oldItem.id != null && oldItem.id == newItem.id)
    }

    override fun areContentsTheSame(oldItem: SceneCondition, newItem: SceneCondition): Boolean {
        // Device-type conditions are never reported as unchanged
        val isLocalIcon = !(newItem.entityType in deviceTypeConditionArray)

        // Cloud icons must always match, and local icons are compared only when the new cloud icon
        // is null; for example, both cloud icons null means the local icons decide.
        return oldItem.entityType == newItem.entityType &&
                oldItem.entitySubIds == newItem.entitySubIds &&
                oldItem.title(MicroContext.getApplication()) == newItem.title(MicroContext.getApplication()) &&
                oldItem.subtitle(MicroContext.getApplication()) == newItem.subtitle(MicroContext.getApplication()) &&
                isLocalIcon && oldItem.cloudIcon == newItem.cloudIcon && (newItem.cloudIcon != null || (oldItem.localIcon == newItem.localIcon))
    }
}
