/*
 * Subclasses wrap each suspending call in execute and override onDestroy to release what they
 * hold; the base hook does nothing.
 */
package com.calverex.smart.message.base.activity.remind.usecase.base

import kotlin.coroutines.cancellation.CancellationException

/** Runs repository calls, turning what they throw into Result.Error. */
abstract class UseCase {

    protected suspend fun <T> execute(block: suspend () -> T?): Result<T> = try {
        Result.Success(block())
    } catch (e: ErrorException) {
        Result.Error(e)
    } catch (e: CancellationException) {
        throw e
    } catch (e: Exception) {
        // Any other exception becomes an ErrorException with an empty code.
        Result.Error(ErrorException("", e.message))
    }

    open fun onDestroy() {
    }
}
