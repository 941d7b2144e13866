/*
 * Connects the cloud playback screen's day strip, its flat list of recorded time ranges and its
 * grouped grid of the same ranges to the activity and the presenter. The constructor looks up
 * views from the activity's layout, and `init` must run next to install layout managers, adapters
 * and tap handlers. Taps on a day or a recording reach the presenter only after the activity's
 * recording check calls `onStop`. A boolean stored under "cloud_panel_grid" remembers whether the
 * grid or the time bar is shown, and the group adapter's `isRecyclerHide` flag carries that choice
 * to the visibility methods: false means grid shown and time bar hidden.
 */
package com.calverex.smart.ipc.camera.panel.ui.cloud.activity.assist

import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.camera.base.adapter.group.adapter.GroupedRecyclerViewAdapter
import com.calverex.smart.camera.base.adapter.group.holder.BaseViewHolder
import com.calverex.smart.camera.base.callback.RecordCallback
import com.calverex.smart.camera.middleware.cloud.bean.CloudDayBean
import com.calverex.smart.camera.middleware.cloud.bean.TimeRangeBean
import com.calverex.smart.camera.uiview.timerrulerview.CloudTimebarView
import com.calverex.smart.camera.utils.RXClickUtils
import com.calverex.smart.camera.utils.SharedPreferencesUtil
import com.calverex.smart.ipc.camera.panel.ui.R
import com.calverex.smart.ipc.camera.panel.ui.cloud.activity.CameraCloudActivity
import com.calverex.smart.ipc.camera.panel.ui.cloud.adapter.CenterLayoutManager
import com.calverex.smart.ipc.camera.panel.ui.cloud.adapter.CloudDayListAdapter
import com.calverex.smart.ipc.camera.panel.ui.cloud.adapter.TimeRangeGroupLayoutManager
import com.calverex.smart.ipc.camera.panel.ui.cloud.adapter.TimeRangeGroupListAdapter
import com.calverex.smart.ipc.camera.panel.ui.cloud.adapter.TimeRangeListAdapter
import com.calverex.smart.ipc.messagecenter.FlipUtils
import com.calverex.smart.ipc.panel.api.cloud.ICameraCloudModel
import com.calverex.smart.ipc.panel.api.cloud.ICameraCloudPresenter
import com.calverex.smart.ipc.panel.api.cloud.ICameraCloudView
import com.calverex.smart.ipc.panel.api.cloud.bean.CloudTimeRangeGroupBean

class CloudRecyclerViewAssist(
    private val activity: CameraCloudActivity,
    private val presenter: ICameraCloudPresenter<ICameraCloudView, ICameraCloudModel>,
) {
    /**
     * Empty-state views, shown and filled by `listDataEmpty`.
     */
    private var mTimeRangeEmptyLL: LinearLayout? = null
    private var mTimeRangeEmptyIV: ImageView? = null
    private var mTimeRangeEmptyTV: TextView? = null

    /**
     * While this bar reports `isSelectTimeArea`, all three tap handlers in this class do nothing.
     */
    private var mTimerBarView: CloudTimebarView? = null
    /**
     * Frame around the time bar; in grid mode it is kept hidden in portrait.
     */
    private var mTimeBarViewFl: FrameLayout? = null
    /**
     * Toggle button between grid and time-bar layouts; its icon shows the current layout.
     */
    private var recyclerState: ImageView? = null

    private var mTimeRangeListView: RecyclerView? = null
    private var mTimeRangeGroupListView: RecyclerView? = null
    private var mDayListView: RecyclerView? = null

    /**
     * Both adapters stay null until `init`, so every `?.` call made earlier does nothing.
     */
    internal var mTimeRangeAdapter: TimeRangeListAdapter? = null
    internal var timeRangeGroupListAdapter: TimeRangeGroupListAdapter? = null
    private var cloudDayListAdapter: CloudDayListAdapter? = null
    private var sharedPreferencesUtil: SharedPreferencesUtil? = null

    init {
        // The "cloud" preferences file holds only the "cloud_panel_grid" layout flag as far as
        // this class uses it.
        sharedPreferencesUtil= SharedPreferencesUtil(activity, "cloud")
        findView()
    }

    private fun findView() {
        mTimeRangeEmptyLL = activity.findViewById(R.id.ll_cloud_record_empty)
        mTimeRangeEmptyIV = activity.findViewById(R.id.iv_cloud_record_empty)
        mTimeRangeEmptyTV = activity.findViewById(R.id.tv_cloud_record_empty)
        mTimeRangeListView = activity.findViewById(R.id.rv_cloud_record_list)
        mTimeRangeGroupListView = activity.findViewById(R.id.rv_cloud_record_group_list)
        mDayListView = activity.findViewById(R.id.rv_day_list)
        recyclerState = activity.findViewById(R.id.recycler_state)
        mTimeBarViewFl = activity.findViewById(R.id.camera_cloud_time_fl)
        mTimerBarView = activity.findViewById(R.id.camera_cloud_time_bar)

        // The toggle starts hidden here; its click handler is still installed.
        recyclerState?.visibility = View.GONE
        recyclerState?.run {
            RXClickUtils.clickView(this) {
                // If `init` has not yet created the group adapter, a click changes nothing.
                // Otherwise it flips `isRecyclerHide`, swaps the icon, stores the new choice so
                // the next `init` restores it, and shows or hides the time bar frame to match.
                timeRangeGroupListAdapter?.run {
                    if (isRecyclerHide) {
                        recyclerState?.setImageResource(R.drawable.camera_cloud_recycle_grid_icon)
                        isRecyclerHide = false
                        setRangListType(true)
                        mTimeBarViewFl?.visibility = View.GONE
                    } else {
                        recyclerState?.setImageResource(R.drawable.camera_cloud_recycle_linear_icon)
                        isRecyclerHide = true
                        setRangListType(false)
                        mTimeBarViewFl?.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Must be called once after construction and before any update method. `devId` selects the
     * flip type and is passed to both range adapters.
     */
    fun init(devId: String?, screenWidth: Int) {
        val layoutManager =
            CenterLayoutManager(activity, RecyclerView.VERTICAL, false).apply {
                orientation = LinearLayoutManager.VERTICAL
            }
        mTimeRangeListView?.setLayoutManager(layoutManager)
        mTimeRangeAdapter = TimeRangeListAdapter(
            activity,
            mTimeRangeListView,
            devId,
            mOnTimeRangeClickListener
        )
        // Flip type is read per device so thumbnails match the camera's orientation setting.
        mTimeRangeAdapter?.setFlipType(FlipUtils.getDeviceFlipType(devId))
        mTimeRangeListView?.setAdapter(mTimeRangeAdapter)

        timeRangeGroupListAdapter = TimeRangeGroupListAdapter(
            activity,
            mTimeRangeGroupListView, screenWidth, devId
        )
        // The grid uses 3 spans, and the layout manager also receives the group adapter.
        mTimeRangeGroupListView?.setLayoutManager(
            TimeRangeGroupLayoutManager(
                activity,
                3,
                timeRangeGroupListAdapter
            )
        )
        mTimeRangeGroupListView?.setAdapter(timeRangeGroupListAdapter)
        timeRangeGroupListAdapter?.setChildClickListener(object : TimeRangeGroupListAdapter.ChildClickListener<TimeRangeBean> {
            override fun onChildClick(
                adapter: GroupedRecyclerViewAdapter?,
                holder: BaseViewHolder?,
                groupPosition: Int,
                childPosition: Int,
                childBean: TimeRangeBean?
            ) {
                // Unlike the day and flat-list handlers, a missing time bar does not block this
                // tap; only an active area selection does.
                if (mTimerBarView != null && mTimerBarView!!.isSelectTimeArea) return
                // Playback, selection highlight and hiding the play button all wait for the
                // recording check's `onStop`. If it never fires, the tap has no effect.
                activity.checkRecordingAction(object : RecordCallback() {
                    override fun onStop() {
                        presenter.playByTimeRangeData(childBean)
                        timeRangeGroupListAdapter?.let { timeRangeGroupListAdapter -> timeRangeGroupListAdapter.setSelectedPosition(groupPosition, childPosition) }
                        activity.showPlayBtn(false)
                    }
                })
            }

        })
        mDayListView?.setLayoutManager(LinearLayoutManager(activity).apply {
            orientation = RecyclerView.HORIZONTAL
        })
        // A fixed string, not a localized resource, so it works as an automation or accessibility
        // tag.
        mDayListView?.contentDescription = "thing_ipc_cloud_date"
        cloudDayListAdapter = CloudDayListAdapter(activity) { cloudDay ->
            // Without a time bar the day selection is ignored
            val timerBarView = mTimerBarView ?: return@CloudDayListAdapter
            if (timerBarView.isSelectTimeArea) return@CloudDayListAdapter
            activity.checkRecordingAction(object : RecordCallback() {
                override fun onStop() {
                    presenter.selectCloudDay(cloudDay)
                }

            })
        }

        mDayListView?.setAdapter(cloudDayListAdapter)
        // A stored true restores the grid with the time bar hidden. False or a missing value gives
        // the time-bar layout. Nothing is written back here.
        if(isGridCardType()) {
            timeRangeGroupListAdapter?.isRecyclerHide = false
            mTimeBarViewFl?.setVisibility(View.GONE)
            recyclerState?.setImageResource(R.drawable.camera_cloud_recycle_grid_icon)
        } else {
            timeRangeGroupListAdapter?.isRecyclerHide = true
            mTimeBarViewFl?.setVisibility(View.VISIBLE)
            recyclerState?.setImageResource(R.drawable.camera_cloud_recycle_linear_icon)
        }
    }
    /**
     * Affects only the flat list; the grid and the time bar frame are untouched.
     */
    fun hideRangeListView(hide: Boolean) {
        if (hide) {
            mTimeRangeListView?.visibility = View.GONE
        } else {
            mTimeRangeListView?.visibility = View.VISIBLE
        }
    }

    /**
     * Re-shows the flat list, applies the presenter's selected AI codes before loading data, then
     * feeds both adapters the same key. The timestamp is passed unchanged here, while
     * `scrollSelectedPotion` below divides by 1000, so callers give seconds here and milliseconds
     * there.
     */
    fun updateTimeRangeList(timeRangeBeans: List<TimeRangeBean>?, timeRangeGroupBeans: List<CloudTimeRangeGroupBean>?, currentTimeStamp: Long, encryptKey: String?) {
        hideRangeListView(false)
        mTimeRangeAdapter?.setSelectedAICodes(presenter.selectedAiCodes)
        mTimeRangeAdapter?.updateData(timeRangeBeans, encryptKey)
        mTimeRangeAdapter?.scrollSelectedPotion(currentTimeStamp)

        timeRangeGroupListAdapter?.update(timeRangeGroupBeans, encryptKey)
        timeRangeGroupListAdapter?.scrollSelectedPotion(currentTimeStamp)
    }


    /**
     * Portrait shows the day strip and flat list and hides the time bar frame only in grid mode.
     * Landscape hides both lists and, in grid mode, forces the frame visible.
     */
    fun screenChange(isPortrait: Boolean) {
        if (isPortrait) {
            mDayListView?.visibility = View.VISIBLE
            hideRangeListView(false)
            if(timeRangeGroupListAdapter != null && !timeRangeGroupListAdapter!!.isRecyclerHide) mTimeBarViewFl?.visibility = View.GONE
        } else {
            mDayListView?.visibility = View.GONE
            if(timeRangeGroupListAdapter != null && !timeRangeGroupListAdapter!!.isRecyclerHide) mTimeBarViewFl!!.visibility = View.VISIBLE
            hideRangeListView(true)
        }
    }

    fun setSelectDayView(position: Int) {
        mDayListView?.scrollToPosition(position)
    }

    /**
     * Declared after `init` in the source but initialized with the other properties during
     * construction, so it is ready when `init` hands it to the adapter.
     */
    private val mOnTimeRangeClickListener =
        TimeRangeListAdapter.OnItemClickListener { item, pos ->
            // Without a time bar the item click is ignored
            val timerBarView = mTimerBarView ?: return@OnItemClickListener
            if (timerBarView.isSelectTimeArea) return@OnItemClickListener
            activity.checkRecordingAction(object : RecordCallback() {
                override fun onStop() {
                    presenter.playByTimeRangeData(item)
                    mTimeRangeAdapter?.setSelectedPosition(pos)
                    activity.showPlayBtn(false)
                }

            })
        }

    /**
     * A negative position such as -1 skips scrolling but still loads the data. Scrolling happens
     * before the new data is set.
     */
    fun updateDayListView(selectedPosition: Int, cloudDayBeans: List<CloudDayBean>?) {
        if (selectedPosition >= 0) {
            setSelectDayView(selectedPosition)
        }
        cloudDayListAdapter?.updateData(cloudDayBeans)
    }

    /**
     * Applied only in grid mode; in time-bar mode the requested visibility is ignored.
     */
    fun setTimeBarViewVisibility(visibility: Int) {
        if(timeRangeGroupListAdapter != null && !timeRangeGroupListAdapter!!.isRecyclerHide) mTimeBarViewFl?.visibility = visibility
    }

    /**
     * Integer division turns milliseconds into whole seconds and drops the remainder, for example
     * 90500 becomes 90.
     */
    fun scrollSelectedPotion(timestamp: Long) {
        mTimeRangeAdapter?.scrollSelectedPotion(timestamp / 1000)
        timeRangeGroupListAdapter?.scrollSelectedPotion(timestamp / 1000)
    }

    /**
     * With an empty list, the art and text depend on whether the presenter's AI config marks an AI
     * device; a null config counts as non-AI. The flat list is hidden and the group adapter is set
     * to hidden. With data, only the empty view is hidden; `updateTimeRangeList` is what shows the
     * flat list again.
     */
    fun listDataEmpty(isEmpty: Boolean) {
        if (isEmpty) {
            mTimeRangeEmptyLL?.visibility = View.VISIBLE
            if (presenter.aiDetectConfigBean?.isAiDevice == true) {
                mTimeRangeEmptyIV?.setImageResource(R.drawable.cam_aicloud_no_data)
                mTimeRangeEmptyTV?.setText(R.string.ipc_ai_cloud_empty_des)
            } else {
                mTimeRangeEmptyTV?.setText(R.string.ipc_cloud_empty_event_des)
                mTimeRangeEmptyIV?.setImageResource(R.drawable.cam_cloud_no_data)
            }
            hideRangeListView(true)
            // Sets only the adapter flag. The stored layout preference, toggle icon and time bar
            // frame stay as they were.
            timeRangeGroupListAdapter?.setRecyclerHide(true)
        } else {
            mTimeRangeEmptyLL?.visibility = View.GONE
        }
    }

    /**
     * A missing preferences object or key yields false, which means the time-bar layout.
     */
    private fun isGridCardType() = sharedPreferencesUtil?.getBooleanValue("cloud_panel_grid", false) ?: false
    private fun setRangListType(groupShow: Boolean) {
        sharedPreferencesUtil?.putBooleanValue("cloud_panel_grid", groupShow)
    }
}
