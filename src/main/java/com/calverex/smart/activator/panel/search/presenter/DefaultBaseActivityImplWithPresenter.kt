package com.calverex.smart.activator.panel.search.presenter

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.calverex.smart.uispecs.component.toolbar.ToolbarIcon
import com.calverex.smart.widget.common.toolbar.ThingCommonToolbar
import com.calverex.smart.widget.common.toolbar.bean.ToolbarActionType
import com.calverex.smart.widget.common.toolbar.bean.ToolbarBean
import com.calverex.stencil.base.activity.BaseActivity

/**
 * A pairing screen with a presenter under a title bar. It builds itself in this order: system bar
 * colour (by the base screen), layout, presenter, data, title, views, events.
 */
abstract class DefaultBaseActivityImplWithPresenter<P : Any> : BaseActivity() {

    private var mPresenter: P? = null
    private lateinit var titleBar: ThingCommonToolbar

    fun getMPresenter(): P? = mPresenter

    fun setMPresenter(presenter: P?) {
        mPresenter = presenter
    }

    override fun getPageName(): String = javaClass.simpleName

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        supportActionBar?.hide()
        titleBar = ThingCommonToolbar(this)
        val root = LinearLayout(this).apply { orientation = LinearLayout.VERTICAL }
        root.addView(titleBar)
        root.addView(layoutInflater.inflate(getLayoutId(), root, false),
            LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        setContentView(root)
        initPresenter()
        initData()
        initTitle()
        initView()
        initEvent()
    }

    abstract fun getLayoutId(): Int

    abstract fun initPresenter()

    open fun initData() {}

    open fun initTitle() {}

    open fun initView() {}

    open fun initEvent() {}

    override fun setTitle(titleId: Int) {
        titleBar.setTitle(titleId)
    }

    override fun hideTitleBarLine() {
        titleBar.hideTitleBarLine()
    }

    /** Puts a close icon at the left of the title bar; [listener] runs on a tap. */
    fun setDisplayLeftFirstIcon(listener: (View) -> Unit): ImageView? {
        titleBar.addLeftAction(ToolbarBean(ToolbarActionType.Icon, iconId = ToolbarIcon.CLOSE.resId, onClickListener = View.OnClickListener(listener)))
        return titleBar.getLeftAction(0) as? ImageView
    }
}
