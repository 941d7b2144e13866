package com.calverex.smart.activator.input.wifi.fragment

import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * The entries this flow can go back to (Navigation 2.3 keeps its back stack private).
 */
internal val NavController.backQueue: List<NavBackStackEntry>
    get() = listOfNotNull(previousBackStackEntry)
