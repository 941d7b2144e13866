package com.calverex.smart.scene.model.result

/**
 * The data of a Success; null for an Error or Loading.
 */
val <T> Result<T>.data: T?
    get() = (this as? Result.Success)?.data
