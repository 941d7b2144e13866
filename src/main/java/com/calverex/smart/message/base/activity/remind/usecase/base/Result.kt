package com.calverex.smart.message.base.activity.remind.usecase.base

/** The outcome of a use case: its data, or the error. */
sealed class Result<out R> {
    data class Success<out T>(val data: T?) : Result<T>()
    data class Error(val exception: ErrorException) : Result<Nothing>()
}

/** The data of a success, or null. */
fun <T> Result<T>.getData(): T? = (this as? Result.Success)?.data
