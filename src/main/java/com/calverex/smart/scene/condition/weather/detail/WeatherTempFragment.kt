/*
 * Shows the temperature part of the weather detail screen: a list of comparison operators and a
 * seek bar for the threshold value, both tied to a WeatherDetailViewModel shared with the host
 * activity. Operator taps and user-driven seek bar moves are written into the view model. The view
 * model's weatherData flow is collected into a WeatherDataCollector that receives this fragment
 * and the operator adapter. The remaining lifecycle overrides forward events to the Sensors
 * analytics fragment tracker after calling the superclass.
 */
package com.calverex.smart.scene.condition.weather.detail

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.calverex.smart.scene.business.util.ConfigUtil
import com.calverex.smart.scene.condition.databinding.WeatherValueTempFragmentBinding
import com.calverex.smart.uispecs.component.SeekBar

/**
 * 温度 fragment
 */
class WeatherTempFragment : Fragment() {

    /**
     * The view model is scoped to the activity, so this fragment shares its instance with anything
     * else in the same activity that requests it.
     */
    private val viewModel: WeatherDetailViewModel by activityViewModels()

    companion object {
        @JvmStatic
        fun newInstance(): WeatherTempFragment {
            return WeatherTempFragment()
        }
    }

    private lateinit var binding: WeatherValueTempFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = WeatherValueTempFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = WeatherValueAdapter { it -> viewModel.changeValueOperator(it) }
        binding.rvWeatherOperator.adapter = adapter

        // seekbar 温度设置
        binding.tvValueUnit.text = ConfigUtil.tempUnitSign
        binding.sbWeatherValue.setIndicatorPopupEnabled(false)
        binding.sbWeatherValue.setOnProgressChangeListener(object : SeekBar.OnProgressChangeListener{
            override fun onProgressChanged(seekBar: SeekBar?, value: Int, fromUser: Boolean) {
                // Progress set from code returns early, so only user drags update the value text
                // and call updateTempValue, and a value set from code is not written back to the
                // view model.
                if(!fromUser){
                    return
                }
                binding.tvValue.text = value.toString()
                viewModel.updateTempValue(value)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar?) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar?) {
            }

        })

        // launchWhenStarted suspends collection while the fragment is below STARTED and resumes it
        // afterwards. The job is cancelled when the fragment's own lifecycle is destroyed.
        lifecycleScope.launchWhenStarted {
            viewModel.weatherData.collect(
                WeatherDataCollector(
                    this@WeatherTempFragment,
                    adapter = adapter
                )
            )
        }
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
