/*
 * Validates a scene name typed into a clear-text edit field: it must not be blank and must be at
 * most 60 characters. Errors appear on an optional alert TextView, whose text is swapped and then
 * shaken. When no alert view is given, a toast is shown instead. passVerifyInfoOnCreated checks a
 * finished entry. MaxLengthTextWatcher checks while typing and writes overlong text back to the
 * field cut to 60 characters.
 */
package com.calverex.smart.scene.construct.extension

import android.content.Context
import android.os.IBinder
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.animation.Animation
import android.view.animation.OvershootInterpolator
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.construct.R
import com.calverex.smart.uispecs.component.toast.ThingToast
import com.calverex.smart.widget.common.clearedittext.ThingCommonClearEditText

object SceneCustomInputNameDialogUtil {

    private const val TAG= "SceneCustomInputNameDialogUtil"

    fun passVerifyInfoOnCreated(
        context: Context,
        editText: ThingCommonClearEditText,
        alertTv: TextView?
    ): Boolean {

        // Blank covers empty and whitespace-only names, and this check comes first, so a blank
        // name never reaches the length check.
        if (editText.editTextContent.isBlank()) {
            alertTv?.let {
                alertTv.visibility = View.VISIBLE
                startShakeByPropertyAnim(alertTv, R.string.scene_edit_name_not_empty)
            } ?: run {
                ThingToast.show(context, context.getString(R.string.scene_edit_name_not_empty))
            }
            return false
        }

        // Counts UTF-16 chars, so 60 passes and 61 fails; a character outside the basic plane
        // counts as two.
        val exceed = editText.editTextContent.toCharArray().size > 60
        if (exceed) {
            alertTv?.let {
                alertTv.visibility = View.VISIBLE
                startShakeByPropertyAnim(alertTv, R.string.thing_scene_name_length_exceed_limit)
            } ?: run {
                ThingToast.show(context, context.getString(R.string.thing_scene_name_length_exceed_limit))
            }
            return false
        }
        return true
    }

    /**
     * A view that is not a TextView still shakes, but its text is left unchanged.
     */
    private fun startShakeByPropertyAnim(view: View?, errorStrRes: Int) {
        if (view == null) return
        // 换提示内容
        if (view is TextView) {
            view.text = view.context.getString(errorStrRes)
        }
        //灵动的弹性弹跳动画
        val shakeAnim =
            TranslateAnimation(5.0f, -5.0f, 0f, 0f).apply {
                interpolator = OvershootInterpolator()
                duration = 50
                repeatCount = 3
                repeatMode = Animation.REVERSE
            }
        view.startAnimation(shakeAnim)
    }


    class MaxLengthTextWatcher(
        private val context: Context,
        private val etSceneName: ThingCommonClearEditText,
        private val tvNameAlert: TextView? = null
    ) :
        TextWatcher {
        /**
         * True when the text before the current edit was already over 60 chars.
         */
        private var lengthTrim = false
        /**
         * True when the text after the current edit is over 60 chars; afterTextChanged reads it.
         */
        private var limitExceededAlert = false

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            L.d(TAG,"beforeTextChanged, s.length: ${s?.length}")
            // Runs before onTextChanged, so afterTextChanged sees both the old and the new length
            // state.
            lengthTrim = (s?.length ?: 0) > 60
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            L.d(TAG,"onTextChanged, s.length: ${s?.length}")
            s?.let {
                // Also shows the alert or toast each time the limit is exceeded.
                limitExceededAlert = !verifyWordsLimitOnEditing(context, s, tvNameAlert)
            }
        }

        override fun afterTextChanged(s: Editable?) {
            L.d(TAG,"afterTextChanged")
            s?.let {
                // The alert is hidden only for a non-blank name that is not over the limit and was
                // not over it before the edit.
                if (s.toString().isNotBlank() && !limitExceededAlert && !lengthTrim) {
                    tvNameAlert?.visibility = View.GONE
                    return
                }
                if (limitExceededAlert) {
                    // Keeps the first 60 chars; pasting a 65-char name leaves chars 0 to 59.
                    etSceneName.editTextStr =
                        String(s.toString().toCharArray(0, 60))
                }
            }
        }
    }

    private fun verifyWordsLimitOnEditing(
        context: Context,
        s: CharSequence,
        alert: TextView?
    ): Boolean {
        // The same 60-char limit as the check in passVerifyInfoOnCreated.
        val exceed = s.length > 60
        if (exceed) {
            alert?.let {
                alert.visibility = View.VISIBLE
                startShakeByPropertyAnim(alert, R.string.thing_scene_name_length_exceed_limit)
            } ?: run {
                ThingToast.show(
                    context,
                    context.getString(R.string.thing_scene_name_length_exceed_limit)
                )
            }
            return false
        }
        return true
    }

    private fun hideKeyboard(context: Context, windowToken: IBinder?) {
        windowToken?.let {
            val inputKeyBoard = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputKeyBoard?.hideSoftInputFromWindow(windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }
}
