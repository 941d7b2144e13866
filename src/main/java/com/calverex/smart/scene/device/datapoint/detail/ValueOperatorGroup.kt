/*
 * Builds a horizontal RadioGroup for a value condition's operators and keeps the operator callback
 * in the group's tag. showOperators adds one button per operator on its first call and afterwards
 * only updates which one is checked. The group must come from operatorGroup, because each button's
 * click casts the tag back to that callback.
 */
package com.calverex.smart.scene.device.datapoint.detail

import android.content.Context
import android.widget.RadioButton
import android.widget.RadioGroup
import com.calverex.smart.scene.business.extensions.valueStatusMap
import com.calverex.smart.scene.model.device.ValueTypeData

/** The operators of a value condition as radio buttons, the chosen one checked. */
internal fun operatorGroup(context: Context, onOperator: (String) -> Unit) = RadioGroup(context).apply {
    orientation = RadioGroup.HORIZONTAL
}.also { group -> group.tag = onOperator }

@Suppress("UNCHECKED_CAST")
internal fun RadioGroup.showOperators(data: ValueTypeData) {
    // Buttons are built only once, so later calls rely on the operator list keeping its length and
    // order, since children are matched by index.
    if (childCount == 0) {
        data.operators.forEachIndexed { index, (operator, _) ->
            addView(RadioButton(context).apply {
                // Ids start at 1; for example, the third operator gets id 3.
                id = index + 1
                // Falls back to the raw operator string when valueStatusMap has no resource for
                // it.
                text = valueStatusMap[operator]?.let { context.getString(it).trim() } ?: operator
                setOnClickListener { (tag as (String) -> Unit)(operator) }
            })
        }
    }
    // Each call sets every button's check from the chosen flag of the operator at the same index.
    data.operators.forEachIndexed { index, (_, chosen) -> (getChildAt(index) as RadioButton).isChecked = chosen }
}
