/*
 * Shows a fixed list of names as text rows and reports a tapped row's index to the callback. The
 * caller maps the index back to its own list.
 */
package com.calverex.smart.sharedevice.ui.fragment

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.sharedevice.R

/** Rows of names of the share manager's pages. */
internal class ShareRowAdapter(private val names: List<String>, private val onClick: (Int) -> Unit) :
    RecyclerView.Adapter<ShareRowAdapter.Holder>() {

    class Holder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.sharedevice_item_share_member, parent, false) as TextView)

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = names[position]
        /**
         * Reports the holder's position at tap time, so a recycled holder gives its current index.
         */
        holder.name.setOnClickListener { onClick(holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = names.size
}
