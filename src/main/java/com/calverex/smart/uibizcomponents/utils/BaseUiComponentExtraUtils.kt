package com.calverex.smart.uibizcomponents.utils

/** Theme ids of components' sub-views. */
object BaseUiComponentExtraUtils {
    /** The theme id of the sub-component [subKey] of the component [componentName]: "<name>_<key>". */
    @JvmStatic
    fun getAssemableThemeId(componentName: String, subKey: String): String = "${componentName}_$subKey"
}
