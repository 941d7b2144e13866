package com.calverex.smart.uibizcomponents.external

import com.calverex.smart.uibizcomponents.basecontainer.annotation.SubComponent

/** Reads components' sub-component declarations. */
object ReflectUtils {
    /** The @SubComponent key of the field [fieldName] of [component] (or of its superclasses), or null. */
    @JvmStatic
    fun getSubComponentKey(component: Any, fieldName: String): String? {
        var type: Class<*>? = component.javaClass
        while (type != null) {
            val field = type.declaredFields.firstOrNull { it.name == fieldName }
            if (field != null) return field.getAnnotation(SubComponent::class.java)?.key
            type = type.superclass
        }
        return null
    }
}
