/*
 * Renders the full third-party service section from its own layout. It shares visibility, caching
 * and refresh logic with the simple variant through ThirdServiceConfig. Each bind rebuilds the
 * view bean from the config's current list, so a refresh fired by the config's callback shows the
 * newest services.
 */
package com.calverex.smart.personal.center.plug.cell

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.cell.base.BaseArcherCell
import com.calverex.smart.personal.center.plug.plug.ThirdServiceViewHolder

@ArcherCell(name = "personal_center_third_service", type = CellType.DEFAULT)
class ThirdServiceCell : BaseArcherCell<ThirdServiceViewHolder>() {

    /**
     * Created lazily. Its callback re-renders this cell through the container after the cached or
     * fetched list changes.
     */
    private val config: ThirdServiceConfig by lazy {
        ThirdServiceConfig {
            containerControl.updateCell(this@ThirdServiceCell)
        }
    }

    override suspend fun show(): Boolean {
        return config.show()
    }

    override fun onCreateViewHolder(parent: ViewGroup): ThirdServiceViewHolder {
        return ThirdServiceViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.personal_item_third_service, parent, false)
        )
    }

    override fun onBindViewHolder(viewHolder: ThirdServiceViewHolder) {
        val bean = config.initThirdServiceBean(viewHolder.itemView.context)
        viewHolder.update(bean)
    }

    override fun onCreate(context: Context?) {
        config.onCreate()
    }

    override fun onDestroy() {
        config.onDestroy()
    }
}
