package com.calverex.smart.personal.core.bean

/** Whether an entry of the personal centre shows, and the route it opens. */
class LinkBean(var isShow: Boolean, var link: String?)
