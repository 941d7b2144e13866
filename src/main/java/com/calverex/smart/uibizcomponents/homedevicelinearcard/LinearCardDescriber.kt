/*
 * Adapts a ThingHomeDeviceLinearCard to the ILargeDeviceCardDescriber interface by handing out the
 * card's subcomponent views and its feature configuration. Each view getter reads the card's field
 * at call time rather than caching it, so a getter returns null until the container has filled
 * that field. The feature bean is looked up once, lazily, under the card's component name. The
 * card builds one describer around itself and passes it to its UI bean, which reaches the views
 * only through these getters.
 */
package com.calverex.smart.uibizcomponents.homedevicelinearcard

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.uibizcomponents.home.devicecard.feature.HomeDeviceCardFeatureBean
import com.calverex.smart.uibizcomponents.homedevicelinearcard.feature.HomeDeviceLinearCardFeatureBean
import com.calverex.smart.uibizcomponents.utils.UIConfigUtil
import com.calverex.smart.widget.ThingImageView
import com.calverex.smart.widget.ThingSimpleDraweeView
import com.calverex.smart.widget.ThingTextView

class LinearCardDescriber(linearCardView: ThingHomeDeviceLinearCard) :
    ILargeDeviceCardDescriber {

    private val cardView: ThingHomeDeviceLinearCard = linearCardView

    /**
     * Resolved on first access, not at construction; the non-null assertion throws if no config is
     * registered for the component name, and the cast throws if the stored bean is of another
     * type.
     */
    private val feature by lazy {
        UIConfigUtil.getFeatureBean(cardView.componentName, HomeDeviceLinearCardFeatureBean::class.java)!! as HomeDeviceLinearCardFeatureBean
    }


    override fun getDevFuncTextView(): ThingTextView? {
        return cardView.devFuncTextView
    }

    override fun getDevFuncRecyclerView(): RecyclerView? {
        return cardView.devFuncRecyclerView
    }

    override fun getRecommendView(): LinearLayout? {
        return cardView.recommendSceneView
    }

    override fun getStatusHelperView(): View? {
        return cardView.vStatusHelperView
    }

    override fun getComponentName(): String {
        return cardView.componentName
    }

    /**
     * Returns the lazily resolved linear-card bean through its HomeDeviceCardFeatureBean
     * supertype, so the first call triggers the lookup above.
     */
    override fun getFeatureBean(): HomeDeviceCardFeatureBean {
        return feature
    }

    override fun getDeviceImageView(): ThingSimpleDraweeView? {
        return cardView.deviceImageView
    }

    override fun getDeviceNameView(): ThingTextView? {
        return cardView.deviceNameView
    }

    override fun getSwitchView(): ThingTextView? {
        return cardView.switchView
    }

    override fun getSwitchCompatView(): ThingImageView? {
        return cardView.switchCompatView
    }

    /**
     * The "on" text maps to the card's openView field, subcomponent key L.
     */
    override fun getSwitchOnView(): ThingTextView? {
        return cardView.openView
    }

    /**
     * The "off" text maps to the card's closeView field, subcomponent key M.
     */
    override fun getSwitchOffView(): ThingTextView? {
        return cardView.closeView
    }

    override fun getGroupIconView(): ThingTextView? {
        return cardView.groupIconView
    }

    override fun getRoomNameView(): ThingTextView? {
        return cardView.roomNameView
    }

    override fun getStatusView(): ThingTextView? {
        return cardView.statusView
    }

    override fun getOfflineView(): ThingTextView? {
        return cardView.offlineView
    }

    /**
     * The linear card declares no arrow subcomponent, so this getter returns null whatever the
     * card's state.
     */
    override fun getArrowView(): ThingTextView? {
        return null
    }

    override fun getDividerView(): ThingTextView? {
        return cardView.dividerView
    }
}
