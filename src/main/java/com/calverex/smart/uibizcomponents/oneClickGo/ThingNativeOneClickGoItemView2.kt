package com.calverex.smart.uibizcomponents.oneClickGo

import android.content.Context

/** The tap-to-run card as the app draws it itself: the card's own layout and views. */
class ThingNativeOneClickGoItemView2(context: Context) : ThingOneClickGoItemView(context)
