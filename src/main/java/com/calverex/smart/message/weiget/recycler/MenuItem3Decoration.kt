package com.calverex.smart.message.weiget.recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calverex.stencil.adapter.MenuList3Adapter

/** The group gaps of MenuItemDecoration, for lists of the second style. */
class MenuItem3Decoration(recyclerView: RecyclerView, layoutManager: LinearLayoutManager, adapter: MenuList3Adapter) :
    MenuItemDecoration(recyclerView, layoutManager, adapter)
