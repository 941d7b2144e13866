package com.calverex.smart.scene.construct.zigbee

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.calverex.smart.scene.construct.R

/** Shown while the scene's Zigbee gateway checks the scene; it can't be dismissed by the user. */
class SceneValidatingDialogFragment : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        isCancelable = false
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.scene_zigbee_validating)
            .create()
    }
}
