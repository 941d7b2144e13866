package com.calverex.smart.personal.core.bean

/** The app's online customer service; csAppCode is empty when the app has none. */
class OnlineCustomerBean {
    var csAppCode: String? = null
}
