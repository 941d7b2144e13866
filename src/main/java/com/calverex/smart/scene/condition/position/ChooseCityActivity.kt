/*
 * Shows the city list from ChooseCityViewModel in a plain RecyclerView and ends with the tapped
 * city as the activity's result. onCreate starts the load, then collects cityList while the
 * activity is started and hands each list to CityAdapter. The adapter puts a heading row before
 * each run of cities that share a section value. Only city rows react to taps; heading rows are
 * dimmed and carry no action.
 */
package com.calverex.smart.scene.condition.position

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.model.condition.LocationCity
import dagger.hilt.android.AndroidEntryPoint

/**
 * Chooses the city of a weather condition: cities under their index headings, the one at the
 * home's position first; the chosen one is returned as [RESULT_CITY].
 */
@AndroidEntryPoint
class ChooseCityActivity : Hilt_ChooseCityActivity() {

    private val viewModel by viewModels<ChooseCityViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback stores the city under RESULT_CITY with RESULT_OK and finishes, so a single
        // tap closes the screen.
        val adapter = CityAdapter { city ->
            setResult(Activity.RESULT_OK, Intent().putExtra(RESULT_CITY, city as LocationCity))
            finish()
        }
        setContentView(RecyclerView(this).apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = adapter
        })
        // The load is started before collecting; cityList starts empty, so the list stays blank
        // until the view model publishes.
        viewModel.loadCityList()
        lifecycleScope.launchWhenStarted {
            viewModel.cityList.collect { adapter.submit(it) }
        }
    }

    /** Rows of headings (a section that starts) and cities. */
    private class CityAdapter(private val onCity: (CustomCityEntity) -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        private var rows: List<Any> = emptyList()

        fun submit(cities: List<CustomCityEntity>) {
            // A heading is inserted wherever the section differs from the previous city's. Cities
            // in sections A, A, B give the rows A, city1, city2, B, city3, and an empty list gives
            // no rows.
            rows = cities.flatMapIndexed { i, city ->
                if (i == 0 || cities[i - 1].section != city.section) listOf(city.section, city) else listOf(city)
            }
            notifyDataSetChanged()
        }

        override fun getItemCount() = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(32, 24, 32, 24) }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val row = rows[position]
            (holder.itemView as TextView).apply {
                // Heading rows are the section values themselves, shown through toString; city
                // rows show optionName.
                text = (row as? CustomCityEntity)?.optionName ?: row.toString()
                alpha = if (row is CustomCityEntity) 1f else 0.5f
                // The listener is set again on every bind because holders are recycled, and on a
                // heading row it does nothing.
                setOnClickListener { (row as? CustomCityEntity)?.let(onCity) }
            }
        }
    }

    companion object {
        const val RESULT_CITY = "result_city"
    }
}
