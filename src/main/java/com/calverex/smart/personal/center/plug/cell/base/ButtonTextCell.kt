package com.calverex.smart.personal.center.plug.cell.base

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.uispec.list.plug.text.button.ButtonTextViewHolder

/** A cell of one row of text that acts as a button; its holder travels with its view as a tag. */
abstract class ButtonTextCell : DefaultArcherCell() {

    override fun onCreateView(parent: ViewGroup): View? {
        val holder = ButtonTextViewHolder(TextView(parent.context).apply { gravity = Gravity.CENTER })
        holder.itemView.setTag(R.id.thing_archer_view_holder_id, holder)
        return holder.itemView
    }

    override fun onBindView(view: View): IThingBaseData? {
        onBindViewHolder(view.getTag(R.id.thing_archer_view_holder_id) as ButtonTextViewHolder)
        return null
    }

    abstract fun onBindViewHolder(viewHolder: ButtonTextViewHolder)
}
