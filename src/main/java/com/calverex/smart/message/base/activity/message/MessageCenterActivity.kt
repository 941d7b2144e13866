package com.calverex.smart.message.base.activity.message

import android.os.Bundle
import com.calverex.stencil.base.activity.BaseActivity

/**
 * The message centre as a page of its own (the route "messageCenter"): the message tab's page,
 * with a back arrow; the route's extras (a "category" tab) are its arguments.
 */
class MessageCenterActivity : BaseActivity() {

    override fun getPageName(): String = "message_center"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(android.R.id.content, MessageTabFragment().apply { arguments = intent.extras })
                .commit()
        }
    }
}
