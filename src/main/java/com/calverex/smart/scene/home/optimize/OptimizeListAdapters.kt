/*
 * Builds the extra rows that sit around a scene list: a filter row with its condition and scene
 * counts, an empty row with a picture and an add button, and a row counting scenes that can no
 * longer run. Each adapter holds one listener interface and calls it on a click. All three share
 * SameItemDiff, so each list is treated as a single slot whose row is rebound when its value
 * changes, rather than removed and added.
 */
package com.calverex.smart.scene.home.optimize

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.home.adv.api.bean.DeviceSearchConditionsBean
import com.calverex.smart.scene.home.R

/**
 * Called when the filter row is tapped anywhere.
 */
interface OnFilterClickListener {
    fun launchFilter()
}

/**
 * Called from the add-scene button of the empty row.
 */
interface OnSceneAddClickListener {
    fun launchAddScene()
}

/**
 * Called when the invalid-scene row is tapped.
 */
interface OnInvalidTipClickListener {
    fun launchSceneInvalidDialogActivity()
}

/** The filter row: the chosen conditions and how many scenes they leave. */
data class FilterBean(val conditions: DeviceSearchConditionsBean?, val sceneCount: Int)

/**
 * Every old item counts as the same as every new one. With one-item lists, submitList(listOf(3))
 * followed by listOf(5) rebinds the row in place, while going to an empty list removes it.
 */
private class SameItemDiff<T : Any> : DiffUtil.ItemCallback<T>() {
    override fun areItemsTheSame(oldItem: T, newItem: T) = true

    /**
     * Content equality is T's equals: Int compares by value, and FilterBean, as a data class,
     * compares its conditions and sceneCount.
     */
    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
}

/** The filter row above a list of the given scene type. */
class LinkageFilterAdapter(
    private val type: Int,
    private val onFilterClickListener: OnFilterClickListener,
) : ListAdapter<FilterBean, RecyclerView.ViewHolder>(SameItemDiff()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.scene_list_filter_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context
        // Null conditions show as 0; for example, null conditions with sceneCount 12 fill the two
        // strings with 0 and 12.
        holder.itemView.findViewById<TextView>(R.id.tv_filter).text =
            context.getString(R.string.scene_list_filter, item.conditions?.getConditionCount() ?: 0)
        holder.itemView.findViewById<TextView>(R.id.tv_filter_count).text =
            context.getString(R.string.scene_list_count, item.sceneCount)
        holder.itemView.setOnClickListener { onFilterClickListener.launchFilter() }
    }
}

class EmptyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

/** The row of an empty list: its picture (a drawable id) and the button that adds a scene. */
class EmptyAdapter(
    private val type: Int,
    private val onSceneAddClickListener: OnSceneAddClickListener,
    private val attachStateChangeListener: View.OnAttachStateChangeListener,
) : ListAdapter<Int, RecyclerView.ViewHolder>(SameItemDiff()) {
    /**
     * The attach listener is added once, when the holder is created, so rebinding a reused row
     * does not stack extra listeners.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        EmptyViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.scene_list_empty_item, parent, false)).also {
            it.itemView.addOnAttachStateChangeListener(attachStateChangeListener)
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item here is a drawable resource id, not a count.
        holder.itemView.findViewById<ImageView>(R.id.iv_empty).setImageResource(getItem(position))
        // The automation type picks thing_no_smart; any other type value falls back to
        // thing_no_manual.
        holder.itemView.findViewById<TextView>(R.id.tv_empty).setText(
            if (type == com.calverex.smart.scene.model.constant.SceneType.SCENE_TYPE_AUTOMATION.type) R.string.thing_no_smart else R.string.thing_no_manual
        )
        holder.itemView.findViewById<View>(R.id.tv_add_scene).setOnClickListener { onSceneAddClickListener.launchAddScene() }
    }
}

/** The row under a list that tells how many of its scenes can no longer run (and opens them). */
class InvalidTipAdapter(
    private val type: Int,
    private val onInvalidTipClickListener: OnInvalidTipClickListener,
) : ListAdapter<Int, RecyclerView.ViewHolder>(SameItemDiff()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.scene_list_invalid_tip_item, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The item is the number of invalid scenes, formatted into the tip text.
        holder.itemView.findViewById<TextView>(R.id.tv_invalid_tip).text =
            holder.itemView.context.getString(R.string.scene_list_invalid_count, getItem(position))
        holder.itemView.setOnClickListener { onInvalidTipClickListener.launchSceneInvalidDialogActivity() }
    }
}
