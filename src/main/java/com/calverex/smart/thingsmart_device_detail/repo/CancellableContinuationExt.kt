/*
 * Hides a kotlinx CancellableContinuation behind a two-method interface. Callback code can then
 * resume a suspended coroutine with a value or an exception.
 */
package com.calverex.smart.thingsmart_device_detail.repo

import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/** The continuation that suspendCancellableCoroutineExt hands to its block. */
interface CancellableContinuationExt<T> {
    fun resume(value: T)

    fun resumeWithException(exception: Throwable)
}

/**
 * Forwards each call unchanged to the wrapped continuation.
 */
class CancellableContinuationExtImpl<T>(private val continuation: CancellableContinuation<T>) : CancellableContinuationExt<T> {
    override fun resume(value: T) = continuation.resume(value)

    override fun resumeWithException(exception: Throwable) = continuation.resumeWithException(exception)
}
