/*
 * Gives an AbsBaseArcherCell that binds nothing and returns null from onBindView. It asks the
 * container to update the cell in onCreate, and also on each onResume when a subclass sets
 * justUpdateCellOnCreate to false. Every other callback is empty, so a subclass overrides only the
 * callbacks it needs.
 */
package com.calverex.smart.personal.center.plug.cell.base

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import com.calverex.smart.archer.api.AbsBaseArcherCell
import com.calverex.smart.archer.api.bean.IThingBaseData

/**
 * 安全的空实现
 */
open class DefaultArcherCell : AbsBaseArcherCell() {
    /**
     * Same rule as in BaseArcherCell: true means one update in onCreate only; false adds one on
     * every resume.
     */
    protected open val justUpdateCellOnCreate = true

    override fun onBindView(view: View): IThingBaseData? {
        return null
    }

    override fun onCreate(context: Context?) {
        containerControl.updateCell(this)
    }

    override fun onStop() {
    }

    override fun onDestroy() {
    }

    override fun onResume() {
        if(!justUpdateCellOnCreate) {
            containerControl.updateCell(this)
        }
    }

    override fun onPause() {
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    }

    override fun onSaveInstanceState(outState: Bundle) {
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
    }
}
