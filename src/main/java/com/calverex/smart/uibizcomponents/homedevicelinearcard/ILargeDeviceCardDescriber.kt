package com.calverex.smart.uibizcomponents.homedevicelinearcard

import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.uibizcomponents.home.devicecard.IDeviceCardDescriber
import com.calverex.smart.widget.ThingTextView

/** A large device card's sub-views: a card's, and its functions (as text or a list) and recommended scene. */
interface ILargeDeviceCardDescriber : IDeviceCardDescriber {
    fun getDevFuncTextView(): ThingTextView?
    fun getDevFuncRecyclerView(): RecyclerView?
    fun getRecommendView(): LinearLayout?
    fun getStatusHelperView(): View?
}
