package com.calverex.smart.activator.search.result.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * The pairing steps in a column, each with a line below it but the last: step views and lines
 * alternate, so step n of [setCurrentStep] counts both (1, 3 and 5 are the three steps).
 */
class StepGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    class StepData(@DrawableRes val icon: Int, @StringRes val text: Int)

    init {
        orientation = VERTICAL
    }

    fun setStepData(steps: List<StepData>) {
        removeAllViews()
        steps.forEachIndexed { index, step ->
            if (index > 0) {
                addView(View(context), LayoutParams(2.dp().toInt(), 16.dp().toInt()).apply { marginStart = 11.dp().toInt() })
            }
            addView(TextView(context).apply {
                setText(step.text)
                gravity = Gravity.CENTER_VERTICAL
                compoundDrawablePadding = 8.dp().toInt()
                setCompoundDrawablesRelativeWithIntrinsicBounds(step.icon, 0, 0, 0)
            })
        }
        setCurrentStep(0)
    }

    /** The first [step] children are reached: shown full, the rest faded. */
    fun setCurrentStep(step: Int) {
        for (i in 0 until childCount) {
            getChildAt(i).isSelected = i < step
            getChildAt(i).alpha = if (i < step) 1f else 0.4f
        }
    }
}
