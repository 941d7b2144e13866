/*
 * Shows a list of scene tasks: each row names a scene or device, gives its action text, and shows
 * a status icon that moves from a delay indicator, to a spinning loader, to a success or error
 * icon. getView draws the row and, the first time a task is drawn, also starts it. For qualifying
 * device tasks it publishes a data point through a new device instance, and for every started task
 * it launches a timer on the main-thread scope. When the timer fires it changes the task's flags
 * and calls notifyDataSetChanged, so getView runs again and picks the new icon. Progress therefore
 * lives in the SceneTaskBean objects, not in the views. onDestroy cancels pending timers and
 * releases the device instance.
 */
package com.smart.cloud.live.dialog.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import com.smart.cloud.live.AppHolder
import com.smart.cloud.live.base.livedata.ActionLiveData
import com.smart.cloud.live.miya.R
import com.smart.cloud.live.scene.bean.SceneTaskBean
import com.smart.cloud.live.sdk.manager.DeviceManager
import com.smart.cloud.live.sdk.manager.FamilyManager
import com.smart.cloud.live.sdk.manager.SceneManager
import com.smart.cloud.live.widget.CircleAndSectorView
import com.calverex.smart.sdk.api.IThingDevice
import com.calverex.smart.sdk.bean.DeviceBean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class SceneControlAdapter(
    private val context: Context,
    private var sceneTaskList: List<SceneTaskBean>
) : BaseAdapter() {
    /**
     * Holds the device instance used for the latest publish. It is destroyed before a new one is
     * created and again in onDestroy, so no more than one is open at a time.
     */
    private var mDevice: IThingDevice? = null
    /**
     * One rotation animation shared by every row that shows the loading icon.
     */
    private var animation = AnimationUtils.loadAnimation(context, R.anim.anim_rotate_doing_dialog)


    /**
     * Timers launched from getView run on the main thread, so they can call notifyDataSetChanged
     * directly. Cancelling the scope in onDestroy stops any timer that has not fired.
     */
    val scope = CoroutineScope(Dispatchers.Main)

    /**
     * Any task in the new list whose isExcute is still false is started the first time getView
     * draws it.
     */
    fun update(newSceneTaskList: List<SceneTaskBean>) {
        sceneTaskList = newSceneTaskList
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Any {
        return sceneTaskList[position]
    }

    /**
     * The id is just the position, so ids do not stay with a task across update.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getCount(): Int {
        return sceneTaskList.size
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view: View
        val viewHolder: ViewHolder
        // A new row view is inflated only when none is recycled; its child views are looked up
        // once and cached in the tag.
        if (convertView == null) {
            viewHolder = ViewHolder()
            view =
                LayoutInflater.from(context).inflate(R.layout.item_ty_scene_control, parent, false)
            viewHolder.tvSceneName = view.findViewById(R.id.tv_scene_name)
            viewHolder.tvSceneAction = view.findViewById(R.id.tv_scene_action)
            viewHolder.tvOffline = view.findViewById(R.id.tv_dev_offline)
            viewHolder.imgSceneControl = view.findViewById(R.id.img_scene_control)
            viewHolder.imgSceneDelay = view.findViewById(R.id.img_delay)
            view.tag = viewHolder
        } else {
            view = convertView!!
            viewHolder = view.tag as ViewHolder
        }

        val sceneTaskBean = sceneTaskList[position]
        val sceneTask = sceneTaskBean.sceneTask
        var deviceBean: DeviceBean? = null
        // action types 0 and 2 are device actions, everything else targets a scene
        if (sceneTaskBean.actionType != 0 && sceneTaskBean.actionType != 2) {
            // An unknown scene id shows an empty name.
            viewHolder.tvSceneName.text = SceneManager.getInstance().getSceneBean(sceneTask.entityId)?.name ?: ""
            // The executor "ruleEnable" shows the on string; any other executor shows the off
            // string.
            var action = AppHolder.getString(if ("ruleEnable" == sceneTask.actionExecutor) R.string.deviceModelOn else R.string.deviceModelOff)
            action = if (sceneTaskBean.isDelay2) "${AppHolder.getString(R.string.autoDelay)} $action" else action
            viewHolder.tvSceneAction.text = action
        } else {
            deviceBean = FamilyManager.getInstance().getCacheDeviceBean(sceneTaskBean.devId)
            viewHolder.tvSceneName.text = deviceBean?.name ?: sceneTask.entityName
            // The display list is looked up by the task's dp key; a missing key gives null.
            val list = sceneTask.actionDisplayNew?.get(sceneTaskBean.dp)
            var action = ""
            // For example, ["Power","On"] becomes "Power:On". A one-item ["On"] prints as "[On]",
            // and its brackets are stripped to give "On". A null list gives "", which is too short
            // to strip, so the action stays empty.
            if (!list.isNullOrEmpty() && list.size >= 2) {
                action = list[0] + ":" + list[1]
            } else {
                val text = list?.toString() ?: ""
                if (text.length > 2)
                    action = text.substring(1, text.length - 1)
            }
            action = if (sceneTaskBean.isDelay2) "${AppHolder.getString(R.string.autoDelay)} $action" else action
            viewHolder.tvSceneAction.text = action
        }
        // deviceBean is null for scene rows, so only an offline type-0 device takes this branch.
        // The early return skips publishing and the timer and leaves isExcute unset, so the task
        // is tried again on a later redraw.
        if (deviceBean?.isOnline == false && sceneTaskBean.actionType == 0) {
            viewHolder.imgSceneDelay.visibility = View.GONE
            viewHolder.imgSceneDelay.onDestroy()
            viewHolder.tvOffline.visibility = View.VISIBLE
            viewHolder.imgSceneControl.visibility = View.VISIBLE
            viewHolder.imgSceneControl.clearAnimation()
            viewHolder.imgSceneControl.setImageResource(R.drawable.icon_ty_scene_execute_error)
            return view
        }

        // The success icon shows only once control has succeeded and no delay is pending.
        if (sceneTaskBean.isControlSucceed && !sceneTaskBean.isDelay) {
            controlSuccess(viewHolder)
        } else {
            delayAction(viewHolder, sceneTaskBean)
        }

        // isExcute is set before anything starts, so later redraws of the same task do not publish
        // again or launch a second timer.
        if (!sceneTaskBean.isExcute) {
            sceneTaskBean.isExcute = true
            // A publish happens only for type-0 tasks that are not delayed and have a non-empty
            // dp.
            if (sceneTaskBean.actionType == 0 && !sceneTaskBean.isDelay && sceneTaskBean.dp.isNotEmpty()) {
                if (!sceneTaskBean.isLocalControlExcute) {
                    sceneTaskBean.isLocalControlExcute = false
                    mDevice?.onDestroy()
                    // The previous instance was destroyed just above, so each publish uses a new
                    // instance for this task's devId.
                    mDevice = DeviceManager.getInstance().newDeviceInstance(sceneTaskBean.devId)
                    DeviceManager.getInstance().publishDps(mDevice, sceneTaskBean.dp, sceneTaskBean.dpState, ActionLiveData.newIntance())
                }
            }
            scope.launch {
                // delayTime is in milliseconds.
                delay(sceneTaskBean.delayTime)
                sceneTaskBean.isOverTime = true
                // At the end of a delay the task is re-armed: isExcute is cleared so the next
                // getView starts it again, now undelayed so it publishes, with 15000 ms as the new
                // wait.
                if (sceneTaskBean.isDelay) {
                    sceneTaskBean.isExcute = false
                    sceneTaskBean.delayTime = 15000
                    sceneTaskBean.isOverTime = false
                    // The check uses deviceBean as read when the row was drawn. For a dimming
                    // light with a cached value of 50 the accepted range is 30..70, so a dpState
                    // of 60 counts as success. Other devices need an exact match.
                    sceneTaskBean.isControlSucceed = if (sceneTaskBean.isDimmingLight) {
                        val value = deviceBean?.dps?.get(sceneTaskBean.dp)
                        val parseInt = value?.toString()?.toIntOrNull()
                        parseInt != null && (parseInt - 20..parseInt + 20).contains(sceneTaskBean.dpState)
                    } else sceneTaskBean.dpState == deviceBean?.dps?.get(sceneTaskBean.dp)
                }
                // For a task that was not delayed, isOverTime stays true. Unless isControlSucceed
                // has been set in the meantime, the redraw shows the timeout icon.
                sceneTaskBean.isDelay = false
                this@SceneControlAdapter.notifyDataSetChanged()
            }

        }
        return view
    }

    /**
     * The delay indicator is hidden, and its onDestroy is also called.
     */
    private fun controlSuccess(viewHolder: ViewHolder) {
        viewHolder.tvOffline.visibility = View.GONE
        viewHolder.imgSceneControl.clearAnimation()
        viewHolder.imgSceneControl.setImageResource(R.drawable.icon_socket_check_select)
        viewHolder.imgSceneDelay.visibility = View.GONE
        viewHolder.imgSceneDelay.onDestroy()
        viewHolder.imgSceneControl.visibility = View.VISIBLE
    }

    /**
     * There are three states: a delayed task shows only the delay indicator; a task past its wait
     * shows the delete icon; otherwise the loader spins using the shared animation.
     */
    private fun delayAction(viewHolder: ViewHolder, scene: SceneTaskBean) {
        viewHolder.tvOffline.visibility = View.GONE
        if (scene.isDelay) {
            viewHolder.imgSceneControl.visibility = View.GONE
            viewHolder.imgSceneControl.clearAnimation()
            viewHolder.imgSceneDelay.visibility = View.VISIBLE
        } else {
            if (scene.isOverTime) {
                viewHolder.imgSceneDelay.visibility = View.GONE
                viewHolder.imgSceneDelay.onDestroy()
                viewHolder.imgSceneControl.clearAnimation()
                viewHolder.imgSceneControl.visibility = View.VISIBLE
                viewHolder.imgSceneControl.setImageResource(R.drawable.icon_tuya_del)
            } else {
                viewHolder.imgSceneDelay.visibility = View.GONE
                viewHolder.imgSceneDelay.onDestroy()
                viewHolder.imgSceneControl.visibility = View.VISIBLE
                viewHolder.imgSceneControl.setImageResource(R.drawable.dialog_loading)
                viewHolder.imgSceneControl.animation = animation

            }
        }
    }

    /**
     * The scope is cancelled first, so no timer can call notifyDataSetChanged during teardown.
     */
    fun onDestroy() {
        scope.cancel()
        CircleAndSectorView.onFinish()
        mDevice?.onDestroy()
    }

    /**
     * An inner class, so each instance is tied to this adapter; one is stored in each row view's
     * tag.
     */
    inner class ViewHolder {
        lateinit var tvSceneName: TextView
        lateinit var tvSceneAction: TextView
        lateinit var tvOffline: TextView
        lateinit var imgSceneControl: ImageView
        lateinit var imgSceneDelay: CircleAndSectorView
    }

}
