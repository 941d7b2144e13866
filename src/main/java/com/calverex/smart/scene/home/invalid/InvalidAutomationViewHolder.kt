/*
 * Fills one automation card for a scene that is shown as invalid. The card's delegate serves as
 * the card API, and also as the clickable root when it is a View. Binding sets the title, switch
 * state, alphas and up to four icons. setInvalidLogic then overrides parts of the card with the
 * invalid look.
 */
package com.calverex.smart.scene.home.invalid

import android.graphics.Color
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.api.MicroContext
import com.calverex.smart.scene.business.extensions.getCloudIcon
import com.calverex.smart.scene.business.extensions.getLocalIcon
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.databinding.InvalidAutomationItemBinding
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.uibizcomponents.sceneAutoCard.api.ISceneAutoCardView
import com.calverex.smart.uibizcomponents.sceneAutoCard.bean.AutoCardSceneIcon

class InvalidAutomationViewHolder(
    private val binding: InvalidAutomationItemBinding,
    private val onAutomationClickListener: OnInvalidAutomationClickListener
) : RecyclerView.ViewHolder(binding.root) {

    private var componentApi: ISceneAutoCardView?
    private var componentView: View?

    init {
        componentApi = binding.cardAutomation.delegate
        // If the delegate is not a View this stays null, and the card alpha and click listener are
        // skipped.
        componentView = binding.cardAutomation.delegate as? View
        if (binding.cardAutomation.delegate is View) {
            binding.cardAutomation.setDelegateView(binding.cardAutomation.delegate as View)
        }
    }

    fun binding(smartScene: NormalScene) {
        // 卡片标题设置
        smartScene.name?.let { componentApi?.setTitle(it) }

        // 卡片开关设置
        componentApi?.setSwitchState(smartScene.isEnabled)

        // 设置卡片中部透明度
        componentApi?.obtainVgDevContainer()?.alpha = if (smartScene.isEnabled) 1.0f else 0.8f
        componentView?.alpha = if (smartScene.isEnabled) 1.0f else 0.9f

        // 卡片图标设置
        val icons = mutableListOf<AutoCardSceneIcon>()
        // Condition icons come first, then an AutoCardSceneIcon(true) entry, then action icons.
        // For example, three conditions and two actions show the three conditions and the (true)
        // entry, and no actions.
        smartScene.conditions?.let { icons.addAll(it.map { AutoCardSceneIcon(getCloudIcon(it), getLocalIcon(it), null, R.drawable.scene_ic_device_remove, false) }) }
        icons.add(AutoCardSceneIcon(true))
        smartScene.actions?.let { icons.addAll(it.map { AutoCardSceneIcon(getCloudIcon(it), getLocalIcon(it), null, R.drawable.scene_ic_device_remove, false) }) }
        componentApi?.setDeviceIcons(icons.take(4))

        // Runs after the alphas above, so the container's 0.4f replaces the 1.0f or 0.8f set from
        // isEnabled.
        setInvalidLogic()

        // Set again on every bind so a recycled holder opens the scene it currently shows.
        componentView?.setOnClickListener {
            onAutomationClickListener.launchAutomationDetail(smartScene.id)
        }
    }

    private fun setInvalidLogic() {

        // INVISIBLE rather than GONE keeps the space these icons take in the card's layout.
        componentApi?.obtainTvSwitchIcon()?.visibility = View.INVISIBLE

        componentApi?.obtainTvArrowIcon()?.visibility = View.INVISIBLE

        componentApi?.showInvalidIcon(true)

        componentApi?.obtainVgDevContainer()?.alpha = 0.4f

        componentApi?.obtainTvSubTitle()?.setTextColor(Color.parseColor("#FFA000"))

        componentApi?.obtainTvSubTitle()?.text = MicroContext.getApplication()
            .getString(R.string.thing_scene_invalid_tip)
    }
}
