/*
 * Wraps the whole dashboard as a single row of an outer list. The one view holder holds the view
 * built by the controller's initView, and binding hands the stored recommendation and manual lists
 * to the controller, which fills its inner adapters.
 */
package com.calverex.smart.scene.home.dashboard

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.business.dpc.ISceneDashboardViewController
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.RecommendScene

class SceneDashboardAdapter(
    val mContext: Context,
    val viewController: ISceneDashboardViewController
): RecyclerView.Adapter<SceneDashboardViewHolder>() {
    var recommends: List<RecommendScene>? = null
    var manuals: List<NormalScene>? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SceneDashboardViewHolder {
        L.i(SceneDashboardProvider.TAG, "onCreateViewHolder, parent: $parent")
        // Each new holder calls initView again, which builds a fresh view and fresh inner adapters
        // in the controller.
        return SceneDashboardViewHolder(viewController.initView(mContext, parent))
    }

    override fun onBindViewHolder(holder: SceneDashboardViewHolder, position: Int) {
        val parentHeight = (holder.itemView.parent as? View)?.measuredHeight
        L.i(SceneDashboardProvider.TAG, "onBindViewHolder, pos: $position, holder:$holder, h: ${holder.itemView.measuredHeight}, ph: $parentHeight")

        // Position is ignored because there is at most one row, and each rebind pushes both
        // current lists.
        viewController.bindDataToView(recommends, manuals)
    }

    override fun getItemCount(): Int {
        // The row exists only while at least one list has items. For example, null recommendations
        // and an empty manual list give 0.
        return if (recommends.isNullOrEmpty() && manuals.isNullOrEmpty()) 0 else 1
    }

}
