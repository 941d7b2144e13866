package com.calverex.smart.uibizcomponents.external

import android.content.Context
import android.util.AttributeSet
import com.calverex.smart.android.common.utils.L
import kotlin.reflect.KClass

/**
 * Picks the implementation of a component's API ([apiFClz]) for the component named [cmpAttrN]:
 * the component's native implementation that [delegate] creates.
 */
class ApiFacade<T : Any>(
    context: Context,
    cmpAttrN: String,
    apiFClz: KClass<T>,
    delegate: (Context, AttributeSet?, Int) -> T?,
) {
    val value: T? = delegate(context, null, 0).also {
        L.d("ApiFacade", "$cmpAttrN (${apiFClz.simpleName}): ${it?.javaClass?.simpleName}")
    }
}
