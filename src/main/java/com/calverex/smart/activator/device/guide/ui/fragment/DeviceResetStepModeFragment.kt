/*
 * Walks the user through device reset steps in a ViewPager2, one page per step, moving only by the
 * next and back buttons and not by swipes. The step count comes from the parent view model's guide
 * info when present, otherwise from its data provider's step data for the activity's link mode.
 * Each page change resets the buttons, and on the last page a confirmation checkbox may hold the
 * next button disabled. Next on the last page either dismisses the parent dialog or passes link
 * mode, ssid and pass to the parent view model's goNext. onViewCreated runs initData, initView and
 * initListener in that order, and onStart styles the dialog window.
 */
package com.calverex.smart.activator.device.guide.ui.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.calverex.smart.activator.device.guide.R
import com.calverex.smart.activator.device.guide.databinding.ActivatorFragmentDeviceResetStepModeBinding
import com.calverex.smart.activator.device.guide.ui.adapter.DeviceResetStepModeAdapter
import com.calverex.smart.activator.device.guide.viewmodel.ActivatorResetViewModel
import com.calverex.smart.activator.device.guide.viewmodel.DeviceResetViewModel
import com.calverex.smart.base.utils.ThingBarUtils
import com.calverex.smart.base.utils.ThingScreenUtils

class DeviceResetStepModeFragment : DialogFragment() {

    private lateinit var binding: ActivatorFragmentDeviceResetStepModeBinding

    /**
     * Starts at 1 so the last page index (totalSize - 1) is 0 until initAdapter sets the real
     * count; goNext and checkCheckbox both compare the current page against that index.
     */
    private var totalSize = 1

    private val onPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            checkCheckbox(position)
        }
    }

    private val activityViewModel by activityViewModels<ActivatorResetViewModel>()

    /**
     * Scoped to the parent fragment, so requireParentFragment throws if this fragment has no
     * parent; goNext also casts that parent to DialogFragment.
     */
    private val parentViewModel by viewModels<DeviceResetViewModel>({ requireParentFragment() })

    val pageName: String
        get() = javaClass.simpleName

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ActivatorFragmentDeviceResetStepModeBinding.inflate(
            inflater,
            container,
            false
        ).also { binding = it }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initData()
        initView()
        initListener()
    }

    /**
     * Runs before initView so a link mode taken from the arguments is in place before the tip text
     * and adapter read it; without the flag, link mode is left as the activity view model already
     * holds it.
     */
    private fun initData() {
        arguments?.apply {
            if (this.getBoolean("is_form_ble_not_find_page")) {
                parentViewModel.isFormBleNotFindPage = true
                activityViewModel.linkmode = arguments?.getInt("linkmode") ?: 0
                binding.rlTop.visibility = View.GONE
            }
        }
    }

    override fun onStart() {
        super.onStart()
        initWindow()
    }

    /**
     * Only when shown as a dialog: the window sits at the bottom, full width, with height equal to
     * screen height minus status bar height, e.g. 2400 - 80 = 2320. Because onStart runs after
     * onViewCreated, this re-shows the top bar that initData may have hidden.
     */
    private fun initWindow() {
        if (showsDialog) {
            binding.rlRoot.setPadding(0, 0, 0, 0)
            binding.rlRoot.setBackgroundResource(R.drawable.activator_shape_b3_c2)
            binding.rlTop.visibility = View.VISIBLE

            dialog?.window?.apply {
                setBackgroundDrawableResource(R.color.transparent)
                setWindowAnimations(R.style.dialogBottomAnimation)
                val params = attributes
                params?.width = ViewGroup.LayoutParams.MATCH_PARENT
                params?.height = ThingScreenUtils.getScreenHeight() - ThingBarUtils.getStatusBarHeight()
                params?.gravity = Gravity.BOTTOM
                attributes = params
                setStatusBarColor(0)
            }
        }
    }

    private fun initView() {
        binding.tvCbTip.text = parentViewModel.dataProvider.getBtnText(activityViewModel.linkmode)
        initAdapter()
    }

    private fun initListener() {
        binding.tvNext.setOnClickListener {
            goNext()
        }
        binding.tvBack.setOnClickListener {
            goBack()
        }
        binding.llCb.setOnClickListener {
            // Makes the whole row a tap target; the listener below then enables next only while
            // the box is checked.
            binding.checkbox.setChecked(!binding.checkbox.isChecked, true)
        }
        binding.checkbox.setOnCheckedChangeListener { _, isChecked ->
            binding.tvNext.isEnabled = isChecked
        }
        binding.rlTop.findViewById<ImageView>(R.id.img_close).setOnClickListener {
            dismiss()
        }

        // Bound to viewLifecycleOwner so the callback goes away with the view; back dismisses the
        // dialog, or finishes the host activity when embedded.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (showsDialog) dismiss()
                    else requireActivity().finish()
                }
            }
        )
    }

    /**
     * Puts every control back to its default for each page, then hides back on the first page. The
     * last page shows the checkbox gate only when there is no guide info, checkEzOrApStatus is
     * false and the tip text is not empty. Example: totalSize 3, position 2, no guide info, a tip
     * present: the checkbox shows and next stays disabled until it is checked.
     */
    private fun checkCheckbox(position: Int) {
        binding.checkbox.isChecked = false
        binding.tvBack.visibility = View.VISIBLE
        binding.viewMiddle.visibility = View.VISIBLE
        binding.llCb.visibility = View.GONE
        // Must come after the unchecking above, since the checkbox listener disables next whenever
        // the box becomes unchecked.
        binding.tvNext.isEnabled = true
        if (position == 0) {
            binding.tvBack.visibility = View.GONE
            binding.viewMiddle.visibility = View.GONE
        } else {
            binding.tvScanEnterConfirm?.visibility = View.GONE
        }

        if (position == totalSize - 1) {
            if (parentViewModel.guideInfoBean != null
                || parentViewModel.checkEzOrApStatus(activityViewModel.linkmode)
            ) {
                return
            }
            if (TextUtils.isEmpty(binding.tvCbTip.text)) {
                return
            }
            binding.llCb.visibility = View.VISIBLE
            binding.tvNext.isEnabled = false
        }
    }

    private fun initAdapter() {
        binding.viewpager.apply {
            // Swiping is off so pages change only through goNext and goBack, which keeps the
            // last-page checkbox gate from being skipped.
            isUserInputEnabled = false
            if (parentViewModel.guideInfoBean != null) {
                parentViewModel.guideInfoBean?.also {
                    totalSize = it.guideInfo.size
                    adapter = DeviceResetStepModeAdapter(
                        this@DeviceResetStepModeFragment,
                        activityViewModel.linkmode,
                        totalSize,
                        it
                    )
                }
            } else {
                totalSize = parentViewModel.dataProvider.getStepData(activityViewModel.linkmode).size
                adapter = DeviceResetStepModeAdapter(
                    this@DeviceResetStepModeFragment,
                    activityViewModel.linkmode,
                    totalSize
                )
            }
        }
        binding.viewpager.registerOnPageChangeCallback(onPageChangeCallback)
    }

    private fun goNext() {
        // Example: totalSize 3 and currentItem 2 ends the flow; any lower page just advances by
        // one.
        if (binding.viewpager.currentItem >= totalSize - 1) {
            if (parentViewModel.isFormBleNotFindPage == true) {
                parentFragment?.let {
                    (it as DialogFragment).dismiss()
                }
                return
            }
            parentViewModel.goNext(activityViewModel.linkmode, activityViewModel.ssid, activityViewModel.pass)
        } else {
            binding.viewpager.setCurrentItem(binding.viewpager.currentItem + 1, true)
        }
    }

    private fun goBack() {
        // checkCheckbox hides the back button on page 0, so this is only reached from later pages.
        binding.viewpager.setCurrentItem(binding.viewpager.currentItem - 1, true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration made in initAdapter.
        binding.viewpager.unregisterOnPageChangeCallback(onPageChangeCallback)
    }

    companion object {
        /**
         * Returns an instance without arguments, so initData does not set the BLE-not-found flag
         * or read a link mode.
         */
        fun getFragment(): DeviceResetStepModeFragment {
            return DeviceResetStepModeFragment()
        }

        val GUIDE_INFO_BEAN = "guide_info_bean"
    }
}
