package com.calverex.smart.uibizcomponents.basecontainer.annotation

/** Marks a field of a component that holds the view of the component's layout tagged [key]. */
@Target(AnnotationTarget.FIELD)
@Retention(AnnotationRetention.RUNTIME)
annotation class SubComponent(val key: String)
