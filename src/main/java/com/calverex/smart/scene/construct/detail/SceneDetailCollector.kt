/*
 * Handles each loaded scene result by publishing its data, which may be null, as the view model's
 * scene detail. When the generate-name-once flag is set and the auto-save channel is open, it also
 * asks for an auto-save by sending true.
 */
package com.calverex.smart.scene.construct.detail

import com.alibaba.fastjson.JSON
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.data
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.onClosed

internal class SceneDetailCollector(
    private val model: NormalSceneDetailViewModel
) {

    suspend operator fun invoke(it: Result<NormalScene?>) {
        L.i(
            "EditScene",
            "loadEditSceneUseCase on collect, nameGenerated: ${model._generateNameOnce.value}, it.data: ${
                JSON.toJSONString(it.data)
            }"
        )
        model._sceneDetail.emit(it.data)
        // trySend does not suspend, so it returns a result at once instead of waiting for a full
        // channel.
        if (model._generateNameOnce.value && !model._sceneAutoSave.isClosedForSend) {
            try {
                // onClosed rethrows the close cause, or a ClosedSendChannelException when there is
                // none, so the catch below logs it; a send that fails only because the buffer is
                // full reaches neither.
                model._sceneAutoSave.trySend(true)
                    .onClosed { throwable -> throw throwable ?: ClosedSendChannelException("Channel was closed normally") }
                L.d("EditScene", "_sceneAutoSave send true successful.")
            } catch (e: Exception) {
                L.e("EditScene", e.message, e)
            }
        }
    }
}
