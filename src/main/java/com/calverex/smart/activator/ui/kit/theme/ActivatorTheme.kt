package com.calverex.smart.activator.ui.kit.theme

import android.content.Context
import com.calverex.smart.theme.ThingTheme

/** The background of the pairing pages: the theme's page colour. */
fun getActivatorColor(context: Context): Int = ThingTheme.b1
