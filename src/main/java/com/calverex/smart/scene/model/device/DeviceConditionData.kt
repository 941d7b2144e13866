package com.calverex.smart.scene.model.device

import com.calverex.smart.scene.model.condition.ConditionExtraInfo

/**
 * A datapoint of a device that a condition can test: a value with its range and the operator
 * chosen, or options of which one is checked (DatapointType gives which).
 */
class DeviceConditionData(
    val deviceId: String,
    val datapointType: String,
    val datapointId: Long,
    val datapointName: String,
    val deviceIcon: String?,
    val valueTypeData: ValueTypeData?,
    val otherTypeData: List<OtherTypeData>?,
    var entityType: Int?,
    val extraInfo: ConditionExtraInfo?,
    val mcGroups: List<McGroup>?,
)

/** The value of a value datapoint, its range and the operators (the chosen one is true). */
class ValueTypeData(
    var value: Int,
    val operators: List<Pair<String, Boolean>>,
    val unit: String?,
    val min: Int,
    val scale: Int,
    val max: Int,
    val step: Int,
)

/** An option of a datapoint; a virtual item stands for a calculation (durationText: its time). */
class OtherTypeData(
    val datapointKey: String,
    val datapointOption: String?,
    val checked: Boolean,
    val virtualItem: Boolean? = null,
    val durationText: String? = null,
)

/** A multi-control group the datapoint belongs to. */
class McGroup(val groupName: String?)
