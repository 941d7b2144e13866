package com.calverex.smart.personal.center.plug.widget

/** The personal centre's component places are the home UI components' ones. */
typealias ComponentBaseRoot<T> = com.calverex.smart.uibizcomponents.external.ComponentBaseRoot<T>
