/*
 * Fills one sort row cell with a delete button wired to the callback, a single-line title, and a
 * sort icon on the info button.
 */
package com.calverex.smart.scene.home.sort

import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.home.databinding.SceneSortItemBinding
import com.calverex.smart.scene.model.NormalScene

internal class SceneSortViewHolder(
    private val binding: SceneSortItemBinding,
    private val onSceneDelete: (scene: NormalScene) -> Unit,
) : RecyclerView.ViewHolder(binding.root) {

    fun binding(scene: NormalScene) {
        with(binding.cellSortScene) {
            // 删除图标
            setShowMainFunctionButton(true)
            setMainFunctionButtonImage(
                ContextCompat.getDrawable(
                    context,
                    R.drawable.scene_ic_delete
                )
            )
            // title
            titleView?.maxLines = 1
            titleView?.ellipsize = TextUtils.TruncateAt.END
            // A null scene name is shown as an empty title, and a name too long for one line is
            // cut with an ellipsis at its end.
            setTitle(scene.name ?: "")
            setInfoType(3)
            setInfoFunctionButtonImage(R.drawable.scene_ic_sort)
            // The listener is replaced on every bind, so a click passes the scene bound most
            // recently; the delete callback runs before the click is reported to analytics
            // tracking.
            setOnMainFunctionButtonClickListener(View.OnClickListener { view ->
                onSceneDelete(scene)
                SensorsDataAutoTrackHelper.trackViewOnClick(view)
            })
        }
    }
}
