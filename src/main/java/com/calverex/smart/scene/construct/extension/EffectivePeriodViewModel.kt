package com.calverex.smart.scene.construct.extension

import androidx.lifecycle.ViewModel
import com.alibaba.fastjson.JSON
import com.calverex.smart.scene.core.domain.condition.LocateCityByCoordinateUseCase
import com.calverex.smart.scene.core.domain.edit.FamilySettingUseCase
import com.calverex.smart.scene.core.domain.extension.LocateCityByCityIdUseCase
import com.calverex.smart.scene.model.condition.PreCondition
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The effective period of an automation (its "timeCheck" pre-condition): all day or from a start
 * to an end time ("HH:mm"), on the weekdays of its loops (Sunday first, "1111111": every day), in
 * the phone's time zone. The city use cases are handed over by the app's Hilt component; the
 * period needs no city.
 */
@HiltViewModel
class EffectivePeriodViewModel @Inject constructor(
    private val locateCityByCoordinateUseCase: LocateCityByCoordinateUseCase,
    private val locateCityByCityIdUseCase: LocateCityByCityIdUseCase,
    private val familySettingUseCase: FamilySettingUseCase,
) : ViewModel() {
    private val _allDay = MutableStateFlow(true)
    val allDay: StateFlow<Boolean> = _allDay

    private val _start = MutableStateFlow(DEFAULT_START)
    val start: StateFlow<String> = _start

    private val _end = MutableStateFlow(DEFAULT_END)
    val end: StateFlow<String> = _end

    private val _loops = MutableStateFlow(EVERY_DAY)
    val loops: StateFlow<String> = _loops

    private var preConditionId: String? = null

    /** Shows the period of the pre-condition given as JSON; none or unreadable JSON keeps all day. */
    fun loadPreCondition(json: String?) {
        val preCondition = try {
            json?.takeIf { it.isNotEmpty() }?.let { JSON.parseObject(it, PreCondition::class.java) }
        } catch (e: Exception) {
            null
        } ?: return
        preConditionId = preCondition.id
        val expr = preCondition.expr.orEmpty()
        _allDay.value = expr["timeInterval"] != CUSTOM
        expr["start"]?.toString()?.let { _start.value = it }
        expr["end"]?.toString()?.let { _end.value = it }
        expr["loops"]?.toString()?.takeIf { it.length == 7 }?.let { _loops.value = it }
    }

    fun setAllDay(allDay: Boolean) {
        _allDay.value = allDay
    }

    fun setStart(hour: Int, minute: Int) {
        _start.value = "%02d:%02d".format(hour, minute)
    }

    fun setEnd(hour: Int, minute: Int) {
        _end.value = "%02d:%02d".format(hour, minute)
    }

    /** Turns the weekday (0: Sunday) on or off. */
    fun setDay(day: Int, on: Boolean) {
        _loops.value = _loops.value.toCharArray().also { it[day] = if (on) '1' else '0' }.concatToString()
    }

    /** The period as the scene keeps it. */
    fun buildPreCondition(): PreCondition = PreCondition().apply {
        id = preConditionId
        condType = "timeCheck"
        expr = linkedMapOf(
            "timeInterval" to if (_allDay.value) ALL_DAY else CUSTOM,
            "start" to if (_allDay.value) DEFAULT_START else _start.value,
            "end" to if (_allDay.value) DEFAULT_END else _end.value,
            "loops" to _loops.value,
            "timeZoneId" to TimeZone.getDefault().id,
        )
    }

    companion object {
        private const val ALL_DAY = "allDay"
        private const val CUSTOM = "custom"
        private const val DEFAULT_START = "00:00"
        private const val DEFAULT_END = "23:59"
        private const val EVERY_DAY = "1111111"
    }
}
