/*
 * Shows a list of weather condition types and lets the user pick one to open its detail screen.
 * The condition genre from the launching intent is passed both to the view model's load call and
 * to the detail launch. Each list emitted by the view model's weatherList flow replaces the
 * adapter's list. Tapping a row either opens the weather detail through the condition service or,
 * for a conflicting row, shows a toast. When the detail screen returns RESULT_OK, this screen
 * closes too.
 */
package com.calverex.smart.scene.condition.weather

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.app.Activity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.business.util.AnalysisUtil
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.condition.R
import com.calverex.smart.scene.condition.databinding.WeatherListActivityBinding
import com.calverex.smart.scene.core.getWeatherType
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import com.calverex.smart.uispecs.component.ProgressUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WeatherListActivity : Hilt_WeatherListActivity() {

    private lateinit var binding: WeatherListActivityBinding

    private val viewModel by viewModels<WeatherListViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = WeatherListActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the caller set no extra, the genre defaults to CONDITION_STYLE_TRIGGER.
        val conditionGenre = intent.getIntExtra(EXTRA_CONDITION_GENRE, CONDITION_STYLE_TRIGGER)

        // The load runs only once the activity reaches STARTED, so the list is requested after the
        // screen becomes visible.
        lifecycleScope.launchWhenStarted {
            viewModel.loadWeatherListData(conditionGenre)
        }

        // The launcher is registered inside onCreate because the Activity Result API requires
        // registration before the activity is STARTED. A RESULT_OK from the detail screen finishes
        // this list as well, so the user returns straight to the caller.
        val resultLaunch =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK) {
                    finish()
                }
            }

        binding.toolbar.setTitle(R.string.scene_weather_change).setToolbarBackgroundColor(0)
            .hideTitleBarLine().addBackAction {
                finish()
            }
        val weatherListAdapter =
            WeatherListAdapter() { weatherType: String, isConflict: Boolean ->
                if (!isConflict) {
                    // Logs an analytics event with the tapped type converted by getWeatherType as
                    // the position value.
                    AnalysisUtil.eventMap(
                        "thing_rj6nv24u0nz0nmgxcsd5uoo97t44y2cu",
                        "position",
                        getWeatherType(weatherType)
                    )
                    // Because of the safe call, the tap does nothing when no condition service is
                    // available.
                    MicroServiceUtil.getConditionService()
                        ?.launchWeatherDetailActivity(this, weatherType, resultLauncher = resultLaunch, conditionGenre = conditionGenre)
                } else {
                    UIUtil.showToast(
                        this,
                        this.getString(
                            R.string.thing_scene_not_support_and_multi_condition
                        )
                    )
                }
        }
        binding.rvWeatherList.adapter = weatherListAdapter
        ProgressUtils.showLoadingViewFullPage(this)

        // Each emission replaces the adapter contents; submitList diffs it against the previous
        // list using WeatherListDiff.
        lifecycleScope.launchWhenCreated {
            viewModel.weatherList.collect {
                weatherListAdapter.submitList(it)
            }
        }
    }

    override fun initSystemBarColor() {
        UIUtil.initSystemBarColor(
            this,
            ContextCompat.getColor(this, R.color.thing_theme_color_b1)
        )
    }

    companion object {

        private const val EXTRA_CONDITION_GENRE = "extra_condition_genre"

        /**
         * Static entry point that lets callers start this screen. Omitting conditionGenre gives
         * the same trigger default that onCreate falls back to.
         */
        fun launchWeatherList(context: Context, conditionGenre: Int = CONDITION_STYLE_TRIGGER) {
            val intent = Intent(context, WeatherListActivity::class.java)
            intent.putExtra(EXTRA_CONDITION_GENRE, conditionGenre)
            context.startActivity(intent)
        }
    }

}
