/*
 * Shows a list of text lines, one plain TextView per row; setMDataList replaces the whole list and
 * redraws every row.
 */
package com.calverex.smart.activator.ui.kit.adapter

import android.text.method.LinkMovementMethod
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * Lines of advice, links in them clickable.
 */
class InfoDisplayAdapter : RecyclerView.Adapter<InfoDisplayAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var list: List<CharSequence> = emptyList()

    fun setMDataList(list: List<CharSequence>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(parent.context).apply {
        // Without this movement method, link spans in the text would show but not react to taps.
        movementMethod = LinkMovementMethod.getInstance()
        // Turns 8 dp of top and bottom padding into pixels; at density 2 that is 16 px.
        val padding = (8 * resources.displayMetrics.density).toInt()
        setPadding(0, padding, 0, padding)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.text.text = list[position]
    }

    override fun getItemCount() = list.size
}
