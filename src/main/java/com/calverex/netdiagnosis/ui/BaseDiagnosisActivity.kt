/*
 * A base screen that builds a vertical LinearLayout root holding a themed Toolbar, makes that root
 * the content view and tints the status bar with the same theme color. Toolbar setup reads
 * NetDiagnosisConfig for an optional background, navigation icon, title placement and height, and
 * falls back to theme colors and built-in resources otherwise. Subclasses call super.onCreate
 * first and then add their own views to container, which places them below the toolbar.
 */
package com.calverex.netdiagnosis.ui

import android.app.Activity
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.ContextThemeWrapper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.WindowManager
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.calverex.netdiagnosis.NetDiagnosisConfig
import com.calverex.netdiagnosis.R
import com.calverex.netdiagnosis.util.DiagnosisShareHelper
import com.calverex.netdiagnosis.util.StatusBarHelper
import com.calverex.smart.theme.ThingTheme
import com.calverex.smart.utils.CommonUtil

/**
 * 初始化 Toolbar
 * 状态栏控制
 */
open class BaseDiagnosisActivity : AppCompatActivity() {

    /**
     * Created lazily on first access, inside installToolbar; subclasses add their page content
     * here after super.onCreate so it stacks under the toolbar.
     */
    protected val container: LinearLayout by lazy { LinearLayout(this) }
    /**
     * The ContextThemeWrapper makes the Toolbar resolve its attributes from NetDiagnosisTheme
     * rather than from the activity's own theme.
     */
    protected val toolbar: Toolbar by lazy { Toolbar(ContextThemeWrapper(this, R.style.NetDiagnosisTheme)) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar has to be in container before container becomes the content view, so it is
        // always the first child and later views go beneath it.
        installToolbar()
        setContentView(container)
        // The status bar uses the same b2 color as the default toolbar background; the last
        // argument asks for light-mode status bar icons when that color is light.
        CommonUtil.initSystemBarColor(this,ThingTheme.getColor(this, R.color.thing_theme_color_b2),true,ThingTheme.isLightColor(ThingTheme.getColor(this, R.color.thing_theme_color_b2)));
    }

    /**
     * 初始化沉浸效果
     */
    private fun initSystemBarColor() {
        // 设置状态栏背景色
        setSystemBarColorAboveL(this,Color.WHITE,true)
        StatusBarHelper.setLightStatusBar(window, true)
    }

    private fun installToolbar() {
        setSupportActionBar(toolbar)
        toolbar.id = R.id.net_diagnosis_toolbar_id
        // A background supplied through the config takes priority; otherwise the toolbar gets the
        // theme's b2 color.
        if (NetDiagnosisConfig.toolbarThemeBackground != null) {
            toolbar.background = NetDiagnosisConfig.toolbarThemeBackground
        } else {
            toolbar.setBackgroundColor(ThingTheme.getColor(this, R.color.thing_theme_color_b2))
        }
        toolbar.popupTheme = R.style.NetDiagnosisTheme_Popup
        toolbar.setTitleTextAppearance(this, R.style.NetDiagnosisTheme_Title)
        toolbar.elevation = resources.getDimensionPixelSize(R.dimen.thing_dp_1).toFloat()
        // A negative navigationIconRes means no custom icon is set, so the built-in back arrow is
        // tinted with b2_n5; if that drawable cannot be loaded, let yields null and the toolbar
        // shows no icon.
        if (NetDiagnosisConfig.navigationIconRes < 0) {
            toolbar.navigationIcon = ContextCompat.getDrawable(this, R.drawable.net_diagnosis_ic_back)?.let {
                DiagnosisShareHelper.tintDrawable(it, ThingTheme.getColor(this, R.color.thing_theme_color_b2_n5))
            }
        } else {
            toolbar.navigationIcon = ContextCompat.getDrawable(this, NetDiagnosisConfig.navigationIconRes)
        }
        // Tapping the navigation icon behaves like the system back button.
        toolbar.setNavigationOnClickListener { onBackPressed() }

        val textView = TextView(this)
        textView.setBackgroundColor(ThingTheme.getColor(this, android.R.color.transparent))
        textView.setTextColor(ThingTheme.getColor(this, R.color.thing_theme_color_b2_n1))
        // The size is given in raw pixels from a dimen, so it is not scaled further by TextView's
        // sp handling.
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, resources.getDimensionPixelSize(R.dimen.thing_dp_18).toFloat())
        textView.typeface = Typeface.DEFAULT_BOLD
        textView.gravity = Gravity.CENTER
        textView.setText(R.string.network_diagnosis)
        toolbar.addView(textView, Toolbar.LayoutParams(WRAP_CONTENT, WRAP_CONTENT).apply {
            // CENTER places the title in the middle of the toolbar; CENTER_VERTICAL keeps it at
            // the start edge, after the navigation icon.
            gravity = if (NetDiagnosisConfig.titleCenter) Gravity.CENTER else Gravity.CENTER_VERTICAL
        })

        // A non-negative value is used as a dimen resource id, for example R.dimen value 56dp
        // giving its pixel size; any negative value, such as -1, falls back to WRAP_CONTENT.
        val toolbarHeight = if (NetDiagnosisConfig.toolbarHeight >= 0) resources.getDimensionPixelSize(NetDiagnosisConfig.toolbarHeight) else WRAP_CONTENT
        val toolbarParams = ViewGroup.LayoutParams(MATCH_PARENT, toolbarHeight)

        // Root fills the window and stacks children top to bottom, toolbar first.
        container.layoutParams = ViewGroup.LayoutParams(MATCH_PARENT, MATCH_PARENT)
        container.orientation = LinearLayout.VERTICAL
        container.addView(toolbar, toolbarParams)
    }

    private fun setTranslucentStatus(activity: Activity, on: Boolean) {
        val win = activity.window
        val winParams = win.attributes
        val bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        win.attributes = winParams
    }

    /**
     * 设置状态栏颜色
     *
     * @param color
     */
    private fun setSystemBarColorAboveL(activity: Activity,
                                        color: Int,
                                        fitWindow: Boolean) {
        val window = activity.window
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
        window.statusBarColor = color
        val parent = activity.findViewById<ViewGroup>(android.R.id.content)
        val childView = parent.getChildAt(0)
        if (childView != null) {
            childView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            childView.fitsSystemWindows = fitWindow
        }
    }
}
