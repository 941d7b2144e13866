/*
 * Shows a device card's functions as a list of plain text labels, one row per
 * HomeDeviceFunctionDataBean. Each row builds its own text view in code. Binding joins the item's
 * name and value, applies the shared typeface if one is set, and attaches a click handler that
 * carries the row's item and the current listener.
 */
package com.calverex.smart.uibizcomponents.homedevicefunction.adapter

import android.graphics.Typeface
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.uibizcomponents.homedevicefunction.bean.HomeDeviceFunctionDataBean
import com.calverex.smart.uibizcomponents.homedevicefunction.listener.OnDeviceFunctionClickListener
import com.calverex.smart.widget.ThingTextView

/** The functions of a device card, one "name value" label each; a tap goes to [listener]. */
internal class HomeDeviceFunctionAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Rows refresh only when a new list is assigned here.
     */
    var data: List<HomeDeviceFunctionDataBean> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }
    var typeface: Typeface? = null
    var listener: OnDeviceFunctionClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val label = ThingTextView(parent.context)
        // 8 dp converted to pixels, e.g. 24 px at density 3; the vertical padding is half of that.
        val pad = (8 * parent.resources.displayMetrics.density).toInt()
        label.setPadding(pad, pad / 2, pad, pad / 2)
        return object : RecyclerView.ViewHolder(label) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        val label = holder.itemView as ThingTextView
        // Null parts are dropped, so name "Power" with a null value shows just "Power", and both
        // null gives an empty label.
        label.text = listOfNotNull(item.name, item.value).joinToString(" ")
        // A null typeface leaves the label's current typeface unchanged.
        typeface?.let { label.typeface = it }
        // The listener is passed in at bind time, so a listener set later reaches a row only after
        // that row is bound again.
        label.setOnClickListener(DpClickListener(item, listener))
    }

    override fun getItemCount(): Int = data.size
}
