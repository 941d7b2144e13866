/*
 * Drives SceneModuleApp.route, UrlRouter.execute and the RN router service against a SceneTestHome
 * fixture under Robolectric. Each step checks either the activity intent that gets started or the
 * text an RN callback receives. The infrared test spans two entry points: a device action is
 * requested through the registered SceneRNRouterService, and the panel's result is later delivered
 * through a route on a separate SceneModuleApp. Its Answers list must show nothing until that
 * route runs.
 */
package com.calverex.smart.scene.business

import android.app.Activity
import android.os.Bundle
import com.alibaba.fastjson.JSON
import com.calverex.smart.api.router.UrlRouter
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.scene.SceneScreens
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.business.service.Callback
import com.calverex.smart.scene.business.service.SceneRNRouterService
import com.calverex.smart.scene.condition.timer.TimerActivity
import com.calverex.smart.scene.construct.guide.ConstructGuideActivity
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.recommend.detail.RecommendDetailActivity
import com.calverex.smart.scene.record.detail.SceneLogDetailActivity
import com.calverex.smart.scene.record.list.SceneLogsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SceneRouterTest {

    /** What an RN page hears back: each answer as "ok:<data>" or "fail:<data>". */
    private class Answers : Callback {
        val all = mutableListOf<String>()
        override fun onSuccess(data: String?) { all += "ok:$data" }
        override fun onFailure(data: String?) { all += "fail:$data" }
    }

    @Test
    fun theSceneRoutesOpenTheAddSceneGuideTheRunLogAndAFailedRunsDetail() {
        // The instance is never used, so it is built only for the setup its construction does.
        SceneTestHome()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val module = SceneModuleApp()

        // The devId in the bundle must reach the guide screen's intent unchanged.
        module.route(activity, "thing_add_scene", Bundle().apply { putString("devId", "lamp") }, 0)
        val guide = shadowOf(activity).nextStartedActivity
        assertEquals(ConstructGuideActivity::class.java.name, guide.component!!.className)
        assertEquals("lamp", guide.getStringExtra("devId"))

        // A null bundle is accepted for the log list route.
        module.route(activity, "scene_log_list", null, 0)
        assertEquals(SceneLogsActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        // With a logId the failed run's detail opens. The next two lines show that an empty bundle
        // starts no activity at all.
        module.route(activity, "executeFail", Bundle().apply { putString("logId", "event-7") }, 0)
        assertEquals(SceneLogDetailActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        module.route(activity, "executeFail", Bundle(), 0)
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun aRecommendationFromAPushOrAnRnPageOpensItsDetail() {
        val home = SceneTestHome()
        // The recommendation is stored under the fixture's home id before any recommendation list
        // has been loaded. The push link below must therefore resolve it by its string id alone.
        PlatformStore.get().putRecommendScene(home.homeId, RecommendScene().apply { id = 9; recommendId = "r-9"; name = "Wake up" })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

        // A push's link, routed as the message centre routes it, before the recommendations were ever listed.
        UrlRouter.execute(activity, "thingSmart://recommend_smart_detail?sceneId=r-9&source=push")
        val fromPush = shadowOf(activity).nextStartedActivity
        assertEquals(RecommendDetailActivity::class.java.name, fromPush.component!!.className)
        assertEquals("r-9", fromPush.getStringExtra("extra_recommend_string_id"))
        // Building the detail screen from the push intent and waiting for "Wake up" to appear
        // shows that "r-9" was resolved to the stored scene.
        val detail = Robolectric.buildActivity(RecommendDetailActivity::class.java, fromPush).setup().get()
        home.awaitMain { SceneScreens.withText(SceneScreens.root(detail), "Wake up") != null }

        // The RN path passes the scene as JSON under "sceneModel". The intent then carries its
        // numeric id as a long and the whole RecommendScene as a Serializable.
        SceneRNRouterServiceImpl().openRecommendSceneDetail(activity, """{"sceneModel":{"id":41,"name":"Night light"},"source":"rn"}""", null)
        val fromRn = shadowOf(activity).nextStartedActivity
        // The -1 default keeps a missing extra apart from the expected 41.
        assertEquals(41L, fromRn.getLongExtra("extra_recommend_id", -1))
        assertEquals("Night light", (fromRn.getSerializableExtra("extra_recommend_scene") as RecommendScene).name)
    }

    @Test
    fun anInfraredPanelsActionComesBackThroughTheRouteToTheRnPageThatAskedForADeviceAction() {
        val home = SceneTestHome()
        home.device("ir1")
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rnPage = Answers()
        // The service is looked up by interface name, so the test goes through its registration
        // rather than a hand-built instance.
        val router = MicroServiceManager.getInstance().findServiceByInterface<SceneRNRouterService>(SceneRNRouterService::class.java.name)
        // A device action request gives no immediate answer. The next line expects the callback
        // list to stay empty until the panel's result arrives.
        router.createAction(activity, mapOf("createType" to "device", "actionArray" to "[]"), rnPage)
        assertEquals(emptyList<String>(), rnPage.all)

        // These stand for a panel's result. executorProperty and actionDisplayNew arrive as JSON
        // strings, not as maps.
        val panelResult = Bundle().apply {
            putString("devId", "ir1")
            putString("executorProperty", """{"dps":{"1":"on"}}""")
            putString("actionDisplayNew", """{"power":"[\"On\"]"}""")
            putString("extraProperty", "{}")
        }
        // This is a new SceneModuleApp, yet the answer must reach rnPage, which was handed to the
        // service found above. The pending callback therefore has to outlive the createAction
        // call.
        SceneModuleApp().route(activity, "createRNSceneTask", panelResult, 0)

        assertEquals(1, rnPage.all.size)
        // The "ok:" prefix added by Answers is stripped before the rest is parsed as a JSON array
        // holding exactly one SceneAction.
        val action = JSON.parseArray(rnPage.all.single().removePrefix("ok:"), SceneAction::class.java).single()
        assertEquals("ir1", action.entityId)
        assertEquals("irIssueVii", action.actionExecutor)
        // The bundle carries no name, so entityName has to come from the device the fixture
        // registered as "ir1".
        assertEquals("Lamp ir1", action.entityName)
        // The executorProperty string is decoded into nested maps. The "[\"On\"]" string inside
        // actionDisplayNew must come back as a real list.
        assertEquals(mapOf("1" to "on"), action.executorProperty!!["dps"])
        assertEquals(mapOf("power" to listOf("On")), action.actionDisplayNew)
    }

    @Test
    fun anRnPageGetsTheTimerScreenForAScheduleAndAnAnswerForASecurityConditionOrABadOne() {
        SceneTestHome()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val rn = SceneRNRouterServiceImpl()

        // A schedule needs no callback and is answered by opening TimerActivity.
        rn.createCondition(activity, mapOf("type" to "schedule"), null)
        assertEquals(TimerActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)

        val alarm = Answers()
        rn.createCondition(activity, mapOf("type" to "alarm", "condition" to """{"entityType":7,"entityId":"siren","exprDisplay":"Alarm"}"""), alarm)
        val condition = JSON.parseObject(alarm.all.single().removePrefix("ok:")).getJSONObject("condition")
        assertEquals("siren", condition.getString("entityId"))
        assertNull(shadowOf(activity).nextStartedActivity)

        val broken = Answers()
        // Unparseable condition JSON leads to a single failure carrying a fixed errorCode and
        // errorMsg body.
        rn.editCondition(activity, mapOf("type" to "alarm", "condition" to "{not json"), broken)
        assertEquals(listOf("""fail:{"errorCode":"20000","errorMsg":"illegalArgument"}"""), broken.all)
    }
}
