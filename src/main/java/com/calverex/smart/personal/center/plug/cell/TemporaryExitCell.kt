/*
 * Adds an exit-experience button to the personal center that appears only for temporary users, as
 * reported by the login plug service. Binding restyles the row from the shared personal card
 * feature settings: a rounded solid background, a fixed 56dp height, side and bottom margins, and
 * a theme text color. A click records an exit event, hands the logout of the temporary user to the
 * same login service, then reports the click to the analytics auto-tracker.
 */
package com.calverex.smart.personal.center.plug.cell

import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.api.MicroContext
import com.calverex.smart.archer.anno.ArcherCell
import com.calverex.smart.archer.anno.CellType
import com.calverex.smart.login.plug.api.AbsLoginPlugService
import com.calverex.smart.personal.center.plug.PersonalThemeInjector
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.cell.base.ButtonTextCell
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder
import com.calverex.smart.personal.center.plug.util.StatUtils
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.uibizcomponents.personalinfocard.bean.ThingPersonalCardFeatureBean
import com.calverex.smart.uispec.list.plug.text.button.ButtonTextBean
import com.calverex.smart.uispec.list.plug.text.button.ButtonTextViewHolder
import com.calverex.smart.uispecs.component.util.DisplayUtil
import com.calverex.smart.utils.DensityUtil
import com.calverex.stencil.utils.UmengHelper
import kotlin.text.startsWith

@ArcherCell(name = "personal_center_temporary_exit", type = CellType.DEFAULT)
class TemporaryExitCell : ButtonTextCell(), View.OnClickListener {

    override val justUpdateCellOnCreate = false

    override suspend fun show(): Boolean {
        val loginPlugService =
            MicroContext.getServiceManager()
                .findServiceByInterface<AbsLoginPlugService>(AbsLoginPlugService::class.java.name)
        // A missing login service counts as not temporary, so the cell stays hidden.
        return loginPlugService?.isTemporaryUser ?: false
    }

    override fun onCreateView(parent: ViewGroup): View? {
        // Theme styling is applied only when the base class actually returns a view.
        return super.onCreateView(parent)?.apply { PersonalThemeInjector.applyProfileItem(this) }
    }

    override fun onBindViewHolder(viewHolder: ButtonTextViewHolder) {
        val itemView = viewHolder.itemView
        itemView.setOnClickListener(this)
        val feature = tabCellFeature
        val padding = feature.getPadding(itemView.context).toInt()
        val sectionSpace = feature.getSectionSpace(itemView.context).toInt()

        // Both gradient stops use the same color, so the result is a solid fill that carries the
        // rounded corners.
        val drawable = GradientDrawable(
            GradientDrawable.Orientation.TOP_BOTTOM,
            intArrayOf(feature.backgroundColor, feature.backgroundColor)
        )
        // The feature's cornerRadius is treated as dp and converted to pixels for the current
        // display.
        drawable.cornerRadius = DisplayUtil.dp2px(itemView.context, feature.cornerRadius).toFloat()
        itemView.background = drawable

        // New layout params replace any previous ones on every bind. They set full width, a height
        // of 56dp converted with the application context, side margins equal to the feature
        // padding, and a bottom margin equal to the section space.
        itemView
            .layoutParams = RecyclerView.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            DensityUtil.dip2px(MicroContext.getApplication(), 56f)
        )
            .apply {
                setMargins(padding, 0, padding, sectionSpace)
            }

        itemView.let {
            // Text color and typeface are changed only when the item view itself is a TextView.
            if (it is TextView) {
                it.setTextColor(
                    ThingTheme.getColor(
                        it.context,
                        R.color.thing_theme_color_b6_n3
                    )
                )
                it.typeface = Typeface.DEFAULT
            }
        }
        val bean = ButtonTextBean().apply {
            text = itemView.context.getString(R.string.user_exit_experience)
        }

        viewHolder.update(bean)
    }

    override fun onClick(v: View) {
        trackMenuEvent("exit", null)
        MicroContext.getServiceManager()
            .findServiceByInterface<AbsLoginPlugService>(AbsLoginPlugService::class.java.name)?.gotoLogoutTemporaryUser(
                v.context
            )
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Read from TabCellViewHolder on each access rather than cached in this cell.
     */
    private val tabCellFeature: ThingPersonalCardFeatureBean
        get() = TabCellViewHolder.feature

    /**
     * A non-empty tag logs one StatUtils event with the tag under "position". A non-empty event
     * name goes to UmengHelper when it starts with "event_", and to StatUtils otherwise.
     */
    private fun trackMenuEvent(tag: String?, eventName: String?) {
        if (!tag.isNullOrEmpty()) {
            StatUtils.event("thing_x78rcce69gfr3j6m0lk6ha2wns8e3lzy", hashMapOf("position" to tag))
        }
        if (!eventName.isNullOrEmpty()) {
            if (eventName.startsWith("event_")) {
                MicroContext.getApplication()?.let { UmengHelper.event(it, eventName) }
            } else {
                StatUtils.event(eventName)
            }
        }
    }
}
