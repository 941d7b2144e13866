/*
 * Builds a dialog whose content is a vertical column made in code. For each guide, in the order
 * the builder received them, it shows a 240×120 dp picture and then its text. The builder collects
 * the guides and an optional dismiss callback, and build wires them into the dialog.
 */
package com.calverex.smart.scene.home.widget.guidewindow

import android.app.Activity
import android.app.Dialog
import android.widget.LinearLayout
import android.widget.TextView
import com.facebook.drawee.view.SimpleDraweeView
import com.calverex.smart.scene.business.util.UIUtil

/** The scene page's guide: its pages (text and picture) one under the other, closed by a tap. */
class GuideLayerDialog private constructor(activity: Activity, guides: List<GuideItem>) : Dialog(activity) {
    data class GuideItem(val content: String?, val iconUrl: String?)

    init {
        setContentView(LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            val pad = UIUtil.dp2px(activity, 16f)
            setPadding(pad, pad, pad, pad)
            // An empty guide list leaves only the padded, empty column.
            guides.forEach { guide ->
                addView(SimpleDraweeView(activity).apply { setImageURI(guide.iconUrl) }, LinearLayout.LayoutParams(UIUtil.dp2px(activity, 240f), UIUtil.dp2px(activity, 120f)))
                addView(TextView(activity).apply { text = guide.content })
            }
            // A tap anywhere on the column closes the dialog, which also fires any listener the
            // builder set.
            setOnClickListener { dismiss() }
        })
    }

    class Builder(private val activity: Activity) {
        private val guides = mutableListOf<GuideItem>()
        private var onDismiss: (() -> Unit)? = null

        /**
         * Each call appends, so calling it twice shows both sets.
         */
        fun setGuideList(vararg items: GuideItem) = apply { guides.addAll(items) }

        fun setOnDismissListener(listener: () -> Unit) = apply { onDismiss = listener }

        /**
         * The dismiss listener is attached only when one was set.
         */
        fun build() = GuideLayerDialog(activity, guides).also { dialog ->
            onDismiss?.let { listener -> dialog.setOnDismissListener { listener() } }
        }
    }
}
