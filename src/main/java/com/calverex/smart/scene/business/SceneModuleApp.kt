/*
 * Routes string targets from other modules to scene screens and reacts to global user events.
 * route matches the target and launches scene editing, creation, logs, device scene lists or
 * recommendation details, mostly through MicroServiceUtil services; a service that resolves to
 * null turns the call into a no-op. For createAutoWithCondition, bundle values are turned into a
 * device rule and condition before the editor opens. A recommendation detail in another home takes
 * a chain of steps: fetch the home list, find the home, shift to it, wait for its devices to load,
 * then launch. invokeEvent refreshes widgets and sets or clears geofences when login changes.
 */
package com.calverex.smart.scene.business

import android.app.Activity
import android.content.Context
import android.os.Bundle
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.module.ModuleApp
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.callback.IThingGetHomeListCallback
import com.calverex.smart.homepage.trigger.api.AbsHomepageTriggerService
import com.calverex.smart.homepage.trigger.api.listener.DevicesListener
import com.calverex.smart.scene.business.util.MapUtil
import com.calverex.smart.scene.business.util.MicroServiceUtil
import com.calverex.smart.scene.business.util.RelationUtil
import com.calverex.smart.scene.model.constant.PanelType
import com.calverex.smart.scene.model.rn.LocalSceneParamBean
import com.calverex.scene.core.bean.ConditionBase
import com.calverex.scene.core.enumerate.ExprType
import com.calverex.scene.core.protocol.b.usualimpl.DeviceConditionBuilder
import com.calverex.scene.core.protocol.expr.Rule
import com.calverex.scene.core.protocol.expr.usualimpl.BoolRule
import com.calverex.scene.core.protocol.expr.usualimpl.EnumRule
import com.calverex.scene.core.protocol.expr.usualimpl.ValueRule
import com.calverex.smart.scene.business.util.DeviceUtil
import com.calverex.smart.scene.model.condition.SceneCondition

/**
 * Scene module app
 *
 */
class SceneModuleApp : ModuleApp() {

    /**
     * The when has no else branch, so an unknown or null target does nothing; a null bundle leaves
     * every bundle value null.
     */
    override fun route(context: Context, target: String?, bundle: Bundle?, requestCode: Int) {
        when (target) {
            "editScene", "editSmartScene" -> {
                val sceneId = bundle?.getString("sceneId")
                val subType = bundle?.getString("biz_type")
                val action = bundle?.getString("action")
                MicroServiceUtil.getConstructService()?.launchBizSceneDetailActivity(context, sceneId, subType, action)
            }
            "createSmartScene", "createAuto" -> {
                MicroServiceUtil.getConstructService()?.launchSceneDetailActivity(context, null, target)
            }

            // Scene with condition (device scene).
            "createAutoWithCondition" -> {
                // All of this work runs inside the lambda given to adminWithRestrictionCheck, so
                // that call decides whether and when it runs.
                RelationUtil.adminWithRestrictionCheck(context) {
                    val devId = bundle?.getString("devId").orEmpty()
                    val devBean = DeviceUtil.getDevice(devId)
                    val dpId = bundle?.getString("dpId")
                    val dpValue = bundle?.getString("dpValue")
                    val operator = bundle?.getString("operator")
                    val exprDisplay = bundle?.getString("exprDisplay")
                    val sEntityType = bundle?.getString("entityType")
                    // A missing entityType defaults to 1, and a non-numeric one throws
                    // NumberFormatException from toInt.
                    val entityType = sEntityType?.toInt() ?: 1
                    val exprType = ExprType.DEVICE
                    // Without a dpId or a non-empty dpValue, no condition is built, but the scene
                    // detail is still launched below.
                    if(dpId != null && !dpValue.isNullOrEmpty()) {
                        // Rule type comes from the text of dpValue: "true" gives a BoolRule, "25"
                        // gives a ValueRule with the mapped operator, and "cold" gives an
                        // EnumRule; "True" is neither exact boolean string nor an integer, so it
                        // becomes an EnumRule.
                        val rule: Rule =  when {
                            dpValue == "true" || dpValue == "false" -> BoolRule.newInstance(dpId, dpValue.toBoolean(), exprType)
                            dpValue.toIntOrNull() != null -> ValueRule.newInstance(dpId, getOperator(operator),dpValue.toIntOrNull() ?: 0, exprType)
                            else -> EnumRule.newInstance(dpId, dpValue, exprType)
                        }

                        val condition = DeviceConditionBuilder(devId, dpId, entityType, null, dpValue).setRule(rule).build() as ConditionBase
                        val sceneCondition = SceneCondition(condition)
                        sceneCondition.entityName = devBean?.name
                        sceneCondition.exprDisplay = exprDisplay
                        sceneCondition.iconUrl = devBean?.iconUrl
                        // The condition is handed to the construct service before the detail
                        // activity is launched below.
                        MicroServiceUtil.getConstructService()?.updateEditSceneCondition(context, sceneCondition)
                    }
                    MicroServiceUtil.getConstructService()?.launchSceneDetailActivity(context, null, target)
                }

            }
            "createScene" -> {
                val devId = bundle?.getString("devId") ?: ""
                // A missing devId becomes an empty string; this case and createScene_allDevices
                // differ only in the PanelType passed.
                MicroServiceUtil.getConstructService()?.launchSceneDetailActivity(context, null, target, LocalSceneParamBean(devId, PanelType.NOT_ALL_DEVICES))
            }
            "createScene_allDevices" -> {
                val devId = bundle?.getString("devId") ?: ""
                MicroServiceUtil.getConstructService()?.launchSceneDetailActivity(context, null, target, LocalSceneParamBean(devId, PanelType.ALL_DEVICES))
            }
            "devManualAndSmart" -> {
                val devId = bundle?.getString("devId")
                val groupId = bundle?.getString("groupId")
                MicroServiceUtil.getHomeService()?.launchDeviceScenesActivity(context, devId, groupId)
            }
            "scene_log_list" -> {
                MicroServiceUtil.getLogService()?.goSceneLogActivity(context)
            }
            "executeFail" -> {
                val logId = bundle?.getString("logId")
                // Without a logId no log detail is opened.
                logId?.let {
                    MicroServiceUtil.getLogService()?.launchLogDetail(context, logId)
                }
            }
            "createRNSceneTask" -> {
                bundle?.let {
                    // Requires the context to be an Activity, or the cast throws
                    // ClassCastException; a null bundle skips the call.
                    MicroServiceUtil.sceneRnRouterService?.saveIrAction(context as Activity, bundle, null)
                }
            }
            "thing_add_scene" -> {
                MicroServiceUtil.getConstructService()?.launchConstructGuideActivity(context,bundle)
            }
            "recommend_smart_detail" -> {
                dealOpenRecommendDetail(context, bundle)
            }
        }
    }

    /**
     * A null bundle or missing keys give an empty sceneId and source, and with no homeId the
     * detail opens right away.
     */
    private fun dealOpenRecommendDetail(context: Context, bundle: Bundle?) {
        val sceneId = bundle?.getString("sceneId")?.orEmpty() ?: ""
        val source = bundle?.getString("source")?.orEmpty() ?: ""

        // With no homeId, or with one equal to currentRelationId, the detail opens at once. Any other
        // homeId switches home first.
        bundle?.getString("homeId")?.let { homeId ->
            if (homeId != RelationUtil.currentRelationId.toString()) {
                openRecommendDetailWithShiftHome(homeId) {
                    MicroServiceUtil.getRecommendService()?.launchRecommendDetail(context, sceneId, source)
                }
            } else {
                MicroServiceUtil.getRecommendService()?.launchRecommendDetail(context, sceneId, source)
            }
        } ?: MicroServiceUtil.getRecommendService()?.launchRecommendDetail(context, sceneId, source)
    }

    /**
     * Gets the home list from homeManager, falling back to the cached currentHomeBeanList on error
     * or when the service chain is null. Either path ends in shiftHomeToOpenRecommendDetail, which
     * decides whether launchRecommendDetail runs.
     */
    private fun openRecommendDetailWithShiftHome(
        homeId: String,
        launchRecommendDetail: () -> Unit
    ) {
        fun selectHomeThenOpen(homeBeans: List<HomeBean>?) {
            shiftHomeToOpenRecommendDetail(homeBeans, homeId, launchRecommendDetail)
        }

        RelationUtil.toolBarFamilyService?.homeProxy?.homeManager?.let {
            it.queryHomeList(object : IThingGetHomeListCallback {
                override fun onSuccess(homeBeans: MutableList<HomeBean>?) {
                    selectHomeThenOpen(homeBeans)
                }

                override fun onError(errorCode: String?, error: String?) {
                    selectHomeThenOpen(RelationUtil.toolBarFamilyService?.currentHomeBeanList)
                }
            })
        } ?: run {
            selectHomeThenOpen(RelationUtil.toolBarFamilyService?.currentHomeBeanList)
        }
    }

    private fun shiftHomeToOpenRecommendDetail(
        originHomeBeans: List<HomeBean>?,
        originHomeId: String,
        launchRecommendDetail: () -> Unit
    ) {

        // A null home list or a homeId not found in it leaves targetHome null, and then the detail
        // is not opened.
        val targetHome: HomeBean? = findHomeBeanInHomeList(originHomeBeans, originHomeId)
        val homeName = targetHome?.name

        if (targetHome != null) {
            L.d("SceneModuleApp", "There are families correspond to, shift home.")

            // register a listener and waiting for devices load complete.
            val homeTriggerService = MicroContext
                .findServiceByInterface<AbsHomepageTriggerService>(AbsHomepageTriggerService::class.java.name)
            // The listener is registered before the home shift below, so it is in place when the
            // shift starts. It removes itself on its first onDevicesLoaded, so the detail is
            // launched once.
            homeTriggerService?.registerDevicesListener(object : DevicesListener {
                override fun onDevicesLoaded() {
                    homeTriggerService.unregisterDevicesListener(this)
                    launchRecommendDetail()
                }
            })

            // shift home
            RelationUtil.toolBarFamilyService?.shiftCurrentFamily(targetHome.homeId, homeName)
        } else {
            L.e("SceneModuleApp", "homeId: $originHomeId is not in the home list{size: ${originHomeBeans?.size}}. maybe already delete.")
        }
    }

    /**
     * Compares the string form of each homeId, so a homeId of 1024 matches "1024". The first match
     * is returned, and null input gives null.
     */
    private fun findHomeBeanInHomeList(originHomeBeans: List<HomeBean>?, originHomeId: String?): HomeBean? {
        if (originHomeId == null || originHomeBeans == null) {
            return null
        }
        for (homeBean in originHomeBeans) {
            if (originHomeId == homeBean.homeId.toString()) return homeBean
        }
        return null
    }

    override fun invokeEvent(eventName: String?, bundle: Bundle?) {
        // The superclass handles the event before the scene-specific handling below.
        super.invokeEvent(eventName, bundle)
        when(eventName) {
            "global_user_event" -> {
                MicroServiceUtil.getWidgetService()?.refreshWidget(MicroContext.getApplication())

                // With a bundle but no login key the default false applies, so geofences are
                // removed. A null bundle leaves isLogin null and skips the geofence step, though
                // the widget is still refreshed.
                val isLogin = bundle?.getBoolean("login",false)
                isLogin?.let {
                    if (!isLogin) {
                        MapUtil.removeAllGeofence()
                    } else {
                        MapUtil.resetGeofence()
                    }
                }

            }
        }

    }

    /**
     * Maps the operator name to a comparison symbol: "equal" gives "==" and "less" gives "<".
     * Anything else, including null or "greater", gives ">".
     */
    private fun getOperator(operator: String?): String {
        return when(operator) {
            "equal" -> "=="
            "less" -> "<"
            else -> ">"
        }
    }

}
