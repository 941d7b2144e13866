/*
 * Edits when an automation may run. On first creation it loads the pre-condition JSON from the
 * intent into EffectivePeriodViewModel. It then builds the all-day and custom radio buttons, two
 * 24-hour time pickers and seven weekday check boxes from the view model's current values. Each
 * change is written straight back to the view model. Save serialises the view model's built
 * pre-condition with fastjson and sends it either to the RN router service or back as the activity
 * result. The page then finishes.
 */
package com.calverex.smart.scene.construct.extension

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.TimePicker
import androidx.activity.viewModels
import com.alibaba.fastjson.JSON
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.construct.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormatSymbols

/**
 * Sets an automation's effective period: all day, or a start and end time, on chosen weekdays.
 * Saving hands the period (a pre-condition, as JSON) back to the RN page that opened this one, or
 * else as this page's result.
 */
@AndroidEntryPoint
class EffectivePeriodActivity : Hilt_EffectivePeriodActivity() {

    private val viewModel by viewModels<EffectivePeriodViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_effective_period_activity)
        setTitle(R.string.scene_effective_period)
        // This runs only on first creation. After a configuration change the view model still
        // holds the user's edits, and loading again would overwrite them.
        if (savedInstanceState == null) viewModel.loadPreCondition(intent.getStringExtra(EXTRA_PRE_CONDITION))

        val custom = findViewById<View>(R.id.llCustom)
        val rbAllDay = findViewById<RadioButton>(R.id.rbAllDay)
        val rbCustom = findViewById<RadioButton>(R.id.rbCustom)
        // Keeps the two radio buttons opposite by hand and hides the custom-time section for all
        // day. It changes views only, so the click listeners also tell the view model.
        fun showAllDay(allDay: Boolean) {
            rbAllDay.isChecked = allDay
            rbCustom.isChecked = !allDay
            custom.visibility = if (allDay) View.GONE else View.VISIBLE
        }
        showAllDay(viewModel.allDay.value)
        rbAllDay.setOnClickListener { viewModel.setAllDay(true); showAllDay(true) }
        rbCustom.setOnClickListener { viewModel.setAllDay(false); showAllDay(false) }

        bindTime(findViewById(R.id.tpStart), viewModel.start.value, viewModel::setStart)
        bindTime(findViewById(R.id.tpEnd), viewModel.end.value, viewModel::setEnd)

        val days = findViewById<LinearLayout>(R.id.llDays)
        // This array is indexed by Calendar day, which is 1 for Sunday, and its index 0 is unused.
        // Box 0 therefore shows names[1], Sunday, and reads loops[0], which the view model also
        // treats as Sunday.
        val names = DateFormatSymbols.getInstance().weekdays
        for (day in 0 until 7) {
            days.addView(CheckBox(this).apply {
                text = names[day + 1]
                isChecked = viewModel.loops.value[day] == '1'
                // The listener is set after isChecked, so filling in the saved state does not call
                // setDay.
                setOnCheckedChangeListener { _, on -> viewModel.setDay(day, on) }
            })
        }

        findViewById<Button>(R.id.btnSave).setOnClickListener { save() }
    }

    /**
     * Fills the picker from an "HH:mm" string, then reports every change. For example "7:30" gives
     * 7 and 30, and "xx:30" gives hour 0 and minute 30. A string without exactly one colon leaves
     * the picker as it was.
     */
    private fun bindTime(picker: TimePicker, time: String, onChange: (Int, Int) -> Unit) {
        picker.setIs24HourView(true)
        time.split(":").takeIf { it.size == 2 }?.let {
            picker.hour = it[0].toIntOrNull() ?: 0
            picker.minute = it[1].toIntOrNull() ?: 0
        }
        // The listener is attached last, so setting hour and minute above does not call onChange.
        picker.setOnTimeChangedListener { _, hour, minute -> onChange(hour, minute) }
    }

    private fun save() {
        val json = JSON.toJSONString(viewModel.buildPreCondition())
        // When the service is null, nothing is passed back, yet the page still finishes.
        if (intent.getBooleanExtra(EXTRA_FROM_RN, false)) {
            MicroServiceUtil.sceneRnRouterService?.callbackSuccess(KEY_PRECONDITION_ROUTER, json)
        } else {
            // The result uses the same key the page was opened with, so a caller can reopen it
            // with what it got back.
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_PRE_CONDITION, json))
        }
        finish()
    }

    companion object {
        /** The pre-condition, as JSON: the one shown at the start, and the one saved. */
        const val EXTRA_PRE_CONDITION = "extra_pre_condition"
        private const val EXTRA_FROM_RN = "extra_from_rn"
        private const val KEY_PRECONDITION_ROUTER = "key_precondition_router"

        /** Opens the page; with a request code (and an activity) its result comes back to the caller. */
        fun launch(activity: Activity, preConditionJson: String?, fromRN: Boolean, requestCode: Int?) {
            val intent = Intent(activity, EffectivePeriodActivity::class.java)
                .putExtra(EXTRA_PRE_CONDITION, preConditionJson)
                .putExtra(EXTRA_FROM_RN, fromRN)
            if (requestCode != null) activity.startActivityForResult(intent, requestCode) else activity.startActivity(intent)
        }
    }
}
