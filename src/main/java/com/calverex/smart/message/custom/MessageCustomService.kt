package com.calverex.smart.message.custom

import androidx.fragment.app.FragmentManager
import com.calverex.smart.api.service.MicroService

/** Lets a host app give the message centre its own pages; without one the default pages show. */
abstract class MessageCustomService : MicroService() {

    abstract fun getCustomMessageViewPagerAdapter(fragmentManager: FragmentManager): IMessageViewPagerAdapter?
}
