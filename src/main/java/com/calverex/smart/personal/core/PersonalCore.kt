package com.calverex.smart.personal.core

import com.calverex.smart.personal.core.api.IPersonalMessageCore
import com.calverex.smart.personal.core.impl.PersonalMessageCore

/** Entry of the personal centre's cloud calls. */
object PersonalCore {

    @JvmStatic
    fun newPersonalMessageCore(): IPersonalMessageCore = PersonalMessageCore()
}
