/*
 * A single text view fills the dialog, and tapping it only dismisses the dialog; newInstance takes
 * no arguments.
 */
package com.calverex.smart.scene.home.widget

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calverex.smart.scene.home.R
import dagger.hilt.android.AndroidEntryPoint

/** The scene page's guide as a dialog: the offer to create a first scene. */
@AndroidEntryPoint
class GuideDialogFragment : Hilt_GuideDialogFragment() {

    companion object {
        fun newInstance() = GuideDialogFragment()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply {
            // These are raw pixels, not dp, so the padding looks smaller on denser screens.
            setPadding(48, 48, 48, 48)
            setText(R.string.scene_guide_add_scene)
            setOnClickListener { dismiss() }
        }
}
