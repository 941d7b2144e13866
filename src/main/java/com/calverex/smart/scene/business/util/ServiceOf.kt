package com.calverex.smart.scene.business.util

import kotlin.reflect.KClass

/** The registered micro-service of this type, or null when none is. */
fun <T : Any> serviceOf(type: KClass<T>): T? = com.calverex.smart.common.ktx.serviceOf(type)
