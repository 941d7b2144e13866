/*
 * Runs when the dialog is shown: takes the plain edit text inside the name field, requests focus
 * on it, and asks the activity's input method service to show the keyboard for it.
 */
package com.calverex.smart.scene.construct.detail

import android.content.Context
import android.content.DialogInterface
import android.view.inputmethod.InputMethodManager
import com.calverex.smart.scene.construct.databinding.SceneNameCreateDialogViewBinding

/** The create-name dialog opens with its name field focused and the keyboard up. */
internal class CreateNameShowListener(
    private val customView: SceneNameCreateDialogViewBinding,
    private val activity: SceneDetailActivity,
) : DialogInterface.OnShowListener {
    override fun onShow(dialog: DialogInterface?) {
        // With no inner edit text, nothing is focused and no keyboard is requested.
        val editText = customView.etSceneName.editText ?: return
        editText.requestFocus()
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, 0)
    }
}
