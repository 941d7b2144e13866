/*
 * Lets the user select warning configurations for one device, then saves the selection and returns
 * a result to the caller. launchForResult packs a device id and server type into the intent, and
 * onCreate reads them back. It then asks AlarmRemindViewModel for the config list and observes its
 * LiveData for the list, load errors, save errors and save success. The list field holds the
 * configs delivered last, and both the select-all toggle and the save button act on it. A
 * successful save shows a toast, returns RESULT_OK with the saved value under SELECT_NUM, and
 * closes the screen.
 */
package com.calverex.smart.message.base.activity.remind

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.message.R
import com.calverex.smart.message.base.activity.remind.adapter.AlarmListAdapter
import com.calverex.smart.message.base.activity.remind.usecase.ServerType
import com.calverex.smart.message.base.activity.remind.viewmodel.AlarmRemindViewModel
import com.calverex.smart.network.error.api.NetworkErrorHandler
import com.calverex.smart.personal.core.bean.WarnDeviceConfig
import com.calverex.smart.uispecs.component.toolbar.ToolbarIcon
import com.calverex.smart.widget.common.toast.ThingCommonToastManager
import com.calverex.smart.widget.common.toast.api.ThingCommonToastStyleEnum
import com.calverex.stencil.base.activity.BaseActivity

class AlarmListActivity : BaseActivity() {

    /**
     * Holds the select-all toggle state. While it is false, the next tap selects everything.
     */
    private var isAllSelect = false
    /**
     * Built lazily through the view model's Factory, so it is first created in initObserver, after
     * initBundle has read the intent extras.
     */
    private val alarmViewModel by lazy {
        ViewModelProvider(
            this, AlarmRemindViewModel.Factory
        )[AlarmRemindViewModel::class.java]
    }
    private val mAdapter: AlarmListAdapter = AlarmListAdapter()
    /**
     * Replaced wholesale by each deviceConfigList emission. It starts empty, so saving before any
     * load just closes the screen.
     */
    private var list = arrayListOf<WarnDeviceConfig>()
    private var deviceId: String = ""
    private var serverType: ServerType = ServerType.NONE

    override fun getPageName(): String {
        return AlarmListActivity::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.personal_activity_alarm_list)
        this.initBundle()
        initMyToolbar()
        initView()
        this.initObserver()
    }

    private fun initBundle() {
        // A missing extra leaves deviceId as an empty string rather than null.
        deviceId = intent.getStringExtra(DEVICE) ?: ""
        serverType = ServerType.getValue(intent.getStringExtra(SERVER_TYPE))

    }

    private fun initMyToolbar() {
        this.initToolbar()
        setTitle(getString(R.string.thing_select_deivce_warn))
        setDisplayHomeAsUpEnabled(ToolbarIcon.CLOSE.resId, null)
        setDisplayRightRedSave {
            saveDeviceConfigList()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvList).layoutManager = layoutManager
        // With no item animator, each setData call redraws the rows without change animations.
        findViewById<RecyclerView>(R.id.rvList).itemAnimator = null
        findViewById<RecyclerView>(R.id.rvList).adapter = mAdapter
        findViewById<TextView>(R.id.tvSelect).setOnClickListener {
            // Example: the first tap sets isAllSelect to true, relabels the button as deselect and
            // marks every config selected. A second tap restores the select label and clears them
            // all.
            isAllSelect = !isAllSelect
            if (isAllSelect) {
                findViewById<TextView>(R.id.tvSelect).text = getString(R.string.thing_deselect)
            } else {
                findViewById<TextView>(R.id.tvSelect).text = getString(R.string.thing_select)
            }
            for (config in list) {
                config.isSelected = isAllSelect
            }
            // The same config objects are changed in place, then passed back so the adapter shows
            // the new flags.
            mAdapter.setData(list)
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun initObserver() {
        // The load is requested before the observers below are attached. LiveData still delivers
        // its latest value to an observer when the observer registers.
        alarmViewModel.getDeviceConfigList(deviceId, serverType)
        this.let { alarmViewModel.errorTipLiveData.observe(this, Observer {
            // The pair's first and second values are passed straight to the shared network error
            // tip.
            NetworkErrorHandler.showErrorTip(this, it.first, it.second)
        }) }
        this.let {
            alarmViewModel.deviceConfigList.observe(this, Observer {
                list = it
                mAdapter.setData(it)
            })
        }
        this.let {
            alarmViewModel.saveDeviceConfigError.observe(this, Observer {
                ThingCommonToastManager.newBuilder(this)
                    .style(ThingCommonToastStyleEnum.ERROR)
                    .content(it)
                    .show()
            })
        }
        this.let {
            alarmViewModel.saveDeviceConfigSuccess.observe(this, Observer {
                ThingCommonToastManager.newBuilder(this)
                    .style(ThingCommonToastStyleEnum.SUCCESS)
                    .content(getString(R.string.save_success))
                    .show()
                // The launching intent, which still carries the device and server extras, is
                // returned with the success value added under SELECT_NUM.
                setResult(RESULT_OK, intent.putExtra(SELECT_NUM, it))
                finishActivity()
            })
        }
    }

    private fun saveDeviceConfigList() {
        // With nothing loaded there is nothing to save, so the screen closes without setting a
        // result.
        if (list.isEmpty()) {
            finishActivity()
        } else {
            this.alarmViewModel.updateDeviceConfigList(deviceId, serverType, list)
        }
    }

    companion object {
        private const val DEVICE = "device_id"
        private const val SERVER_TYPE = "server_type"
        const val SELECT_NUM = "select"

        @JvmStatic
        fun launchForResult(activity: Activity, deviceId: String, serverType: ServerType, requestCode: Int) {
            val intent = Intent(activity, AlarmListActivity::class.java).apply {
                putExtra(DEVICE, deviceId)
                // The server type is sent as its value field, and initBundle turns it back into a
                // ServerType through ServerType.getValue.
                putExtra(SERVER_TYPE, serverType.value)
            }
            activity.startActivityForResult(intent, requestCode)
        }
    }
}
