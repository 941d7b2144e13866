package com.calverex.smart.activator.device.guide.ui.activity

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.calverex.smart.activator.device.guide.R
import com.calverex.smart.activator.device.guide.ui.fragment.DeviceResetStepModeFragment
import com.calverex.smart.activator.device.guide.ui.fragment.WifiInputFragment
import com.calverex.smart.activator.device.guide.viewmodel.DeviceResetViewModel

/**
 * The pairing start (the route "device_activator"): the reset guide of the link mode (the pairing
 * view model's, Wi-Fi quick pairing by default), then the Wi-Fi input, which hands on to the search
 * and activation.
 */
class DeviceActivatorActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(android.R.id.content, GuideFragment()).commit()
        }
    }

    /** Holds the reset guide and keeps its steps' state; once the device is reset, the Wi-Fi input takes its place. */
    class GuideFragment : Fragment() {
        override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
            FrameLayout(inflater.context).apply { id = R.id.activator_guide_container }

        override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
            if (savedInstanceState == null) {
                childFragmentManager.beginTransaction().add(view.id, DeviceResetStepModeFragment()).commit()
            }
            ViewModelProvider(this)[DeviceResetViewModel::class.java].next.observe(viewLifecycleOwner) {
                childFragmentManager.beginTransaction().replace(view.id, WifiInputFragment()).addToBackStack(null).commit()
            }
        }
    }
}
