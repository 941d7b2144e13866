package com.calverex.smart.activator.ui.kit.bean

import java.io.Serializable

/**
 * The kind of device being added, with what its Wi-Fi page shows.
 */
class ActivatorCategoryBean(val name: String?, val display: Display?) : Serializable {

    /** The Wi-Fi page's guide picture, title and help text ("" for none). */
    class Display(val wifiIconUrl: String?, val wifiTitle: String?, val wifiContent: String = "") : Serializable
}
