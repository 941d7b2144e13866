/*
 * Drives a Matter pairing guide from readiness checks to a pairing token. checkPermissonState
 * posts the missing Bluetooth, location and Wi-Fi conditions to permissionState, and
 * onLocationStateChanged patches that list from its replay cache. connect needs matterQrCodeBean
 * set first. It stores the connect result, then either posts the scanned Wi-Fi list to
 * showWifiLiveData or, when wifiShowed is true, goes straight to discoverLogic, where a gateway
 * picked in showGatewayList also leads. discoverLogic stores the token and posts STEP_WIFI on
 * nextStep, and failures along the way reach errorState as codes.
 */
package com.calverex.smart.activator.matter.ui.viewmodel

import android.app.Activity
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.net.wifi.WifiManager
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.calverex.sdk.matter.activator.SetupPayload
import com.calverex.smart.activator.core.kit.ThingActivatorCoreKit
import com.calverex.smart.activator.core.kit.ThingActivatorDeviceCoreKit
import com.calverex.smart.activator.matter.ui.R
import com.calverex.smart.activator.matter.ui.adapter.PermissionDisplayInfo
import com.calverex.smart.activator.ui.kit.enums.HardwareModuleState
import com.calverex.smart.activator.ui.kit.monitor.HardwareModuleStateManager
import com.calverex.smart.activator.ui.kit.utils.PermissionUtil
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.sdk.bean.ConnectResult
import com.calverex.smart.sdk.bean.WiFiScanResult
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The Matter guide's steps: the permissions Bluetooth search needs, finding the device of the
 * pairing code, the Wi-Fi it will join, and a pairing token; [nextStep] hands all to the search
 * result, [errorState] a failure code.
 */
class MatterGuideViewModel(application: Application) : AndroidViewModel(application),
    HardwareModuleStateManager.ModuleStateCallback {

    /**
     * The setup payload connect pairs with; connect stops with ERROR_NO_CODE while it is null, and
     * showGatewayList writes the chosen gateway id into it.
     */
    var matterQrCodeBean: SetupPayload? = null
    var sourceFrom: String? = null
    var deviceName: String? = null
    var fromQrCode = true
    /**
     * Set when the user picks a gateway in showGatewayList.
     */
    var gwId: String? = null
    var isThirdPartyShared = false
    var ssid: String? = null
    var pwd: String? = null
    /**
     * Written only when the token request succeeds, just before nextStep moves on.
     */
    var token: String? = null
    /**
     * When true, connect skips posting the Wi-Fi list and asks for the token at once.
     */
    var wifiShowed = false
    /**
     * Written by connect on success; isThingDevice reads false until then.
     */
    var connectResult: ConnectResult? = null
    var matterDeviceType: String? = null

    /** The permissions still missing; empty once search may start. */
    val permissionState = MutableSharedFlow<List<PermissionDisplayInfo>>(replay = 1)
    /**
     * replay = 1 keeps the last code, so a collector that starts after the failure still receives
     * it.
     */
    val errorState = MutableSharedFlow<String>(replay = 1)
    /**
     * Carries STEP_WIFI once a token is stored.
     */
    val nextStep = MutableLiveData<String>()
    val checkThreadGateway = MutableLiveData<Boolean>()
    /**
     * First is the connect result's thingDevice flag, second the Wi-Fi scan for the payload, which
     * may be null.
     */
    val showWifiLiveData = MutableLiveData<Pair<Boolean, List<WiFiScanResult>?>>()
    /**
     * Set to true as connect starts.
     */
    val stateUpdate = MutableLiveData<Boolean>()

    /**
     * The application, so strings can be read in callbacks without holding an Activity.
     */
    private val context: Context get() = getApplication()

    /**
     * Checks three conditions in a fixed order (Bluetooth, location, Wi-Fi) and emits them as one
     * list; with all three met the list is empty.
     */
    fun checkPermissonState(activity: Activity) {
        val missing = mutableListOf<PermissionDisplayInfo>()
        // A device with no Bluetooth adapter gives null here, which counts as off.
        if (BluetoothAdapter.getDefaultAdapter()?.isEnabled != true) {
            missing.add(PermissionDisplayInfo(PermissionDisplayInfo.BLUETOOTH, activity.getString(R.string.matter_permission_bluetooth)))
        }
        // Location is missing if either the system location service is off or no location
        // permission is granted.
        if (!PermissionUtil.checkSystemGPSLocation(activity) || !PermissionUtil.checkOneLocationPermission(activity)) {
            missing.add(PermissionDisplayInfo(PermissionDisplayInfo.LOCATION, activity.getString(R.string.matter_permission_location)))
        }
        if ((activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager).isWifiEnabled.not()) {
            missing.add(PermissionDisplayInfo(PermissionDisplayInfo.WIFI, activity.getString(R.string.matter_permission_wifi)))
        }
        permissionState.tryEmit(missing)
    }

    override fun onLocationStateChanged(state: HardwareModuleState) {
        // Nothing to patch before checkPermissonState has emitted once.
        val current = permissionState.replayCache.firstOrNull() ?: return
        // Drops the location entry and re-adds it at the end unless location is now available:
        // from [BLUETOOTH, LOCATION, WIFI], Available gives [BLUETOOTH, WIFI] and any other state
        // gives [BLUETOOTH, WIFI, LOCATION].
        val location = current.filter { it.type != PermissionDisplayInfo.LOCATION }
        permissionState.tryEmit(if (state == HardwareModuleState.Available) location
        else location + PermissionDisplayInfo(PermissionDisplayInfo.LOCATION, context.getString(R.string.matter_permission_location)))
    }

    /** Finds the device of the pairing code over Bluetooth, then asks for its Wi-Fi. */
    fun connect() {
        stateUpdate.value = true
        // Both early returns emit an error code and leave connectResult as it was.
        val payload = matterQrCodeBean ?: return sendErrorInfo(ERROR_NO_CODE)
        val result = ThingActivatorCoreKit.getMatterOperateManager().connect(payload) ?: return sendErrorInfo(ERROR_NOT_FOUND)
        connectResult = result
        if (wifiShowed) discoverLogic()
        else showWifiLiveData.value = Pair(result.thingDevice, ThingActivatorCoreKit.getMatterOperateManager().scanWifi(payload))
    }

    /** With the Wi-Fi chosen, gets a pairing token and goes on to the search result. */
    fun discoverLogic() {
        ThingActivatorDeviceCoreKit.getActivatorToken(object : IThingResultCallback<String> {
            override fun onSuccess(result: String) {
                token = result
                nextStep.value = STEP_WIFI
            }

            // A null code is reported as ERROR_NOT_FOUND.
            override fun onError(errorCode: String?, errorMessage: String?) = sendErrorInfo(errorCode ?: ERROR_NOT_FOUND)
        })
    }

    fun isThingDevice(): Boolean = connectResult?.thingDevice == true

    /** A gateway that pairs Matter devices and is online. */
    fun isLocalOnlineMatterGateway(gwId: String?): Boolean {
        // An unknown id gives no device bean and so false.
        val gateway = ThingHomeSdk.getDataInstance().getDeviceBean(gwId) ?: return false
        // An isOnline that is anything but true counts as offline.
        return gateway.isMatter() && gateway.isOnline == true
    }

    fun sendErrorInfo(code: String) {
        errorState.tryEmit(code)
    }

    /** Lets the user choose the Matter gateway that pairs a Thread device. */
    fun showGatewayList(activity: Activity) {
        // Gathers the devices of every home and keeps the online Matter gateways; with none, the
        // dialog opens with only its title.
        val gateways = ThingHomeSdk.getDataInstance().homeList.flatMap { ThingHomeSdk.getDataInstance().getHomeDeviceList(it.homeId) }
            .filter { isLocalOnlineMatterGateway(it.devId) }
        AlertDialog.Builder(activity)
            .setTitle(R.string.matter_choose_gateway)
            .setItems(gateways.map { it.name }.toTypedArray()) { _, which ->
                gwId = gateways[which].devId
                // The payload is given the same gateway, so what is passed on names the chosen
                // one.
                matterQrCodeBean?.gwId = gwId
                discoverLogic()
            }
            .show()
    }

    fun stopAllAction() {
        // After this the manager no longer calls onLocationStateChanged on this ViewModel.
        HardwareModuleStateManager.unregisterModuleStateCallback(this)
    }

    companion object {
        /**
         * The value nextStep carries after a token is stored; the two error codes below go to
         * errorState along with any code the token request reports.
         */
        const val STEP_WIFI = "wifi"
        const val ERROR_NO_CODE = "matter_no_code"
        const val ERROR_NOT_FOUND = "matter_device_not_found"
    }
}
