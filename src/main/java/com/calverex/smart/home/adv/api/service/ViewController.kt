package com.calverex.smart.home.adv.api.service

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.calverex.smart.home.adv.api.bean.Option
import com.calverex.smart.home.adv.api.ui.HomeCardData

interface ViewController {

    /**
     * @param data 绑定的UI数据信息
     * @param payloads 局部刷新的数据
     */
    fun bindView(
        data: HomeCardData, payloads: List<Any?>
    )


    /**
     * 用于创建一个view，并把其加入到父类容器的layoutParams中
     * @param container 卡片容器
     * @param layoutParams 具体的布局
     */
    fun createAndAddChild(container: ViewGroup, layoutParams: ViewGroup.LayoutParams): View

    /**
     * 判断卡片是否可以删除
     */
    fun canDelete(): Boolean

    fun getCardRadius(): Float

    /**
     * Both cardType and viewType are passed in, so one controller can build different containers
     * for each view type.
     */
    fun provideContainerLayout(context: Context, cardType: Int, viewType: Int): ViewGroup

    /**
     * 用于获取不同type下支持什么操作
     * @param data 与bindView绑定的数据一致，最新的数据
     */
    fun getSupportedOptions(data: HomeCardData): List<Option>
}
