package com.calverex.smart.uibizcomponents.external

import android.content.Context
import android.util.AttributeSet

/**
 * The place of a home UI component in a layout (see AbsComponentRoot); named [cmp] unless the layout
 * names it.
 */
abstract class ComponentBaseRoot<T>(context: Context, attrs: AttributeSet?, defStyle: Int, cmp: String) :
    AbsComponentRoot<T>(context, attrs, defStyle, cmp)
