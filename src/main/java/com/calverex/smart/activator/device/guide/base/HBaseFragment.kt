package com.calverex.smart.activator.device.guide.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.calverex.stencil.base.fragment.BaseFragment

/**
 * A guide page with a presenter: the layout of [getLayoutResId], the presenter of [createPresenter],
 * then [initWidget] on the page's view.
 */
abstract class HBaseFragment<T : Any> : BaseFragment() {

    protected var mPresenter: T? = null

    abstract fun getLayoutResId(): Int

    abstract fun createPresenter(): T?

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mPresenter = createPresenter()
        initWidget(view)
    }

    open fun initWidget(contentView: View) {}
}
