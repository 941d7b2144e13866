package com.calverex.smart.ipc.panel.api.base.basemvp

import android.os.Bundle
import com.calverex.stencil.base.activity.BaseActivity

/**
 * A screen with a presenter: [setContentViewBefore], the layout of [getLayoutId], [initView], the
 * presenter of [initPresenter] (which may show at once), then [initData]. The screen releases its
 * presenter itself.
 */
abstract class BaseMVPCompatActivity<P : IBasePresenter<*, *>> : BaseActivity() {

    protected var mPresenter: P? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentViewBefore(savedInstanceState)
        setContentView(getLayoutId())
        initView(savedInstanceState)
        @Suppress("UNCHECKED_CAST")
        mPresenter = initPresenter() as P
        initData()
    }

    protected open fun setContentViewBefore(savedInstanceState: Bundle?) {}

    protected abstract fun initPresenter(): IBasePresenter<*, *>

    protected abstract fun getLayoutId(): Int

    protected abstract fun initView(savedInstanceState: Bundle?)

    protected abstract fun initData()
}
