/*
 * Holds the timer condition being edited as two StateFlows: the time as "HH:mm" and the repeat
 * days as seven '1' or '0' characters, Sunday first. loadTimer fills them from a timer already in
 * the edited scene and remembers its index. updateTime and updateLoops follow the UI. saveTimer
 * turns both values into a SceneCondition with a readable label and passes it to
 * updateEditConditionUseCase.
 */
package com.calverex.smart.scene.condition.timer

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.calverex.smart.scene.condition.R
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.result.data
import java.text.DateFormatSymbols
import java.util.TimeZone
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * The timer condition of the edited scene: a time of day ("HH:mm") and the weekdays it repeats
 * on, Sunday first ("0000000": once).
 */
class TimerViewModel @Inject constructor(
    private val loadEditSceneUseCase: LoadEditSceneUseCase,
    private val updateEditConditionUseCase: UpdateEditConditionUseCase,
    private val context: Context,
) : ViewModel() {
    private val _time = MutableStateFlow("00:00")
    val time: StateFlow<String> = _time

    private val _loops = MutableStateFlow(ONCE)
    val loops: StateFlow<String> = _loops

    /**
     * Stays null until loadTimer finds a timer condition at its index, so a save without one is
     * sent with a null index.
     */
    private var editIndex: Int? = null

    /** Shows the timer condition at the index of the edited scene (none or -1: a new timer). */
    fun loadTimer(index: Int?) {
        val idx = index?.takeIf { it >= 0 } ?: return
        viewModelScope.launch {
            val condition = loadEditSceneUseCase(Unit).first().data?.conditions?.getOrNull(idx)
                ?.takeIf { it.entityType == TIMER_ENTITY_TYPE } ?: return@launch
            editIndex = idx
            // The time and loops come from the first expr entry; a key that is missing keeps the
            // current value.
            val expr = condition.expr?.firstOrNull() as? Map<*, *> ?: return@launch
            _time.value = expr["time"]?.toString() ?: _time.value
            _loops.value = expr["loops"]?.toString() ?: _loops.value
        }
    }

    fun updateTime(hour: Int, minute: Int) {
        // Pads each part to two digits, so hour 7 and minute 5 give "07:05".
        _time.value = "%02d:%02d".format(hour, minute)
    }

    fun updateLoops(loops: String) {
        _loops.value = loops
    }

    /** Adds the timer to the edited scene, or replaces the one being edited. */
    fun saveTimer() {
        val condition = SceneCondition().apply {
            entityType = TIMER_ENTITY_TYPE
            entitySubIds = "timer"
            // The device's current time zone id is stored alongside the time.
            expr = listOf(mapOf("time" to _time.value, "loops" to _loops.value, "timeZoneId" to TimeZone.getDefault().id))
            // The label puts the days before the time, such as "Mon Fri 07:30" in an English
            // locale.
            exprDisplay = "${loopsText(_loops.value)} ${_time.value}"
        }
        updateEditConditionUseCase(condition to editIndex)
    }

    /**
     * Seven zeros give the once text and seven ones the every-day text. Any other string lists the
     * short names of the checked days, so "0100010" gives Monday's and Friday's short names joined
     * by a space.
     */
    private fun loopsText(loops: String): String = when {
        loops == ONCE -> context.getString(R.string.scene_timer_once)
        loops.all { it == '1' } -> context.getString(R.string.scene_timer_every_day)
        else -> {
            val names = DateFormatSymbols.getInstance().shortWeekdays
            loops.mapIndexedNotNull { day, on -> names[day + 1].takeIf { on == '1' } }.joinToString(" ")
        }
    }

    private companion object {
        const val ONCE = "0000000"

        /** The condition type of a timer. */
        const val TIMER_ENTITY_TYPE = 6
    }
}
