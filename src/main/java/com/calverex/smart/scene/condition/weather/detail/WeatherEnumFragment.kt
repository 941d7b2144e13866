/*
 * Shows the states in a RecyclerView built in code and fed from the activity's shared view model.
 * A tap checks the state there and, for sunrise or sunset, opens the offset dialog.
 */
package com.calverex.smart.scene.condition.weather.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.hilt.android.AndroidEntryPoint

/**
 * The states of a weather kind (sunny, humid, sunrise ...), one checked; checking sunrise or
 * sunset asks for the offset from it.
 */
@AndroidEntryPoint
class WeatherEnumFragment : Hilt_WeatherEnumFragment() {
    private val viewModel: WeatherDetailViewModel by activityViewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val adapter = WeatherEnumAdapter { subType ->
            viewModel.checkWeatherType(subType)
            // The state is checked before the dialog opens because the dialog reads its starting
            // value from the checked state's sunTimer.
            if (subType in SUN_TYPES) {
                SunTimerDialogFragment().show(parentFragmentManager, SunTimerDialogFragment.TAG)
            }
        }
        // Tied to the view's lifecycle, so collection pauses while the fragment is stopped and
        // ends with its view.
        viewLifecycleOwner.lifecycleScope.launchWhenStarted {
            viewModel.weatherData.collect { adapter.submitList(it?.enumList.orEmpty()) }
        }
        return RecyclerView(requireContext()).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        }
    }
}
