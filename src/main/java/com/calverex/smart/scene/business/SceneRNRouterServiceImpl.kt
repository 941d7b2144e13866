/*
 * Turns requests arriving as JSON strings, key/value maps or a Bundle into scene-editing work:
 * each request is checked, parsed into scene beans, and handed to a screen or service reached
 * through MicroServiceUtil, SceneUtil, DeviceUtil or the extension plugin containers. Each entry
 * first stores its callback under a string key tied to the feature, and every later success or
 * failure report names the same key, sometimes from an async callback and sometimes only from
 * another screen. Conditions and actions that finish at once are also written into the scene being
 * edited before the result is returned. A temporary action list is shared between methods:
 * createAction ("device") and editAction ("irIssueVii") store it, and saveIrAction reads it back
 * by position when isRNEnter() is true, so those calls must come first.
 */
package com.calverex.smart.scene.business

import android.app.Activity
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.TypeReference
import com.calverex.smart.android.base.ThingSmartSdk
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.api.IResultCallback
import com.calverex.smart.scene.business.aircraft.SceneActionExtPlugUtil
import com.calverex.smart.scene.business.aircraft.SceneConditionExtPlugUtil
import com.calverex.smart.scene.business.eventbus.LightScenarioLibModel
import com.calverex.smart.scene.business.extensions.isLightScenarioLib
import com.calverex.smart.scene.business.service.Callback
import com.calverex.smart.scene.business.service.SceneRNRouterService
import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.business.util.SceneUtil
import com.calverex.smart.scene.business.util.UIUtil
import com.calverex.smart.scene.edit.plug.api.action.bean.ExternalLinkageRouter
import com.calverex.smart.scene.edit.plug.api.action.bean.ExternalSceneActionRouter
import com.calverex.smart.scene.edit.plug.api.condition.bean.ExternalSceneConditionRouter
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.model.constant.automationTypeArray
import com.calverex.smart.scene.model.constant.pushTypeArray
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.model.rn.PassThroughByLocalParamBean
import com.calverex.smart.scene.model.rn.WithoutGatewayCallbackFailBean
import com.calverex.smart.scene.model.rn.WithoutGatewayParamBean
import com.calverex.smart.widget.common.toast.api.ThingCommonToastStyleEnum

/**
 * Builds on SceneRNRouterService, whose saveCallback, callbackSuccess,
 * callbackSuccessWithoutClearEditScene, callbackFailure, setTempActionList, getTempActionList and
 * isRNEnter are used by every router method below.
 */
class SceneRNRouterServiceImpl : SceneRNRouterService() {
    companion object {
        private const val TAG = "SceneRNRouterServiceImpl"
    }

    /**
     * Needs localId, id and sceneId. Unlike the other methods that take a WithoutGatewayParamBean,
     * it reports a result at once, based on the boolean returned by constructService.
     */
    override fun clearActionInDevWithoutGateway(activity: Activity, param: String?, callback: Callback?) {
        saveCallback("key_without_gateway_router", callback)

        // An empty or null param fails with a WithoutGatewayCallbackFailBean payload. The
        // missing-field failure below sends no payload.
        if (param.isNullOrEmpty()) {
            callbackFailure("key_without_gateway_router", WithoutGatewayCallbackFailBean())
            return
        }
        val data = JSON.parseObject(param, WithoutGatewayParamBean::class.java)
        val localId = data?.localId
        val id = data?.id
        val sceneId = data?.sceneId

        // The data == null check covers a parse that yields no object. id is only checked for
        // null, while the string fields must also be non-empty.
        if (data == null || localId.isNullOrEmpty() || id == null || sceneId.isNullOrEmpty()) {
            callbackFailure("key_without_gateway_router")
            return
        }
        val result = MicroServiceUtil.constructService?.clearActionInDevWithoutGateway(activity, data)
        // Comparing with true makes a missing constructService (null result) fail in the same way
        // as a false result.
        if (result == true) {
            callbackSuccess("key_without_gateway_router")
            return
        }
        callbackFailure("key_without_gateway_router")
    }

    /**
     * Needs localId, id, categoryCode, codes and devId. When these are valid, the method only
     * opens the scene detail screen and reports no success itself, so the stored callback stays
     * registered under the key.
     */
    override fun createManualWithoutGateway(activity: Activity, param: String?, callback: Callback?) {
        saveCallback("key_without_gateway_router", callback)

        if (param.isNullOrEmpty()) {
            callbackFailure("key_without_gateway_router", WithoutGatewayCallbackFailBean())
            return
        }
        val data = JSON.parseObject(param, WithoutGatewayParamBean::class.java)
        val localId = data?.localId
        val id = data?.id
        val categoryCode = data?.categoryCode
        val codes = data?.codes
        val devId = data?.devId

        if (data == null || localId.isNullOrEmpty() || id == null || categoryCode.isNullOrEmpty() || codes.isNullOrEmpty() || devId.isNullOrEmpty()) {
            callbackFailure("key_without_gateway_router", WithoutGatewayCallbackFailBean())
            return
        }
        // Passing null as the scene id opens the screen for a new scene. editManualWithoutGateway
        // passes the existing sceneId instead.
        MicroServiceUtil.constructService?.launchSceneDetailActivity(activity, null, null, data)
    }

    /**
     * Same as createManualWithoutGateway, but sceneId must also be present so that an existing
     * scene is opened.
     */
    override fun editManualWithoutGateway(activity: Activity, param: String?, callback: Callback?) {
        saveCallback("key_without_gateway_router", callback)

        if (param.isNullOrEmpty()) {
            callbackFailure("key_without_gateway_router", WithoutGatewayCallbackFailBean())
            return
        }
        val data = JSON.parseObject(param, WithoutGatewayParamBean::class.java)
        val localId = data?.localId
        val id = data?.id
        val sceneId = data?.sceneId
        val categoryCode = data?.categoryCode
        val codes = data?.codes
        val devId = data?.devId

        if (data == null || localId.isNullOrEmpty() || id == null || sceneId == null || categoryCode.isNullOrEmpty() || codes.isNullOrEmpty() || devId.isNullOrEmpty()) {
            callbackFailure("key_without_gateway_router", WithoutGatewayCallbackFailBean())
            return
        }
        // The sceneId!! cannot throw here, because the check above returned when sceneId was null.
        MicroServiceUtil.constructService
            ?.launchSceneDetailActivity(activity, data.sceneId!!, null, data)
    }

    /**
     * Needs localId, id, btnId, devId and action from a PassThroughByLocalParamBean. The result
     * comes back asynchronously through the IResultCallback. If deviceService is null, nothing is
     * reported and the callback stays stored.
     */
    override fun bindSigMeshBtn(activity: Activity, param: String?, callback: Callback?) {
        saveCallback("key_without_gateway_router", callback)

        if (param.isNullOrEmpty()) {
            callbackFailure("key_without_gateway_router", WithoutGatewayCallbackFailBean())
            return
        }
        val data = JSON.parseObject(param, PassThroughByLocalParamBean::class.java)
        val localId = data?.localId
        val id = data?.id
        val btnId = data?.btnId
        val devId = data?.devId
        val action = data?.action

        if (data == null || localId.isNullOrEmpty() || id == null || btnId.isNullOrEmpty() || devId.isNullOrEmpty() || action == null) {
            callbackFailure("key_without_gateway_router", WithoutGatewayCallbackFailBean())
            return
        }
        // Each !! matches a field the guard above rejected when null or empty.
        MicroServiceUtil.deviceService?.passThroughByLocal(
            activity,
            data.localId!!,
            data.id!!,
            data.btnId!!,
            data.devId!!,
            data.action!!,
            object : IResultCallback<Unit> {
                // Errors are reported without a payload, whatever errorCode or errorMessage the
                // device service supplies.
                override fun onError(errorCode: String?, errorMessage: String?) {
                    callbackFailure("key_without_gateway_router")
                }

                override fun onSuccess(result: Unit?) {
                    callbackSuccess("key_without_gateway_router")
                }
            },
        )
    }

    /**
     * Expects a JSON object with a "sceneModel" entry, itself JSON for a RecommendScene, and an
     * optional "source". An empty param returns without reporting anything.
     */
    override fun openRecommendSceneDetail(activity: Activity, param: String, callback: Callback?) {
        saveCallback("key_recommend_detail_router", callback)

        if (param.isEmpty()) return

        val paramMap = JSON.parseObject(param)
        // A missing sceneModel becomes an empty string. The launch below happens only if parsing
        // still produces a non-null RecommendScene.
        val sceneModelJson = paramMap.get("sceneModel")?.toString() ?: ""
        val sceneModel = JSON.parseObject(sceneModelJson, RecommendScene::class.java)
        val source = paramMap.get("source")?.toString() ?: ""
        if (sceneModel != null) {
            MicroServiceUtil.recommendService?.launchRecommendDetail(activity, sceneModel.id, sceneModel, source)
        }
    }

    /**
     * Dispatches on param["type"]. For example, type "alarm" with a valid "condition" JSON is
     * parsed into a SceneCondition, written into the edited scene with a null index, and returned
     * at once as {"condition": ...}. "schedule" and "conditionDevice" only open screens, and any
     * other type goes to the external condition plugin with the whole map.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createCondition(activity: Activity, param: Map<String, Any>?, callback: Callback?) {
        saveCallback("key_create_condition_router", callback)
        L.i(TAG, "createCondition, param: " + JSON.toJSONString(param))

        // A null or empty map returns silently, without the failure report that editCondition
        // sends.
        if (param.isNullOrEmpty()) return

        // A missing type becomes "", which matches no named branch, so the external plugin
        // receives "" as its type.
        val type = param["type"]?.toString() ?: ""
        when (type) {
            "schedule" -> {
                SceneUtil.launchCreateCondition(6, activity, true, null)
            }
            "securityCondition", "alarm" -> {
                // Parse exceptions are logged and turned into null, so a missing condition and a
                // malformed one both lead to the single failure report below.
                val data = try {
                    val conditionJson = param["condition"]?.toString() ?: ""
                    JSON.parseObject(conditionJson, SceneCondition::class.java)
                } catch (e: Exception) {
                    L.e(TAG, e.message, e)
                    null
                }

                if (data == null) {
                    callbackFailure("key_create_condition_router", buildFailureInfo())
                    return
                }
                MicroServiceUtil.constructService?.updateEditSceneCondition(activity, data, null)
                val resultParam = mapOf("condition" to data)
                callbackSuccessWithoutClearEditScene("key_create_condition_router", JSON.toJSONString(resultParam))
            }
            "conditionDevice" -> {
                MicroServiceUtil.deviceService?.launchDeviceChooseActivity(activity, 1, null, null, null, true)
            }
            else -> {
                SceneConditionExtPlugUtil.mConditionListContainer?.launchExternalSceneConditionActivity(activity, null, ExternalSceneConditionRouter(type, null, param, true))
            }
        }
    }

    /**
     * Unlike createCondition, the condition is parsed before the type is checked, so every type,
     * including plugin types, must supply a parsable "condition" or receive buildFailureInfo().
     */
    @Suppress("UNCHECKED_CAST")
    override fun editCondition(activity: Activity, param: Map<String, Any>?, callback: Callback?) {
        saveCallback("key_edit_condition_router", callback)
        L.i(TAG, "editCondition, param: " + JSON.toJSONString(param))

        if (param.isNullOrEmpty()) {
            callbackFailure("key_edit_condition_router", buildFailureInfo())
            return
        }

        val data = try {
            val conditionJson = param["condition"]?.toString() ?: ""
            JSON.parseObject(conditionJson, SceneCondition::class.java)
        } catch (e: Exception) {
            L.e(TAG, e.message, e)
            null
        }

        if (data == null) {
            callbackFailure("key_edit_condition_router", buildFailureInfo())
            return
        }

        val type = param["type"]?.toString() ?: ""
        when (type) {
            "schedule" -> {
                // The parsed condition is put into the edited scene before the schedule editor
                // opens, so the editor works on this value.
                MicroServiceUtil.constructService?.updateEditSceneCondition(activity, data, null)
                SceneUtil.launchEditCondition(data, activity, 0, true)
            }
            "securityCondition", "alarm" -> {
                // The index is used only if the map holds an actual Int. A value such as 2.0 or
                // "2" fails the as? Int cast and becomes null.
                MicroServiceUtil.constructService?.updateEditSceneCondition(activity, data, param["index"] as? Int)
                val resultParam = mapOf("condition" to data)
                callbackSuccessWithoutClearEditScene("key_edit_condition_router", JSON.toJSONString(resultParam))
            }
            "conditionDevice" -> {
                MicroServiceUtil.constructService?.updateEditSceneCondition(activity, data, null)
                MicroServiceUtil.deviceService?.launchDeviceConditionDetailActivity(activity, null, 0, null, true)
            }
            else -> {
                SceneConditionExtPlugUtil.mConditionListContainer?.launchExternalSceneConditionActivity(activity, null, ExternalSceneConditionRouter(type, null, param, true))
            }
        }
    }

    /**
     * Parses param["actionArray"] into SceneActions and branches on createType. "armed",
     * "batchControl" and "scenarioLib" return the list at once. "device", "remind", "delay" and
     * "smart" open a screen instead, and all other types go to the external action plugin.
     */
    @Suppress("UNCHECKED_CAST")
    override fun createAction(activity: Activity, param: Map<String, Any>?, callback: Callback?) {
        saveCallback("key_create_action_router", callback)
        L.i(TAG, "createAction, param: " + JSON.toJSONString(param))

        if (param.isNullOrEmpty()) return

        val createType = param["createType"]?.toString()
        val smartType = param["smartType"]?.toString()
        val actionArray = param["actionArray"]?.toString() ?: ""
        // The parse result may be null, which is why each use below falls back to an empty list.
        val actionList = JSON.parseArray(actionArray, SceneAction::class.java)

        when (createType) {
            "armed", "batchControl" -> {
                MicroServiceUtil.constructService?.updateEditSceneActions(activity, actionList ?: emptyList(), null)
                val resultJson = JSON.toJSONString(actionList ?: emptyList<SceneAction>())
                callbackSuccessWithoutClearEditScene("key_create_action_router", resultJson)
            }
            "device" -> {
                // Stored so that saveIrAction can find these actions by position once a device has
                // been chosen.
                setTempActionList(actionList ?: emptyList())
                MicroServiceUtil.deviceService?.launchDeviceChooseActivity(activity, 0, null, null, null, true)
            }
            "remind" -> {
                // Only executors listed in pushTypeArray are kept. For example, with two actions
                // where only the first executor is in pushTypeArray, a one-element array is
                // passed. A null action list passes null.
                val pushTypes = actionList
                    ?.filter { pushTypeArray.contains(it.actionExecutor) }
                    ?.map { it.actionExecutor }
                MicroServiceUtil.actionService?.launchMessagePushActivity(activity, null, pushTypes?.toTypedArray(), true)
            }
            "delay" -> {
                MicroServiceUtil.actionService?.launchDelayActivity(activity, null, null, null, true)
            }
            "scenarioLib" -> {
                // The event carries 0 here. editAction posts the same model with 1 for an existing
                // light scenario action.
                ThingSmartSdk.getEventBus().post(LightScenarioLibModel(0, actionList))
                val resultJson = JSON.toJSONString(actionList ?: emptyList<SceneAction>())
                callbackSuccessWithoutClearEditScene("key_create_action_router", resultJson)
            }
            "smart" -> {
                MicroServiceUtil.constructService?.updateEditSceneActions(activity, actionList ?: emptyList(), null)
                // Only "scene" and "auto" open a linkage screen. Any other smartType has already
                // updated the edited scene but opens nothing.
                when (smartType) {
                    "scene" -> {
                        MicroServiceUtil.actionService?.launchLinkageTypeListActivity(
                            activity, null,
                            JSON.toJSONString(actionList),
                            SceneType.SCENE_TYPE_MANUAL,
                            true
                        )
                    }
                    "auto" -> {
                        MicroServiceUtil.actionService?.launchLinkageTypeListActivity(
                            activity, null,
                            JSON.toJSONString(actionList),
                            SceneType.SCENE_TYPE_AUTOMATION,
                            true
                        )
                    }
                }
            }
            else -> {
                // A missing createType is sent to the plugin as "".
                SceneActionExtPlugUtil.mActionListContainer?.launchExternalSceneActionActivity(
                    activity, null,
                    ExternalSceneActionRouter(createType ?: "", null, param, true)
                )
            }
        }
    }

    /**
     * Picks the action to edit from param["actionArray"], then dispatches on its actionExecutor.
     * Several branches send all actions of the same family, not only the picked one, so the opened
     * screen sees the whole group.
     */
    @Suppress("UNCHECKED_CAST")
    override fun editAction(activity: Activity, param: Map<String, Any>?, callback: Callback?) {
        saveCallback("key_edit_action_router", callback)
        L.i(TAG, "editAction, param: " + JSON.toJSONString(param))

        if (param.isNullOrEmpty()) return

        val editIndex = param["editIndex"]?.toString()?.toDoubleOrNull()?.toInt()
        val actionArray = param["actionArray"]?.toString() ?: ""
        val sceneActions = JSON.parseArray(actionArray, SceneAction::class.java)
        // With exactly one action that is armedState or batchControl, or that isLightScenarioLib()
        // accepts, that action is used even when editIndex is missing. Otherwise editIndex must be
        // non-null and below the list size, or the method returns without any report.
        val editAction = if (sceneActions?.size == 1 && (listOf("armedState", "batchControl").contains(sceneActions[0].actionExecutor) || sceneActions[0].isLightScenarioLib())) {
            sceneActions[0]
        } else {
            if (editIndex != null && !sceneActions.isNullOrEmpty() && editIndex < sceneActions.size) {
                sceneActions[editIndex]
            } else {
                return
            }
        }

        val executor = editAction.actionExecutor
        // Branches are tried in order, so an executor listed in automationTypeArray is handled
        // there even if a later branch names it as well.
        when {
            automationTypeArray.contains(executor) -> {
                val list = sceneActions.filter { automationTypeArray.contains(it.actionExecutor) }
                MicroServiceUtil.actionService?.launchChooseLinkageActivity(
                    activity,
                    SceneType.SCENE_TYPE_AUTOMATION,
                    null,
                    JSON.toJSONString(list),
                    false,
                    true
                )
            }
            executor == "ruleTrigger" -> {
                val list = sceneActions.filter { it.actionExecutor == "ruleTrigger" }
                MicroServiceUtil.actionService?.launchChooseLinkageActivity(
                    activity,
                    SceneType.SCENE_TYPE_MANUAL,
                    null,
                    JSON.toJSONString(list),
                    false,
                    true
                )
            }
            executor == "ruleLightTrigger" -> {
                val list = sceneActions.filter { it.actionExecutor == "ruleLightTrigger" }
                SceneActionExtPlugUtil.mLightLinkageListContainer?.launchExternalLinkageActivity(
                    activity,
                    null,
                    ExternalLinkageRouter("ruleLightTrigger", JSON.toJSONString(list), true)
                )
            }
            pushTypeArray.contains(executor) -> {
                val pushTypes = sceneActions
                    .filter { pushTypeArray.contains(it.actionExecutor) }
                    .map { it.actionExecutor }
                MicroServiceUtil.actionService?.launchMessagePushActivity(activity, null, pushTypes.toTypedArray(), true)
            }
            executor == "delay" -> {
                MicroServiceUtil.actionService?.launchDelayActivity(activity, null, null, editAction, true)
            }
            // The panel opens only if the device is still known. The action list is stored in
            // every case, so saveIrAction can later look up the edited action by position.
            executor == "irIssueVii" -> {
                val devId = editAction.entityId
                val device = DeviceUtil.getDevice(devId)
                if (device != null) {
                    DeviceUtil.launchPanel(activity, devId, null, editAction, editIndex, null)
                }
                setTempActionList(sceneActions)
            }
            executor == "dpIssue" || executor == "deviceGroupDpIssue" -> {
                // A light scenario action is posted on the event bus and returned at once. Other
                // dp actions open the editor at editIndex.
                if (editAction.isLightScenarioLib()) {
                    ThingSmartSdk.getEventBus().post(LightScenarioLibModel(1, listOf(editAction)))
                    val resultJson = JSON.toJSONString(listOf(editAction))
                    callbackSuccessWithoutClearEditScene("key_edit_action_router", resultJson)
                } else {
                    SceneUtil.launchEditAction(editAction, activity, editIndex!!, true)
                }
            }
            executor == "dpStep" || executor == "toggle" -> {
                SceneUtil.launchEditAction(editAction, activity, editIndex!!, true)
            }
            // editIndex may be null here when the single-action rule above chose the action. It is
            // passed through as it is.
            executor == "armedState" || executor == "batchControl" -> {
                MicroServiceUtil.constructService?.updateEditSceneAction(activity, editAction, editIndex)
                val resultJson = JSON.toJSONString(listOf(editAction))
                callbackSuccessWithoutClearEditScene("key_edit_action_router", resultJson)
            }
            else -> {
                // The plugin receives the executor, the possibly null editIndex and the full
                // request map.
                SceneActionExtPlugUtil.mActionListContainer?.launchExternalSceneActionActivity(
                    activity, null,
                    ExternalSceneActionRouter(executor, editIndex, param, true)
                )
            }
        }
    }

    /**
     * Builds or updates an infrared action from the Bundle. A taskPosition above -1 edits the
     * action at that position, taken from the temp list when isRNEnter() is true or from the
     * edited scene otherwise. Any other value creates a new action from "devId". The result is
     * then returned through the create or edit key, or written into the edited scene.
     */
    override fun saveIrAction(activity: Activity, bundle: Bundle, callback: Callback?) {
        // An absent key gives -1, which selects the creation path.
        val taskPosition = bundle.getInt("taskPosition", -1)
        val irAction = if (taskPosition > -1) {
            val action = if (isRNEnter()) {
                getTempActionList().getOrNull(taskPosition)
            } else {
                MicroServiceUtil.constructService?.getEditScene(activity)?.actions?.getOrNull(taskPosition)
            }
            // If no action exists at that position, the method returns without reporting or
            // updating anything.
            if (action == null) return
            val executorProperty = bundle.getString("executorProperty") ?: ""
            val actionDisplayNew = bundle.getString("actionDisplayNew") ?: ""
            val extraProperty = bundle.getString("extraProperty") ?: ""
            // All three maps are parsed before any field is assigned, so a bad map string leaves
            // the action as it was. Only a display value that is not a JSON array can fail after
            // executorProperty has already been set.
            try {
                val executorMap: Map<String, Any> = JSONObject.parseObject(executorProperty, object : TypeReference<Map<String, Any>>() {}.type)
                val displayMap: Map<String, String> = JSONObject.parseObject(actionDisplayNew, object : TypeReference<Map<String, String>>() {}.type)
                val extraMap: Map<String, Any> = JSONObject.parseObject(extraProperty, object : TypeReference<Map<String, Any>>() {}.type)
                action.executorProperty = executorMap
                // Each display value is itself a JSON array string. For example,
                // {"k":"[\"a\",\"b\"]"} becomes k -> ["a", "b"].
                action.actionDisplayNew = displayMap.mapValues { (_, value) ->
                    JSON.parseArray(value, String::class.java)
                }
                action.extraProperty = extraMap
            } catch (e: Exception) {
                L.e(TAG, e.message, e)
            }
            action
        } else {
            // With no devId the result is an empty SceneAction. With an unknown device a toast is
            // shown, and the empty action still goes on to the reporting step.
            SceneAction().apply {
                val devId = bundle.getString("devId")
                if (devId != null) {
                    val device = DeviceUtil.getDevice(devId)
                    if (device != null) {
                        entityId = devId
                        // "actionExcutor" is read first, then "actionExecutor", and "irIssueVii"
                        // is used when both are absent.
                        actionExecutor = bundle.getString("actionExcutor")
                            ?: bundle.getString("actionExecutor")
                            ?: "irIssueVii"
                        entityName = device.name
                        // The UI fields are copied only when deviceService returns infrared UI
                        // info for this device.
                        MicroServiceUtil.deviceService?.getInfraredUi(activity, devId)?.let {
                            androidUiInfo = it.androidUiInfo
                            uiid = it.uiid
                            pid = it.pid
                            i18nTime = it.i18nTime
                        }
                        val executorProperty = bundle.getString("executorProperty") ?: ""
                        val actionDisplayNew = bundle.getString("actionDisplayNew") ?: ""
                        val extraProperty = bundle.getString("extraProperty") ?: ""
                        try {
                            val executorMap: Map<String, Any> = JSONObject.parseObject(executorProperty, object : TypeReference<Map<String, Any>>() {}.type)
                            val displayMap: Map<String, String> = JSONObject.parseObject(actionDisplayNew, object : TypeReference<Map<String, String>>() {}.type)
                            val extraMap: Map<String, Any> = JSONObject.parseObject(extraProperty, object : TypeReference<Map<String, Any>>() {}.type)
                            this.executorProperty = executorMap
                            this.actionDisplayNew = displayMap.mapValues { (_, value) ->
                                JSON.parseArray(value, String::class.java)
                            }
                            this.extraProperty = extraMap
                        } catch (e: Exception) {
                            L.e(TAG, e.message, e)
                        }
                    } else {
                        UIUtil.showToast(activity, activity.getString(R.string.scene_action_device_maybe_removed), ThingCommonToastStyleEnum.ERROR)
                    }
                }
            }
        }

        // When isRNEnter() is true, exactly -1 routes the result to the create key and any other
        // value to the edit key, matching the keys saved by createAction and editAction.
        if (isRNEnter()) {
            if (taskPosition == -1) {
                callbackSuccess("key_create_action_router", JSON.toJSONString(listOf(irAction)))
                callbackSuccess("key_create_action_router", JSON.toJSONString(listOf(irAction)))
            } else {
                callbackSuccess("key_edit_action_router", JSON.toJSONString(listOf(irAction)))
                callbackSuccess("key_edit_action_router", JSON.toJSONString(listOf(irAction)))
            }
        } else {
            // On this path the action is written straight into the edited scene at taskPosition,
            // which is -1 for a new action, and the device chooser is closed.
            MicroServiceUtil.constructService?.updateEditSceneAction(activity, irAction, taskPosition)
            MicroServiceUtil.deviceService?.finishDeviceChoose()
        }
    }

    /**
     * Returns without opening anything when smartType is "auto". The color and icon values must be
     * strings or absent, because the as String? casts throw on any other type.
     */
    @Suppress("UNCHECKED_CAST")
    override fun showColorDialog(activity: Activity, param: Map<String, Any>?, callback: Callback?) {
        saveCallback("key_manual_style_router", callback)
        if (param?.get("smartType") == "auto") return

        MicroServiceUtil.constructService?.launchIconStyleActivity(
            activity,
            param?.get("color") as String?,
            param?.get("icon") as String?,
            true
        )
    }

    @Suppress("UNCHECKED_CAST")
    override fun openPreConditionPage(activity: Activity, param: Map<String, Any>?, callback: Callback?) {
        saveCallback("key_precondition_router", callback)
        // The preCondition value is passed on as its string form, or as null when it or the map is
        // absent.
        val preConditionJson = param?.get("preCondition")?.toString()
        MicroServiceUtil.constructService?.launchEffectivePeriodActivity(activity, preConditionJson, true, null)
    }

    /**
     * Returns a JSON object string with errorCode and errorMsg entries. With the defaults, these
     * are "20000" and "illegalArgument".
     */
    private fun buildFailureInfo(errorCode: String = "20000", errorMsg: String = "illegalArgument") =
        JSON.toJSONString(mapOf("errorCode" to errorCode, "errorMsg" to errorMsg))

}
