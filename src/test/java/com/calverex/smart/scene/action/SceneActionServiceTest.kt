/*
 * Checks, under Robolectric, which executor SceneActionServiceImpl.launchChooseLinkageActivity
 * passes to ChooseLinkageActivity in the "extra_executor" extra. It covers four mixes of scene
 * type, existing actions JSON and light flag, and reads each result back from the intent the bare
 * activity was asked to start.
 */
package com.calverex.smart.scene.action

import android.app.Activity
import com.calverex.smart.scene.action.linkage.ChooseLinkageActivity
import com.calverex.smart.scene.action.service.SceneActionServiceImpl
import com.calverex.smart.scene.model.constant.SceneType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SceneActionServiceTest {

    @Test
    fun theRnPageEditsLinkagesWithTheExecutorOfItsActions() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val service = SceneActionServiceImpl()
        // Each call starts the chooser and then takes the next started intent off the shadow. The
        // component is asserted before the extra is read, so a launch of the wrong screen fails
        // here rather than as a wrong executor.
        fun executorOpened(sceneType: SceneType, json: String?, isLight: Boolean): String? {
            service.launchChooseLinkageActivity(activity, sceneType, null, json, isLight, true)
            val intent = shadowOf(activity).nextStartedActivity
            assertEquals(ChooseLinkageActivity::class.java.name, intent.component?.className)
            return intent.getStringExtra("extra_executor")
        }

        // For an automation, a ruleDisable action already in the JSON decides the executor. With
        // no JSON, the next line expects the ruleEnable fallback.
        assertEquals("ruleDisable", executorOpened(SceneType.SCENE_TYPE_AUTOMATION, """[{"actionExecutor":"ruleDisable","entityId":"a"}]""", false))
        assertEquals("ruleEnable", executorOpened(SceneType.SCENE_TYPE_AUTOMATION, null, false))
        // A manual scene gets ruleTrigger with an empty "[]" array. With the light flag set and no
        // JSON, it gets ruleLightTrigger instead.
        assertEquals("ruleTrigger", executorOpened(SceneType.SCENE_TYPE_MANUAL, "[]", false))
        assertEquals("ruleLightTrigger", executorOpened(SceneType.SCENE_TYPE_MANUAL, null, true))
    }
}
