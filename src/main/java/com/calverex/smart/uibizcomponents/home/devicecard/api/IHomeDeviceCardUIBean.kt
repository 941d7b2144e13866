/*
 * Declares the state a home device card renders, as one mutable property per detail of each
 * sub-view: text, text colour, icon-font key, Int visibility or resource, typeface and click
 * listener. An implementation holds these values, and whatever draws the card reads them; nullable
 * properties let a detail be left unset. getFeatureBean is the only method, and it supplies a
 * HomeDeviceCardFeatureBean configuration beside the plain view state.
 */
package com.calverex.smart.uibizcomponents.home.devicecard.api

import android.graphics.Typeface
import android.view.View
import com.calverex.smart.uibizcomponents.home.devicecard.feature.HomeDeviceCardFeatureBean
import com.calverex.smart.uibizcomponents.homedevicefunction.bean.HomeDeviceFunctionDataBean
import com.calverex.smart.uibizcomponents.homedevicefunction.listener.OnDeviceFunctionClickListener

interface IHomeDeviceCardUIBean {

    var switchViewClickListener: View.OnClickListener?

    var switchViewTextColor: Int

    var switchViewIconFontKey: String?

    var switchViewVisible: Int

    var deviceNameClickListener: View.OnClickListener?

    var deviceNameViewText: CharSequence?

    var groupIconViewVisible: Int

    var groupIconViewIconFontKey: String?

    var groupIconClickListener: View.OnClickListener?

    var roomViewText: CharSequence?

    var roomViewVisible: Int

    var devFunctionRecyclerViewVisible: Int

    /**
     * Items for the function list. Null is allowed separately from an empty list, and
     * devFunctionRecyclerViewVisible is its own field, so showing the list and giving it data are
     * set independently.
     */
    var devFunctionRecyclerViewData: List<HomeDeviceFunctionDataBean>?

    var deviceFunctionItemTypeface: Typeface?

    var deviceFunctionItemClickListener: OnDeviceFunctionClickListener?

    var devFunctionTextViewVisible: Int

    var devFunctionTextViewText: CharSequence?

    var devFunctionTextViewIconFontKey: String?

    var devFunctionTextViewClickListener: View.OnClickListener?

    var deviceImageViewIconUri: String?

    var deviceImageViewPlaceHolder: Int

    /**
     * The image has a URI string, a placeholder Int and a resource Int side by side; this
     * interface does not decide which one takes effect, so that is up to the code that reads the
     * bean.
     */
    var deviceImageViewIconRes: Int

    var divideViewVisible: Int

    var divideViewIconFontKey: String?

    var functionArrowViewVisible: Int

    var functionArrowViewIconFontKey: String?

    var functionArrowViewClickListener: View.OnClickListener?

    var switchLeftViewClickListener: View.OnClickListener?

    var switchLeftViewBackgroundRes: Int

    var switchLeftViewIconFontKey: String?

    var switchCompatVisibility: Int

    var switchCompatClickListener: View.OnClickListener?

    var switchCompatResource: Int

    var switchRightViewClickListener: View.OnClickListener?

    var switchRightViewBackgroundRes: Int

    var switchRightViewIconFontKey: String?

    var statusViewVisible: Int

    var statusViewTypeface: Typeface?

    var statusViewText: CharSequence?

    var statusViewTextColor: Int

    var offlineViewVisible: Int

    var offlineViewIconFontKey: String?

    var offlineViewTextColor: Int

    var recommendViewClickListener: View.OnClickListener?

    var recommendSceneViewVisible: Int

    var recommendSceneViewText: String?

    fun getFeatureBean(): HomeDeviceCardFeatureBean
}
