/*
 * Shows the phone-call or SMS alarm reminder page. The launch tag sets pushType and serverType,
 * and every later request and label depends on them. onCreate reads the intent first, then builds
 * the views and registers observers. The observers start requests through RepeatRemindViewModel
 * and AlarmRemindViewModel. Their LiveData results rebuild the remind menu, append pages to the
 * device list and refresh the purchase area. Buying the service goes through getChargeURL, which
 * answers with either a web URL or a mini app category code. miniAppStatus and statDuration follow
 * the user leaving for payment and coming back.
 */
package com.calverex.smart.message.base.activity.remind

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.router.UrlBuilder
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.commonbiz.api.family.AbsFamilyService
import com.calverex.smart.message.R
import com.calverex.smart.message.base.activity.nodisturb.NodisturbSwitchActivity
import com.calverex.smart.message.base.activity.remind.adapter.AlarmDeviceListAdapter
import com.calverex.smart.message.base.activity.remind.dialog.RemindTimeDialogFragment
import com.calverex.smart.message.base.activity.remind.dialog.SubscribeServiceDialogFragment
import com.calverex.smart.message.base.activity.remind.usecase.ServerStatus
import com.calverex.smart.message.base.activity.remind.usecase.ServerType
import com.calverex.smart.message.base.activity.remind.view.ServiceTipTextView
import com.calverex.smart.message.base.activity.remind.viewmodel.AlarmRemindViewModel
import com.calverex.smart.message.base.activity.remind.viewmodel.PayWidgetViewModel
import com.calverex.smart.message.base.activity.remind.viewmodel.RemindTimeViewModel
import com.calverex.smart.message.base.activity.remind.viewmodel.RepeatRemindViewModel
import com.calverex.smart.message.base.activity.remind.viewmodel.SubscribeServiceViewModel
import com.calverex.smart.message.utils.SwitchUtils
import com.calverex.smart.message.weiget.recycler.MenuItem3Decoration
import com.calverex.smart.network.error.api.NetworkErrorHandler
import com.calverex.smart.personal.core.bean.WarnDeviceBean
import com.calverex.smart.sdk.bean.push.PushType
import com.calverex.smart.uispecs.component.ProgressUtils
import com.calverex.smart.uispecs.component.SwipeToLoadLayout
import com.calverex.smart.uispecs.component.util.FamilyDialogUtils
import com.calverex.stencil.adapter.MenuList3Adapter
import com.calverex.stencil.base.activity.BaseActivity
import com.calverex.stencil.utils.ActivityUtils
import com.calverex.stencil.utils.RecyclerViewUtils

import kotlin.jvm.JvmStatic

/**
 * 电话、短信报警
 */
class AlarmPhoneSMSActivity : BaseActivity() {

    /**
     * Read from the intent extra. When true, the service tip stays hidden and leaving the page
     * only finishes it instead of routing to NodisturbSwitchActivity.
     */
    private var isHideServiceTip = false

    /**
     * Created lazily on first use and scoped to this activity, so the requests in
     * initRemindObserver and the list rebuilds in the observers share one instance.
     */
    private val viewModel by lazy {
        ViewModelProvider(this, RepeatRemindViewModel.Factory)[RepeatRemindViewModel::class.java]
    }

    private val payWidgetViewModel by lazy {
        ViewModelProvider(this)[PayWidgetViewModel::class.java]
    }

    private val alarmViewModel by lazy {
        ViewModelProvider(this, AlarmRemindViewModel.Factory)[AlarmRemindViewModel::class.java]
    }

    private val remindTimeViewModel by lazy {
        ViewModelProvider(this)[RemindTimeViewModel::class.java]
    }

    private val subscribeServiceViewModel by lazy {
        ViewModelProvider(this)[SubscribeServiceViewModel::class.java]
    }

    private val mMenuList3Adapter by lazy {
        MenuList3Adapter(this)
    }

    /**
     * Receives a fresh copy of deviceList on each submit, so the adapter never holds the mutable
     * list itself.
     */
    private val deviceListAdapter = AlarmDeviceListAdapter()

    private var mTitle: String = ""

    /**
     * 当前页面类型
     */
    private var pushType = PushType.PUSH_ALARM_PHONE

    /**
     * 服务类型
     */
    private var serverType = ServerType.PHONE

    /**
     * 服务状态
     */
    private var serverStatus = ServerStatus.NONE

    /**
     * Gathers every loaded page: each emission of alarmViewModel.deviceList is appended, never
     * replaced. clickPosition indexes into this list.
     */
    private val deviceList = arrayListOf<WarnDeviceBean.WarnDevice>()

    /**
     * 分钟数
     */
    private var minute = 1

    /**
     * 点击设备的位置
     */
    private var clickPosition = -1

    /**
     * Moves NONE to OPEN when mini app payment starts, OPEN to BACK in onPause, and BACK to NONE
     * in onResume after alarm counts are refreshed.
     */
    private var miniAppStatus = MiniAppStatus.NONE

    /**
     * Uptime in milliseconds at the latest onResume, and -1 before the first one. Charge requests
     * send whole seconds since then. For example, resuming at 10000 ms and clicking at 25500 ms
     * gives (25500 - 10000) / 1000 = 15.
     */
    private var statDuration = -1L

    override fun getPageName(): String {
        return "AlarmPhoneSMSActivity"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The clicked row is restored because the activity can be recreated while
        // AlarmListActivity is open. Without it, onActivityResult would not know which row to
        // update.
        clickPosition = savedInstanceState?.getInt(KEY_CLICK_POSITION, -1) ?: -1
        setContentView(R.layout.activity_alarm_phone_sms)
        // initMyToolbar must run first because it sets pushType and serverType from the intent.
        // The views and requests that follow read those fields.
        initMyToolbar()
        initView()
        initRemindObserver()
        initServerObserver()
        idlePreLoad()
    }

    /**
     * 设置标题
     */
    private fun initMyToolbar() {
        initToolbar()
        // A missing tag is treated as the phone page.
        val tag = intent.getStringExtra(REMIND_TAG) ?: "TAG_ALARM_PHONE"
        isHideServiceTip = intent.getBooleanExtra(HIDE_SERVICE_TIP, false)
        mTitle = when (tag) {
            "TAG_ALARM_PHONE" -> {
                pushType = PushType.PUSH_ALARM_PHONE
                serverType = ServerType.PHONE
                getString(R.string.thing_phone_remind)
            }
            "TAG_ALARM_MESSAGE" -> {
                pushType = PushType.PUSH_ALARM_SMS
                serverType = ServerType.SMS
                getString(R.string.thing_sms_remind)
            }
            else -> {
                // An unknown tag sets only pushType. serverType keeps its initial PHONE value, so
                // the page behaves as the phone page.
                pushType = PushType.PUSH_ALARM_PHONE
                getString(R.string.thing_phone_remind)
            }
        }
        title = mTitle
        setDisplayHomeAsUpEnabled()
    }

    private fun initView() {
        initCurrentFamily()
        initRemindList()
        initDeviceList()
        initServiceButton()
    }

    /**
     * 显示当前家庭
     */
    private fun initCurrentFamily() {
        // The service lookup can return null. The family label then shows the text "null" after
        // the colon.
        val familyService = MicroContext.findServiceByInterface<AbsFamilyService>(
            AbsFamilyService::class.java.name
        )
        findViewById<TextView>(R.id.tvFamily).text =
            "${getString(R.string.thing_current_family)}:${familyService?.currentHomeName}"
    }

    /**
     * 重复提醒列表
     */
    private fun initRemindList() {
        // The first list is built from the default minute of 1 before the server value arrives.
        // noRepeatRemindLiveData rebuilds it later.
        val localList = viewModel.getRemindListByLocal(minute, pushType)
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvRemindList).layoutManager = layoutManager
        RecyclerViewUtils.initRecycler(findViewById(R.id.rvRemindList))
        findViewById<RecyclerView>(R.id.rvRemindList).addItemDecoration(
            MenuItem3Decoration(
                findViewById(R.id.rvRemindList),
                layoutManager,
                mMenuList3Adapter
            )
        )
        findViewById<RecyclerView>(R.id.rvRemindList).adapter = mMenuList3Adapter
        // Only the item tagged TAG_REPEAT_REMIND opens the picker, seeded with the current minute.
        // The choice comes back through remindTimeViewModel.timeLiveData.
        mMenuList3Adapter.setOnItem2ClickListener {
            // 打开重复提醒选择
            if (it.tag == "TAG_REPEAT_REMIND") {
                RemindTimeDialogFragment.newInstance(minute).show(
                    supportFragmentManager,
                    RemindTimeDialogFragment::class.java.name
                )
            }
        }
        // The switch change is sent to the server. remindUpdateLiveData then rebuilds the menu
        // from local state.
        mMenuList3Adapter.setOnSwitchCheckedListener { menuItem, checked ->
            if (menuItem.tag == "TAG_OPEN_REMIND") {
                viewModel.updateRemindSwitch(pushType, checked)
            }
        }
        mMenuList3Adapter.setData(localList)
    }

    private fun initRemindObserver() {
        // 开始获取数据
        viewModel.getRemindSwitchByServer(pushType)
        // The fetched minute value arrives on noRepeatRemindLiveData.
        viewModel.getNonRepeatRemindMinute(pushType)

        viewModel.errorTipLiveData.observe(this) {
            NetworkErrorHandler.showErrorTip(this, it.first, it.second)
        }

        // The emitted value is ignored. The list is rebuilt from the view model's local data with
        // the current minute.
        viewModel.remindUpdateLiveData.observe(this) {
            mMenuList3Adapter.setData(viewModel.getRemindListByLocal(minute, pushType))
        }

        viewModel.noRepeatRemindLiveData.observe(this) {
            // The stored minute feeds later rebuilds and becomes the starting value of the next
            // picker dialog.
            minute = it
            mMenuList3Adapter.setData(viewModel.getRemindListByLocal(minute, pushType))
        }

        remindTimeViewModel.timeLiveData.observe(this) {
            // The picked value is only sent to the server here. minute itself changes when
            // noRepeatRemindLiveData emits.
            viewModel.setNonRepeatRemindMinute(pushType, it)
        }

        // Leaves through backPressPage directly, skipping the subscribe-dialog check in
        // onBackPressed.
        subscribeServiceViewModel.finishLiveData.observe(this) {
            backPressPage()
        }
        subscribeServiceViewModel.openServer.observe(this) {
            // Opening the service from the subscribe dialog uses the same charge flow and duration
            // measure as the button.
            val duration = (SystemClock.uptimeMillis() - statDuration) / 1000
            alarmViewModel.getChargeURL(serverType, duration)
        }
    }

    private fun initDeviceList() {
        // Any server type other than SMS uses the phone wording.
        findViewById<TextView>(R.id.tvDeviceTip).text = when (serverType) {
            ServerType.SMS -> getString(R.string.thing_device_warin_short_note_for_device)
            ServerType.PHONE -> getString(R.string.thing_device_warin_phone_for_device)
            else -> getString(R.string.thing_device_warin_phone_for_device)
        }
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvDeviceList).layoutManager = layoutManager
        findViewById<RecyclerView>(R.id.rvDeviceList).adapter = deviceListAdapter
        findViewById<SwipeToLoadLayout>(R.id.swipeLayoutContainer).setOnLoadMoreListener {
            // Asks for the next page. The deviceList observer appends the result and stops the
            // load-more spinner.
            alarmViewModel.loadMoreDeviceList(serverType)
        }
        deviceListAdapter.setOnItemClickListener { position, deviceInfoBean ->
            clickPosition = position
            AlarmListActivity.launchForResult(
                this,
                deviceInfoBean.id,
                serverType,
                REQUEST_CODE
            )
        }
    }

    private fun initServiceButton() {
        // The audition (test call) button appears only for phone reminders.
        findViewById<TextView>(R.id.tvAudition).visibility =
            if (serverType == ServerType.PHONE) View.VISIBLE else View.GONE
        findViewById<TextView>(R.id.tvAudition).setOnClickListener { view ->
            showAuditionConfirmDialog()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        findViewById<TextView>(R.id.tvOpenServer).setOnClickListener { view ->
            val duration = (SystemClock.uptimeMillis() - statDuration) / 1000
            alarmViewModel.getChargeURL(serverType, duration)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        if (isHideServiceTip) {
            findViewById<ServiceTipTextView>(R.id.tvServiceTip).visibility = View.GONE
        }
    }

    private fun updateServerStatus(status: ServerStatus) {
        // The stored status is read by onBackPressed. The tip view gets a callback that starts the
        // same charge flow.
        serverStatus = status
        findViewById<ServiceTipTextView>(R.id.tvServiceTip).setServiceTip(
            serverType,
            status
        ) {
            val duration = (SystemClock.uptimeMillis() - statDuration) / 1000
            alarmViewModel.getChargeURL(serverType, duration)
        }
        // The hide check is repeated on every status update, not only once during setup.
        if (isHideServiceTip) {
            findViewById<ServiceTipTextView>(R.id.tvServiceTip).visibility = View.GONE
        }
        // The purchase area is hidden only when the status is BOUGHT. Every other status,
        // including NONE, shows it.
        if (status == ServerStatus.BOUGHT) {
            findViewById<LinearLayout>(R.id.layoutServer).visibility = View.GONE
        } else {
            findViewById<LinearLayout>(R.id.layoutServer).visibility = View.VISIBLE
        }
        // EXPIRED and USED_UP show the "open again" label. All other statuses show the plain
        // "open" label.
        if (status == ServerStatus.EXPIRED || status == ServerStatus.USED_UP) {
            findViewById<TextView>(R.id.tvOpenServer).text =
                getString(R.string.thing_open_service_again)
        } else {
            findViewById<TextView>(R.id.tvOpenServer).text =
                getString(R.string.thing_open_service)
        }
    }

    private fun initServerObserver() {
        // The first device page is requested before any observer is registered.
        alarmViewModel.requestDeviceList(serverType)
        alarmViewModel.serverStatus.observe(this) {
            updateServerStatus(it)
        }

        alarmViewModel.deviceList.observe(this) {
            // Pages are appended. A copy goes to the adapter so that later changes to deviceList
            // don't touch what it holds.
            deviceList.addAll(it)
            deviceListAdapter.submitList(deviceList.toList())
            // The empty layout depends on the total gathered so far, not on the size of the latest
            // page.
            if (deviceList.isEmpty()) {
                findViewById<LinearLayout>(R.id.emptyLayout).visibility = View.VISIBLE
                findViewById<RecyclerView>(R.id.rvDeviceList).visibility = View.GONE
            } else {
                findViewById<LinearLayout>(R.id.emptyLayout).visibility = View.GONE
                findViewById<RecyclerView>(R.id.rvDeviceList).visibility = View.VISIBLE
            }
            findViewById<SwipeToLoadLayout>(R.id.swipeLayoutContainer).setLoadingMore(false)
        }
        alarmViewModel.hasMore.observe(this) {
            findViewById<SwipeToLoadLayout>(R.id.swipeLayoutContainer).setLoadingMore(false)
            // hasMore enables or disables pull-to-load, so loading stops after the last page.
            findViewById<SwipeToLoadLayout>(R.id.swipeLayoutContainer).setLoadMoreEnabled(it)
        }
        // Errors also stop the load-more spinner and close the full-page loading that the audition
        // confirm opened.
        alarmViewModel.errorTipLiveData.observe(this) {
            NetworkErrorHandler.showErrorTip(this, it.first, it.second)
            findViewById<SwipeToLoadLayout>(R.id.swipeLayoutContainer).setLoadingMore(false)
            ProgressUtils.hideLoadingViewFullPage()
        }
        alarmViewModel.phoneAuditionSuccess.observe(this) {
            showAuditionSuccessDialog()
        }
        alarmViewModel.bindMobile.observe(this) {
            showBindMobileDialog()
        }
        alarmViewModel.miniAppCategoryCode.observe(this) {
            // OPEN is set before the mini app launches, so the onPause caused by leaving turns it
            // into BACK.
            miniAppStatus = MiniAppStatus.OPEN
            val duration = (SystemClock.uptimeMillis() - statDuration) / 1000
            payWidgetViewModel.goMiniAppPay(
                this, it, duration
            )
        }
        alarmViewModel.chargeUrl.observe(this) {
            // The charge URL is passed under the key "Uri" to the thingweb route.
            val bundle = Bundle()
            bundle.putString("Uri", it)
            UrlRouter.execute(
                UrlRouter.makeBuilder(this, "thingweb", bundle)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Reset on every resume, so durations count from the latest return to the page, not from
        // its creation.
        statDuration = SystemClock.uptimeMillis()
        // Returning from mini app payment triggers one refresh of alarm counts, and then the state
        // resets.
        if (miniAppStatus == MiniAppStatus.BACK) {
            alarmViewModel.getAlarmTimesCount(serverType)
            miniAppStatus = MiniAppStatus.NONE
            L.i("onResume", "MiniApp callback getAlarmTimesCount")
        }
    }

    override fun onPause() {
        super.onPause()
        if (miniAppStatus == MiniAppStatus.OPEN) {
            miniAppStatus = MiniAppStatus.BACK
        }
    }

    override fun onBackPressed() {
        // 计算开关显示情况
        val switchOpen = when (serverType) {
            ServerType.SMS -> SwitchUtils.isAlarmSMSSwitch()
            ServerType.PHONE -> SwitchUtils.isAlarmPhoneSwitch()
            else -> SwitchUtils.isAlarmPhoneSwitch()
        }
        // 显示购买服务弹窗
        if (serverStatus != ServerStatus.BOUGHT && switchOpen) {
            // For example, on the SMS page with the switch on and status EXPIRED, the subscribe
            // dialog appears and the page stays open. With status BOUGHT, or with the switch off,
            // the page is left.
            SubscribeServiceDialogFragment.newInstance().show(
                supportFragmentManager,
                SubscribeServiceDialogFragment::class.java.name
            )
            return
        }
        // Reached only when no subscribe prompt is needed.
        backPressPage()
    }

    private fun backPressPage() {
        // With the tip hidden, the page simply finishes. Otherwise NodisturbSwitchActivity is
        // started with FLAG_ACTIVITY_CLEAR_TOP, which removes activities above it if it is already
        // in the task.
        if (isHideServiceTip) {
            finishActivity()
        } else {
            val intent = Intent(this, NodisturbSwitchActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            ActivityUtils.startActivity(
                this, intent,
                Activity.RESULT_FIRST_USER, true
            )
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saved so the row to update survives recreation while AlarmListActivity is in front.
        outState.putInt(KEY_CLICK_POSITION, clickPosition)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // A missing extra gives -1, and the result is then ignored.
                val selectNum = data?.getIntExtra("select", -1) ?: -1
                // The update also needs clickPosition to be a valid index into the gathered list.
                // -1, or a position past the end, leaves the list unchanged.
                if (selectNum >= 0 && clickPosition in deviceList.indices) {
                    // A clone is changed and stored, so the original bean is left untouched and
                    // the adapter gets a new object at that position.
                    val deviceInfo = deviceList[clickPosition].clone()
                    deviceInfo.selectedNum = selectNum
                    deviceList[clickPosition] = deviceInfo
                    deviceListAdapter.submitList(deviceList.toList())
                }
            }
        }
    }

    /**
     * 试听提醒对话框
     */
    private fun showAuditionConfirmDialog() {
        // Without a bound phone number, the bind prompt replaces the confirm dialog and no
        // audition is sent.
        if (alarmViewModel.isNeedBindPhone()) {
            // 需要先绑定手机号
            showBindMobileDialog()
            return
        }
        FamilyDialogUtils.showConfirmAndCancelDialog(
            this,    // 上下文
            "",
            getString(R.string.thing_try_listener_confirm_tip),
            getString(R.string.thing_confirm),                    // 确认按钮
            getString(R.string.cancel),
            object : FamilyDialogUtils.ConfirmAndCancelListener {
                override fun onConfirmClick() {
                    // The loading view stays until phoneAuditionSuccess or errorTipLiveData hides
                    // it.
                    ProgressUtils.showLoadingViewFullPage(this@AlarmPhoneSMSActivity)
                    alarmViewModel.sendAlarmPhoneAudition(serverType)
                }
                override fun onCancelClick() {}
            }
        )
    }

    private fun showAuditionSuccessDialog() {
        // 试听成功弹窗
        FamilyDialogUtils.showConfirmDialog(
            this@AlarmPhoneSMSActivity,
            getString(R.string.thing_try_listen_title),
            getString(R.string.thing_try_listen_desc),
            getString(R.string.thing_try_listen_ok),
            null
        )
        // Closes the loading view that the audition confirm opened.
        ProgressUtils.hideLoadingViewFullPage()
    }

    private fun showBindMobileDialog() {
        FamilyDialogUtils.showConfirmAndCancelDialog(
            this,
            getString(R.string.scene_usage_tip),
            getString(R.string.scene_bind_phone_tips),
            getString(R.string.activate),
            getString(R.string.cancel),
            object : FamilyDialogUtils.ConfirmAndCancelListener {
                override fun onConfirmClick() {
                    // The completeInformation route gets an empty mobile and viewType 7. Cancel
                    // does nothing.
                    val bundle = Bundle()
                    bundle.putString("mobile", "")
                    bundle.putInt("viewType", 7)
                    val completeInfoRoute = UrlBuilder(
                        this@AlarmPhoneSMSActivity,
                        "completeInformation"
                    )
                    completeInfoRoute.putExtras(bundle)
                    UrlRouter.execute(completeInfoRoute)
                }

                override fun onCancelClick() {}
            })
    }

    private fun idlePreLoad() {
    }

    companion object {

        private const val REQUEST_CODE = 1
        private const val HIDE_SERVICE_TIP = "hide_service_tip"
        private const val REMIND_TAG = "tag"
        private const val KEY_CLICK_POSITION = "click_position"

        @JvmStatic
        fun launch(activity: Activity, tag: String) {
            val intent = Intent(activity, AlarmPhoneSMSActivity::class.java)
            intent.putExtra(REMIND_TAG, tag)
            activity.startActivity(intent)
        }

        @JvmStatic
        fun launch(activity: Activity, tag: String, isHideServiceTip: Boolean) {
            val intent = Intent(activity, AlarmPhoneSMSActivity::class.java)
            intent.putExtra(REMIND_TAG, tag)
            intent.putExtra(HIDE_SERVICE_TIP, isHideServiceTip)
            activity.startActivity(intent)
        }
    }

    /**
     * Tracks one trip to the mini app payment flow between onPause and onResume.
     */
    enum class MiniAppStatus {
        NONE, OPEN, BACK
    }

}
