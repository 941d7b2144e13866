package com.calverex.smart.personal.core.bean

/** The app's online customer service: its tenant code; none when the code is empty. */
class OnlineCustomerBean {
    var csAppCode: String? = null
}
