/*
 * Shows missing permissions as a list of plain text rows and turns a tap into the matching request
 * on the listener. setMDataList swaps in the whole list at once, and each row's click picks the
 * request from the item's type.
 */
package com.calverex.smart.activator.matter.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** A permission Matter pairing lacks: Bluetooth, location or Wi-Fi. */
class PermissionDisplayInfo(val type: Int, val title: String) {
    companion object {
        const val BLUETOOTH = 0
        const val LOCATION = 1
        const val WIFI = 2
    }
}

interface OnPermissionItemClickListener {
    fun onClickBluetoothPermissionRequest()
    fun onClickLocationPermissionRequest()
    fun onClickWifiPermissionRequest()
}

/**
 * The permissions still missing; a tap asks for one.
 */
class PermissionDisplayAdapter(private val context: Context) : RecyclerView.Adapter<PermissionDisplayAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    private var list: List<PermissionDisplayInfo> = emptyList()
    var onPermissionItemClickListener: OnPermissionItemClickListener? = null

    fun setMDataList(list: List<PermissionDisplayInfo>) {
        this.list = list
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(TextView(context).apply {
        // Converts 12 dp to pixels: at density 2.0 this is 24 px of padding on each side.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    })

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val info = list[position]
        holder.text.text = info.title
        holder.text.setOnClickListener {
            // The listener is read at tap time, so one set after binding still works; with none
            // set, the tap does nothing.
            val listener = onPermissionItemClickListener ?: return@setOnClickListener
            // Any type other than BLUETOOTH or LOCATION, including WIFI and unknown codes, goes to
            // the Wi-Fi request.
            when (info.type) {
                PermissionDisplayInfo.BLUETOOTH -> listener.onClickBluetoothPermissionRequest()
                PermissionDisplayInfo.LOCATION -> listener.onClickLocationPermissionRequest()
                else -> listener.onClickWifiPermissionRequest()
            }
        }
    }

    override fun getItemCount() = list.size
}
