/*
 * A one-method callback that takes a single value of type T.
 */
package com.calverex.smart.ipc.panel.api.base.basemvp.callback

fun interface BaseConsumer<T> {
    fun accept(t: T)
}
