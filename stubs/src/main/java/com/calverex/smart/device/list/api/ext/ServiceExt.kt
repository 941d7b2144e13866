// Stand-in for the platform's device-list Kotlin helper: a registered micro-service by its type.
package com.calverex.smart.device.list.api.ext

import com.calverex.smart.common.ktx.serviceOf
import kotlin.reflect.KClass

fun <T : Any> getService(type: KClass<T>): T? = serviceOf(type)
