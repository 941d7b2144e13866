/*
 * Shows each string of the list as its own full-width TextView row, numbered from 1 in list order.
 * The holder wraps only that TextView, so binding just sets its text.
 */
package com.calverex.smart.activator.search.result.ui.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * The numbered reasons to check after a failed pairing.
 */
class ActivateFailureAdapter(
    private val context: Context,
    private val list: List<String>
) : RecyclerView.Adapter<ActivateFailureAdapter.Holder>() {

    class Holder(val text: TextView) : RecyclerView.ViewHolder(text)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val text = TextView(context)
        /**
         * The padding is 8 dp turned into pixels by the screen density, e.g. 8 × 2.75 = 22.0 gives
         * 22 px above and below the text.
         */
        val padding = (8 * context.resources.displayMetrics.density).toInt()
        text.setPadding(0, padding, 0, padding)
        text.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        return Holder(text)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        // Positions start at 0, so the first reason reads "1. …".
        holder.text.text = "${position + 1}. ${list[position]}"
    }

    override fun getItemCount(): Int = list.size
}
