package com.calverex.smart.scene.home.widget.padAdapter

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** An even gap of [intent] pixels between the cards of a scene grid. */
class SceneGridItemDecoration(context: Context, private val intent: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val half = intent / 2
        outRect.set(half, half, half, half)
    }
}
