package com.calverex.smart.activator.ui.kit.viewutil

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatCheckBox

/**
 * The box a user ticks to confirm a guide step.
 */
class ConfirmCheckBox @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.checkboxStyle
) : AppCompatCheckBox(context, attrs, defStyleAttr) {

    /** [animate] has no effect: the box changes at once. */
    fun setChecked(checked: Boolean, animate: Boolean) {
        isChecked = checked
    }
}
