package com.calverex.smart.message.base.utils

import com.calverex.stencil.bean.IMenuBean
import com.calverex.stencil.bean.MenuBean

object MenuUtils {

    /**
     * Turns groups of menu items (each a list of IMenuBean; a lone IMenuBean is a group of one)
     * into the rows of a settings list, each marked with its group and place in it.
     */
    @JvmStatic
    fun IMenuBeansChangeToMenuBeans(groups: List<*>?): MutableList<MenuBean> {
        val rows = ArrayList<MenuBean>()
        groups.orEmpty().forEachIndexed { index, group ->
            val items = when (group) {
                is List<*> -> group.filterIsInstance<IMenuBean>()
                is IMenuBean -> listOf(group)
                else -> emptyList()
            }
            items.forEachIndexed { i, item ->
                rows.add(MenuBean().apply {
                    tag = item.tag
                    title = item.title
                    titleDesc = item.titleDesc
                    subTitle = item.subTitle
                    switchMode = item.switchMode
                    target = item.target
                    click = item.click
                    this.group = index
                    isGroupFirst = i == 0
                    isGroupLast = i == items.size - 1
                })
            }
        }
        return rows
    }
}
