package com.calverex.smart.scene.business.util

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Hears which rows of a list are seen, each once while it stays on screen. */
abstract class OptimizeOnItemExposeExtListener {
    abstract fun onItemViewVisibleExt(logicVisible: Boolean, position: Int, visibleView: View)
}

/** Reports the rows of a list that come into view (at least half shown) as it scrolls and changes. */
class ExposeUtil {
    private val exposed = mutableSetOf<Int>()

    fun setRecyclerItemExposeListener(recyclerView: RecyclerView?, onItemExposeListener: OptimizeOnItemExposeExtListener) {
        recyclerView ?: return
        val check = {
            val seen = mutableSetOf<Int>()
            for (i in 0 until recyclerView.childCount) {
                val child = recyclerView.getChildAt(i)
                val position = recyclerView.getChildAdapterPosition(child)
                val rect = Rect()
                if (position != RecyclerView.NO_POSITION && child.getLocalVisibleRect(rect) && rect.height() * 2 >= child.height) {
                    seen.add(position)
                    if (exposed.add(position)) {
                        onItemExposeListener.onItemViewVisibleExt(true, position, child)
                    }
                }
            }
            exposed.retainAll(seen)
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                check()
            }
        })
        recyclerView.viewTreeObserver.addOnGlobalLayoutListener { check() }
    }
}
