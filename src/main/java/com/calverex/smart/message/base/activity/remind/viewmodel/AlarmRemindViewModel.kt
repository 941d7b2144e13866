/*
 * Backs the alarm reminder screens for phone and SMS alert services. It pages through warning
 * devices, reports the package status, loads and saves per-device alarm configs, sends a test
 * phone call, fetches a mini-app code and builds a charge page URL. Each public call starts a
 * coroutine in viewModelScope that asks one of two use cases, both built by Factory over one
 * shared repository, and posts the outcome to a LiveData the screen observes. Failures from most
 * calls go to errorTipLiveData as a code and message pair, while config saving reports through its
 * own pair of LiveData. The page counter is the only mutable state shared between the list calls.
 */
package com.calverex.smart.message.base.activity.remind.viewmodel

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.calverex.sdk.core.PluginManager
import com.calverex.sdk.user.api.IThingUserAggregationPlugin
import com.calverex.smart.api.MicroContext
import com.calverex.smart.basic.wrapper.utils.RandomStringGenerator
import com.calverex.smart.commonbiz.api.family.AbsFamilyService
import com.calverex.smart.login.plug.api.AbsLoginPlugService
import com.calverex.smart.message.base.activity.remind.repository.AlarmRemindRepository
import com.calverex.smart.message.base.activity.remind.usecase.AlarmTimesUsecase
import com.calverex.smart.message.base.activity.remind.usecase.ServerStatus
import com.calverex.smart.message.base.activity.remind.usecase.ServerType
import com.calverex.smart.message.base.activity.remind.usecase.WarnDeviceUsecase
import com.calverex.smart.message.base.activity.remind.usecase.base.Result
import com.calverex.smart.message.base.activity.remind.usecase.base.getData
import com.calverex.smart.message.utils.StatUtils
import com.calverex.smart.personal.core.bean.WarnDeviceBean
import com.calverex.smart.personal.core.bean.WarnDeviceConfig
import com.calverex.stencil.app.Wgine
import kotlinx.coroutines.launch
import java.util.Locale

class AlarmRemindViewModel(
    private val warnDeviceUsecase: WarnDeviceUsecase,
    private val alarmTimesUsecase: AlarmTimesUsecase
) : ViewModel() {
    companion object {
        /**
         * Ignores modelClass and always builds this view model, giving both use cases the same
         * AlarmRemindRepository instance created for each create call.
         */
        val Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val repository = AlarmRemindRepository()
                return AlarmRemindViewModel(
                    WarnDeviceUsecase(repository),
                    AlarmTimesUsecase(repository)
                ) as T
            }
        }
    }

    /**
     * Zero-based page index for the warning device list. requestDeviceList resets it,
     * loadMoreDeviceList raises it, and a failed page request lowers it again, but never below
     * zero.
     */
    private var pageNo = 0

    private val userAggregationPlugin by lazy {
        PluginManager.service<IThingUserAggregationPlugin>(IThingUserAggregationPlugin::class.java)
    }

    private val loginPlugService by lazy {
        MicroContext.findServiceByInterface<AbsLoginPlugService>(AbsLoginPlugService::class.java.name)
    }

    /**
     * Resolved on first use and kept for the life of the view model. When the family service is
     * not found, the home id falls back to 0, giving "0".
     */
    private val familyId by lazy {
        (MicroContext.findServiceByInterface<AbsFamilyService>(
            AbsFamilyService::class.java.name
        )?.getCurrentHomeId() ?: 0L).toString()
    }

    /**
     * First is the error code, second the message, both taken from the failed result's exception.
     */
    private val _errorTipLiveData = MutableLiveData<Pair<String, String>>()
    val errorTipLiveData: LiveData<Pair<String, String>> = _errorTipLiveData

    private val _serverStatus = MutableLiveData<ServerStatus>()
    val serverStatus: LiveData<ServerStatus> = _serverStatus

    private val _deviceList = MutableLiveData<List<WarnDeviceBean.WarnDevice>>()
    val deviceList: LiveData<List<WarnDeviceBean.WarnDevice>> = _deviceList

    private val _hasMore = MutableLiveData<Boolean>()
    val hasMore: LiveData<Boolean> = _hasMore

    private val _phoneAuditionSuccess = MutableLiveData<Boolean>()
    val phoneAuditionSuccess: LiveData<Boolean> = _phoneAuditionSuccess

    private val _deviceConfigList = MutableLiveData<ArrayList<WarnDeviceConfig>>()
    val deviceConfigList: LiveData<ArrayList<WarnDeviceConfig>> = _deviceConfigList

    private val _saveDeviceConfigError = MutableLiveData<String>()
    val saveDeviceConfigError: LiveData<String> = _saveDeviceConfigError

    /**
     * Carries the number of configs that were selected when the save succeeded.
     */
    private val _saveDeviceConfigSuccess = MutableLiveData<Int>()
    val saveDeviceConfigSuccess: LiveData<Int> = _saveDeviceConfigSuccess

    val miniAppCategoryCode = MutableLiveData<String>()

    // 需要跳转绑定手机
    val bindMobile = MutableLiveData<Int>()

    /**
     * Final charge page URL, posted by getChargeURL only when a matching integration entry is
     * found.
     */
    val chargeUrl = MutableLiveData<String>()

    fun requestDeviceList(serverType: ServerType) {
        // Inside this one coroutine, the list request finishes before the alarm count request
        // starts, and that request then runs in its own coroutine.
        viewModelScope.launch {
            pageNo = 0
            getDeviceList(serverType)
            getAlarmTimesCount(serverType)
        }
    }

    fun getAlarmTimesCount(serverType: ServerType) {
        viewModelScope.launch {
            val result = alarmTimesUsecase.getAlarmTimesCount(serverType)

            if (result is Result.Success) {
                // Maps the packageStatus of the returned data through ServerStatus.getValue. Any
                // non-success result is shown as NONE.
                _serverStatus.postValue(ServerStatus.getValue(result.getData()?.packageStatus))
            } else {
                _serverStatus.postValue(ServerStatus.NONE)
            }
        }
    }

    fun loadMoreDeviceList(serverType: ServerType) {
        // The page is advanced before the request so that getDeviceList reads the new value. A
        // failure rolls it back.
        pageNo++
        viewModelScope.launch {
            getDeviceList(serverType)
        }
    }

    private suspend fun getDeviceList(serverType: ServerType) {
        when (val result = warnDeviceUsecase.getWarnDeviceList(familyId, serverType, pageNo)) {
            is Result.Success -> {
                // A success with no data posts false and an empty list, so the screen still gets
                // an update. The list holds this page's devices as returned and is not joined with
                // earlier pages here.
                _hasMore.postValue(result.getData()?.isHasMore ?: false)
                _deviceList.postValue(result.getData()?.devices ?: arrayListOf())
            }

            is Result.Error -> {
                _errorTipLiveData.postValue(result.exception.errorCode to result.exception.errorMsg)
                // Undoes the increment from loadMoreDeviceList so the next load asks for the same
                // page again. For example, a failed page 2 returns pageNo to 1, while a failure on
                // page 0 leaves it at 0.
                if (pageNo > 0) {
                    pageNo--
                }
            }
        }
    }

    fun isNeedBindPhone(): Boolean {
        // The chain yields null when the plugin, user manager or user is missing, and that counts
        // as having no mobile.
        val mobile = userAggregationPlugin?.userCoreManager?.user?.mobile
        if (mobile.isNullOrBlank()) {
            return true
        }
        // A user with a mobile still needs binding if they are a temporary user. A missing login
        // service counts as not temporary, so the answer is false.
        val isTemporaryUser = loginPlugService?.isTemporaryUser ?: false
        return isTemporaryUser
    }

    fun sendAlarmPhoneAudition(serverType: ServerType) {
        // Only the phone service has an audition call. Any other type does nothing and posts
        // nothing.
        if (serverType != ServerType.PHONE) {
            return
        }
        if (isNeedBindPhone()) {
            // bindMobile carries no data. The posted 0 only signals that the user must be sent to
            // bind a phone.
            bindMobile.postValue(0)
            return
        }
        viewModelScope.launch {
            when (val result = alarmTimesUsecase.sendAlarmPhoneAudition(familyId)) {
                is Result.Error -> {
                    _errorTipLiveData.postValue(result.exception.errorCode to result.exception.errorMsg)
                }

                else -> {
                    _phoneAuditionSuccess.postValue(true)
                }
            }
        }
    }

    fun getDeviceConfigList(deviceId: String, serverType: ServerType) {
        viewModelScope.launch {
            when (val result =
                warnDeviceUsecase.getWarnDeviceConfig(familyId, serverType, deviceId)) {
                is Result.Error -> {
                    _errorTipLiveData.postValue(result.exception.errorCode to result.exception.errorMsg)
                }

                else -> {
                    // An empty list is posted when the result carries no data.
                    val deviceConfigList = result.getData() ?: arrayListOf()
                    _deviceConfigList.postValue(deviceConfigList)
                }
            }
        }
    }

    fun updateDeviceConfigList(
        deviceId: String,
        serverType: ServerType,
        list: ArrayList<WarnDeviceConfig>
    ) {
        // Joins the ids of selected configs with commas. For example, configs 3, 5 and 9 with 3
        // and 9 selected give "3,9". With nothing selected the request is still sent.
        val configIds =
            list.filter { it.selected }.map { it.configId }.joinToString(",")
        viewModelScope.launch {
            when (val result = warnDeviceUsecase.updateWarnDeviceConfig(
                familyId,
                serverType,
                deviceId,
                configIds
            )) {
                is Result.Error -> {
                    // Falls back to the fixed text "save fail" when the exception has no message.
                    _saveDeviceConfigError.postValue(result.exception.errorMsg ?: "save fail")
                }

                else -> {
                    // Counted from the same list after the request returns, so it reflects the
                    // selection flags at that moment. In the example above the count is 2.
                    val selectedCount =
                        list.filter { it.selected }.size
                    _saveDeviceConfigSuccess.postValue(selectedCount)
                }
            }
        }
    }

    fun getAlarmMiniAppCode(serverType: ServerType) {
        // Unlike sendAlarmPhoneAudition, this check runs for every server type.
        if (isNeedBindPhone()) {
            bindMobile.postValue(0)
            return
        }
        viewModelScope.launch {
            when (val result = alarmTimesUsecase.getAlarmMiniAppCode(familyId, serverType)) {
                is Result.Error -> {
                    _errorTipLiveData.postValue(result.exception.errorCode to result.exception.errorMsg)
                }
                else -> {
                    // Posts the data as returned, which may be null.
                    miniAppCategoryCode.postValue(result.getData())
                }
            }
        }
    }

    fun getChargeURL(serverType: ServerType, duration: Long) {
        viewModelScope.launch {
            when (val result = alarmTimesUsecase.getThirdIntegration()) {
                is Result.Error -> {
                    _errorTipLiveData.postValue(result.exception.errorCode to result.exception.errorMsg)
                }

                is Result.Success -> {
                    val thirdIntegrationBeans = result.getData() ?: arrayListOf()
                    // Picks the integration entry key for the service type. Only PHONE and SMS
                    // have their own keys.
                    val nameKey = when (serverType) {
                        ServerType.PHONE -> {
                            "personal_push_call_service"
                        }

                        ServerType.SMS -> {
                            "personal_push_sms_service"
                        }

                        else -> ""
                    }
                    val bean =
                        thirdIntegrationBeans.firstOrNull { it.getNameKey() == nameKey }
                    // When no entry matches, nothing is posted and no event is logged.
                    bean?.let { bean ->
                        val rtId = RandomStringGenerator.generateRandomRtId()
                        // duration is sent as its decimal string, so 30 becomes "30".
                        StatUtils.event(
                            "thing_d8vo1rfhuvmwfvudaacxwi1y04svg80n", hashMapOf(
                                "container_type" to "native",
                                "utm_source" to "app",
                                "utm_medium" to "direct",
                                "utm_rtid" to rtId,
                                "duration" to duration.toString()
                            )
                        )
                        val uri =
                            Uri.parse(bean.getUrl()).buildUpon()
                        // Only entries flagged by isIsNeedDeal get the app id, home id and default
                        // locale language code. rtId is appended in every case.
                        if (bean.isIsNeedDeal) {
                            uri.appendQueryParameter("clientId", Wgine.appId)
                                .appendQueryParameter("homeId", familyId)
                                .appendQueryParameter("lang", Locale.getDefault().language)
                        }
                        uri.appendQueryParameter("rtId", rtId)
                        chargeUrl.postValue(uri.build().toString())
                    }
                }
            }
        }
    }

    /**
     * Releases both use cases once the view model is cleared. Coroutines in viewModelScope are
     * cancelled by the framework at the same point.
     */
    override fun onCleared() {
        super.onCleared()
        warnDeviceUsecase.onDestroy()
        alarmTimesUsecase.onDestroy()
    }
}
