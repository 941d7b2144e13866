package com.calverex.smart.theme.dynamic.resource.api

import android.net.Uri
import com.calverex.smart.api.service.MicroService

/** Lets a theme swap the app's pictures: the picture that stands for a drawable, if any. */
abstract class AbsDynamicDrawableService : MicroService() {
    abstract fun swapRes2Uri(resId: Int): Uri?
}
