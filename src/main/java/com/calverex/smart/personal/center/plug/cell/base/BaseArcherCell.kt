/*
 * Lets subclasses of AbsBaseArcherCell build and bind their views through a
 * RecyclerView.ViewHolder. onCreateView gets a holder from the subclass and stores it as a tag on
 * the holder's item view, and onBindView reads that tag back to bind. The container is asked to
 * update the cell in onCreate, and also on every onResume when a subclass sets
 * justUpdateCellOnCreate to false. The other lifecycle callbacks do nothing.
 */
package com.calverex.smart.personal.center.plug.cell.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.archer.api.AbsBaseArcherCell
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.personal.center.plug.R

abstract class BaseArcherCell<T : RecyclerView.ViewHolder> : AbsBaseArcherCell() {

    /**
     * While true, the container updates this cell only once, in onCreate; a subclass overriding it
     * with false also triggers an update on each onResume.
     */
    protected open val justUpdateCellOnCreate = true

    companion object {
        const val TAG = "BaseArcherCell"
    }

    override fun onCreateView(parent: ViewGroup): View {
        val holder = onCreateViewHolder(parent)
        // The binding callback receives only the view, so this tag is the only route from the view
        // back to its holder.
        holder.itemView.setTag(R.id.thing_archer_view_holder_id, holder)
        return holder.itemView
    }

    override fun onBindView(view: View): IThingBaseData? {
        try {
            // A missing tag or a holder of another type ends in an exception that is caught below
            // and only logged, leaving the view unbound.
            val holder = view.getTag(R.id.thing_archer_view_holder_id)
            onBindViewHolder(holder as T)
        } catch (e: Exception) {
            L.e(TAG, e.message)
        }
        // Always null: binding produces no data object for the caller.
        return null
    }

    override fun onCreate(context: Context?) {
        containerControl.updateCell(this)
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onResume() {
        if (!justUpdateCellOnCreate) {
            containerControl.updateCell(this)
        }
    }

    override fun onPause() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
    }

    abstract fun onBindViewHolder(viewHolder: T)
    abstract fun onCreateViewHolder(parent: ViewGroup): T
}
