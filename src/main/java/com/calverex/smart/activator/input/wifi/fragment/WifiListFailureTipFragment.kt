package com.calverex.smart.activator.input.wifi.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.activityViewModels
import com.calverex.smart.activator.input.wifi.ActivatorInputWifiManager
import com.calverex.smart.activator.input.wifi.databinding.FragmentPlugplayWifilistFailureTipBinding
import com.calverex.smart.activator.input.wifi.inter.InputWifiClickTypeEnum
import com.calverex.smart.activator.input.wifi.viewmodel.InputWifiHomeViewModel
import com.calverex.stencil.base.fragment.BaseFragment

class WifiListFailureTipFragment : BaseFragment() {
    override fun getPageName(): String {
        return javaClass.simpleName
    }

    private val activityViewModel: InputWifiHomeViewModel by activityViewModels()

    /**
     * Binding for the fragment
     */
    lateinit var binding: FragmentPlugplayWifilistFailureTipBinding

    /**
     * Override method to create the view for the fragment
     *
     * @param inflater           The LayoutInflater object that can be used to inflate any views in the fragment
     * @param container          The parent view that the fragment UI will be attached to
     * @param savedInstanceState Saved state of the fragment from a previous configuration change
     * @return View The fragment's root view
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentPlugplayWifilistFailureTipBinding.inflate(inflater, container, false)
        // binding is lateinit, so it must be assigned before initView and initBackPressed read it.
        initView()
        initBackPressed()
        return binding.root
    }

    private fun initView() {
        //Back button cancels the flow
        binding.iMvback.setOnClickListener {
            ActivatorInputWifiManager.quit(requireActivity(), InputWifiClickTypeEnum.CANCEL)
        }
        binding.btnDoneNext.setOnClickListener {
            // Done leaves the flow as SKIP, unlike both back paths, which report CANCEL.
            ActivatorInputWifiManager.quit(requireActivity(), InputWifiClickTypeEnum.SKIP)
        }
    }


    private fun initBackPressed() {
        // The callback is enabled from the start, so system back never pops this page and always
        // ends the flow.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                //System back cancels the flow
                ActivatorInputWifiManager.quit(requireActivity(), InputWifiClickTypeEnum.CANCEL)
            }
        }
        // Tied to the view lifecycle, the callback is removed when the view is destroyed and stops
        // intercepting back after that.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callback)
    }
}
