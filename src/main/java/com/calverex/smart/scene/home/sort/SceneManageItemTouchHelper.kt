/*
 * Configures drag-to-reorder for the scene sort list: rows are dragged after a long press and
 * cannot be swiped away. Each move reported by the touch helper builds a reordered copy of the
 * view model's normal scene list in the move listener's updateList, and onItemMoved later hands
 * that copy to vm.updateNormalList. When the whole-house service is found and supports whole
 * house, a dragged row is also raised in Z while held and lowered when released.
 */
package com.calverex.smart.scene.home.sort

import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.home.adv.api.service.AbsWholeHouseService
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.uispecs.component.recyclerView.swipe.touch.DefaultItemTouchHelper
import com.calverex.smart.uispecs.component.recyclerView.swipe.touch.OnItemMoveExtListener

class SceneManageItemTouchHelper(vm: SceneSortViewModel) : DefaultItemTouchHelper() {
    /**
     * Looked up once per helper and may be null; when it is null, or the service does not support
     * whole house, the lift and drop animations are never installed.
     */
    private val wholeHouseService: AbsWholeHouseService? =
        MicroContext.findServiceByInterface(AbsWholeHouseService::class.java.getName())

    init {
        this.setLongPressDragEnabled(true)
        this.setItemViewSwipeEnabled(false)

        if (wholeHouseService != null) {
            if (wholeHouseService.isSupportWholeHouse()) {
                // Lift the item while it is dragged and lower it again when released
                this.setOnItemStateChangedListener { viewHolder, actionState ->
                    L.d(
                        "SceneManage", "viewHolder pos: "
                                + viewHolder?.bindingAdapterPosition + ", actionState: " + actionState
                    )
                    if (viewHolder != null) {
                        when (actionState) {
                            ItemTouchHelper.ACTION_STATE_DRAG -> pickUpAnimation(viewHolder.itemView)
                            ItemTouchHelper.ACTION_STATE_IDLE -> putDownAnimation(
                                viewHolder.itemView
                            )
                        }
                    }
                }
            }
        }


        this.setOnItemMoveListener(object : OnItemMoveExtListener {
            private var updateList: MutableList<NormalScene>? = null
            override fun onItemMove(
                srcHolder: RecyclerView.ViewHolder,
                targetHolder: RecyclerView.ViewHolder?
            ): Boolean {
                // Positions come from the binding adapter; equal source and target need no change
                // and return early, leaving updateList as it was.
                val src = srcHolder.getBindingAdapterPosition()
                L.d("SceneManage", "src: " + src)
                val target = targetHolder!!.getBindingAdapterPosition()
                L.d("SceneManage", "target: " + target)

                if (src == target) {
                    return true
                }

                // The copy is taken from the view model's current value on every move, so
                // updateList holds this one move applied to that value rather than adding to the
                // previous copy.
                updateList = ArrayList(vm.normalList.value)

                // A position outside the list, such as -1 for a holder no longer bound, skips the
                // reorder and leaves the unchanged copy in updateList.
                if (src > -1 && target > -1 && src < updateList!!.size && target < updateList!!.size) {
                    if (src < target) {
                        // Inserting one past the target before removing the source puts the item
                        // at target: for [A,B,C,D] with src 0 and target 2, adding at 3 gives
                        // [A,B,C,A,D] and removing index 0 gives [B,C,A,D].
                        updateList!!.add(target + 1, updateList!!.get(src))
                        updateList!!.removeAt(src)
                    } else {
                        // Moving toward the front needs no offset: src 2 and target 0 take C out
                        // of [A,B,C,D] and insert it first, giving [C,A,B,D].
                        updateList!!.add(target, updateList!!.removeAt(src))
                    }
                }
                return true
            }

            override fun onItemDismiss(position: RecyclerView.ViewHolder?) {
                L.d("SceneManage", "onItemDismiss")
            }

            override fun onItemMoved(
                recyclerView: RecyclerView?,
                viewHolder: RecyclerView.ViewHolder?,
                fromPos: Int,
                target: RecyclerView.ViewHolder?,
                toPos: Int,
                x: Int,
                y: Int
            ) {
                // Pushes the list built by the last onItemMove; if none was built yet, nothing
                // is pushed.
                val list: List<NormalScene> = updateList ?: return
                L.d(
                    "SceneManage", "onItemMoved, updateNormalList "
                            + Integer.toHexString(System.identityHashCode(list))
                )
                vm.updateNormalList(list)
            }
        })
    }

    /**
     * Raises translationZ from 1 to 10 over 300 ms, slowing toward the end; putDownAnimation runs
     * the same curve back from 10 to 1 in 150 ms.
     */
    private fun pickUpAnimation(view: View) {
        val anim = ObjectAnimator.ofFloat(view, "translationZ", 1f, 10f)
        anim.interpolator = DecelerateInterpolator()
        anim.duration = 300
        anim.start()
    }

    private fun putDownAnimation(view: View) {
        val anim = ObjectAnimator.ofFloat(view, "translationZ", 10f, 1f)
        anim.interpolator = DecelerateInterpolator()
        anim.duration = 150
        anim.start()
    }
}
