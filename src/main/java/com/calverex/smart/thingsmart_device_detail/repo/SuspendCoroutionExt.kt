/*
 * Suspends the caller as suspendCancellableCoroutine does, but hands block a
 * CancellableContinuationExt wrapper over kotlinx's internal CancellableContinuationImpl, which
 * the file-level suppression makes reachable.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.calverex.smart.thingsmart_device_detail.repo

import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CancellableContinuationImpl

suspend fun <T> suspendCancellableCoroutineExt(block: (CancellableContinuationExt<T>) -> Unit) =
    suspendCoroutineUninterceptedOrReturn<T> { continuation ->
        CancellableContinuationImpl(continuation.intercepted(), resumeMode = 1).apply {
            // Cancellability is set up before block runs, so a cancellation arriving while block
            // executes is still observed.
            initCancellability()
            block(CancellableContinuationExtImpl(this))
        }.getResult()
    }
