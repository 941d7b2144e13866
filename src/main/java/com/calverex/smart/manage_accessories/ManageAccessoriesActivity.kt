/*
 * Shows a device's accessories in a vertical list, or an empty-state layout instead of the list,
 * and lets the user delete one after a confirmation dialog. onCreate builds the views, then the
 * presenter, then asks the presenter for the list. The presenter reports results back through
 * update, which switches between the list and the empty layout. initView reads the device id from
 * the launching intent, so it must run before initPresenter, which hands that id to the presenter.
 */
package com.calverex.smart.manage_accessories

import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.device.accessories.bean.AccessoryBean
import com.calverex.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener
import com.calverex.smart.uispecs.component.util.FamilyDialogUtils
import com.calverex.stencil.base.activity.BaseActivity
import com.calverex.stencil.utils.RecyclerViewUtils

class ManageAccessoriesActivity() : BaseActivity(), IAccessoryUpdateView {

    private lateinit var mPresenter: ManageAccessoriesPresenter
    private lateinit var mAdapter: ManageAccessorAdaptor
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var llEmpty: LinearLayout

    /**
     * Stays null if the intent has no INTENT_DEVICE_ID extra.
     */
    private var mDevId: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_manage_accessories)

        initToolbar()
        initMenu()
        initTitle()

        initView()
        initPresenter()
        initData()
    }

    private fun initData() {
        mPresenter.getDeviceFittingList()
    }

    private fun initPresenter() {
        mPresenter = ManageAccessoriesPresenter(this, mDevId, this)
    }

    private fun initMenu() {
        hideTitleBarLine()
        setDisplayHomeAsUpEnabled()
    }

    private fun initTitle() {
        setTitle(R.string.panel_accessories_manager)
    }

    private fun initView() {
        mRecyclerView = findViewById(R.id.rv_recycler_accessories)
        llEmpty = findViewById(R.id.ll_empty)
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)

        mAdapter = ManageAccessorAdaptor(this)
        mRecyclerView.layoutManager = layoutManager
        mRecyclerView.adapter = mAdapter
        RecyclerViewUtils.initRecycler(mRecyclerView)
        // Only the position is passed on. Deletion waits for the user to confirm in a dialog.
        mAdapter.setOnDeleteListener { _, position ->
            deleteDeviceFitting(position)
        }

        mDevId = intent.getStringExtra(INTENT_DEVICE_ID)

        // The list is visible and the empty layout hidden until the first update arrives.
        showEmptyView(false)
    }

    private fun deleteDeviceFitting(position: Int) {
        FamilyDialogUtils.showConfirmAndCancelDialog(
            this,
            getString(R.string.thing_delete_accessory_title),
            getString(R.string.thing_delete_accessory_content),
            getString(com.calverex.smart.android.base.R.string.Confirm),
            getString(com.calverex.smart.android.base.R.string.cancel),
            object : BooleanConfirmAndCancelListener {
                override fun onConfirm(data: Any): Boolean {
                    // Uses the position captured when the dialog opened.
                    mPresenter.deleteDeviceFitting(position)
                    return true
                }

                override fun onCancel(data: Any): Boolean {
                    return true
                }
            })
    }

    /**
     * An empty list leaves the adapter's previous items in place and only hides them behind the
     * empty layout.
     */
    override fun update(list: List<AccessoryBean>) {
        if (list.isNotEmpty()) {
            mAdapter.updateData(list)
            showEmptyView(false)
        } else {
            showEmptyView(true)
        }
    }

    override fun showEmptyView(show: Boolean) {
        if (show) {
            mRecyclerView.visibility = View.GONE
            llEmpty.visibility = View.VISIBLE
        } else {
            mRecyclerView.visibility = View.VISIBLE
            llEmpty.visibility = View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is lateinit, so this relies on onCreate having reached initPresenter.
        mPresenter.onDestroy()
    }

    companion object {
        private const val TAG = "ManageAccessoriesActivity"
        const val INTENT_DEVICE_ID = "intent_deviceId"
        const val INTENT_ACTION_ACCESSORIES_FITTING = "intent_action_fitting"
        const val INTENT_ACTION_MANAGE_ACCESSORIES = 1101
    }

    /**
     * The page name is the same string as TAG.
     */
    override fun getPageName(): String = TAG
}
