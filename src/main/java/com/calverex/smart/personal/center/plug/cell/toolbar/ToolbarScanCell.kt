/*
 * Adds a scan button to the personal center toolbar, shown only when PersonalCore reports scan
 * support. onCreateView inflates the toolbar layout and turns its text view into a centered
 * iconfont glyph. The glyph's color is blended from the profile header's navigation background,
 * and the cell is set as its click listener. A click from an Activity context logs a stat event
 * and routes to the scan page with a source extra; any other context only records the click.
 */
package com.calverex.smart.personal.center.plug.cell.toolbar

import android.app.Activity
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.common.ktx.serviceOf
import com.calverex.smart.personal.center.plug.PersonalThemeInjector
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.cell.base.DefaultArcherCell
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder
import com.calverex.smart.personal.center.plug.widget.PersonalProfileViewStub
import com.calverex.smart.personal.core.PersonalCore
import com.calverex.smart.statapi.StatService
import com.calverex.smart.theme.core.color.ColorTextBlender
import com.calverex.smart.uibizcomponents.iconfonts.setIconfont
import com.calverex.smart.uibizcomponents.personalinfocard.bean.ThingPersonalCardFeatureBean
import com.calverex.smart.uibizcomponents.profilePicture.bean.ProfilePictureFeatureBean
import com.calverex.smart.widget.ThingTextView

@ArcherCell(
    name = "personal_center_toolbar_scan",
    type = CellType.DEFAULT
)
class ToolbarScanCell : DefaultArcherCell(), View.OnClickListener {

    override suspend fun show() : Boolean {
        return PersonalCore.isSupportScan()
    }

    override fun onCreateView(parent: ViewGroup) : View {
        val context = parent.context
        val view = LayoutInflater.from(context).inflate(
            R.layout.personal_center_toolbar_scan,
            parent,
            false
        )
        // If the layout has no tv_menu_scan, the view is returned unstyled and without a click
        // handler.
        view.findViewById<ThingTextView>(R.id.tv_menu_scan)?.let {
            it.setIconfont(tabCellFeature.iconfontStyle, "navbar_scanning_IC3_N1")
            it.visibility = View.VISIBLE
            it.gravity = Gravity.CENTER
            it.setOnClickListener(this)
            val backgroundColor = headFeature.navBackgroundColor
            it.setTextColor(ColorTextBlender(backgroundColor).n1)
            PersonalThemeInjector.applyProfileHeadIcon(it)
        }

        return view
    }

    /**
     * Both feature getters read the shared beans on every access, so the style uses whatever they
     * hold when the view is created.
     */
    private val headFeature: ProfilePictureFeatureBean
        get() = PersonalProfileViewStub.FEATURE

    private val tabCellFeature: ThingPersonalCardFeatureBean
        get() = TabCellViewHolder.feature

    override fun onClick(v: View?) {
        val context = v?.context
        // A null view gives a null context and takes this branch too, so only the tracking call
        // runs.
        if (context !is Activity) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
            return
        }

        serviceOf(StatService::class)?.event("thing_1rryax6ldkbwjjjp4p6642gray3w3p1q")
        val bundle = Bundle().apply {
            putString("extra_source_from", SOURCE_FROM_DEVICE_TYPE)
        }

        UrlRouter.execute(UrlRouter.makeBuilder(context, ROUTER_SCAN).putExtras(bundle))
        // On this path tracking runs after routing; the early-return path tracks without routing.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    override val justUpdateCellOnCreate: Boolean
        get() = false

    companion object {
        const val ROUTER_SCAN = "scan"

        const val SOURCE_FROM_DEVICE_TYPE = "4"
    }
}
