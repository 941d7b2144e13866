/*
 * Lists, under a header built in code, the kinds of condition an automation can start from. While
 * the view is started it collects the shared guide view model's conditionItemList and rebuilds
 * every row for each new list. Tapping an enabled row calls createAutomation with that item. The
 * list is loaded again each time the view is created.
 */
package com.calverex.smart.scene.construct.guide

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.construct.R
import dagger.hilt.android.AndroidEntryPoint

/** The guide's automation choice: one row per kind of condition that can start the scene. */
@AndroidEntryPoint
class ConstructConditionFragment : Hilt_ConstructConditionFragment() {
    private val viewModel by activityViewModels<ConstructGuideViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        // Tied to the view's lifecycle, not the fragment's, so the collector ends when this view
        // is destroyed.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.conditionItemList.collect { items ->
                list.removeAllViews()
                items.forEach { item ->
                    list.addView(TextView(requireContext()).apply {
                        setText(item.nameRes)
                        textSize = 15f
                        setPadding(0, 20, 0, 20)
                        // A null disable counts as enabled. A disabled row does not receive
                        // clicks, and createAutomation also refuses such an item.
                        isEnabled = item.disable != true
                        setOnClickListener { viewModel.createAutomation(item) }
                    })
                }
            }
        }
        // Called after the collector is launched. Since conditionItemList is a StateFlow, the
        // collector still gets the newest list whichever runs first.
        viewModel.loadConditionItemList()
        return LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            addView(TextView(context).apply {
                setText(R.string.scene_construct_automation_header)
                textSize = 16f
                setPadding(0, 24, 0, 8)
            })
            addView(list)
        }
    }
}
