/*
 * A RecyclerView holder that only wraps a given view and adds nothing else.
 */
package com.calverex.smart.personal.archer.adapter

import android.view.View
import androidx.recyclerview.widget.RecyclerView

class ArcherCellViewHolder(view: View) : RecyclerView.ViewHolder(view)
