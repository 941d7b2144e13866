package com.calverex.smart.personal

import com.calverex.smart.archer.api.bean.ArcherConfigGroupData

/** A group of the custom config that stands in no place of the bundled config (it replaces none). */
class IgnoreArcherGroup : ArcherConfigGroupData()
