/*
 * Lets the user review the devices that receive pushes, remove some in an edit mode, and save the
 * remaining list. The presenter loads the checked devices and answers through upDataDeviceList,
 * which copies them into mTempData and redraws the list. Removals go through removeItem, which
 * edits only that local copy; nothing is stored until Done sends the ids in mTempData to
 * saveFinalPushDeviceList. setStatus switches between browsing and edit mode and changes the
 * toolbar and buttons to match. After a successful save, savePushedDeviceSuccess calls setStatus
 * again. Returning with RESULT_OK from the add-device screen reloads the list.
 */
package com.calverex.smart.message.base.activity.line

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.message.R
import com.calverex.smart.message.base.adapter.line.LineDeviceManagerAdapter
import com.calverex.smart.message.base.presenter.line.LinePushedDevicePresenter
import com.calverex.smart.message.base.view.ILinePushedDeviceListView
import com.calverex.smart.message.utils.MessageContants
import com.calverex.smart.personal.core.bean.LinePushDeviceBean
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uispecs.component.util.Utils
import com.calverex.stencil.base.activity.BaseActivity
import com.calverex.stencil.utils.ActivityUtils

class LineDeviceManagerActivity : BaseActivity(),
    ILinePushedDeviceListView, LineDeviceManagerAdapter.OnItemClickListener {

    private lateinit var lineDeviceManagerAdapter: LineDeviceManagerAdapter
    private lateinit var mIvSort: ImageView
    private lateinit var mTvDone: TextView
    /**
     * In edit mode the sort icon and add button are hidden, Done is shown and the toolbar has no
     * navigation icon.
     */
    private var isEditState = false
    /**
     * Working copy of the list on screen; removals change it, and Done saves it.
     */
    private var mTempData: MutableList<LinePushDeviceBean>? = null
    /**
     * Lazy, so the presenter is first created when initDeviceData asks for the list.
     */
    private val mPresenter: LinePushedDevicePresenter by lazy {
        LinePushedDevicePresenter(this, this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.personal_activity_line_notify_device)
        initToolbar()
        hideTitleBarLine()
        // initMenu and initView must run before initDeviceData, because the response uses mIvSort
        // and the adapter.
        initMenu()
        initView()
        initDeviceData()
    }

    private fun initDeviceData() {
        mPresenter.getCheckedDeviceList()
    }

    private fun initData(dataList: List<LinePushDeviceBean>) {

        // An empty list hides the sort icon. A non-empty list shows it only outside edit mode, so
        // in edit mode it stays hidden.
        when {
            dataList.isEmpty() -> mIvSort.visibility = View.GONE
            !isEditState -> mIvSort.visibility = View.VISIBLE
        }

        if (dataList.isNotEmpty()) {
            val params: ConstraintLayout.LayoutParams =
                findViewById<TextView>(R.id.tv_add_device).layoutParams as ConstraintLayout.LayoutParams
            // Gives the add button a 16dp top margin while devices are listed and none when the
            // list is empty. The params are written back only when the margin actually changes.
            if (params.topMargin == 0) {
                params.topMargin = Utils.convertDpToPixel(this, 16f)
                findViewById<TextView>(R.id.tv_add_device).layoutParams = params
            }
        } else {
            val params: ConstraintLayout.LayoutParams =
                findViewById<TextView>(R.id.tv_add_device).layoutParams as ConstraintLayout.LayoutParams
            if (params.topMargin != 0) {
                params.topMargin = 0
                findViewById<TextView>(R.id.tv_add_device).layoutParams = params
            }
        }
        lineDeviceManagerAdapter.notifyDataSetChanged(dataList)
    }

    private fun initView() {
        val linearLayoutManager = LinearLayoutManager(this)
        lineDeviceManagerAdapter = LineDeviceManagerAdapter()
        findViewById<RecyclerView>(R.id.rv_line_device).layoutManager = linearLayoutManager
        findViewById<RecyclerView>(R.id.rv_line_device).adapter = lineDeviceManagerAdapter
        lineDeviceManagerAdapter.setOnItemClickListener(this)
        findViewById<TextView>(R.id.tv_add_device).setOnClickListener { view ->
            ActivityUtils.startActivityForResult(
                this,
                Intent(this, LineHomeDevice::class.java),
                MessageContants.LINE_MANAGER_ACTIVITY_REQUEST_CODE,
                0,
                false
            )
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    private fun initMenu() {
        title = getString(R.string.thing_line_notify_devices_management)
        setDisplayHomeAsUpEnabled()
        mTvDone = setDisplayRightRedSave { view ->
            val finalList = mTempData.takeIf { !it.isNullOrEmpty() }?.map { it.devId!! }.orEmpty()
            mPresenter.saveFinalPushDeviceList(finalList)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mTvDone.text = getString(R.string.done)
        // The sort icon is what enters edit mode; it toggles the state through setStatus.
        mIvSort = setDisplayRightIconFirst(R.drawable.personal_line_device_sort) { view ->
            setStatus()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
        mIvSort.setColorFilter(ThingTheme.getColor(this, R.color.thing_theme_color_b2_n5))
        mTvDone.visibility = View.GONE
        mIvSort.visibility = View.GONE
    }

    /**
     * Each call flips the mode. Because the add button is hidden in edit mode, users cannot start
     * adding devices while edits are unsaved.
     */
    private fun setStatus() {
        isEditState = !isEditState
        if (isEditState) {
            mTvDone.visibility = View.VISIBLE
            mIvSort.visibility = View.GONE
            findViewById<TextView>(R.id.tv_add_device).visibility = View.GONE
        } else {
            mTvDone.visibility = View.GONE
            mIvSort.visibility = View.VISIBLE
            findViewById<TextView>(R.id.tv_add_device).visibility = View.VISIBLE
        }
        lineDeviceManagerAdapter.setEditStatus(isEditState)
        if (isEditState) {
            // Clearing the navigation icon removes the back arrow while editing, and
            // setDisplayHomeAsUpEnabled restores it.
            mToolBar.navigationIcon = null
        } else {
            setDisplayHomeAsUpEnabled()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the request code used by the add button, with an OK result, triggers a reload from
        // the presenter.
        if (resultCode == Activity.RESULT_OK && requestCode == MessageContants.LINE_MANAGER_ACTIVITY_REQUEST_CODE) {
            mPresenter.getCheckedDeviceList()
        }
    }

    override fun upDataDeviceList(list: List<LinePushDeviceBean>) {
        // A mutable copy, so later removals do not change the list the presenter passed in.
        mTempData = list.toMutableList()
        initData(list)
    }

    override fun removeItem(bean: LinePushDeviceBean) {
        if (mTempData.isNullOrEmpty()) return
        // Matching uses the bean's equals. A bean that is not in the copy leaves the screen
        // unchanged.
        if (mTempData!!.contains(bean)) {
            mTempData?.remove(bean)
            initData(mTempData!!.toList())
        }
    }

    override fun savePushedDeviceSuccess() {
        // Called after a successful save, so the toggle takes the screen out of edit mode.
        setStatus()
    }

    override fun OnItemClick(view: View, pos: Int, bean: LinePushDeviceBean) {
        // Tapping an item only asks the presenter to show a delete dialog; the item stays in the
        // list at this point.
        mPresenter.showDeleteDiaLog(bean)
    }

    override fun getPageName(): String? {
        return null
    }

}
