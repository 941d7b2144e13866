/*
 * Chooses a tap-to-run scene's icon and colour. On first creation it seeds IconStyleViewModel with
 * the icon and colour from the intent. It then runs four collectors while started: one rebuilds
 * the rows of icon labels and colour swatches from the loaded style, two keep the preview's text
 * and background on the current choice, and one shows a toast on load failure. Tapping an icon or
 * a swatch passes only that value to choose, with null for the other. Saving sends the current
 * pair to the RN router service as JSON, or back as the activity result, and then finishes.
 */
package com.calverex.smart.scene.construct.extension

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.construct.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Chooses a tap-to-run scene's look: one of the icons and one of the colours offered. Saving hands
 * them ({"color", "icon"}) back to the RN page that opened this one, or else as this page's result.
 */
@AndroidEntryPoint
class IconStyleActivity : Hilt_IconStyleActivity() {

    private val viewModel by viewModels<IconStyleViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.scene_icon_style_activity)
        setTitle(R.string.scene_icon_style)
        // Only on first creation, so a recreated page keeps the choice held in the view model.
        if (savedInstanceState == null) {
            viewModel.choose(intent.getStringExtra(EXTRA_ICON), intent.getStringExtra(EXTRA_COLOR))
        }
        val preview = findViewById<TextView>(R.id.tvPreview)
        val icons = findViewById<LinearLayout>(R.id.llIcons)
        val colors = findViewById<LinearLayout>(R.id.llColors)
        // launchWhenStarted suspends collection while the page is stopped and resumes it when
        // started again.
        lifecycleScope.launchWhenStarted {
            viewModel.getSceneStyle().collect { style ->
                icons.removeAllViews()
                colors.removeAllViews()
                // A null style, or one without icons or colours, leaves that row empty.
                style?.coverIcons?.forEach { icon ->
                    icons.addView(TextView(this@IconStyleActivity).apply {
                        text = icon
                        setPadding(24, 24, 24, 24)
                        setOnClickListener { viewModel.choose(icon, null) }
                    })
                }
                style?.coverColors?.forEach { color ->
                    colors.addView(View(this@IconStyleActivity).apply {
                        // These sizes and margins are raw pixels, not density-independent units.
                        layoutParams = LinearLayout.LayoutParams(96, 96).apply { setMargins(8, 8, 8, 8) }
                        setBackgroundColor(parseColor(color))
                        setOnClickListener { viewModel.choose(null, color) }
                    })
                }
            }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.icon.collect { preview.text = it.orEmpty() }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.color.collect { preview.setBackgroundColor(parseColor(it)) }
        }
        lifecycleScope.launchWhenStarted {
            viewModel.getLoadFailed().collect { UIUtil.showToast(this@IconStyleActivity, getString(R.string.scene_icon_style_load_failed)) }
        }
        // This is launched without the started gate, so the load begins right away and runs again
        // each time the page is created.
        lifecycleScope.launch { viewModel.loadIconStyle() }
        findViewById<Button>(R.id.btnSave).setOnClickListener { save() }
    }

    /**
     * Colours are held without the leading '#'. For example "FF8800" becomes "#FF8800". Null or
     * unparseable text, which makes Color.parseColor throw, gives gray.
     */
    private fun parseColor(hex: String?): Int =
        hex?.let { runCatching { Color.parseColor("#$it") }.getOrNull() } ?: Color.GRAY

    private fun save() {
        // The values are read at tap time, so the save carries whatever the collectors last
        // showed.
        val icon = viewModel.icon.value
        val color = viewModel.color.value
        if (intent.getBooleanExtra(EXTRA_FROM_RN, false)) {
            // With a null service nothing is sent back, but the page still finishes.
            MicroServiceUtil.sceneRnRouterService?.callbackSuccess(
                KEY_MANUAL_STYLE_ROUTER, JSON.toJSONString(mapOf("color" to color, "icon" to icon))
            )
        } else {
            setResult(Activity.RESULT_OK, Intent().putExtra(EXTRA_ICON, icon).putExtra(EXTRA_COLOR, color))
        }
        finish()
    }

    companion object {
        const val EXTRA_COLOR = "extra_color"
        const val EXTRA_ICON = "extra_icon"
        private const val EXTRA_FROM_RN = "extra_from_rn"
        private const val KEY_MANUAL_STYLE_ROUTER = "key_manual_style_router"

        /**
         * Opens the page with the current colour and icon preselected. It does not ask for a
         * result.
         */
        fun launch(activity: Activity, color: String?, icon: String?, fromRN: Boolean) {
            activity.startActivity(
                Intent(activity, IconStyleActivity::class.java)
                    .putExtra(EXTRA_COLOR, color)
                    .putExtra(EXTRA_ICON, icon)
                    .putExtra(EXTRA_FROM_RN, fromRN)
            )
        }
    }
}
