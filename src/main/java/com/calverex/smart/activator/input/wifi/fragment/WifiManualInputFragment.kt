/*
 * Lets the user type a Wi-Fi SSID and password by hand and passes them to
 * ActivatorInputWifiManager.quit. onCreateView inflates the binding, then onViewCreated wires the
 * listeners. The confirm button starts disabled and is enabled whenever the input view reports a
 * non-empty SSID. The back icon either pops the navigation stack or finishes the activity and
 * quits with CANCEL.
 */
package com.calverex.smart.activator.input.wifi.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.calverex.smart.activator.input.wifi.ActivatorInputWifiManager
import com.calverex.smart.activator.input.wifi.R
import com.calverex.smart.activator.input.wifi.databinding.FragmentWifiManualInputBinding
import com.calverex.smart.activator.input.wifi.inter.InputWifiClickTypeEnum
import com.calverex.smart.activator.ui.kit.analysis.ThingActivatorEventPointsUploadKit
import com.calverex.smart.sdk.ThingSdk
import com.calverex.smart.uispecs.component.toast.ThingToast

/**
 * WiFi manual input Fragement
 */
class WifiManualInputFragment : Fragment() {

    /**
     * Assigned in onCreateView, so every listener set up in onViewCreated can rely on it.
     */
    private lateinit var binding: FragmentWifiManualInputBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentWifiManualInputBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.leftActionIcon.setOnClickListener {
            // Return to previous page
            if (findNavController().previousBackStackEntry != null) {
                // Popped only when an earlier back-stack entry exists; otherwise there is no page
                // to return to.
                findNavController().popBackStack()
            } else {
                //Finish the activity and quit the flow as cancelled
                requireActivity().finish()
                ActivatorInputWifiManager.quit(requireActivity(), InputWifiClickTypeEnum.CANCEL)
            }
        }
        binding.chooseAndInputWifiView.hideWifiChange(View.INVISIBLE)
        //Initialize the confirm button state
        binding.tvConfirm.isEnabled = false
        //Set up a listener for WiFi ssid changes
        binding.chooseAndInputWifiView.setOnSsidChangeListener {
            //Set confirm button status
            binding.tvConfirm.isEnabled = !TextUtils.isEmpty(binding.chooseAndInputWifiView.getSsid())
        }
        binding.tvConfirm.setOnClickListener {
            // The keyboard is hidden before the input is read and the flow is left.
            closeKeyboard()
            val ssid = binding.chooseAndInputWifiView.getSsid()
            val password = binding.chooseAndInputWifiView.getPassword()
            // Checked again on click, so an empty SSID shows the wifi_ssid_empty toast instead of
            // quitting, whatever the button state.
            if (ssid.isNotEmpty()) {
                // The manual-input event is recorded only for a non-empty SSID, just before
                // quitting.
                ThingActivatorEventPointsUploadKit.getInstance().clickManualInput()
                ActivatorInputWifiManager.quit(requireActivity(), ssid, password)
            } else {
                //Empty SSID warning
                ThingToast.show(
                    ThingSdk.getApplication(),
                    getString(R.string.wifi_ssid_empty)
                )
            }
        }
    }

    /**
     * Hide Keyboard
     */
    private fun closeKeyboard() {
        // Needs an attached activity, because a null result here cannot pass the non-null cast.
        val imm: InputMethodManager =
            activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // The decor view's token is used, so the keyboard hides whichever field has focus. Flag 0
        // sets no extra hide condition.
        imm.hideSoftInputFromWindow(activity?.window?.decorView?.windowToken, 0)
    }
}
