/*
 * Decorates the items of the menu-list group, which are laid out in a grid. Before each bind it
 * removes the margins it added on the previous bind, which it remembers in view tags. After each
 * bind it adds new margins and rounded-corner clipping, based on the item's position, the column
 * count and TabCellViewHolder's inner padding. Cell items take one span and all other items take a
 * full row. The sizes it uses are computed lazily from the first bound view's context.
 */
package com.calverex.smart.personal.center.plug.cell.group

import android.content.Context
import android.graphics.Outline
import android.view.View
import android.view.ViewOutlineProvider

import androidx.recyclerview.widget.RecyclerView

import com.calverex.smart.archer.anno.ArcherGroup
import com.calverex.smart.archer.api.group.IArcherGroup
import com.calverex.smart.personal.archer.IArcherGroupDecorator
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.personal.center.plug.plug.TabCellViewHolder
import com.calverex.smart.uispecs.component.util.DisplayUtil

@ArcherGroup(name = "personal_center_menu_list_group")
class PersonalCenterMenuListGroup : IArcherGroup, IArcherGroupDecorator {

    /**
     * Refreshed on each bind; the lazy values below read it only on their first access.
     */
    private var context: Context? = null

    /**
     * Horizontal margin, kept after its first computation. With several columns it is the padding
     * minus getPerPadding(column), e.g. 16 − 4 = 12, or 0 when the padding is not larger. With one
     * column it is the full padding.
     */
    private val marginLR: Int by lazy {
        var result = 0
        context?.let {
            val padding = TabCellViewHolder.feature.getPadding(it).toInt()
            if (column > 1) {
                if (padding > TabCellViewHolder.getPerPadding(column)) {
                    result = padding - TabCellViewHolder.getPerPadding(column)
                }
            } else {
                result = padding
            }
        }
        result
    }

    /**
     * Vertical margin: the section space minus getPerPadding(column) when the space is larger (12,
     * 4 → 8); otherwise the space unchanged (3, 4 → 3). This differs from marginLR, which falls to
     * 0 in that case.
     */
    private val marginTB: Int by lazy {
        var result = 0
        context?.let {
            result = TabCellViewHolder.feature.getSectionSpace(it).toInt()
            if (result > TabCellViewHolder.getPerPadding(column)) {
                result -= TabCellViewHolder.getPerPadding(column)
            }
        }
        result
    }

    /**
     * Stays 0 in grid mode (inner padding > 0 and more than one column), so corners are rounded
     * only in list mode.
     */
    private val radius: Float by lazy {
        var result = 0f
        context?.let {
            val feature = TabCellViewHolder.feature
            if (TabCellViewHolder.innerPadding <= 0 || column == 1) {
                result = DisplayUtil.dp2px(it, feature.cornerRadius)
            }
        }
        result
    }

    /**
     * Defaults to 1 if it is first read before any context is set; that value is then kept.
     */
    private val column: Int by lazy {
        var result = 1
        context?.let {
            result = TabCellViewHolder.getColumn(it)
        }
        result
    }

    /**
     * The group is always shown.
     */
    override suspend fun show(): Boolean {
        return true
    }

    /**
     * Subtracts the margins that onPostBindViewHolder last added to this possibly recycled view,
     * so margins do not pile up across rebinds. Values are clamped at 0; e.g. a leftMargin of 20
     * with a tag of 12 becomes 8.
     */
    override fun onPreBindViewHolder(
        items: List<IArcherGroupDecorator.Item>,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        context = holder.itemView.context

        val itemView = holder.itemView
        val layoutParams =
            itemView.layoutParams as? RecyclerView.LayoutParams
                ?: RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )
        val tagStartInt = itemView.getTag(R.id.thing_archer_view_margin_start) as? Int
        tagStartInt?.let {
            layoutParams.leftMargin = maxOf(0, layoutParams.leftMargin - it)
        }
        val tagEndValue = itemView.getTag(R.id.thing_archer_view_margin_end) as? Int
        tagEndValue?.let {
            layoutParams.rightMargin = maxOf(0, layoutParams.rightMargin - it)
        }
        val tagTopValue = itemView.getTag(R.id.thing_archer_view_margin_top) as? Int
        tagTopValue?.let {
            layoutParams.topMargin = maxOf(0, layoutParams.topMargin - it)
        }

        val tagBottomValue = itemView.getTag(R.id.thing_archer_view_margin_bottom) as? Int
        tagBottomValue?.let {
            layoutParams.bottomMargin = maxOf(0, layoutParams.bottomMargin - it)
        }
    }

    override fun onPostBindViewHolder(
        items: List<IArcherGroupDecorator.Item>,
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        context = holder.itemView.context

        val itemView = holder.itemView
        val layoutParams =
            itemView.layoutParams as? RecyclerView.LayoutParams
                ?: RecyclerView.LayoutParams(
                    RecyclerView.LayoutParams.MATCH_PARENT,
                    RecyclerView.LayoutParams.WRAP_CONTENT
                )

        val size = items.size
        // List mode: the items stack in one column, so the group's corners belong to its first and
        // last items.
        if (TabCellViewHolder.innerPadding <= 0 || column <= 1) {
            // Only one item, so all four corners are rounded.
            if (position == 0 && position == size - 1) {
                itemView.clipToOutline = true
                itemView.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.alpha = 0f
                        outline.setRoundRect(
                            0, 0, view.width, view.height,
                            radius
                        )
                    }
                }
            } else if (position == 0) {
                itemView.clipToOutline = true
                itemView.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.alpha = 0f
                        // The rect reaches radius below the view, so its lower corners fall
                        // outside the view and only the top corners show as rounded.
                        outline.setRoundRect(
                            0, 0, view.width,
                            (view.height + radius).toInt(),
                            radius
                        )
                    }
                }
            } else if (position == size - 1) {
                itemView.clipToOutline = true
                itemView.outlineProvider = object : ViewOutlineProvider() {
                    override fun getOutline(view: View, outline: Outline) {
                        outline.alpha = 0f
                        // The rect starts radius above the view, so only the bottom corners show
                        // as rounded.
                        outline.setRoundRect(
                            0, (-radius).toInt(), view.width,
                            view.height,
                            radius
                        )
                    }
                }
            } else {
                // Clears any clipping left over from a position this recycled view held before.
                itemView.outlineProvider = null
                itemView.clipToOutline = false
            }
        } else {
            itemView.outlineProvider = null
            itemView.clipToOutline = false
        }

        var startMargin = 0
        var endMargin = 0
        var topMargin = 0
        var bottomMargin = 0
        // List mode: every item gets side margins; only the first item gets a top margin and only
        // the last a bottom margin.
        if (TabCellViewHolder.innerPadding <= 0 || column <= 1) {
            topMargin = if (position == 0) marginTB else 0
            bottomMargin = if (position == size - 1) marginTB else 0
            startMargin = marginLR
            endMargin = marginLR
        } else {
            // 首尾不是 cell 的项视为头部和尾部
            val header = items[0]
            val footer = items[size - 1]

            val headerCount = if (header.isCell) 0 else 1
            val footerCount = if (footer.isCell) 0 else 1


            // Index among cells only. With 3 columns and 8 cells, cells 0, 3 and 6 get a start
            // margin, cells 2 and 5 an end margin, and cell 7 none, because its row is partial.
            val cellsPosition = position - headerCount
            val cellsSize = size - headerCount - footerCount
            if (cellsPosition in 0 until cellsSize) {
                startMargin =
                    if (cellsPosition % column == 0) {
                        // 每行第一个
                        marginLR
                    } else {
                        // 其他
                        0
                    }

                endMargin =
                    if (cellsPosition % column == column - 1) {
                        // 每行最后一个
                        marginLR
                    } else {
                        // 其他
                        0
                    }
            } else {
                // Header and footer fill a whole row, so they take both side margins.
                startMargin = marginLR
                endMargin = marginLR
            }


            if (headerCount > 0) {
                topMargin = if (position == 0) marginTB else 0
            } else {
                // Without a header, the first row of cells (cellsPosition < column) carries the
                // top margin.
                topMargin = if (cellsPosition < column) marginTB else 0
            }

            if (footerCount > 0) {
                bottomMargin = if (position == size - 1) marginTB else 0
            } else {
                // The last row starts at ((cellsSize − 1) / column) × column; with 8 cells and 3
                // columns that is 6, so cells 6 and 7 get the margin.
                bottomMargin = if (cellsPosition >= ((cellsSize - 1) / column) * column) {
                    marginTB
                } else {
                    0
                }
            }
        }


        layoutParams.leftMargin += startMargin
        // Records the amount added so that the next onPreBindViewHolder can remove exactly that
        // amount.
        itemView.setTag(R.id.thing_archer_view_margin_start, startMargin)

        layoutParams.rightMargin += endMargin
        itemView.setTag(R.id.thing_archer_view_margin_end, endMargin)

        layoutParams.topMargin += topMargin
        itemView.setTag(R.id.thing_archer_view_margin_top, topMargin)

        layoutParams.bottomMargin += bottomMargin
        itemView.setTag(R.id.thing_archer_view_margin_bottom, bottomMargin)

        // Assigning back applies a newly created params object and makes the view lay out again.
        itemView.layoutParams = layoutParams
    }

    override fun onCurrentListChanged(
        adapter: RecyclerView.Adapter<RecyclerView.ViewHolder>,
        previousList: List<IArcherGroupDecorator.Item>,
        currentList: List<IArcherGroupDecorator.Item>
    ) {
        // The margins and corners of the first, last and edge-row items depend on the list size,
        // so a size change rebinds every position; a change that keeps the size triggers no extra
        // refresh here.
        if(previousList.size != currentList.size) {
            adapter.notifyItemRangeChanged(0, currentList.size)
        }
    }

    override fun getSpanSize(
        items: List<IArcherGroupDecorator.Item>,
        localPosition: Int,
        globalPosition: Int,
        spanCount: Int
    ): Int {
        // Positions outside items count as non-cells and take the whole spanCount.
        return if (items.getOrNull(localPosition)?.isCell == true) 1
        else spanCount
    }
}
