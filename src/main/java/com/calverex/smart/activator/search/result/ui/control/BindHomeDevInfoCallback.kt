/*
 * Marks the add-home step as done through a shared boolean ref, then runs the callback only if the
 * bind step has already set its own ref to true.
 */
package com.calverex.smart.activator.search.result.ui.control

import kotlin.jvm.internal.Ref

/**
 *
 * <p>
 * {@link SearchDeviceListPresenter#bindHomeDevInfo}的CallbackResult
 */
internal class BindHomeDevInfoCallback(
    private val addHomeSuccess: Ref.BooleanRef,
    private val bindSuccess: Ref.BooleanRef,
    private val callback: () -> Unit
) : () -> Unit {
    override fun invoke() {
        addHomeSuccess.element = true
        if (bindSuccess.element) {
            callback.invoke()
        }
    }
}
