/*
 * Turns a tab-index result into two view-model signals. One is the tab pair; the other says
 * whether to show the comment prompt.
 */
package com.calverex.smart.scene.home.tab

import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.getData

import kotlinx.coroutines.flow.FlowCollector

/**
 * @see SceneHomeViewModel.loadTabIndex
 */
internal class SceneTabIndexCommentCollector(
    private val model: SceneHomeViewModel
) : FlowCollector<Result<Pair<SceneType, Boolean>>> {
    override suspend fun emit(value: Result<Pair<SceneType, Boolean>>) {
        value.getData()?.also {/*成功获取到Tab页数据，才能进行状态通知*/
            model._tabIndex.emit(it)
        }
        // A failure or null data sends false. Only a Pair whose second is true sends true. trySend
        // does not suspend.
        model._showGoogleComment.trySend(value.getData()?.second == true)
    }
}
