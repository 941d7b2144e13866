package com.calverex.smart.scene.business.util

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.view.View
import android.widget.Toast
import com.calverex.smart.thingpackconfig.PackConfig
import com.calverex.smart.uispecs.component.toast.ThingToast
import com.calverex.smart.utils.CommonUtil
import com.calverex.smart.widget.common.toast.api.ThingCommonToastStyleEnum

/**
 * The scene screens' small UI helpers: sizes, the confirm dialog, the system bar and taps.
 */
object UIUtil {
    private const val CLICK_INTERVAL = 500L

    /** The screen's height in pixels. */
    fun getScreenHeight(): Int = android.content.res.Resources.getSystem().displayMetrics.heightPixels

    fun dp2px(context: Context, dp: Float): Int = (dp * context.resources.displayMetrics.density + 0.5f).toInt()

    fun showConfirmDialog(context: Context, content: String, title: String, onConfirm: () -> Unit) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setNegativeButton(android.R.string.cancel, null)
            .setPositiveButton(android.R.string.ok) { _, _ -> onConfirm() }
            .show()
    }

    /**
     * The confirm dialog with its own button texts; [cancel] runs when it is declined.
     */
    fun showConfirmDialog(
        context: Context,
        content: String,
        title: String?,
        confirmRes: Int = android.R.string.ok,
        cancelRes: Int = android.R.string.cancel,
        confirm: () -> Unit,
        cancel: (() -> Unit)? = null,
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setNegativeButton(cancelRes) { _, _ -> cancel?.invoke() }
            .setPositiveButton(confirmRes) { _, _ -> confirm() }
            .show()
    }

    fun initSystemBarColor(activity: Activity, color: Int) {
        CommonUtil.initSystemBarColor(activity, color)
    }

    /** The confirm dialog with an optional title. */
    @JvmName("showConfirmDialogTitled")
    fun showConfirmDialog(context: Context, content: String, title: String? = null, onConfirmed: () -> Unit) {
        showConfirmDialog(context, content, title ?: "", onConfirm = onConfirmed)
    }

    /** A notice with one button ([buttonRes]) and the content aligned as [gravity] says. */
    fun showTintDialog(
        context: Context,
        content: String,
        title: String = "",
        buttonRes: Int = android.R.string.ok,
        onDismiss: (() -> Unit)? = null,
        gravity: Int = android.view.Gravity.START,
    ) {
        AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(content)
            .setPositiveButton(buttonRes) { _, _ -> onDismiss?.invoke() }
            .show()
            .findViewById<android.widget.TextView>(android.R.id.message)?.gravity = gravity
    }

    /** A short notice; [style] tells success, error or alarm. */
    fun showToast(context: Context, text: String, style: ThingCommonToastStyleEnum? = null) {
        ThingToast.show(context, if (text.isEmpty() && style != null) style.name.lowercase() else text)
    }

    /** A dialog-like screen keeps the colour under its status bar (0: transparent). */
    fun initSystemBarColorForDialogActivity(activity: Activity, color: Int) {
        CommonUtil.initSystemBarColor(activity, color)
    }

    /** Whether a page part ([name], e.g. "sceneRecommend") uses its newer UI template (a pack setting, on unless switched off). */
    fun isUiTemplateEnabled(name: String): Boolean = PackConfig.getBoolean("ui_template_$name", true)

    /** Taps closer together than half a second run the action once. */
    fun preventRepeatedClick(view: View, action: (View) -> Unit) {
        var last = 0L
        view.setOnClickListener {
            val now = System.currentTimeMillis()
            if (now - last >= CLICK_INTERVAL) {
                last = now
                action(it)
            }
        }
    }

    fun showToast(context: Context, text: String) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show()
    }
}
