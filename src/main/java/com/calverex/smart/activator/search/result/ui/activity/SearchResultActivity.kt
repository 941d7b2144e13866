/*
 * Builds its navigation graph in code. The route's linkmode and matter_device_type go to the
 * activity's SearchActiveViewModel, whose closePageLiveData finishes the screen when it turns
 * true. A NavHostFragment is committed at once into a FrameLayout, and four fragment destinations
 * are added to a graph that starts at the loading page. The intent extras become that page's
 * arguments.
 */
package com.calverex.smart.activator.search.result.ui.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavAction
import androidx.navigation.NavGraphNavigator
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.calverex.smart.activator.search.result.R
import com.calverex.smart.activator.search.result.ui.fragment.ActivatorFailureFragment
import com.calverex.smart.activator.search.result.ui.fragment.SearchDeviceExistFragment
import com.calverex.smart.activator.search.result.ui.fragment.SearchDeviceListFragment
import com.calverex.smart.activator.search.result.ui.fragment.SearchLoadingFragment
import com.calverex.smart.activator.search.result.viewmodel.SearchActiveViewModel

/**
 * The search-and-pairing screen (route "activator_search_result"): the loading page with the
 * route's values, then the device list, the device-exists page or the failure page.
 */
class SearchResultActivity : AppCompatActivity() {
    /**
     * Scoped to this activity, so it survives configuration changes.
     */
    private val viewModel by viewModels<SearchActiveViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without extras an empty bundle is used: linkmode then reads 0 and the device type null.
        val args = intent.extras ?: Bundle()
        // Copied before setGraph, which opens the loading page.
        viewModel.linkmode = args.getInt("linkmode")
        viewModel.matterDeviceType = args.getString("matter_device_type")
        viewModel.closePageLiveData.observe(this) { if (it) finish() }
        val content = FrameLayout(this).apply { id = R.id.fragment_search_loading }
        setContentView(content)
        val host = NavHostFragment()
        // commitNow makes the host exist before navController is read on the next line, which
        // throws while the host has not been created. setPrimaryNavigationFragment lets the host
        // handle Back.
        supportFragmentManager.beginTransaction().replace(content.id, host).setPrimaryNavigationFragment(host).commitNow()
        val controller = host.navController
        val fragments = controller.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val graph = controller.navigatorProvider.getNavigator(NavGraphNavigator::class.java).createDestination()
        // Makes a fragment destination for the class, adds it to graph and returns it so actions
        // can be attached.
        fun page(id: Int, type: Class<*>) = fragments.createDestination().also {
            it.id = id
            it.className = type.name
            graph.addDestination(it)
        }
        page(R.id.fragment_search_loading, SearchLoadingFragment::class.java).apply {
            // Both failure actions lead to the same failure page.
            putAction(R.id.action_loading_to_search_failure, NavAction(R.id.fragment_activator_failure))
            putAction(R.id.action_loading_to_activator_failure, NavAction(R.id.fragment_activator_failure))
            putAction(R.id.action_loading_to_search_device_exist, NavAction(R.id.fragment_search_device_exist))
        }
        page(R.id.fragment_activator_failure, ActivatorFailureFragment::class.java)
        page(R.id.fragment_search_device_exist, SearchDeviceExistFragment::class.java)
        page(R.id.fragment_search_device_list, SearchDeviceListFragment::class.java)
        // Must be set before setGraph, which opens it.
        graph.startDestination = R.id.fragment_search_loading
        // args become the loading page's arguments.
        controller.setGraph(graph, args)
    }
}
