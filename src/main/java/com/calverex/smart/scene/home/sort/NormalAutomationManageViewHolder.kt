/*
 * Fills one automation card: title, transparency, a row of at most four icons, a status subtitle
 * and a read-only checkbox, and sends a tap on the card to the listener with the item id. The icon
 * entries are the conditions, then one marker entry, then the actions, cut to four. Views taken
 * out of the row are kept in deviceIconViews. deviceArrowView and deviceImageView take views back
 * out of that pool by type, so a rebind reuses views before it creates new ones. binding sets
 * every field again on each call, so nothing left from an earlier item shows on a recycled view.
 */
package com.calverex.smart.scene.home.sort

import android.content.Context
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.ThingThemeUtil
import com.calverex.smart.api.MicroContext
import com.calverex.smart.scene.business.extensions.getCanExecuteActionNum
import com.calverex.smart.scene.business.extensions.getCloudIcon
import com.calverex.smart.scene.business.extensions.getLocalIcon
import com.calverex.smart.scene.business.extensions.sceneStatusType
import com.calverex.smart.scene.business.util.ConfigUtil
import com.calverex.smart.scene.business.util.MapUtil
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.databinding.ThingSceneAutoCardManageBinding
import com.calverex.smart.scene.model.constant.SceneStatusType
import com.calverex.smart.scene.model.manage.NormalSceneChooseItem
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.theme.config.type.DimenType
import com.calverex.smart.uibizcomponents.iconfonts.ThingIconfontTextViewUtils
import com.calverex.smart.uibizcomponents.sceneAutoCard.ThingStatusImageView
import com.calverex.smart.uibizcomponents.sceneAutoCard.bean.AutoCardSceneIcon
import com.calverex.smart.widget.ThingTextView
import java.util.Locale

class NormalAutomationManageViewHolder(
    private val binding: ThingSceneAutoCardManageBinding,
    private val listener: OnAutomationManageClickListener
) : RecyclerView.ViewHolder(binding.root) {
    private val mContext: Context = itemView.context
    /**
     * Holds the row children detached by setDeviceIcons until one of the two getters takes them
     * back. Its capacity of 4 matches the largest row.
     */
    private val deviceIconViews: MutableList<View> = ArrayList<View>(4)

    fun binding(chooseItem: NormalSceneChooseItem) {
        // setGeoFencing, called further down in this method, assigns root alpha again, and that
        // later value is the one that stays.
        binding.root.alpha = if (chooseItem.isEnabled) 1f else 0.9f
        binding.tvTitle.text = chooseItem.name

        // A disabled item dims only the icon row, down to 0.4.
        binding.horizontalContainer.alpha = if (chooseItem.isEnabled) 1f else 0.4f
        val list = ArrayList<AutoCardSceneIcon>()
        // Null conditions add nothing. Each condition becomes an icon built from getCloudIcon and
        // getLocalIcon plus the remove drawable.
        chooseItem.conditions?.map {
            AutoCardSceneIcon(
                getCloudIcon(it),
                getLocalIcon(it),
                null,
                R.drawable.scene_ic_device_remove,
                false
            )
        }?.let { list.addAll(it) }

        // This single-argument entry goes between conditions and actions, and it is added even
        // when both lists are null.
        list.add(AutoCardSceneIcon(true))

        chooseItem.actions?.map {
            AutoCardSceneIcon(
                getCloudIcon(it),
                getLocalIcon(it),
                null,
                R.drawable.scene_ic_device_remove,
                false
            )
        }?.let { list.addAll(it) }

        // take(4) keeps the first four entries in order. With 2 conditions and 3 actions the row
        // shows 2 condition icons, the marker and the first action. With 4 conditions the marker
        // and all actions are cut.
        setDeviceIcons(list.take(4))
        setSubTitle(chooseItem)
        setGeoFencing(chooseItem)

        // The linkage checkbox has no stroke on this card, the reverse of the manual card.
        binding.cbLinkage.apply {
            setHasStroke(false)
            setStrokeColor(
                ContextCompat.getColor(
                    binding.root.context, R.color.thing_theme_color_b3_n7
                )
            )
            setChecked(chooseItem.checked)
            // The checkbox does not handle taps itself, so the checked state changes only through
            // the root click listener set below.
            isClickable = false
        }

        // The listener is replaced on every bind so that the id it captures belongs to the item
        // now bound.
        binding.root.setOnClickListener { view ->
            listener.clickAutomation(chooseItem.id)
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }

    /**
     * First each current child goes into the pool, and the contains check stops a view being
     * pooled twice. Then the row is cleared and rebuilt from at most four entries. A null or empty
     * list leaves the row empty.
     */
    private fun setDeviceIcons(sceneIcons: List<AutoCardSceneIcon>?) {
        val ll = binding.horizontalContainer
        val childCount = ll.childCount
        for (i in 0 until childCount) {
            val childView: View = ll.getChildAt(i)
            if (!deviceIconViews.contains(childView)) {
                deviceIconViews.add(childView)
            }
        }
        // Children are gathered before this call, or their references would be lost. Because the
        // pooled views are detached from this row, addView can put them back.
        ll.removeAllViews()
        if (sceneIcons == null || sceneIcons.isEmpty()) {
            return
        }
        for (i in 0 until sceneIcons.size.coerceAtMost(4)) {
            val sceneIcon: AutoCardSceneIcon = sceneIcons[i]
            if (sceneIcon.isArrow) {
                ll.addView(deviceArrowView)
            } else {
                val imageView = deviceImageView
                setDeviceImage(imageView, sceneIcon)
                // The icon side is the theme dimension I5 converted from dp to px, and it is used
                // as both width and height.
                val imageSize: Int = ThingThemeUtil.dp2px(mContext, ThingTheme.getDimen(DimenType.I5))
                ll.addView(imageView, imageSize, imageSize)
            }
        }
    }

    /**
     * A null view, a null icon or a marker entry returns with nothing changed. The main image uses
     * the URL when it is non-empty and the drawable resource otherwise. The status badge follows
     * the same rule, and it is hidden when isShowStatusIcon is false.
     */
    private fun setDeviceImage(imageView: ThingStatusImageView?, sceneIcon: AutoCardSceneIcon?) {
        if (imageView == null) return
        if (sceneIcon == null) return
        if (sceneIcon.isArrow) return
        val mainImageUrl = sceneIcon.mainImageUrl
        if (!TextUtils.isEmpty(mainImageUrl)) {
            imageView.setMainImage(mainImageUrl)
        } else {
            imageView.setMainImage(sceneIcon.mainImageDrawableRes)
        }
        if (sceneIcon.isShowStatusIcon) {
            imageView.setStatusVisible(true)
            val statusImageUrl = sceneIcon.statusImageUrl
            if (!TextUtils.isEmpty(statusImageUrl)) {
                imageView.setStatusIcon(statusImageUrl)
            } else {
                imageView.setStatusIcon(sceneIcon.statusImageDrawableRes)
            }
        } else {
            imageView.setStatusVisible(false)
        }
    }

    /**
     * Scans the pool for the first ThingTextView and removes it, so the same view is never handed
     * out twice, or it builds a new one. For example, a pool of [image, text, image] gives index 1
     * and leaves [image, image].
     */
    private val deviceArrowView: ThingTextView
        get() {
            // 查找箭头图标
            var i = 0
            val size = deviceIconViews.size
            while (i < size) {
                val view = deviceIconViews[i]
                if (view is ThingTextView) {
                    break
                }
                i++
            }
            if (i >= size) { // 没找到
                return createDeviceArrowView()
            } else { // 找到了，移除
                return deviceIconViews.removeAt(i) as ThingTextView
            }
        }

    /**
     * The new view gets its glyph from the iconfont and its colour and size from the theme. Its
     * square layout params are sized from IC5 in px because setDeviceIcons adds it without an
     * explicit size.
     */
    private fun createDeviceArrowView(): ThingTextView {
        return ThingTextView(mContext).apply {
            setTextColor(ThingTheme.B3().n6)
            setTextSize(TypedValue.COMPLEX_UNIT_DIP, ThingTheme.getDimen(DimenType.IC5))
            gravity = Gravity.CENTER
            ThingIconfontTextViewUtils.setIconfont(
                this,
                "default_iconfont",
                "smart_card_arrow_IC5_N6"
            )
            val size = ThingThemeUtil.dp2px(mContext, ThingTheme.getDimen(DimenType.IC5))
            layoutParams = ViewGroup.LayoutParams(size, size)
        }
    }

    /**
     * Works the same scan as deviceArrowView for ThingStatusImageView. A new instance gets its
     * size from the addView call in setDeviceIcons.
     */
    private val deviceImageView: ThingStatusImageView
        get() {
            var i = 0
            val size = deviceIconViews.size
            while (i < size) {
                val view = deviceIconViews[i]
                if (view is ThingStatusImageView) {
                    break
                }
                i++
            }
            if (i >= size) {
                return ThingStatusImageView(mContext)
            } else {
                return deviceIconViews.removeAt(i) as ThingStatusImageView
            }
        }

    /**
     * Root alpha is 0.6 only when the conditions include geofencing and ConfigUtil does not report
     * a foreign account. Otherwise it is 1.0, which replaces the value binding set from isEnabled.
     */
    private fun setGeoFencing(smartScene: NormalSceneChooseItem) {
        val isContainGeoFencing = MapUtil.isContainGeoFencing(smartScene.conditions)
        val foreignAccount = ConfigUtil.isForeignAccount()
        binding.root.alpha = if (isContainGeoFencing && !foreignAccount) 0.6f else 1.0f
    }

    private fun setSubTitle(smartScene: NormalSceneChooseItem) {
        val actionNum = binding.tvActionNum
        // Orange is set first as the colour for the offline and removed states. Setting a colour
        // on every call stops a recycled view keeping the colour from its previous item.
        actionNum.setTextColor(
            ContextCompat.getColor(MicroContext.getApplication(), R.color.color_FFA000)
        )
        when (smartScene.sceneStatusType()) {
            SceneStatusType.SCENE_STATE_HAS_OFFLINE -> {
                // 展示离线状态
                actionNum.text = MicroContext.getApplication()
                    .getString(R.string.thing_scene_exception_tip_dev_offline)
            }

            SceneStatusType.SCENE_STATE_HAS_REMOVED -> {
                // 展示移除状态
                actionNum.text = MicroContext.getApplication()
                    .getString(R.string.thing_scene_exception_tip_dev_remove)
            }

            else -> {
                // 正常状态
                actionNum.text = String.format(
                    Locale.getDefault(),
                    MicroContext.getApplication().getString(R.string.thing_scene_action_count),
                    smartScene.actions.getCanExecuteActionNum() // 动作数量
                )
                // Only the normal state switches to the theme colour, together with the action
                // count text.
                actionNum.setTextColor(
                    ContextCompat.getColor(
                        MicroContext.getApplication(), R.color.thing_theme_color_b2_n3
                    )
                )
            }
        }
    }
}
