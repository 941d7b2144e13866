/*
 * Builds the device list page in code and serves as the view that the presenter drives. Each
 * device gets a row with its name and a ThingDeviceStateView, kept in rows in display order. The
 * presenter reads the beans and their states to choose work, and moves beans between states; each
 * such call sets the bean's state and redraws only that bean's row. The pairing's Wi-Fi name and
 * password live in the fragment's arguments: they are written when the Wi-Fi input returns a
 * network and read back by wifiName and wifiPassword.
 */
package com.calverex.smart.activator.search.result.ui.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.calverex.smart.activator.core.kit.bean.ThingActiveWifiInfoBean
import com.calverex.smart.activator.input.wifi.ActivatorInputWifiManager
import com.calverex.smart.activator.input.wifi.bean.InputWifiParams
import com.calverex.smart.activator.input.wifi.inter.InputWifiCallback
import com.calverex.smart.activator.input.wifi.inter.InputWifiClickTypeEnum
import com.calverex.smart.activator.search.result.R
import com.calverex.smart.activator.search.result.bean.ThingDisplayActiveBean
import com.calverex.smart.activator.search.result.plug.api.enums.ThingDeviceStateEnum
import com.calverex.smart.activator.search.result.ui.control.SearchDeviceListPresenter
import com.calverex.smart.activator.search.result.ui.inter.ISearchDeviceListView
import com.calverex.smart.activator.search.result.ui.view.ThingDeviceStateView
import com.calverex.smart.activator.search.result.viewmodel.SearchActiveViewModel

/**
 * The devices of a pairing (argument `display_device_list`) and those the scan still finds:
 * added ones are done; a found one is added with its button, or all at once, with the Wi-Fi and
 * token of the pairing ([SearchDeviceListPresenter]). Done puts the added devices' cards on the
 * home page and ends the pairing.
 */
class SearchDeviceListFragment : Fragment(), ISearchDeviceListView {
    private val activityViewModel by activityViewModels<SearchActiveViewModel>()
    /**
     * Holds each bean with its state view, in the order the rows were added. The presenter starts
     * the first bean in process state found in this order.
     */
    private val rows = mutableListOf<Pair<ThingDisplayActiveBean, ThingDeviceStateView>>()
    private lateinit var list: LinearLayout
    private lateinit var presenter: SearchDeviceListPresenter
    /**
     * Set once the user skips any Wi-Fi input and not cleared here. While it is set, the presenter
     * lets plug-and-play devices go on without a network.
     */
    private var clickSkip = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // A missing display_device_list argument makes this cast of null throw, so the page needs
        // that argument.
        @Suppress("UNCHECKED_CAST")
        val devices = requireArguments().getSerializable("display_device_list") as List<ThingDisplayActiveBean>
        list = LinearLayout(requireContext()).apply { orientation = LinearLayout.VERTICAL }
        list.addView(TextView(requireContext()).apply {
            id = R.id.tv_search_list_add_all
            gravity = Gravity.CENTER
            setPadding(32, 32, 32, 32)
            setText(R.string.activator_search_list_add_all)
            setOnClickListener { presenter.startAllDevice() }
        })
        list.addView(TextView(requireContext()).apply {
            id = R.id.tv_search_list_done
            gravity = Gravity.CENTER
            setPadding(32, 32, 32, 32)
            setText(R.string.activator_search_list_done)
            setOnClickListener { presenter.handleExitLogic(false) }
        })
        // Devices that already carry a DeviceBean are shown as added before their rows are built.
        // startObserver later counts them as paired, so this must happen before onViewCreated.
        devices.forEach {
            if (it.deviceBean != null) it.deviceState = ThingDeviceStateEnum.DEVICE_COMPLETE_STATE
            findDevice(it)
        }
        return list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The presenter is made after onCreateView so that startObserver can read the rows. It
        // collects in the view's lifecycle scope, so its collectors stop when the view is
        // destroyed.
        presenter = SearchDeviceListPresenter(requireActivity(), this, activityViewModel, viewLifecycleOwner)
        presenter.startObserver()
    }

    override fun findDevice(dev: ThingDisplayActiveBean) {
        // A device found again keeps its row; one being added or added already keeps its state.
        rows.firstOrNull { it.first.uniqueId == dev.uniqueId }?.let {
            // Only a row that is neither being activated nor done takes the state of the newly
            // found bean. For example, a failed device that is found again takes whatever state
            // the scan gives it.
            if (!it.first.isActiving && it.first.deviceState != ThingDeviceStateEnum.DEVICE_COMPLETE_STATE) show(listOf(it.first), dev.deviceState)
            return
        }
        val state = ThingDeviceStateView(requireContext()).apply {
            bindLifecycleOwner(this@SearchDeviceListFragment)
            setIsShowSuccessEditBtn(true)
            updateDeviceState(dev)
            setOnDeviceStateClickListener(object : ThingDeviceStateView.DeviceStateClickListener {
                override fun onAddDeviceClick() = presenter.addDevice(dev)
                override fun onRetryClick() = presenter.addDevice(dev)
                override fun onFailClick() = presenter.addDevice(dev)
                override fun onEditInfoClick() = itemInfoEdit(dev)
                override fun onCancelClick() = presenter.cancelActive(dev)
            })
        }
        // Inserting at rows.size puts each new row after the last device row and before the
        // add-all and done buttons, which start at index 0 and 1 and get pushed down.
        list.addView(LinearLayout(requireContext()).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(32, 24, 32, 24)
            addView(TextView(context).apply { text = dev.deviceName }, LinearLayout.LayoutParams(0, -2, 1f))
            addView(state)
        }, rows.size)
        rows += dev to state
    }

    /**
     * Sets the state on the bean itself, which the presenter reads, and then redraws the row found
     * by identity. A bean without a row only gets its state.
     */
    private fun show(beans: List<ThingDisplayActiveBean>, state: ThingDeviceStateEnum) = beans.forEach { bean ->
        bean.deviceState = state
        rows.firstOrNull { it.first === bean }?.second?.updateDeviceState(bean)
    }

    /**
     * The timeout is stored on each bean before the redraw, so the state view sees it.
     */
    override fun itemProcessEffect(beanList: List<ThingDisplayActiveBean>, timeout: Int) {
        beanList.forEach { it.timeOut = timeout }
        show(beanList, ThingDeviceStateEnum.DEVICE_PROCESSING_STATE)
    }

    override fun itemRetryEffect(beanList: List<ThingDisplayActiveBean>) = show(beanList, ThingDeviceStateEnum.DEVICE_RETRY_STATE)

    override fun itemCancelEffect(beanList: List<ThingDisplayActiveBean>) = show(beanList, ThingDeviceStateEnum.DEVICE_ADD_STATE)

    /** The device's name and room are edited on its own page, once it is in the home. */
    override fun itemInfoEdit(dev: ThingDisplayActiveBean) {}

    override fun itemFailureEffect(beanList: List<ThingDisplayActiveBean>) = show(beanList, ThingDeviceStateEnum.DEVICE_FAIL_STATE)

    override fun itemSuccessEffect(dev: ThingDisplayActiveBean) = show(listOf(dev), ThingDeviceStateEnum.DEVICE_COMPLETE_STATE)

    /**
     * Marks beans as queued; the presenter starts beans in this state one at a time.
     */
    override fun itemStartEffect(beanList: List<ThingDisplayActiveBean>) = show(beanList, ThingDeviceStateEnum.DEVICE_PROCESS_STATE)

    override fun itemPauseEffect(beanList: List<ThingDisplayActiveBean>) = show(beanList, ThingDeviceStateEnum.DEVICE_PAUSE_STATE)

    override fun updateData(dev: ThingDisplayActiveBean) = show(listOf(dev), dev.deviceState)

    override fun getAllData() = rows.map { it.first }

    /**
     * A failed device counts as addable again, so "add all" retries it along with the activatable
     * ones.
     */
    override fun getAllAvailableData() = getAllData().filter {
        it.isActivatable || it.deviceState == ThingDeviceStateEnum.DEVICE_FAIL_STATE
    }

    /**
     * Returns the done rows, whether they were added earlier or in this session; the exit path
     * takes their successDevId for the home page.
     */
    override fun getSuccessData() = getAllData().filter { it.deviceState == ThingDeviceStateEnum.DEVICE_COMPLETE_STATE }

    /**
     * The skip button is offered only for plug-and-play devices. Whatever the user chooses, the
     * presenter then decides which waiting devices go on.
     */
    override fun requestWifiInfo(isPnp: Boolean, is5G: Boolean) = askWifi(InputWifiParams(isSupport5G = is5G).apply { showSkip = isPnp }) {
        presenter.onWifiInputResult()
    }

    /**
     * A true isRetryPwd keeps the current network name in the input, so only the password is asked
     * again; otherwise the name starts empty.
     */
    override fun retryWiFiInput(dev: ThingDisplayActiveBean, wifiInfoBeans: List<ThingActiveWifiInfoBean>, isRetryPwd: Boolean?) =
        askWifi(InputWifiParams(isRetry = true, wifiList = wifiInfoBeans, ssid = if (isRetryPwd == true) wifiName() else "")) {
            // The check reads the stored name, so giving no network keeps any earlier one and
            // resumes with it. Only an empty stored name cancels the paused device.
            if (wifiName().isEmpty()) presenter.cancelResumeActiveDevice(dev) else presenter.resumeActive(dev)
        }

    /** Opens the Wi-Fi input; a network given there becomes the pairing's. */
    private fun askWifi(params: InputWifiParams, then: () -> Unit) =
        ActivatorInputWifiManager.launchInputWifi(requireContext(), params, object : InputWifiCallback {
            override fun wifiInfo(ssid: String?, password: String?, clickType: InputWifiClickTypeEnum) {
                if (clickType == InputWifiClickTypeEnum.SKIP) clickSkip = true
                // An empty or null name leaves the stored network, password included, as it was.
                if (!ssid.isNullOrEmpty()) {
                    requireArguments().putString("config_ssid", ssid)
                    requireArguments().putString("config_pass", password)
                }
                then()
            }
        })

    /**
     * Empty when no network has been given yet or after resetWifiInfo, which makes hasWifiInfo
     * false in the presenter.
     */
    override fun wifiName() = arguments?.getString("config_ssid").orEmpty()

    override fun wifiPassword() = arguments?.getString("config_pass").orEmpty()

    override fun resetWifiInfo() {
        arguments?.remove("config_ssid")
        arguments?.remove("config_pass")
    }

    /**
     * Reports whether the user has skipped any Wi-Fi input so far on this page.
     */
    override fun isClickSkip() = clickSkip

    override fun getToken() = arguments?.getString("config_token").orEmpty()
}
