/*
 * Shows a settings screen whose RecyclerView lists switch menu items, and passes each switch
 * toggle to a NoDisturbMoreSettingPresenter built with this activity as both context and view. On
 * creation the activity asks the presenter to refresh. updateList is the view callback that
 * replaces the adapter's rows and redraws them. The presenter and adapter must both exist before
 * the listener is wired and before refresh runs.
 */
package com.calverex.smart.message.base.activity.nodisturb

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.message.R
import com.calverex.smart.message.base.controller.NoDisturbMoreSettingController
import com.calverex.smart.message.weiget.recycler.MenuItemDecoration
import com.calverex.stencil.adapter.MenuList2Adapter
import com.calverex.stencil.base.activity.BaseActivity
import com.calverex.stencil.bean.MenuBean

class NoDisturbMoreSettingActivity : BaseActivity(),
    NoDisturbMoreSettingController.NoDisturbMoreSettingView {

    private lateinit var mPresenter: NoDisturbMoreSettingController.NoDisturbMoreSettingPresenter
    private lateinit var mAdapter: MenuList2Adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.personal_activity_no_disturb_more_setting)
        // Created before the init calls, because both the switch listener and initData reach the
        // presenter through this lateinit field.
        mPresenter = NoDisturbMoreSettingController.NoDisturbMoreSettingPresenter(this, this)
        initToolbar()
        initMenu()
        // initView must run before initData: it assigns the lateinit mAdapter that updateList
        // writes to, and reading that field unassigned throws
        // UninitializedPropertyAccessException.
        initView()
        initData()

    }

    private fun initMenu() {
        setTitle(getString(R.string.thing_message_more_push_setting_title))
        setDisplayHomeAsUpEnabled()
    }

    private fun initData() {
        mPresenter.refresh()
    }

    private fun initView() {
        val layoutManager = LinearLayoutManager(this)
        findViewById<RecyclerView>(R.id.rv_message_switch).layoutManager = layoutManager
        mAdapter = MenuList2Adapter(this)

        // The decoration is given the same RecyclerView, layout manager and adapter that the list
        // itself uses.
        findViewById<RecyclerView>(R.id.rv_message_switch)
            .addItemDecoration(
                MenuItemDecoration(
                    findViewById<RecyclerView>(R.id.rv_message_switch),
                    layoutManager,
                    mAdapter
                )
            )
        findViewById<RecyclerView>(R.id.rv_message_switch).adapter = mAdapter
        // Each toggle passes the row's MenuBean and its new checked state straight to the
        // presenter.
        mAdapter.setOnSwitchCheckedListener { menuBean, isChecked ->
            mPresenter.onSwitchChecked(menuBean, isChecked)
        }
    }

    override fun updateList(nodisturbSwitchList: List<MenuBean>?) {
        // The nullable list is handed to the adapter as is, and notifyDataSetChanged then rebinds
        // every visible row.
        mAdapter.setData(nodisturbSwitchList)
        mAdapter.notifyDataSetChanged()
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter's cleanup runs after the base activity's own teardown.
        mPresenter.onDestroy()
    }

    override fun getPageName(): String {
        return TAG
    }

    companion object {
        const val TAG = "NoDisturbMoreSettingActivity"
    }
}
