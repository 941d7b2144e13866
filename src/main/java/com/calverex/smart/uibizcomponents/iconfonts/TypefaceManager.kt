/*
 * Caches icon-font typefaces by style name and shares them through a single process-wide instance.
 */
package com.calverex.smart.uibizcomponents.iconfonts

import android.content.Context
import android.graphics.Typeface

/** The icon fonts of the UI configuration, by style name (assets/fonts/<style>.ttf), loaded once. */
class TypefaceManager private constructor(private val context: Context) {
    private val fonts = mutableMapOf<String, Typeface?>()

    fun getTypeface(style: String?): Typeface? = style?.let {
        // A font that fails to load is cached as null, so each style is tried only once; a null
        // style returns null without caching anything.
        fonts.getOrPut(it) { runCatching { Typeface.createFromAsset(context.assets, "fonts/$it.ttf") }.getOrNull() }
    }

    companion object {
        private var manager: TypefaceManager? = null

        /**
         * Holds the application context; the first caller creates the instance, and there is no
         * locking around it.
         */
        @JvmStatic
        fun instance(context: Context) = manager ?: TypefaceManager(context.applicationContext).also { manager = it }
    }
}
