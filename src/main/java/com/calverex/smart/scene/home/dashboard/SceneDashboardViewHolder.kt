package com.calverex.smart.scene.home.dashboard

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** The dashboard's single row: the view that the controller builds. */
class SceneDashboardViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)
