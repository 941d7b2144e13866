package com.calverex.smart.activator.ui.kit.extension

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** The navigation controller of the graph that holds this page. */
fun Fragment.nav(): NavController = NavHostFragment.findNavController(this)

@JvmName("navOf")
fun nav(fragment: Fragment): NavController = fragment.nav()

/** Goes to [resId] (an action or a page) with [args], after [delayMillis]. */
fun NavController.navigateAction(resId: Int, args: Bundle?, delayMillis: Long = 0) {
    if (delayMillis <= 0) navigate(resId, args)
    else Handler(Looper.getMainLooper()).postDelayed({ navigate(resId, args) }, delayMillis)
}
