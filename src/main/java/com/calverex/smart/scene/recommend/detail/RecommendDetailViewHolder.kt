/*
 * Fills a RecyclerView row with one recommended scene condition or action. It sets the theme
 * colours, title, caption, icon and trailing button, and reports row clicks to an
 * OnRecommendClickListener. bindingCondition and bindingAction first style the same cell, then
 * fill in its content. Either may then call showShoppingDevice, which swaps in a shopping view
 * when the item has a product id but no matching local device. The caption can be set more than
 * once during a bind: the subtitle comes first, then possibly the expired-package text or the
 * no-device tip, and the last call wins.
 */
package com.calverex.smart.scene.recommend.detail

import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.scene.business.extensions.getCloudIcon
import com.calverex.smart.scene.business.extensions.getLocalIcon
import com.calverex.smart.scene.business.extensions.subtitle
import com.calverex.smart.scene.business.extensions.title
import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.constant.deviceTypeActionArray
import com.calverex.smart.scene.model.constant.deviceTypeConditionArray
import com.calverex.smart.scene.recommend.R
import com.calverex.smart.scene.recommend.databinding.GoShoppingDeviceLayoutBinding
import com.calverex.smart.scene.recommend.databinding.RecommendDetailItemBinding
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.widget.util.TintDrawableUtil

/**
 *  the holder for viewBinding   item
 */
class RecommendDetailViewHolder(
    private val binding: RecommendDetailItemBinding,
    private val onRecommendClickListener: OnRecommendClickListener
) :
    RecyclerView.ViewHolder(binding.root) {

    /**
     * setting data for item and listener
     */
    fun bindingCondition(sceneCondition: SceneCondition) {
        // Runs on the cell so that context and the setters below refer to the cell view.
        binding.cellRecommendItem.run {
            setBackgroundColor(ContextCompat.getColor(context,R.color.thing_theme_color_b3))
            setShowIcon(true)
            titleView?.run { maxLines = 1 }
            titleView?.run { ellipsize = TextUtils.TruncateAt.END }
            titleView?.run { setTextColor(ContextCompat.getColor(context,R.color.thing_theme_color_b3_n1)) }
            captionView?.run { setTextColor(ContextCompat.getColor(context,R.color.thing_theme_color_b3_n3)) }
            infoTextView?.run { setTextColor(ContextCompat.getColor(context,R.color.thing_theme_color_b3_n3)) }
            // Info type is reset to 3 on every bind, so a recycled cell that showShoppingDevice
            // switched to 4 goes back unless the shopping case applies again.
            setInfoType(3)
            iconView?.hierarchy?.run { setPlaceholderImage(R.drawable.scene_ic_device) }
            // conditions of entity type 99 show no arrow
            ContextCompat.getDrawable(context,R.drawable.thing_common_cell_ic_arrow_24dp)?.run {
                // If getDrawable returns null, this block is skipped and the button keeps whatever
                // image a previous bind left on it.
                setInfoFunctionButtonImage(
                    if (sceneCondition.entityType == 99) null else
                        TintDrawableUtil.tintDrawable(
                            this,
                            ContextCompat.getColor(
                                context,
                                R.color.thing_theme_color_b3_n6
                            )
                        )
                )
            }



            setTitle(sceneCondition.title(context))
            setCaption(sceneCondition.subtitle(context))
            // The cloud icon is preferred; getLocalIcon is used only when getCloudIcon returns
            // null.
            sceneCondition.getCloudIcon()?.run {
                setIcon(this)
            } ?: setIcon(sceneCondition.getLocalIcon())
            // This runs after setCaption, so the no-device tip from showShoppingDevice replaces
            // the subtitle.
            if (deviceTypeConditionArray.contains(sceneCondition.entityType)) {
                showShoppingDevice(sceneCondition.entityId, sceneCondition.productId)
            }
        }
        // bindingAdapterPosition is read when the click happens, not at bind time, so the listener
        // reports the row's current position.
        binding.root.setOnClickListener {
            onRecommendClickListener.onConditionClick(bindingAdapterPosition)
        }
    }

    /**
     * setting data for item and listener
     */
    fun bindingAction(sceneAction: SceneAction) {
        binding.cellRecommendItem.run {
            setBackgroundColor(ContextCompat.getColor(context, R.color.thing_theme_color_b3))
            setShowIcon(true)
            setInfoType(3)
            titleView?.run { maxLines = 1 }
            titleView?.run { ellipsize = TextUtils.TruncateAt.END }
            titleView?.run { setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.thing_theme_color_b3_n1
                )
            ) }
            captionView?.run { setTextColor(ContextCompat.getColor(
                context,
                R.color.thing_theme_color_b3_n3
            )) }
            infoTextView?.run { setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.thing_theme_color_b3_n3
                )
            ) }
            ContextCompat.getDrawable(context,R.drawable.thing_common_cell_ic_arrow_24dp)?.run {
                setInfoFunctionButtonImage(
                    TintDrawableUtil.tintDrawable(
                        this,
                        ContextCompat.getColor(
                            context,
                            R.color.thing_theme_color_b3_n6
                        )
                    )
                )
            }
            setTitle(sceneAction.title(context))
            setCaption(sceneAction.subtitle(context))
            sceneAction.getCloudIcon()?.run {
                setIcon(this)
            } ?: setIcon(sceneAction.getLocalIcon())
            // Only these two executors get the shopping cart button and its handler. Every other
            // action clears the listener, so a recycled cell does not keep a handler from an
            // earlier bind.
            if (sceneAction.actionExecutor == "mobileVoiceSend"
                || sceneAction.actionExecutor == "smsSend"
            ) {
                setOnInfoFunctionButtonClickListener(View.OnClickListener {
                    onRecommendClickListener.onShoppingService(sceneAction.actionExecutor)
                })
                // This replaces the tinted arrow set a few lines above for this row.
                setInfoFunctionButtonImage(R.drawable.scene_ic_shopping_cart)
                // The voice key is consulted only when "package_has_expired" is absent or the map
                // itself is null.
                val list = sceneAction.actionDisplayNew?.get("package_has_expired")
                    ?: sceneAction.actionDisplayNew?.get("voice_package_has_expired")
                if (list != null) {
                    val prefix = context.getString(R.string.scene_push_message_open)
                    // Colouring starts at prefix.length, so the space and the appended value get
                    // ThingTheme.m2. For example, a 4-character prefix plus value "X" gives a
                    // 6-character string with indices 4 to 6 coloured.
                    val subTip = "$prefix ${list[0]}"
                    val span = SpannableString(subTip)
                    span.setSpan(ForegroundColorSpan(
                        ThingTheme.m2), prefix.length, subTip.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    setCaption(span)
                }
            } else {
                setOnInfoFunctionButtonClickListener(null)
            }
            // Unlike conditions, which are matched by entity type, actions are matched against
            // deviceTypeActionArray by their executor name.
            if (deviceTypeActionArray.contains(sceneAction.actionExecutor)) {
                showShoppingDevice(sceneAction.entityId, sceneAction.productId)
            }
        }
        binding.root.setOnClickListener {
            onRecommendClickListener.onActionClick(bindingAdapterPosition)
        }
    }

    /**
     * show shopping devices for not pair device
     * @param deviceId
     */
    private fun showShoppingDevice(deviceId: String?, productId: String?) {
        // A null result means the device is not paired. When a device is found, or the product id
        // is blank, the cell is left as bound.
        val device = DeviceUtil.getDevice(deviceId)
        if (device == null) {
            if (!productId.isNullOrBlank()) {
                with(binding.cellRecommendItem){
                    setInfoType(4)
                    // The view is inflated with no parent and not attached. The cell takes
                    // ownership through setInfoCustomView, and a new view is inflated on every
                    // bind that reaches here.
                    val cellViewBinding = GoShoppingDeviceLayoutBinding.inflate(
                        LayoutInflater.from(
                            context
                        ), null, false
                    )
                    cellViewBinding.root.setOnClickListener {
                        // productId was already checked as non-blank above, so the run block
                        // passes the captured value on each click.
                        productId?.run { onRecommendClickListener.onShoppingDevice(this) }
                    }
                    setInfoCustomView(cellViewBinding.root)
                    // The whole tip, from index 0 to its full length, gets the colour.
                    val spannableString = SpannableString(context.getString(R.string.thing_no_device_tip))
                    spannableString.setSpan(ForegroundColorSpan(ContextCompat.getColor(
                        context,
                        R.color.color_FFA000
                    )), 0, spannableString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                    setCaption(spannableString)
                }
            }
        }
    }
}
