/*
 * Cycles string resources through this text view on a main-thread handler. Each run shows the next
 * tip and posts itself again after the interval, until stopPlay removes it.
 */
package com.calverex.smart.activator.search.result.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/** Tips shown one after another while the page is in front. */
class SearchMarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {
    private val handler = Handler(Looper.getMainLooper())
    private var tips: List<Int> = emptyList()
    private var interval = 3000L
    private var index = 0
    private val next = object : Runnable {
        override fun run() {
            // With no tips set, the loop ends without posting again.
            if (tips.isEmpty()) return
            // The modulo wraps the growing index, so three tips show 0, 1, 2, 0, 1 and so on.
            setText(tips[index++ % tips.size])
            handler.postDelayed(this, interval)
        }
    }

    fun setTips(tips: List<Int>, intervalMillis: Long) {
        this.tips = tips
        interval = intervalMillis
    }

    fun startPlay() {
        // Removing the pending run first keeps a second startPlay from running two loops at once.
        handler.removeCallbacks(next)
        next.run()
    }

    fun stopPlay() = handler.removeCallbacks(next)
}
