/*
 * Supplies a personal-center cell that hosts an advertisement banner from a looked-up
 * advertisement service. show() hides the cell on pads or when no service is registered.
 * onCreateView inflates a container layout, asks the service for a banner for the user-center
 * slot, and appends it with a top padding equal to the section spacing.
 */
package com.calverex.smart.personal.center.plug.cell

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calverex.basic.pad.ThingPadUtil
import com.calverex.smart.advertisement.api.AbsAdvertisementService
import com.calverex.smart.api.MicroContext
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.cell.base.DefaultArcherCell
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder

/**
 * 广告位
 */
@ArcherCell(name = "personal_center_advertising", type = CellType.DEFAULT)
class AdvertisingCell : DefaultArcherCell() {

    private val advertisementService by lazy {
        MicroContext.findServiceByInterface<AbsAdvertisementService>(
            AbsAdvertisementService::class.java.name
        )
    }

    override suspend fun show(): Boolean {
        return !ThingPadUtil.isPad() && advertisementService != null
    }

    override fun onCreateView(parent: ViewGroup): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.personal_item_advertising, parent, false)

        // A null banner leaves the inflated layout empty, because both the null-safe padding call
        // and the check below skip it.
        val advertisementView =
            advertisementService?.getADBannerView(view.context, "ty_user_center")

        advertisementView?.setPadding(
            advertisementView.paddingLeft,
            TabCellViewHolder.feature.getSectionSpace(view.context).toInt(),
            advertisementView.paddingRight,
            advertisementView.paddingBottom
        )
        // The banner is added only when the inflated root is a ViewGroup; otherwise it is dropped
        // without notice.
        if (advertisementView != null && view is ViewGroup) {
            view.addView(advertisementView)
        }
        return view
    }
}
