/*
 * Coroutine exception handler for the exit logic. Any uncaught throwable from a coroutine that
 * uses it is logged, and then the presenter's activity is finished with the isOpenPanel flag given
 * at construction.
 */
package com.calverex.smart.activator.search.result.ui.control

import com.calverex.smart.activator.core.kit.utils.loge
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

/**
 * handleExitLogic 中协程的异常处理：记录异常并关闭页面
 */
internal class ExitLogicExceptionHandler(
    private val presenter: SearchDeviceListPresenter,
    private val isOpenPanel: Boolean
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        loge("autoBindLogicScope launch exception handler throwable = $exception")
        presenter.finishActivity(isOpenPanel)
    }
}
