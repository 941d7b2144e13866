/*
 * Switches the scene header between read-only and editing layouts when the name-editing flag
 * changes. A null flag is ignored, so neither layout is touched. Editing hides the name text,
 * effective time, spacer and local tip and shows an enabled input field. Leaving editing restores
 * the name text and recomputes which of the effective time, tip and spacer should show.
 */
package com.calverex.smart.scene.construct.detail

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.calverex.smart.scene.business.extensions.effectiveTime
import com.calverex.smart.scene.model.NormalScene
import kotlinx.coroutines.flow.FlowCollector

/**
 * true 显示输入框并请求焦点（200ms 后唤起软键盘），false 隐藏输入框并恢复只读场景名 + 生效时间/提示的可见性。
 */
internal class EditNameStateCollector(private val activity: SceneDetailActivity) :
    FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        if (value == null) return
        with(activity.binding) {
            if (value) {
                tvSceneName.visibility = View.GONE
                etSceneName.visibility = View.VISIBLE
                etSceneName.setEnable(true)
                etSceneName.editText?.let {
                    it.requestFocus()
                    // The keyboard request is deferred 200 ms after focus is requested; if the
                    // input method service is unavailable, the safe cast yields null and nothing
                    // is shown.
                    etSceneName.postDelayed({
                        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE)
                                as? InputMethodManager
                        imm?.showSoftInput(it, 0)
                    }, 200)
                }
                // All three secondary header views are hidden while editing so only the input
                // field remains.
                tvEffectiveTime.visibility = View.GONE
                viewEffectiveTipSpace.visibility = View.GONE
                tvLocalTip.visibility = View.GONE
            } else {
                tvSceneName.visibility = View.VISIBLE
                etSceneName.visibility = View.GONE
                etSceneName.setEnable(false)
                // Effective time is recomputed from the current scene; a missing scene or one that
                // is not a NormalScene gives null, which hides the time row.
                val effectiveTime = (activity.viewModel.sceneDetail.value as? NormalScene)
                    ?.effectiveTime(activity)
                tvEffectiveTime.visibility =
                    if (effectiveTime.isNullOrEmpty()) View.GONE else View.VISIBLE
                // The tip is restored only when it has text; otherwise it and the spacer keep
                // their hidden state from edit mode. Example: empty effective time and tip text
                // "x" gives time GONE, tip VISIBLE, spacer GONE.
                if (tvLocalTip.text.isNullOrEmpty().not()) {
                    tvLocalTip.visibility = View.VISIBLE
                    viewEffectiveTipSpace.visibility = if (tvEffectiveTime.visibility == View.VISIBLE) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }
                }
            }
        }
    }
}
