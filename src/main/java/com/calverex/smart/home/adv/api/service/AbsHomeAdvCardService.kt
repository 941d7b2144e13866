/*
 * Abstract micro service for home-page cards. It supplies a data source for each card type, takes
 * UI cards to add and remove, and receives the home fragment once created. It also shows an
 * options popup anchored to a tapped view and creates a ViewController for each card type.
 */
package com.calverex.smart.home.adv.api.service

import android.content.Context
import android.view.View

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.calverex.smart.api.service.MicroService
import com.calverex.smart.home.adv.api.bean.Option
import com.calverex.smart.home.adv.api.datasource.ICardDataSource
import com.calverex.smart.home.adv.api.ui.ICardActionController
import com.calverex.smart.home.adv.api.ui.IUiCard

abstract class AbsHomeAdvCardService : MicroService() {
    /**
     * 获取不同类型的数据源
     */
    abstract fun getDataSource(type: Int): ICardDataSource

    abstract fun addUiCard(card: IUiCard)

    abstract fun removeUiCard(card: IUiCard)

    abstract fun onHomeFragmentCreated(fragment: Fragment)

    /**
     * @param context activity
     * @param recyclerView 用于测量的根布局
     * @param view 当前点击的view
     * @param options 配置的选项
     * @param radius 在px条件下的圆角
     */
    abstract fun showOptions(
        context: Context,
        recyclerView: RecyclerView,
        view: View,
        options: List<Option>,
        radius: Float
    )

    /**
     * The returned controller's getSupportedOptions yields the same Option list type that
     * showOptions takes.
     */
    abstract fun createViewController(
        type: Int, controller: ICardActionController, editMode: Boolean
    ): ViewController
}
