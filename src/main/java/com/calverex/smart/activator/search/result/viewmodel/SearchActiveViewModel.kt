package com.calverex.smart.activator.search.result.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The search-and-pairing screen's state, shared by its pages.
 */
class SearchActiveViewModel : ViewModel() {
    /** The link mode of the pairing ([com.calverex.smart.activator.core.kit.constant.ConfigModeEnum]). */
    var linkmode: Int = 0
}
