package com.calverex.smart.personal.center.plug.plug

import android.content.Context
import android.view.View
import com.calverex.smart.personal.center.plug.R
import com.calverex.smart.uispec.list.bean.IUIItemBean
import com.calverex.smart.uispec.list.delegate.BaseUIDelegate
import com.calverex.smart.uispec.list.operate.IOperator
import com.calverex.smart.uispec.list.plug.text.OnTextItemClickListener
import com.calverex.smart.uispec.list.plug.text.clickable.Clickable
import com.calverex.smart.uispec.list.plug.text.clickable.IClickAble

/**
 * A delegate class for handling UI interactions related to TabCellBean items.
 *
 * This class extends BaseUIDelegate and provides specific implementation for TabCellBean.
 */
class TabCellUIDelegate(context: Context) : BaseUIDelegate<TabCellBean, TabCellViewHolder>(context) {

    /**
     * An IClickAble instance for managing click events on the UI items.
     */
    private val mClickAble: IClickAble = Clickable()

    /**
     * Determines if the given IUIItemBean is an instance of TabCellBean.
     *
     * @param bean The IUIItemBean to be checked.
     * @return True if the bean is a TabCellBean, false otherwise.
     */
    override fun isUIItemBeanYouT(bean: IUIItemBean): Boolean {
        return bean is TabCellBean
    }

    /**
     * Returns the layout resource ID for the TabCell view.
     *
     * @return The layout resource ID.
     */
    override fun getLayoutResId(): Int {
        return R.layout.personal_item_tab_cell
    }

    /**
     * Updates the TabCellViewHolder with the provided TabCellBean data.
     *
     * @param viewHolder The TabCellViewHolder to update.
     * @param dataBean The TabCellBean containing the data to be bound.
     */
    override fun updateViewHolder(viewHolder: TabCellViewHolder, dataBean: TabCellBean) {
        viewHolder.update(dataBean)
    }

    /**
     * Sets the listener for text item clicks.
     *
     * @param listener The OnTextItemClickListener to handle text item click events.
     */
    fun setOnTextItemClickListener(listener: OnTextItemClickListener) {
        mClickAble.setOnTextItemClickListener(listener)
    }

    /**
     * Generates a new TabCellViewHolder for the given view.
     *
     * @param view The view to be associated with the ViewHolder.
     * @return A new instance of TabCellViewHolder.
     */
    override fun generateViewHolder(view: View): TabCellViewHolder {
        return TabCellViewHolder(view)
    }

    /**
     * Generates an IOperator for managing operations on the UI items.
     *
     * @return An IOperator instance for the Clickable class.
     */
    override fun generateOperator(): IOperator<*> {
        return mClickAble.generateOperator<Clickable>()
    }
}
