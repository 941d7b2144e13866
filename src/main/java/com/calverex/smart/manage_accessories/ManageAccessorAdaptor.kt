/*
 * Shows each accessory's name in a row inflated from item_manage_accessory. Delete taps go, with
 * the clicked view and row index, to the one listener set by setOnDeleteListener. updateData
 * replaces the whole list and redraws every row.
 */
package com.calverex.smart.manage_accessories

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.device.accessories.bean.AccessoryBean

/** The accessory rows, each with its delete button. */
class ManageAccessorAdaptor(private val context: Context) : RecyclerView.Adapter<ManageAccessorAdaptor.Holder>() {

    private val data = mutableListOf<AccessoryBean>()
    /**
     * Null until setOnDeleteListener runs, so delete taps before then do nothing.
     */
    private var onDelete: ((View, Int) -> Unit)? = null

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val name: TextView = view.findViewById(R.id.tv_accessory_name)
        val delete: View = view.findViewById(R.id.tv_accessory_delete)
    }

    fun setOnDeleteListener(listener: (View, Int) -> Unit) {
        onDelete = listener
    }

    fun updateData(list: List<AccessoryBean>) {
        data.clear()
        data.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        Holder(LayoutInflater.from(context).inflate(R.layout.item_manage_accessory, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.name.text = data[position].name
        // The index is read at tap time, so it reflects any moves since binding. It is
        // RecyclerView.NO_POSITION (-1) when the row has no adapter position.
        holder.delete.setOnClickListener { onDelete?.invoke(it, holder.bindingAdapterPosition) }
    }

    override fun getItemCount() = data.size
}
