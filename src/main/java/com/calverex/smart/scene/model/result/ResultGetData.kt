/*
 * Gives a Success's data; null for an Error or Loading.
 */
package com.calverex.smart.scene.model.result

fun <T> Result<T>.getData(): T? = (this as? Result.Success)?.data
