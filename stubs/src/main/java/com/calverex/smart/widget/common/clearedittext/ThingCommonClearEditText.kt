// Stand-in for the platform widget kit's clearable text field: an EditText with a clear button,
// reached through its text, focus and change listeners.
package com.calverex.smart.widget.common.clearedittext

import android.content.Context
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

open class ThingCommonClearEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    val editText: EditText? = EditText(context)
    private val clear = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        clear.text = "×"
        clear.setPadding(16, 0, 16, 0)
        clear.setOnClickListener { editText?.setText("") }
        addView(clear, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
    }

    val editTextContent: String
        get() = editText?.text?.toString() ?: ""

    fun setEditTextStr(text: String) {
        editText?.setText(text)
        editText?.setSelection(editText.length())
    }

    /** The text as a property, as Kotlin callers write it for the kit's Java setter. */
    var editTextStr: String
        get() = editTextContent
        @JvmName("setEditTextStrProperty") set(value) = setEditTextStr(value)

    fun setEnable(enable: Boolean) {
        editText?.isEnabled = enable
        clear.isEnabled = enable
    }

    fun addEditTextChangedListener(watcher: TextWatcher) {
        editText?.addTextChangedListener(watcher)
    }

    fun setEditTextFocusChangeListener(listener: View.OnFocusChangeListener) {
        editText?.onFocusChangeListener = listener
    }
}
