/*
 * Shows the system-notice reminder settings as a menu list that RepeatRemindViewModel builds from
 * a stored minute value and the PUSH_ALARM_SYSTEM push type. On create the list is drawn at once
 * with minute 0. Then the view model is asked for the switch state and the reminder minute from
 * the server, and the observers rebuild the list when either answer arrives. Toggling the open
 * switch or picking a time writes back through the view model, and a time posted to
 * RemindTimeViewModel's timeLiveData is forwarded as the new reminder minute. Back navigation
 * returns to NodisturbSwitchActivity instead of simply finishing.
 */
package com.calverex.smart.message.base.activity.remind

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.message.R
import com.calverex.smart.message.base.activity.nodisturb.NodisturbSwitchActivity
import com.calverex.smart.message.base.activity.remind.dialog.RemindTimeDialogFragment
import com.calverex.smart.message.base.activity.remind.viewmodel.RemindTimeViewModel
import com.calverex.smart.message.base.activity.remind.viewmodel.RepeatRemindViewModel
import com.calverex.smart.message.weiget.recycler.MenuItem3Decoration
import com.calverex.smart.network.error.api.NetworkErrorHandler
import com.calverex.smart.sdk.bean.push.PushType
import com.calverex.stencil.adapter.MenuList3Adapter
import com.calverex.stencil.base.activity.BaseActivity
import com.calverex.stencil.bean.MenuBean
import com.calverex.stencil.utils.ActivityUtils
import com.calverex.stencil.utils.RecyclerViewUtils

class AlarmSystemActivity : BaseActivity() {
    /**
     * Last reminder minute received from noRepeatRemindLiveData. It starts at 0, so the first
     * render and any dialog opened before the server answers use 0.
     */
    private var minute = 0

    private val viewModel by lazy {
        // Built through RepeatRemindViewModel.Factory and scoped to this activity, so rotation
        // keeps the same instance and its pending requests.
        ViewModelProvider(this, RepeatRemindViewModel.Factory).get(
            RepeatRemindViewModel::class.java
        )
    }

    private val remindTimeViewModel by lazy {
        ViewModelProvider(this).get(
            RemindTimeViewModel::class.java
        )
    }

    private val mMenuList3Adapter by lazy {
        MenuList3Adapter(this)
    }

    /**
     * Every view model call on this screen passes this value, so it only reads and writes the
     * system-alarm settings.
     */
    private val pushType = PushType.PUSH_ALARM_SYSTEM

    companion object {
        @JvmStatic
        fun launch(activity: Activity) {
            activity.startActivity(
                Intent(
                    activity,
                    AlarmSystemActivity::class.java
                )
            )
        }
    }

    override fun getPageName(): String {
        return AlarmSystemActivity::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initView looks up rvList by id.
        setContentView(R.layout.activity_alarm_system)
        initMyToolbar()
        initView()
        // initView runs first so the adapter already has data and click listeners before any
        // observer calls setData.
        initObserver()
    }

    private fun initMyToolbar() {
        initToolbar()
        title = getString(R.string.thing_system_notice)
        setDisplayHomeAsUpEnabled()
    }

    private fun initView() {
        // Built from local state with the current minute, which is 0 at this point.
        val data: List<MenuBean> = viewModel.getRemindListByLocal(minute, pushType)
        val manager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rvList).layoutManager = manager
        RecyclerViewUtils.initRecycler(findViewById<RecyclerView>(R.id.rvList))
        findViewById<RecyclerView>(R.id.rvList).addItemDecoration(
            MenuItem3Decoration(findViewById<RecyclerView>(R.id.rvList), manager, mMenuList3Adapter)
        )
        findViewById<RecyclerView>(R.id.rvList).adapter = mMenuList3Adapter
        mMenuList3Adapter.setOnItem2ClickListener {
            // Only the row tagged TAG_REPEAT_REMIND reacts to clicks. It opens the time dialog
            // seeded with the stored minute.
            if (it.tag == "TAG_REPEAT_REMIND") {
                RemindTimeDialogFragment.newInstance(minute).show(
                    supportFragmentManager, RemindTimeDialogFragment::class.java.name
                )
            }
        }
        mMenuList3Adapter.setOnSwitchCheckedListener { bean, isChecked ->
            if (bean.tag == "TAG_OPEN_REMIND") {
                // Only the TAG_OPEN_REMIND switch is persisted. Other switch rows are ignored.
                viewModel.updateRemindSwitch(pushType, isChecked)
            }
        }
        mMenuList3Adapter.setData(data)
    }

    private fun initObserver() {
        // The requests start before the observers are attached. LiveData hands its latest value to
        // an observer once it becomes active, so a result that arrives early is still delivered.
        viewModel.getRemindSwitchByServer(pushType)
        viewModel.getNonRepeatRemindMinute(pushType)
        viewModel.errorTipLiveData.observe(this, Observer {
            NetworkErrorHandler.showErrorTip(this, it.first, it.second)
        })
        viewModel.remindUpdateLiveData.observe(this, Observer {
            // The emitted value is not used. The list is rebuilt from local state with the stored
            // minute.
            mMenuList3Adapter.setData(viewModel.getRemindListByLocal(minute, pushType))
        })
        viewModel.noRepeatRemindLiveData.observe(this, Observer {
            // Keep the server minute so later rebuilds and the next dialog use it.
            this.minute = it
            mMenuList3Adapter.setData(viewModel.getRemindListByLocal(it, pushType))
        })

        remindTimeViewModel.timeLiveData.observe(this, Observer {
            viewModel.setNonRepeatRemindMinute(pushType, it)
        })
    }

    override fun onBackPressed() {
        backPressPage()
    }

    private fun backPressPage() {
        val intent = Intent(this, NodisturbSwitchActivity::class.java)
        // If NodisturbSwitchActivity is already in the task, every activity above it, this one
        // included, is finished.
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        ActivityUtils.startActivity(this, intent, 1, true)
    }
}
