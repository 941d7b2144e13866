/*
 * Builds the native variant of the shopping-mall component: it inflates a fixed layout into itself
 * and looks up the title, subtitle, more link and list by id, rather than receiving them as
 * sub-components. The init steps must stay in order: inflate before findViews, and findViews
 * before the adapter is attached, otherwise the lookups or the list would be null. It reports the
 * same component name as ThingShoppingMall.
 */
package com.calverex.smart.uibizcomponents.shoppingmall

import android.content.Context
import android.util.AttributeSet
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.calverex.smart.native_uibizcomponents.R
import com.calverex.smart.theme.config.util.ColorUtil
import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent
import com.calverex.smart.uibizcomponents.external.NativeCmpBaseContainer
import com.calverex.smart.uibizcomponents.shoppingmall.adapter.ShopMallDetailNativeAdapter
import com.calverex.smart.uibizcomponents.shoppingmall.api.IThingMallDescriber
import com.calverex.smart.uibizcomponents.shoppingmall.api.IThingMallView
import com.calverex.smart.uibizcomponents.shoppingmall.bean.ThingMallViewDescriberNative
import com.calverex.smart.uibizcomponents.shoppingmalldetail.adapter.AbsShopMallDetailAdapter
import com.calverex.smart.widget.ThingTextView

class ThingShoppingMallNative @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : NativeCmpBaseContainer(context, attrs, defStyleAttr), IThingMallView {

    @SubComponent(key = "C")
    internal var moreView: ThingTextView? = null

    @SubComponent(key = "E")
    internal var recyclerView: RecyclerView? = null

    @SubComponent(key = "B")
    internal var subTitleView: ThingTextView? = null

    @SubComponent(key = "A")
    internal var titleView: ThingTextView? = null

    override var view: View? = this
    override var describer: IThingMallDescriber? = ThingMallViewDescriberNative(this)
    /**
     * Initialized after describer in declaration order, so the adapter is built with the native
     * describer rather than null.
     */
    override var adapter: AbsShopMallDetailAdapter? = ShopMallDetailNativeAdapter(
        describer,
        context
    )

    init {
        inflate(context, R.layout.layout_home_shopping_mall_native, this)
        // The 00 alpha byte makes the background fully transparent, and zero elevation drops any
        // shadow, so the surrounding page shows through.
        setBackgroundColor(ColorUtil.parseColor("#00FFFFFF"))
        elevation = 0f
        findViews()
        recyclerView?.adapter = adapter
    }

    override fun getComponentName(): String {
        return COMPONENT_NAME
    }

    /**
     * Each lookup returns null when the id is absent from the inflated layout, which the nullable
     * fields allow.
     */
    private fun findViews() {
        titleView = findViewById(R.id.tv_title)
        subTitleView = findViewById(R.id.tv_sub_title)
        moreView = findViewById(R.id.tv_more_view)
        recyclerView = findViewById(R.id.recycler_view)
    }

    override fun getMoreView(): View? {
        return moreView
    }

    override fun setItemCreateCallback(callback: ((View) -> Unit)?) {
        adapter?.setItemCreateCallback(callback)
    }

    companion object {
        const val COMPONENT_NAME = "shoppingMall"
    }
}
