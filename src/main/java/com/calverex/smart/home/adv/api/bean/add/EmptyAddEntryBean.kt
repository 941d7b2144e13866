package com.calverex.smart.home.adv.api.bean.add

/** The add list's empty row: its hint, and whether a filter emptied the list. */
class EmptyAddEntryBean(var hint: String? = null, var isFilter: Boolean = false)
