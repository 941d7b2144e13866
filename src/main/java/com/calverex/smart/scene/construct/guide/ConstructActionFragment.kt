/*
 * Builds, in code, a header and a single button that starts a tap-to-run scene by calling
 * createManual.
 */
package com.calverex.smart.scene.construct.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.calverex.smart.scene.construct.R
import dagger.hilt.android.AndroidEntryPoint

/** The guide's tap-to-run choice: a scene run by a tap, with no condition. */
@AndroidEntryPoint
class ConstructActionFragment : Hilt_ConstructActionFragment() {
    /**
     * activityViewModels ties this to the host activity's instance. The navigation that
     * createManual sends is therefore the one ConstructGuideActivity collects.
     */
    private val viewModel by activityViewModels<ConstructGuideViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                setText(R.string.scene_construct_manual_header)
                textSize = 16f
                // Padding is given in raw pixels.
                setPadding(0, 24, 0, 8)
            })
            addView(Button(context).apply {
                setText(R.string.scene_construct_manual)
                setOnClickListener { viewModel.createManual() }
            })
        }
}
