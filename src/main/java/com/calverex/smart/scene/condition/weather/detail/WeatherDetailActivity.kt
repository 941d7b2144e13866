/*
 * Reads the weather kind, the genre and the index from the launch intent, asks the activity's view
 * model to load them, and then wires the city cell and the save button. Tapping the city cell
 * opens ChooseCityActivity and passes a returned LocationCity to the view model. Saving finishes
 * with RESULT_OK only when the view model accepts the save. Two coroutines that run while the
 * activity is started follow the view model. One mirrors the city into the cell. The other waits
 * for the first loaded data, then sets the title and chooses the page: the enum fragment when the
 * kind has states, the temperature fragment otherwise.
 */
package com.calverex.smart.scene.condition.weather.detail

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.calverex.smart.scene.condition.R
import com.calverex.smart.scene.condition.position.ChooseCityActivity
import com.calverex.smart.scene.model.condition.LocationCity
import com.calverex.smart.scene.model.constant.CONDITION_STYLE_TRIGGER
import com.calverex.smart.uispecs.component.ThingCommonCell
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first

/**
 * A weather condition: the city it watches, and the state (enum page) or the compared value
 * (temperature page) of the kind; saving returns RESULT_OK.
 */
@AndroidEntryPoint
class WeatherDetailActivity : Hilt_WeatherDetailActivity() {

    /**
     * Activity-scoped, so WeatherEnumFragment and SunTimerDialogFragment share this same instance
     * through activityViewModels.
     */
    private val viewModel by viewModels<WeatherDetailViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.weather_detail_activity)
        // A missing genre means a trigger, and a missing index arrives as -1, which the view model
        // treats as a new condition because it only loads indexes that are 0 or more.
        val conditionGenre = intent.getIntExtra(EXTRA_CONDITION_GENRE, CONDITION_STYLE_TRIGGER)
        viewModel.loadWeatherDetail(
            intent.getStringExtra(EXTRA_WEATHER_TYPE).orEmpty(),
            conditionGenre,
            intent.getIntExtra(EXTRA_INDEX, -1),
        )
        val cityCell = findViewById<ThingCommonCell>(R.id.cellCity)
        // Registered in onCreate, before the activity starts, as the result API requires; a
        // cancelled pick or an extra that is not a LocationCity leaves the city unchanged.
        val chooseCity = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            (result.data?.getSerializableExtra(ChooseCityActivity.RESULT_CITY) as? LocationCity)?.let(viewModel::updateCity)
        }
        cityCell.setOnClickListener { chooseCity.launch(Intent(this, ChooseCityActivity::class.java)) }
        findViewById<Button>(R.id.btnSave).setOnClickListener {
            // False while the kind or the city has not loaded yet, so the screen stays open and
            // nothing is saved.
            if (viewModel.saveWeatherCondition()) {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.city.collect { cityCell.setInfoText(it?.city) }
        }
        lifecycleScope.launchWhenStarted {
            // first() takes only the first non-null value, so later edits neither retitle the
            // screen nor swap the page.
            val data = viewModel.weatherData.filterNotNull().first()
            title = data.weatherName
            // After recreation the fragment manager restores the page that is already there, and
            // this check stops a second one from being stacked on top.
            if (supportFragmentManager.findFragmentById(R.id.fcvWeather) == null) {
                supportFragmentManager.beginTransaction()
                    .add(R.id.fcvWeather, if (data.enumList.isEmpty()) WeatherTempFragment.newInstance() else WeatherEnumFragment())
                    .commit()
            }
        }
    }

    companion object {
        private const val EXTRA_WEATHER_TYPE = "extra_weather_type"
        private const val EXTRA_CONDITION_GENRE = "extra_condition_genre"
        private const val EXTRA_INDEX = "extra_index"

        /**
         * Opens the condition on the weather kind (its sub-id), new or, with an index, the one
         * there; with a launcher the caller gets RESULT_OK after a save.
         */
        fun launch(
            context: Context,
            weatherType: String,
            resultLauncher: ActivityResultLauncher<Intent>? = null,
            conditionGenre: Int = CONDITION_STYLE_TRIGGER,
            index: Int? = null,
        ) {
            val intent = Intent(context, WeatherDetailActivity::class.java)
                .putExtra(EXTRA_WEATHER_TYPE, weatherType)
                .putExtra(EXTRA_CONDITION_GENRE, conditionGenre)
                .putExtra(EXTRA_INDEX, index ?: -1)
            // With a launcher the result goes to the caller's callback; without one the activity
            // is started plainly and its RESULT_OK reaches no one.
            resultLauncher?.launch(intent) ?: context.startActivity(intent)
        }
    }
}
