package com.calverex.smart.scene.business.service

import android.app.Activity
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.model.action.SceneAction
import java.util.concurrent.ConcurrentHashMap

/** The answer that an RN page waits for from a scene screen it opened. */
interface Callback {
    fun onSuccess(data: String?)

    fun onFailure(data: String?)
}

/**
 * The scene module's router for RN pages: each request keeps its callback under a router key, and
 * the scene screen it opened answers it once, with data on success or on failure.
 */
abstract class SceneRNRouterService : MicroService() {
    private val callbacks = ConcurrentHashMap<String, Callback>()

    /** The actions an RN page handed over with its create or edit action request. */
    @Volatile
    private var tempActionList: List<SceneAction> = emptyList()

    fun saveCallback(key: String, callback: Callback?) {
        if (callback == null) callbacks.remove(key) else callbacks[key] = callback
    }

    /**
     * Answers the request, which ends the RN page's flow: the scene under edit that the flow used
     * and the actions it handed over are dropped. Without a waiting request (a native page's
     * edit) nothing is dropped.
     */
    fun callbackSuccess(key: String, data: String? = null) {
        (callbacks.remove(key) ?: return).onSuccess(data)
        tempActionList = emptyList()
        MicroContext.getApplication()?.let { MicroServiceUtil.getHomeService()?.clearCurEditScene(it) }
    }

    /** Answers the request and keeps the scene under edit (the RN page goes on editing it). */
    fun callbackSuccessWithoutClearEditScene(key: String, data: String? = null) {
        callbacks.remove(key)?.onSuccess(data)
    }

    fun callbackFailure(key: String, data: Any? = null) {
        callbacks.remove(key)?.onFailure(data?.let { it as? String ?: JSON.toJSONString(it) })
    }

    /** Whether a device action is being chosen or edited for an RN page (one waits for the answer). */
    fun isRNEnter(): Boolean = callbacks.containsKey(KEY_CREATE_ACTION) || callbacks.containsKey(KEY_EDIT_ACTION)

    fun setTempActionList(actions: List<SceneAction>) {
        tempActionList = actions
    }

    fun getTempActionList(): List<SceneAction> = tempActionList

    abstract fun clearActionInDevWithoutGateway(activity: Activity, param: String?, callback: Callback?)

    abstract fun createManualWithoutGateway(activity: Activity, param: String?, callback: Callback?)

    abstract fun editManualWithoutGateway(activity: Activity, param: String?, callback: Callback?)

    abstract fun bindSigMeshBtn(activity: Activity, param: String?, callback: Callback?)

    abstract fun openRecommendSceneDetail(activity: Activity, param: String, callback: Callback?)

    abstract fun createCondition(activity: Activity, param: Map<String, Any>?, callback: Callback?)

    abstract fun editCondition(activity: Activity, param: Map<String, Any>?, callback: Callback?)

    abstract fun createAction(activity: Activity, param: Map<String, Any>?, callback: Callback?)

    abstract fun editAction(activity: Activity, param: Map<String, Any>?, callback: Callback?)

    /** An infrared device's action from its panel (bundle: taskPosition, devId and the action's properties). */
    abstract fun saveIrAction(activity: Activity, bundle: Bundle, callback: Callback?)

    abstract fun showColorDialog(activity: Activity, param: Map<String, Any>?, callback: Callback?)

    abstract fun openPreConditionPage(activity: Activity, param: Map<String, Any>?, callback: Callback?)

    private companion object {
        const val KEY_CREATE_ACTION = "key_create_action_router"
        const val KEY_EDIT_ACTION = "key_edit_action_router"
    }
}
