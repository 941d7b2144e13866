package com.calverex.smart.scene.home.sort

import android.view.View
import android.view.animation.Animation
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import com.calverex.smart.home.adv.api.interf.DevRoomCheckCallback
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.manage.NormalSceneChooseItem

interface OnManualManageClickListener {
    fun clickManual(sceneId: String)
}

interface OnAutomationManageClickListener {
    fun clickAutomation(sceneId: String)
}

/** A row of the sort list is a scene by id; its card is redrawn when its name changes. */
internal object SortSceneDiff : DiffUtil.ItemCallback<NormalScene>() {
    override fun areItemsTheSame(oldItem: NormalScene, newItem: NormalScene) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NormalScene, newItem: NormalScene) = oldItem.name == newItem.name
}

/** A card of the manage grid is a scene by id; it is redrawn when it is chosen or unchosen. */
internal object ManualManageDiff : DiffUtil.ItemCallback<NormalSceneChooseItem>() {
    override fun areItemsTheSame(oldItem: NormalSceneChooseItem, newItem: NormalSceneChooseItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NormalSceneChooseItem, newItem: NormalSceneChooseItem) =
        oldItem.checked == newItem.checked && oldItem.name == newItem.name
}

internal object AutomationManageDiff : DiffUtil.ItemCallback<NormalSceneChooseItem>() {
    override fun areItemsTheSame(oldItem: NormalSceneChooseItem, newItem: NormalSceneChooseItem) = oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: NormalSceneChooseItem, newItem: NormalSceneChooseItem) =
        oldItem.checked == newItem.checked && oldItem.name == newItem.name && oldItem.isEnabled == newItem.isEnabled
}

/** Shakes a card of the manage grid while it is on screen (it can be dragged). */
class AnimationScheduler(private val animation: Animation) : View.OnAttachStateChangeListener {
    override fun onViewAttachedToWindow(v: View) = v.startAnimation(animation)

    override fun onViewDetachedFromWindow(v: View) = v.clearAnimation()
}

/** The rooms chosen for the chosen scenes. */
internal class ChooseRoomCheckCallback(private val activity: SceneSortActivity) : DevRoomCheckCallback {
    override fun onRoomsChecked(roomIds: List<Long>) {
        ViewModelProvider(activity)[SceneSortViewModel::class.java].modifyRooms(roomIds)
    }
}
