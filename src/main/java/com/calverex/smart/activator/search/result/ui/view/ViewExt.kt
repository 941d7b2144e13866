package com.calverex.smart.activator.search.result.ui.view

import android.content.res.Resources

/** This many dp in pixels. */
fun Int.dp(): Float = this * Resources.getSystem().displayMetrics.density
