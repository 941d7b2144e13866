/*
 * Supports the cloud event lists with four pieces: a linear manager that jumps to a chosen row, a
 * grid manager that gives each hour header a full row, a listener that turns touch and
 * scroll-state callbacks into 0 (finger on the list) and 1 (came to rest) signals, and an adapter
 * that shows recording days as MM/dd with one marked. The scroll listener must be registered both
 * as the view's touch listener and as its scroll listener, because only onTouch arms the 1 signal.
 */
package com.calverex.smart.ipc.camera.panel.ui.cloud.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.camera.base.adapter.group.adapter.GroupedRecyclerViewAdapter
import com.calverex.smart.camera.middleware.cloud.bean.CloudDayBean
import com.calverex.smart.ipc.camera.panel.ui.R

/** A list that scrolls its chosen row into view. */
class CenterLayoutManager(context: Context, orientation: Int, reverseLayout: Boolean) :
    LinearLayoutManager(context, orientation, reverseLayout) {

    /** Scrolls to [position] from [lastPosition]; answers the position now shown. */
    fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, lastPosition: Int, position: Int): Int {
        // Jumps without animation; offset 0 puts the row at the start edge, and the answer is
        // simply position.
        scrollToPositionWithOffset(position, 0)
        return position
    }
}

/** The grid of a day's events by the hour: each hour's head spans the row. */
class TimeRangeGroupLayoutManager(context: Context, spanCount: Int, adapter: TimeRangeGroupListAdapter?) :
    GridLayoutManager(context, spanCount) {
    init {
        spanSizeLookup = object : SpanSizeLookup() {
            // With spanCount 4, a header takes all 4 columns and events fill four to a row; a null
            // adapter gives every item a single span.
            override fun getSpanSize(position: Int) =
                if (adapter?.getItemViewType(position) == GroupedRecyclerViewAdapter.TYPE_HEADER) spanCount else 1
        }
    }
}

/**
 * Tells whether the user moves the list: 0 while a finger is on it, 1 when the list comes to rest
 * after that.
 */
@SuppressLint("ClickableViewAccessibility")
class CloudRecyclerScrollListener(private val listener: ScrollStateListener) : RecyclerView.OnScrollListener(), View.OnTouchListener {
    fun interface ScrollStateListener {
        fun onScrollState(state: Int)
    }

    private var touched = false

    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        // Down and every move both report 0, so 0 can arrive many times in one drag.
        if (event.action == MotionEvent.ACTION_DOWN || event.action == MotionEvent.ACTION_MOVE) {
            touched = true
            listener.onScrollState(0)
        }
        // Returns false so the list still receives the touch and scrolls.
        return false
    }

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        // An idle state with no touch before it, such as a scroll done in code, reports nothing;
        // after a fling, the 1 waits until the fling stops.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && touched) {
            touched = false
            listener.onScrollState(1)
        }
    }
}

/** The days that hold cloud recordings, as "MM/dd"; the chosen one is marked. */
class CloudDayListAdapter(context: Context, private val onChoose: (CloudDayBean) -> Unit) :
    RecyclerView.Adapter<CloudDayListAdapter.DayHolder>() {
    private val inflater = LayoutInflater.from(context)
    private val days = mutableListOf<CloudDayBean>()
    private var selected = -1

    class DayHolder(view: View) : RecyclerView.ViewHolder(view) {
        val day: TextView = view.findViewById(R.id.tv_day)
    }

    @SuppressLint("NotifyDataSetChanged")
    fun updateData(list: List<CloudDayBean>?, selectedPosition: Int = selected) {
        days.clear()
        list?.let { days.addAll(it) }
        selected = selectedPosition
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        DayHolder(inflater.inflate(R.layout.camera_newui_cloud_days_recycle_item, parent, false))

    override fun onBindViewHolder(holder: DayHolder, position: Int) {
        val bean = days[position]
        // A "yyyy-MM-dd" day loses its first five characters and its dash, so "MM-dd" becomes
        // "MM/dd". A null day shows no text, and a day shorter than five characters throws.
        holder.day.text = bean.uploadDay?.substring(5)?.replace('-', '/')
        holder.day.isSelected = position == selected
        // The bean is captured at bind time, so the callback gets the day itself, not a position.
        holder.itemView.setOnClickListener { onChoose(bean) }
    }

    override fun getItemCount() = days.size
}
