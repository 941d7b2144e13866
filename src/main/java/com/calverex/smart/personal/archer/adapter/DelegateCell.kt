/*
 * Wraps another cell and forwards show, view creation, binding and each lifecycle, result and
 * state callback to it unchanged. Only onCreate adds behaviour: it sends the wrapped cell's
 * container requests through this wrapper, so the container sees updates for the wrapper.
 */
package com.calverex.smart.personal.archer.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.calverex.smart.archer.api.AbsBaseArcherCell
import com.calverex.smart.archer.api.IArcherContainerControl
import com.calverex.smart.archer.api.bean.IThingBaseData
import com.calverex.smart.archer.api.cell.IArcherCell

class DelegateCell(val cell: IArcherCell) : AbsBaseArcherCell() {
    override suspend fun show(): Boolean {
        return cell.show()
    }

    override fun onCreateView(parent: ViewGroup): View? {
        return cell.onCreateView(parent)
    }

    override fun onBindView(view: View): IThingBaseData? {
        return cell.onBindView(view)
    }

    override fun onCreate(context: Context?) {
        // The bridge is set before the inner onCreate runs, so any loading or update calls made
        // during creation already go through it.
        if (cell is AbsBaseArcherCell) {
            // Forward the wrapped cell's container requests to this delegate's container
            cell.setContainerControl(object : IArcherContainerControl {
                override fun hideLoading() {
                    containerControl.hideLoading()
                }

                override fun showLoading() {
                    containerControl.showLoading()
                }

                override fun updateCell(cell: IArcherCell) {
                    // The argument is ignored, and the update is always reported for this wrapper.
                    containerControl.updateCell(this@DelegateCell)
                }

            })
        }
        cell.onCreate(context)
        // A cell that is not an AbsBaseArcherCell gets no bridge, so the wrapper asks for one
        // update for itself after creation.
        if (cell !is AbsBaseArcherCell) {
            containerControl.updateCell(this)
        }
    }

    override fun onDestroy() {
        cell.onDestroy()
    }

    override fun onPause() {
        cell.onPause()
    }

    override fun onResume() {
        cell.onResume()
    }

    override fun onStop() {
        cell.onStop()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        cell.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        cell.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        cell.onSaveInstanceState(outState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        cell.onRestoreInstanceState(savedInstanceState)
    }

}
