package com.calverex.smart.scene.recommend.detail

/** What a row of a recommended scene's detail hands on to its page. */
interface OnRecommendClickListener {
    fun onConditionClick(position: Int)

    fun onActionClick(position: Int)

    /** The shopping service of a paid notice action ("mobileVoiceSend", "smsSend"). */
    fun onShoppingService(actionExecutor: String?)

    /** The shop of a device (by product) that the home lacks. */
    fun onShoppingDevice(productId: String)
}
