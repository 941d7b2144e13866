package com.calverex.smart.uibizcomponents.scenesTab

/** A scene tab's item card; nothing in the app calls into it beyond showing it. */
interface IScenesTabItemView
