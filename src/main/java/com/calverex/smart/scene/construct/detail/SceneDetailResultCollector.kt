/*
 * Handles each save result for the scene detail screen, emitted as a Result<NormalScene>. For
 * create flows identified by the activity's source, it first sets an OK activity result carrying
 * the saved scene. It then branches on Loading, Error or Success: errors re-enable the save
 * controls and toast the message, while a success records analytics, notifies the scene panel, and
 * either offers to enable an automation or finishes the activity. Whether a save counts as a
 * create or an edit is decided by whether the activity's sceneId is null or empty. A status event
 * built from the collected params is reported at the end for every result.
 */
package com.calverex.smart.scene.construct.detail

import android.app.Activity
import android.content.Intent
import com.calverex.sdk.scene.utils.CovertCompatUtil
import com.calverex.smart.scene.base.bean.SmartSceneBean
import com.calverex.smart.scene.business.service.SceneEventAction
import com.calverex.smart.scene.business.service.createZigbee
import com.calverex.smart.scene.business.service.editAuto
import com.calverex.smart.scene.business.util.AnalysisUtil
import com.calverex.smart.scene.business.util.MapUtil
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.core.generateActionAndConditionDeviceId
import com.calverex.smart.scene.core.getSceneType
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.result.Result
import com.calverex.smart.scene.model.result.data
import com.calverex.smart.scene.model.result.succeeded
import com.calverex.smart.scene.model.result.successOr
import com.calverex.smart.scene.model.rn.RNCallbackActionEnum
import com.calverex.smart.widget.common.toast.api.ThingCommonToastStyleEnum
import kotlinx.coroutines.flow.FlowCollector

/**
 * 场景详情 - 保存结果处理
 */
internal class SceneDetailResultCollector(
    private val detailActivity: SceneDetailActivity
) : FlowCollector<Result<NormalScene>> {
    override suspend fun emit(result: Result<NormalScene>) {
        val source: String = detailActivity.source
        when {
            // "createBizScene" callers receive the scene converted to a SmartSceneBean, while
            // "createBizScene2" callers below receive the NormalScene itself. No result is set on
            // failure or for other sources.
            source.equals("createBizScene") ->{
                if (result.succeeded) {
                    val intent = Intent()
                    intent.putExtra("SmartSceneBean", SmartSceneBean(CovertCompatUtil.normalSceneToSceneBean(result.data, true)))
                    detailActivity.setResult(Activity.RESULT_OK, intent)
                }
            }
            source == "createBizScene2" -> {
                if (result.succeeded) {
                    val intent = Intent()
                    intent.putExtra("NormalScene", result.data)
                    detailActivity.setResult(Activity.RESULT_OK, intent)
                }
            }
            else -> {}
        }
        // Runs for every result, including Loading and Error, with whatever result.data yields.
        MapUtil.reportPermissionAndLatlon(result.data, false)
        val params = mutableMapOf<String, Any?>()
        when {
            result is Result.Loading -> {
                //do nothing
            }
            result is Result.Error -> {
                // An error without a message falls back to the exception's string form.
                (result.exception.message ?: result.exception.toString()).let {
                    // Makes the save button and the first toolbar right action clickable and fully
                    // opaque again so the save can be retried.
                    detailActivity.binding.btnSave.isClickable = true
                    detailActivity.binding.btnSave.alpha = 1f
                    detailActivity.binding.toolbar.getRightAction(0)?.apply {
                        isClickable = true
                        alpha = 1f
                    }
                    UIUtil.showToast(detailActivity, it, ThingCommonToastStyleEnum.ERROR)
                    params["status"] = "failed"
                    params["errorReason"] = it
                }
            }
            result is Result.Success -> {
                params["status"] = "succ"

                // successOr(null) yields the scene data or null. A null skips the analytics and
                // panel notification, but not the steps after this block.
                val normalScene = result.successOr(null)
                normalScene?.let {
                    val idPair = generateActionAndConditionDeviceId(it)
                    params["actionThingId"] = idPair.first
                    params["conditionThingId"] = idPair.second
                    // A null or empty sceneId marks a creation, so the page source is createPage;
                    // otherwise it is editPage.
                    params["source"] = if (detailActivity.sceneId.isNullOrEmpty()) "createPage" else "editPage"
                    val eventParams: MutableMap<String?, String> = mutableMapOf()
                    eventParams["sceneType"] = getSceneType(normalScene)
                    eventParams["sceneId"] = normalScene.id!!
                    eventParams["homeId"] = RelationUtil.getRelationId().toString()
                    eventParams["sceneSource"] = "customize"
                    AnalysisUtil.eventMap("thing_s5vo8xpnsysuepuedhsqhxa0mojlee5y", eventParams)

                    if (detailActivity.sceneId != null) {
                        // Sent whenever sceneId is non-null, using a copy of the event map without
                        // sceneSource.
                        val eventParamsEdit = eventParams.toMutableMap()
                        eventParamsEdit.remove("sceneSource")
                        AnalysisUtil.eventMap("thing_i2sgf0jm9oydzwxd00x9knr1dk9707np", eventParamsEdit)
                    }
                    //添加 or 编辑面板消息
                    detailActivity.sendScenePanelAction(
                        normalScene,
                        if (detailActivity.sceneId.isNullOrEmpty()){
                            // The third argument is true here, since this branch only runs for a
                            // Success.
                            SceneEventAction.SCENE_EVENT_TYPE_ADD.action
                        } else {
                            SceneEventAction.SCENE_EVENT_TYPE_UPDATE.action
                        },
                        !(result is Result.Error)
                    )
                }
                createZigbee(true)
                // New automations go to the enable-automation prompt, with an empty id if none was
                // returned. Edited automations call editAuto and finish with true. Other scene
                // types report to the RN callback and finish with false.
                if (result.data?.sceneType() == SceneType.SCENE_TYPE_AUTOMATION) {
                    if (detailActivity.sceneId.isNullOrEmpty()) {
                        detailActivity.showEnableAutomation(result.data?.id ?: "", result.data)
                    } else {
                        if (!detailActivity.sceneId.isNullOrEmpty()) {
                            editAuto(detailActivity, result.data?.id)
                        }
                        detailActivity.successFinish(result.data?.id, true)
                    }
                } else {
                    //向RN回调
                    detailActivity.viewModel.rnSaveCallback(
                        result.data?.id,
                        if (detailActivity.sceneId.isNullOrEmpty()){
                            RNCallbackActionEnum.TYPE_CREATE_SCENE
                        } else {
                            RNCallbackActionEnum.TYPE_EDIT_SCENE
                        }
                    )
                    detailActivity.successFinish(result.data?.id,false)
                }
            }
            else -> {
                //do nothing
            }
        }
        // For Loading and other unmatched results, the params map is still empty when it is
        // reported.
        AnalysisUtil.eventMap("thing_66snhg5vn637kltjiyctgf6tbyn1g00a", params)

    }
}
