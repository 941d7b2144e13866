/*
 * Lets the user pick the weekdays a timer repeats on, using seven checkboxes built in code. The
 * choice is returned to the caller as a seven-character string of '1' and '0', Sunday first.
 */
package com.calverex.smart.scene.condition.timer

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.CheckBox
import android.widget.LinearLayout
import com.calverex.smart.scene.condition.R
import dagger.hilt.android.AndroidEntryPoint
import java.text.DateFormatSymbols

/**
 * The weekdays a timer repeats on, Sunday first; returns them as [RESULT_LOOPS] ("0000000": once).
 */
@AndroidEntryPoint
class TimerOptionActivity : Hilt_TimerOptionActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing extra, or one that is not exactly seven characters long, falls back to no days
        // checked.
        val loops = intent.getStringExtra(EXTRA_LOOPS)?.takeIf { it.length == 7 } ?: "0000000"
        val names = DateFormatSymbols.getInstance().weekdays
        val days = (0 until 7).map { day ->
            CheckBox(this).apply {
                // The weekdays array is indexed from Calendar.SUNDAY, which is 1, so day 0 takes
                // names[1]. For example, loops "1000001" checks Sunday and Saturday.
                text = names[day + 1]
                isChecked = loops[day] == '1'
            }
        }
        setContentView(LinearLayout(this).apply {
            orientation = LinearLayout.VERTICAL
            days.forEach { addView(it) }
            addView(Button(context).apply {
                setText(R.string.save)
                setOnClickListener {
                    // Checkbox order matches string position, so the result keeps the same
                    // Sunday-first layout it was read with.
                    val result = days.joinToString("") { if (it.isChecked) "1" else "0" }
                    setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_LOOPS, result))
                    finish()
                }
            })
        })
    }

    companion object {
        private const val EXTRA_LOOPS = "extra_loops"
        const val RESULT_LOOPS = "result_loops"

        fun intent(context: Context, loops: String): Intent =
            Intent(context, TimerOptionActivity::class.java).putExtra(EXTRA_LOOPS, loops)
    }
}
