/*
 * Starts the Wi-Fi input flow. It reads the launch parameters and shares them through a view model
 * scoped to this activity, so the fragments can read the same object. It then builds a two-page
 * navigation graph in code inside a bare frame. The start page is chosen once, from the
 * parameters.
 */
package com.calverex.smart.activator.input.wifi

import android.os.Bundle
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.FragmentNavigator
import androidx.navigation.fragment.NavHostFragment
import com.calverex.smart.activator.input.wifi.bean.InputWifiParams
import com.calverex.smart.activator.input.wifi.fragment.WifiListFailureTipFragment
import com.calverex.smart.activator.input.wifi.fragment.WifiManualInputFragment
import com.calverex.smart.activator.input.wifi.viewmodel.InputWifiHomeViewModel

/**
 * Hosts the Wi-Fi input pages: the manual input, or the tip that the device's networks could not be
 * listed when a retry brings none.
 */
class InputWifiActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing or wrongly typed extra falls back to default parameters rather than failing.
        val params = intent.getSerializableExtra(EXTRA_PARAMS) as? InputWifiParams ?: InputWifiParams()
        ViewModelProvider(this).get(InputWifiHomeViewModel::class.java).params = params
        val content = FrameLayout(this).apply { id = R.id.activator_input_wifi_host }
        setContentView(content)
        // After recreation the fragment manager already holds the host. Otherwise a new host is
        // committed at once, so its navController exists on the next line.
        val host = supportFragmentManager.findFragmentById(content.id) as? NavHostFragment ?: NavHostFragment().also {
            supportFragmentManager.beginTransaction().replace(content.id, it).setPrimaryNavigationFragment(it).commitNow()
        }
        val controller = host.navController
        val navigator = controller.navigatorProvider.getNavigator(FragmentNavigator::class.java)
        val graph = controller.navigatorProvider.getNavigator(androidx.navigation.NavGraphNavigator::class.java).createDestination()
        graph.addDestination(navigator.createDestination().apply {
            id = R.id.activator_wifi_manual_input
            className = WifiManualInputFragment::class.java.name
        })
        graph.addDestination(navigator.createDestination().apply {
            id = R.id.activator_wifi_list_failure_tip
            className = WifiListFailureTipFragment::class.java.name
        })
        // The failure tip opens only for a retry with no networks. isRetry true with a null or
        // empty list gives the tip; isRetry false always gives the manual input.
        graph.startDestination = if (params.isRetry && params.wifiList.isNullOrEmpty())
            R.id.activator_wifi_list_failure_tip else R.id.activator_wifi_manual_input
        controller.graph = graph
    }

    /**
     * ActivatorInputWifiManager puts the parameters under this key.
     */
    companion object {
        const val EXTRA_PARAMS = "input_wifi_params"
    }
}
