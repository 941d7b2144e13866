/*
 * Builds a shopping-mall home component on the generic biz container, which fills the five
 * sub-views keyed A to E. The list is fed by an adapter built from a describer that wraps this
 * view. The init block applies the theme binding and attaches that adapter to the list. The
 * subtitle's layout is adjusted later, when the container reports each added sub-component.
 */
package com.calverex.smart.uibizcomponents.shoppingmall

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.calverex.smart.uibizcomponents.ThingUiBizThemeConfig
import com.calverex.smart.uibizcomponents.basecontainer.UIBizCmpBaseContainer
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.shoppingmall.adapter.ShopMallDetailAdapter
import com.calverex.smart.uibizcomponents.shoppingmall.api.IThingMallDescriber
import com.calverex.smart.uibizcomponents.shoppingmall.api.IThingMallView
import com.calverex.smart.uibizcomponents.shoppingmall.bean.ThingMallViewDescriber
import com.calverex.smart.uibizcomponents.shoppingmalldetail.adapter.AbsShopMallDetailAdapter
import com.calverex.smart.widget.ThingSimpleDraweeView
import com.calverex.smart.widget.ThingTextView

class ThingShoppingMall @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : UIBizCmpBaseContainer(context, attrs, defStyleAttr), IThingMallView {
    override fun getComponentName(): String {
        return COMPONENT_NAME
    }

    companion object {
        const val COMPONENT_NAME = "shoppingMall"
    }

    @SubComponent(key = "C")
    internal var moreView: ThingTextView? = null

    @SubComponent(key = "E")
    internal var recyclerView: RecyclerView? = null

    @SubComponent(key = "D")
    internal var separateLine: ThingSimpleDraweeView? = null

    @SubComponent(key = "B")
    internal var subTitleView: ThingTextView? = null

    @SubComponent(key = "A")
    internal var titleView: ThingTextView? = null

    override var view: View? = this

    /**
     * Declared before adapter on purpose: property initializers run top to bottom, so the adapter
     * below receives this non-null describer, and swapping the two lines would pass null.
     */
    override var describer: IThingMallDescriber? = ThingMallViewDescriber(this)

    override var adapter: AbsShopMallDetailAdapter? = ShopMallDetailAdapter(describer, context)

    init {
        ThingUiBizThemeConfig.themeBind(this)
        // The safe call attaches the adapter only when the list sub-component is already set at
        // this point; otherwise nothing happens.
        recyclerView?.adapter = adapter
    }

    override fun getMoreView(): View? {
        return moreView
    }


    override fun setItemCreateCallback(callback: ((View) -> Unit)?) {
        adapter?.setItemCreateCallback(callback)
    }


    override fun afterSubcomponentAdd(name: String, view: View) {
        // Only the subtitle (key B) is adjusted. A width of 0 in ConstraintLayout means
        // match-constraint, so the text stretches between its constraints, and a minimum of 1
        // pixel keeps it from collapsing to nothing. The params are reassigned so the view picks
        // up the change.
        if ("B" == name) {
            val layoutParams = view.layoutParams as ConstraintLayout.LayoutParams?
            layoutParams?.width = 0
            layoutParams?.matchConstraintMinWidth = 1
            view.layoutParams = layoutParams
        }
    }
}
