/*
 * Backs a screen where the user picks one datapoint of a device as a scene condition and sets its
 * option, operator or value. The datapoint list for a device goes into _datapointList. One entry
 * becomes the editable _datapointDetail, either taken straight from that list or matched against a
 * condition already in the scene being edited. Update methods change _datapointDetail, and
 * saveDeviceCondition turns it into a SceneCondition for the edit use cases. For temperature
 * datapoints, loading fills three range lists and swaps the stored value for a position in them,
 * and saving maps that position back. Because of this, a temperature datapoint must be loaded
 * through getDatapointDetail before it is saved.
 */
package com.calverex.smart.scene.device.datapoint

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.calverex.scene.core.bean.ConditionBase
import com.calverex.scene.core.protocol.b.usualimpl.DeviceConditionBuilder
import com.calverex.smart.api.MicroContext
import com.calverex.smart.scene.business.util.ConfigUtil
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.business.util.TempUtil
import com.calverex.smart.scene.business.util.TimeUtil
import com.calverex.smart.scene.core.whileViewSubscribed
import com.calverex.smart.scene.core.domain.device.LoadConditionDeviceDpListByGenreUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditStatusConditionsUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditStatusConditionUseCase
import com.calverex.smart.scene.device.R
import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import com.calverex.smart.scene.model.constant.DatapointType
import com.calverex.smart.scene.model.device.DeviceConditionData
import com.calverex.smart.scene.model.device.OtherTypeData
import com.calverex.smart.scene.model.device.ValueTypeData
import com.calverex.smart.scene.model.result.getData
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Every load goes through the device datapoint use case, keyed by a device id paired with a
 * condition genre. The edit use cases supply existing conditions and receive the saved one.
 */
class ConditionDatapointListViewModel @Inject constructor(
    private val loadConditionDeviceDpListByGenreUseCase: LoadConditionDeviceDpListByGenreUseCase,
    private val loadEditSceneUseCase: LoadEditSceneUseCase,
    private val loadEditStatusConditionsUseCase: LoadEditStatusConditionsUseCase,
    private val updateEditConditionUseCase: UpdateEditConditionUseCase,
    private val updateEditStatusConditionUseCase: UpdateEditStatusConditionUseCase
) : ViewModel() {

    /**
     * Holds the full datapoint list of the current device, replaced as a whole by
     * loadDatapointList.
     */
    private val _datapointList = MutableStateFlow<List<DeviceConditionData>>(listOf())
    /**
     * Reduces each datapoint to its name paired with the name of its first mcGroups group, which
     * is null when mcGroups is null or empty. It only collects upstream while the view is
     * subscribed and starts as an empty list.
     */
    val datapointList = _datapointList.map { list ->
        list.map { it.datapointName to it.mcGroups?.firstOrNull()?.groupName }
    }.stateIn(
        scope = viewModelScope,
        started = whileViewSubscribed,
        initialValue = listOf()
    )
    /**
     * The single editable datapoint, null until a load succeeds. Every update method below does
     * nothing while it is null.
     */
    private val _datapointDetail = MutableStateFlow<DeviceConditionData?>(null)
    val datapointDetail: StateFlow<DeviceConditionData?> = _datapointDetail

    /**
     * A conflated channel keeps only the latest unsent navigation event. receiveAsFlow hands each
     * event to exactly one collector.
     */
    private val _navigationCal = Channel<CalTypeNav>(Channel.CONFLATED)
    val navigationCal: Flow<CalTypeNav>
        get() = _navigationCal.receiveAsFlow()

    /**
     * Set from TempUtil.getShowTempUnit when a temperature datapoint is loaded.
     * saveDeviceCondition falls back to ConfigUtil.tempUnitSign while it is null.
     */
    var showTempUnit: String? = null
    /**
     * Set alongside the range lists. saveDeviceCondition reads the scale into a local of the same
     * name instead of using this field.
     */
    var dpScale: Int? = null

    /**
     * Position of the condition being edited, set only by dealConditionList. It stays null when
     * the detail came from a device's own list and is passed with the condition to the update use
     * cases.
     */
    private var editIndex: Int? = null

    /**
     * Third list from TempUtil.generateTempValueList, replaced together with the other two range
     * lists.
     */
    var tempConvertWithScaleRangeList: List<String>? = null

    /**
     * saveDeviceCondition indexes the origin and convert lists with the same position, so both are
     * treated as parallel to the picker positions.
     */
    var tempOriginRangeList: List<Int>? = null
    var tempConvertRangeList: List<Int>? = null

    /**
     * A null result from the use case becomes an empty list, so a failed load clears the list
     * instead of keeping the old one.
     */
    fun loadDatapointList(deviceId: String, conditionGenre: Int = CONDITION_STYLE_TRIGGER) {
        viewModelScope.launch {
            val list = loadConditionDeviceDpListByGenreUseCase(deviceId to conditionGenre).getData().orEmpty()
            _datapointList.emit(list)
        }
    }

    /**
     * Keeps the option list single-choice: the checked entry is unchecked, then the entry whose
     * key matches is checked. If no key matches, nothing stays checked. The newly checked entry is
     * built without virtualItem, so it gets whatever default OtherTypeData gives.
     */
    fun updateOtherDatapoint(datapointKey: String) {
        _datapointDetail.value?.let { originData ->
            val dataList = originData.otherTypeData?.toMutableList()
            dataList?.firstOrNull { it.checked }?.let {
                dataList[dataList.indexOf(it)] = OtherTypeData(
                    datapointKey = it.datapointKey,
                    datapointOption = it.datapointOption,
                    checked = false,
                    virtualItem = it.virtualItem
                )
            }
            dataList?.firstOrNull { it.datapointKey == datapointKey }?.let {
                dataList[dataList.indexOf(it)] = OtherTypeData(
                    datapointKey = it.datapointKey,
                    datapointOption = it.datapointOption,
                    checked = true
                )
            }
            // A new object with a copied option list is assigned so collectors of the StateFlow
            // receive the change. A null otherTypeData stays null.
            _datapointDetail.value = DeviceConditionData(
                deviceId = originData.deviceId,
                datapointType = originData.datapointType,
                datapointId = originData.datapointId,
                datapointName = originData.datapointName,
                deviceIcon = originData.deviceIcon,
                valueTypeData = originData.valueTypeData,
                otherTypeData = dataList,
                entityType = originData.entityType,
                extraInfo = originData.extraInfo,
                mcGroups = originData.mcGroups
            )
        }
    }

    /**
     * Unchecks the current option. Only when the datapoint's calType is "duration" does it check
     * the virtual entry with the given key and store the time window. For any other calType the
     * call leaves nothing checked.
     */
    fun updateCalTypeDatapoint(datapointKey: String, timeWindow: Long? = null) {
        _datapointDetail.value?.let { originData ->
            val dataList = originData.otherTypeData?.toMutableList()

            dataList?.firstOrNull { it.checked }?.let {
                dataList[dataList.indexOf(it)] = OtherTypeData(
                    datapointKey = it.datapointKey,
                    datapointOption = it.datapointOption,
                    checked = false,
                    virtualItem = it.virtualItem
                )
            }
            if ("duration" == originData.extraInfo?.calType) {
                // This mutates the shared extraInfo in place, so the previous detail object sees
                // the new window too. A null timeWindow is stored as 0.
                originData.extraInfo?.timeWindow = timeWindow ?: 0
                dataList?.firstOrNull { it.datapointKey == datapointKey && it.virtualItem == true }
                    ?.let {
                        // Positional arguments: key, option, checked = true, virtualItem = true,
                        // then the display text of the window. For example, timeWindow 90 passes
                        // TimeUtil.secondToShowText(90).
                        dataList[dataList.indexOf(it)] = OtherTypeData(
                            it.datapointKey,
                            it.datapointOption,
                            true,
                            true,
                            TimeUtil.secondToShowText(
                                timeWindow?.toInt() ?: 0
                            )
                        )
                    }
            }
            _datapointDetail.value = DeviceConditionData(
                deviceId = originData.deviceId,
                datapointType = originData.datapointType,
                datapointId = originData.datapointId,
                datapointName = originData.datapointName,
                deviceIcon = originData.deviceIcon,
                valueTypeData = originData.valueTypeData,
                otherTypeData = dataList,
                entityType = originData.entityType,
                extraInfo = originData.extraInfo,
                mcGroups = originData.mcGroups
            )
        }
    }

    /**
     * Operators are pairs of a symbol and a selected flag, kept single-choice. For example,
     * [(">",true),("<",false)] with "<" becomes [(">",false),("<",true)]. An unknown symbol leaves
     * none selected.
     */
    fun changeValueOperator(operator: String) {
        _datapointDetail.value?.let { originData ->
            val operators = originData.valueTypeData?.operators?.toMutableList()
            operators?.firstOrNull { entry -> entry.second == true }?.let { selected ->
                operators[operators.indexOf(selected)] = Pair(selected.first, false)
            }
            operators?.firstOrNull { entry -> entry.first == operator }?.let { target ->
                operators[operators.indexOf(target)] = Pair(target.first, true)
            }
            _datapointDetail.value = DeviceConditionData(
                deviceId = originData.deviceId,
                datapointType = originData.datapointType,
                datapointId = originData.datapointId,
                datapointName = originData.datapointName,
                deviceIcon = originData.deviceIcon,
                valueTypeData = originData.valueTypeData?.let {
                    // Only the operator list changes. A null valueTypeData stays null, and the
                    // unused operator copy is discarded.
                    ValueTypeData(
                        value = it.value,
                        operators = operators ?: emptyList(),
                        unit = it.unit,
                        min = it.min,
                        scale = it.scale,
                        max = it.max,
                        step = it.step
                    )
                },
                otherTypeData = originData.otherTypeData,
                entityType = originData.entityType,
                extraInfo = originData.extraInfo,
                mcGroups = originData.mcGroups
            )
        }
    }

    /**
     * Builds the condition from the current detail and hands it to the edit use cases. It returns
     * silently when there is no detail or DeviceUtil cannot find the device.
     */
    fun saveDeviceCondition(
        display: String? = null,
        conditionGenre: Int = CONDITION_STYLE_TRIGGER
    ) {
        viewModelScope.launch {
            val data = _datapointDetail.value ?: return@launch
            val device = DeviceUtil.getDevice(data.deviceId) ?: return@launch
            // The checked option, which is null for value datapoints or when nothing is checked.
            val type = data.otherTypeData?.firstOrNull { it.checked }
            val isTemp =
                TempUtil.isTempUnit(
                    (data.valueTypeData?.unit ?: "")
                )
            // For example, with tempOriginRangeList [160, 165, 170] and stored position 2, the
            // builder receives 170.
            val value = if (isTemp) {
                // For temperature units the stored value is a position in the range lists, so it
                // is mapped back to the original datapoint value here. When tempOriginRangeList is
                // null or has no entry at that position, the value passed to the builder is null.
                tempOriginRangeList?.getOrNull(data.valueTypeData?.value ?: 0)
            } else {
                data.valueTypeData?.value
            }
            // A duration datapoint whose checked option is the virtual entry is saved with entity
            // type 13. This is written into the detail object itself, so it persists if the user
            // saves again.
            val needAuto = "duration" == data.extraInfo?.calType && true == type?.virtualItem
            if (needAuto) {
                data.entityType = 13
            }
            // A null entityType is built as 1.
            val builder = DeviceConditionBuilder(
                data.deviceId,
                data.datapointId.toString(),
                data.entityType ?: 1,
                data,
                value
            )
            // The convert map pairs the display unit with the converted value at the stored
            // position, and the datapoint's own unit with the original value. Missing lists or
            // positions give 0.
            if (TempUtil.isTempUnit(data.valueTypeData?.unit)) {
                val unit = TempUtil.getTempUnitBySign(showTempUnit ?: ConfigUtil.tempUnitSign)
                val originUnit = TempUtil.getTempUnitBySign(data.valueTypeData?.unit ?: "")
                val dpScale = data.valueTypeData?.scale ?: 0
                builder
                    .setConvertTemp(
                        mapOf(
                            TempUtil.getTempUnitBySign(
                                showTempUnit
                                    ?: ConfigUtil.tempUnitSign
                            )
                                    to (tempConvertRangeList?.getOrNull(data.valueTypeData?.value ?: 0)
                                ?: 0),
                            TempUtil.getTempUnitBySign(
                                data.valueTypeData?.unit
                                    ?: ConfigUtil.tempUnitSign
                            )
                                    to (tempOriginRangeList?.getOrNull(data.valueTypeData?.value ?: 0)
                                ?: 0)
                        )
                    )
                    .setTempUnit(unit)
                    .setOriginTempUnit(originUnit)
                    .setDpScale(dpScale)
            }
            // Uses the time window stored earlier by updateCalTypeDatapoint, or 0 when none was
            // set.
            if (needAuto) {
                builder.setCalType("duration")
                builder.setTimeWindow(data.extraInfo?.timeWindow ?: 0)
            }
            // For entity type 7, the checked option's key is passed as the delay time, or an empty
            // string when nothing is checked.
            if (data.entityType == 7) {
                builder.setDelayTime(type?.datapointKey ?: "")
            }
            // Value datapoints show the caller's display text. Raw and string datapoints show only
            // the name. Others show "name:option", or for the duration case the name followed by a
            // quote, the localized duration label and the formatted window.
            val exprDisplay = when (data.datapointType) {
                DatapointType.DATAPOINT_TYPE_VALUE -> {
                    display ?: ""
                }
                DatapointType.DATAPOINT_TYPE_RAW,DatapointType.DATAPOINT_TYPE_STRING -> {
                    data.datapointName
                }
                else -> {
                    if (needAuto)
                        "${data.datapointName}\"${
                            MicroContext.getApplication().getString(R.string.thing_scene_dp_duration)
                        }: ${
                            TimeUtil.secondToShowText(data.extraInfo?.timeWindow?.toInt() ?: 0)
                        }"
                    else "${data.datapointName}:${type?.datapointOption}"
                }
            }
            val condition = SceneCondition(builder.build() as ConditionBase)
            condition.entityName = device.name
            // The datapoint id is stored as text, and dealConditionList later parses it back with
            // toLong to find this datapoint again.
            condition.entitySubIds = data.datapointId.toString()
            condition.iconUrl = device.iconUrl
            condition.exprDisplay = exprDisplay
            // Non-trigger genres only update the status conditions. Triggers also notify both
            // router services under the create key and the edit key with the same JSON. A null
            // service is skipped.
            if (conditionGenre != CONDITION_STYLE_TRIGGER) {
                updateEditStatusConditionUseCase(condition to editIndex)
            } else {
                updateEditConditionUseCase(condition to editIndex)
                val map = mapOf("condition" to condition)
                MicroServiceUtil.rnRouterService?.callbackSuccess(
                    "key_create_condition_router",
                    JSON.toJSONString(map)
                )
                MicroServiceUtil.sceneRnRouterService?.callbackSuccess(
                    "key_create_condition_router",
                    JSON.toJSONString(map)
                )
                MicroServiceUtil.rnRouterService?.callbackSuccess(
                    "key_edit_condition_router",
                    JSON.toJSONString(map)
                )
                MicroServiceUtil.sceneRnRouterService?.callbackSuccess(
                    "key_edit_condition_router",
                    JSON.toJSONString(map)
                )
            }
        }
    }

    /**
     * Replaces only the value and keeps everything else. For temperature datapoints the value is a
     * position in the range lists, not a raw reading.
     */
    fun updateValueData(value: Int) {
        _datapointDetail.value?.let { originData ->
            _datapointDetail.value = DeviceConditionData(
                deviceId = originData.deviceId,
                datapointType = originData.datapointType,
                datapointId = originData.datapointId,
                datapointName = originData.datapointName,
                deviceIcon = originData.deviceIcon,
                valueTypeData = originData.valueTypeData?.let {
                    ValueTypeData(
                        value = value,
                        operators = it.operators,
                        unit = it.unit,
                        min = it.min,
                        scale = it.scale,
                        max = it.max,
                        step = it.step
                    )
                },
                otherTypeData = originData.otherTypeData,
                entityType = originData.entityType,
                extraInfo = originData.extraInfo,
                mcGroups = originData.mcGroups
            )
        }
    }

    /**
     * Mutates the value in place without assigning a new detail, so the StateFlow emits nothing.
     * Later reads such as saveDeviceCondition still see the change.
     */
    fun updateTimeValueData(value: Int) {
        _datapointDetail.value?.let { originData ->
            originData.valueTypeData?.value = value
        }
    }

    /**
     * A null or negative index does nothing. Without a deviceId, the index selects a condition of
     * the scene being edited, with triggers and status conditions read from different use cases.
     * With a deviceId, it selects a datapoint of that device.
     */
    fun getDatapointDetail(
        deviceId: String? = null,
        index: Int? = null,
        conditionGenre: Int = CONDITION_STYLE_TRIGGER
    ) {
        viewModelScope.launch {
            index?.let { idx ->
                if (idx < 0) return@launch
                if (deviceId == null) {
                    if (conditionGenre == CONDITION_STYLE_TRIGGER) {
                        // collect suspends for as long as the use case's flow emits. Each emission
                        // re-runs dealConditionList and rebuilds the detail.
                        loadEditSceneUseCase(Unit).collect {
                            it.getData()?.conditions?.let { conditions ->
                                dealConditionList(conditions, idx, conditionGenre)
                            }
                        }
                    } else {
                        loadEditStatusConditionsUseCase(Unit).collect {
                            it.getData()?.conditions?.let { conditions ->
                                dealConditionList(conditions, idx, conditionGenre)
                            }
                        }
                    }
                } else {
                    var list = loadConditionDeviceDpListByGenreUseCase(
                        deviceId to conditionGenre
                    ).getData().orEmpty()
                    // An index past the end leaves the previous detail in place.
                    if (list.size > idx) {
                        list[idx].let {
                            if (it.datapointType == DatapointType.DATAPOINT_TYPE_VALUE &&
                                TempUtil.isTempUnit(it.valueTypeData?.unit ?: "")
                            ) {
                                it.valueTypeData?.let { valueTypeData ->
                                    showTempUnit = TempUtil.getShowTempUnit(deviceId)
                                    // Returns the original, converted and scaled-text lists as one
                                    // triple, built from the datapoint's range and the unit the
                                    // device is shown in.
                                    val temp = TempUtil.generateTempValueList(
                                        valueTypeData.min,
                                        valueTypeData.max,
                                        valueTypeData.step,
                                        valueTypeData.scale,
                                        valueTypeData.unit,
                                        showTempUnit!!
                                    )
                                    tempOriginRangeList = temp.first
                                    tempConvertRangeList = temp.second
                                    tempConvertWithScaleRangeList = temp.third
                                    dpScale = valueTypeData.scale
                                    // From here on valueTypeData.value holds a position in
                                    // tempOriginRangeList, not the raw datapoint value. A raw
                                    // value that is not one of the generated steps takes the first
                                    // step, the one the picker shows.
                                    valueTypeData.value =
                                        tempOriginRangeList!!.indexOf(valueTypeData.value).coerceAtLeast(0)
                                }
                            }
                            // Assigned only after the temperature conversion, so collectors never
                            // see the raw value.
                            _datapointDetail.value = it
                        }
                    }
                }
            }
        }
    }

    /**
     * Finds the device datapoint behind an existing condition and replays the condition's
     * expression onto it through the update methods.
     */
    private suspend fun dealConditionList(
        conditionList: List<SceneCondition>,
        idx: Int,
        conditionGenre: Int
    ) {
        // An index past the end of the list leaves both editIndex and the detail unchanged.
        if (conditionList.size <= idx) return
        editIndex = idx
        val condition = conditionList[idx]
        var list =
            loadConditionDeviceDpListByGenreUseCase(
                condition.entityId to conditionGenre
            ).getData().orEmpty()
        // The datapoint is matched by the id saved as entitySubIds. A non-numeric entitySubIds
        // throws NumberFormatException. If no datapoint matches, the detail is not replaced.
        list.firstOrNull { it.datapointId == condition.entitySubIds.toLong() }
            ?.let {
                // Assigned first because updateValueData, changeValueOperator and the option
                // updates all read _datapointDetail.value and do nothing while it is null.
                _datapointDetail.value = it
                if (it.datapointType == DatapointType.DATAPOINT_TYPE_VALUE &&
                    TempUtil.isTempUnit(it.valueTypeData?.unit ?: "")
                ) {
                    it.valueTypeData?.let { valueTypeData ->
                        showTempUnit = TempUtil.getShowTempUnit(condition.entityId)
                        val temp = TempUtil.generateTempValueList(
                            valueTypeData.min,
                            valueTypeData.max,
                            valueTypeData.step,
                            valueTypeData.scale,
                            valueTypeData.unit,
                            showTempUnit!!
                        )
                        tempOriginRangeList = temp.first
                        tempConvertRangeList = temp.second
                        tempConvertWithScaleRangeList = temp.third
                        dpScale = valueTypeData.scale
                        // A temperature expression is read as [left, operator, raw value]. For
                        // example, [x, ">", 170] with origin list [160, 165, 170] sets position 2
                        // and selects ">". A value not in the list takes position 0.
                        val ruleExpr = condition.expr[0] as List<*>?
                        if (ruleExpr != null && ruleExpr.size == 3) {
                            updateValueData(
                                value = tempOriginRangeList!!.indexOf(ruleExpr[2] as Int).coerceAtLeast(0)
                            )
                            changeValueOperator(ruleExpr[1].toString())
                        }
                    }
                } else {
                    // Expressions of three or more items carry the operator or option key at
                    // position 2. Value datapoints take the operator and then the integer value,
                    // with non-integer text giving 0.
                    val ruleExpr = condition.expr?.firstOrNull() as List<*>?
                    if (ruleExpr != null && ruleExpr.size > 2) {
                        if (it.datapointType == DatapointType.DATAPOINT_TYPE_VALUE) {
                            changeValueOperator(ruleExpr[1].toString())
                            updateValueData(
                                value = ruleExpr[2].toString().toIntOrNull() ?: 0
                            )
                        } else if ("duration" == it.extraInfo?.calType &&
                            13 == condition.entityType
                        ) {
                            // In the duration form the option key sits inside the first item: its
                            // first element's third entry.
                            val value =
                                ((ruleExpr[0] as List<Any?>)[0] as List<*>?)!![2].toString()
                            updateCalTypeDatapoint(
                                datapointKey = value,
                                timeWindow = condition.extraInfo?.timeWindow
                            )
                        } else {
                            // Any other datapoint takes the third item as the key of the option to
                            // check.
                            updateOtherDatapoint(
                                datapointKey = ruleExpr[2].toString()
                            )
                        }
                    } else if ((it.datapointType == DatapointType.DATAPOINT_TYPE_RAW ||
                            it.datapointType == DatapointType.DATAPOINT_TYPE_STRING)
                        && ruleExpr != null && !ruleExpr.isEmpty()
                    ) {
                        // The datapoint key follows the "$dp" marker in the expression
                        updateOtherDatapoint(
                            datapointKey = ruleExpr[0].toString().split("\$dp")[1]
                        )
                    }
                }
            }
    }

    /**
     * trySend on a conflated channel never suspends and replaces any event not yet received.
     */
    fun gotoCalTypeFragment(datapointKey: String) {
        _navigationCal.trySend(
            CalTypeNav.CalTypePir(datapointKey) as CalTypeNav
        )
    }
}
