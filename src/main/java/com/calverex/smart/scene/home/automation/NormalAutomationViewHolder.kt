/*
 * Binds one automation scene to a scene auto-card component: title, switch state, device icons,
 * subtitle, geofence-based clickability and click handlers. The init block captures the card's
 * delegate once, as the component API and, when the delegate is a View, as the component view;
 * every later call goes through these two nullable fields. binding first sets opacity from the
 * enabled flag, and setGeoFencing, run last, assigns the view's alpha again, so the order of these
 * steps decides the final look. Taps on the card or the arrow open the detail screen; switch taps
 * log an analytics event and then ask the listener to toggle.
 */
package com.calverex.smart.scene.home.automation

import android.view.View

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.api.MicroContext
import com.calverex.smart.scene.business.extensions.getCanExecuteActionNum
import com.calverex.smart.scene.business.extensions.getCloudIcon
import com.calverex.smart.scene.business.extensions.getLocalIcon
import com.calverex.smart.scene.business.extensions.sceneStatusType
import com.calverex.smart.scene.business.util.AnalysisUtil
import com.calverex.smart.scene.business.util.ConfigUtil
import com.calverex.smart.scene.business.util.HomeThemeUtil
import com.calverex.smart.scene.business.util.MapUtil
import com.calverex.smart.scene.core.generateBuryingPointData
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.databinding.NormalAutomationItemBinding
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneStatusType
import com.calverex.smart.uibizcomponents.sceneAutoCard.api.ISceneAutoCardView
import com.calverex.smart.uibizcomponents.sceneAutoCard.bean.AutoCardSceneIcon

import java.util.Locale

class NormalAutomationViewHolder(
    private val binding: NormalAutomationItemBinding,
    private val onAutomationClickListener: OnAutomationClickListener
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * Nullable, and every use is a safe call, so if there is no delegate those steps do nothing.
     */
    private var componentApi: ISceneAutoCardView? = null
    /**
     * Set only when the delegate is itself a View; theming, whole-card alpha and whole-card clicks
     * depend on it.
     */
    private var componentView: View? = null

    init {
        componentApi = binding.cardAutomation.delegate
        componentView = componentApi as? View
        // Registers the delegate as the card's view only in the same case where componentView is
        // non-null.
        if (binding.cardAutomation.delegate is View) binding.cardAutomation.setDelegateView(
            binding.cardAutomation.delegate as View
        )
    }

    fun binding(smartScene: NormalScene) {
        // with on a nullable receiver: this may be null, hence the this?. calls, while
        // componentView is read from the field.
        with(componentApi) {
            componentView?.let { HomeThemeUtil.getStyleService()?.applyTheme(it, "scene_automation") }
            smartScene.name?.let { this?.setTitle(it) }
            this?.setSwitchState(smartScene.isEnabled)
            this?.obtainVgDevContainer()?.apply {
                // Dims the device-icon container to 0.4 for a disabled scene and keeps it fully
                // opaque when the scene is enabled.
                alpha = if (smartScene.isEnabled) 1f else 0.4f
            }
            componentView?.alpha =
                if (smartScene.isEnabled.not()) 0.9f else 1f

            // 处理图标集合逻辑
            val sceneIcons = mutableListOf<AutoCardSceneIcon>()
            //先处理前面的condition 然后插入task
            sceneIcons.addAll(
                smartScene.conditions?.map {
                    // Each condition becomes an icon with cloud and local sources plus a
                    // placeholder resource; if conditions is null, no icons are added.
                    AutoCardSceneIcon(
                        cloud = it.getCloudIcon(),
                        locale = it.getLocalIcon(),
                        placeHolder = R.drawable.scene_ic_device_remove,
                    )
                } ?: mutableListOf()
            )
            // An extra entry built from the single argument true sits between the condition icons
            // and the action icons, and it counts toward the four-icon limit.
            sceneIcons.add(AutoCardSceneIcon(true))

            sceneIcons.addAll(
                smartScene.actions?.map {
                    AutoCardSceneIcon(
                        cloud = it.getCloudIcon(),
                        locale = it.getLocalIcon(),
                        placeHolder = R.drawable.scene_ic_device_remove,
                    )
                } ?: mutableListOf()
            )

            this?.obtainTvArrowIcon()?.isVisible = true
            this?.showInvalidIcon(false)
            // Only the first four entries are shown. With 2 conditions and 3 actions the list
            // holds 2 + 1 + 3 = 6 entries, and the card shows both conditions, the middle entry
            // and the first action.
            this?.setDeviceIcons(sceneIcons.take(4))
            // Sets the subtitle on every bind, so a recycled row does not keep text or color from
            // a previous scene.
            setExceptionLogic(smartScene)
            setGeoFencing(smartScene)
            this?.setRightTopArrowClickListener {
                onAutomationClickListener.launchAutomationDetail(smartScene.id)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
            this?.setSwitchIconClickListener {
                // The status is read at tap time, before switchEnable runs: a switch that is on
                // gives "0" and one that is off gives "1".
                val params = generateBuryingPointData(smartScene).apply {
                    put("status", if (this@with.getSwitchState()) "0" else "1")
                }
                AnalysisUtil.eventMap(
                    eventId = "thing_jctb7xnve358ma3me5lpu6afiqbff3a2",
                    params = params
                )
                onAutomationClickListener.switchEnable(smartScene.id)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }

            componentView?.setOnClickListener {
                onAutomationClickListener.launchAutomationDetail(smartScene.id)
                SensorsDataAutoTrackHelper.trackViewOnClick(it)
            }
        }
    }

    /**
     * 处理地理围栏逻辑
     */
    private fun setGeoFencing(smartScene: NormalScene) {
        // Dimming and disabled clicks apply only when the conditions contain a geofence and
        // isForeignAccount is false; in that case alpha is 0.6 and the card, arrow and switch are
        // not clickable, and otherwise alpha is 1.
        val geoFenceCondition = MapUtil.isContainGeoFencing(smartScene.conditions)
        val supportVirtualScene = ConfigUtil.isForeignAccount()
        componentView?.alpha = if (!geoFenceCondition || supportVirtualScene)  1f else 0.6f
        componentView?.isClickable = !geoFenceCondition || supportVirtualScene
        componentApi?.obtainTvArrowIcon()?.isClickable = !geoFenceCondition || supportVirtualScene
        componentApi?.obtainTvSwitchIcon()?.isClickable = !geoFenceCondition || supportVirtualScene
    }

    /**
     * 设置异常状态数据
     */
    private fun setExceptionLogic(smartScene: NormalScene) {
        // This color is set up front and only the else branch replaces it, so both the offline and
        // the removed states keep it.
        componentApi?.obtainTvSubTitle()?.setTextColor(
            ContextCompat.getColor(
                MicroContext.getApplication(), R.color.color_FFA000
            )
        )
        // The offline and removed states show a fixed tip; any other status shows the count from
        // getCanExecuteActionNum, formatted with the default locale.
        when (smartScene.sceneStatusType()) {
            SceneStatusType.SCENE_STATE_HAS_OFFLINE -> {
                componentApi?.setSubTitle(
                    MicroContext.getApplication()
                        .getString(R.string.thing_scene_exception_tip_dev_offline)
                )
            }

            SceneStatusType.SCENE_STATE_HAS_REMOVED -> {
                componentApi?.setSubTitle(
                    MicroContext.getApplication()
                        .getString(R.string.thing_scene_exception_tip_dev_remove)
                )
            }

            else -> {
                componentApi?.setSubTitle(
                    String.format(
                        Locale.getDefault(),
                        MicroContext.getApplication().getString(R.string.thing_scene_action_count),
                        smartScene.actions.getCanExecuteActionNum()
                    )
                )
                componentApi?.obtainTvSubTitle()?.setTextColor(
                    ContextCompat.getColor(
                        MicroContext.getApplication(), R.color.thing_theme_color_b2_n3
                    )
                )
            }
        }
    }


}
