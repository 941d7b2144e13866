/*
 * Opens RecommendDetailActivity through its launch helper with a recommendation holding a lamp
 * action and an SMS action. It checks that the first Save is held up while the SMS action remains,
 * and that once the SMS row is removed Save finishes the screen. The saved scene's id comes back
 * in the result intent and is looked up in PlatformStore. Fresco is initialized unless an earlier
 * test in the process already did it.
 */
package com.calverex.smart.scene.recommend

import android.app.Activity
import androidx.recyclerview.widget.RecyclerView
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.scene.SceneScreens
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.model.RecommendScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.constant.SceneType
import com.calverex.smart.scene.recommend.detail.RecommendDetailActivity
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class RecommendDetailScreenTest {

    @Test
    fun theRecommendationIsSavedAsAHomeSceneOnceItsUnpaidSmsIsRemoved() {
        val home = SceneTestHome()
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(home.app)
        home.device("lamp")
        val nightLight = RecommendScene().apply {
            id = 41
            name = "Night light"
            recommendId = "r1"
            sceneType = SceneType.SCENE_TYPE_MANUAL.type
            actions = listOf(
                SceneAction().apply { actionExecutor = "dpIssue"; entityId = "lamp"; executorProperty = mapOf("1" to true) },
                SceneAction().apply { actionExecutor = "smsSend" },
            )
        }
        val caller = Robolectric.buildActivity(Activity::class.java).setup().get()
        // The launch helper is called from a plain Activity. The intent it records is then started
        // through SceneScreens.
        RecommendDetailActivity.launchRecommendDetail(caller, 41L, "rn", nightLight)
        val screen = SceneScreens.start(RecommendDetailActivity::class.java, shadowOf(caller).nextStartedActivity)
        val rows = screen.findViewById<RecyclerView>(R.id.rvRecommendDetail)
        // Two rows, one for each action, plus the recommendation's name must be on screen before
        // Save is pressed.
        home.awaitMain { rows.childCount == 2 && SceneScreens.withText(SceneScreens.root(screen), "Night light") != null }

        SceneScreens.click(screen, "Save")
        // The first Save brings up a fragment tagged ShoppingServiceFragment, and the screen stays
        // open.
        home.awaitMain { screen.supportFragmentManager.findFragmentByTag("ShoppingServiceFragment") != null }
        // A long click on the second row, the SMS action, removes it. After that, only the dpIssue
        // action is expected in the saved scene.
        rows.getChildAt(1).performLongClick()
        SceneScreens.click(screen, "Save")
        home.awaitMain { screen.isFinishing }

        val saved = PlatformStore.get().getScene(shadowOf(screen).resultIntent.getStringExtra(RecommendDetailActivity.EXTRA_SCENE_ID))
        assertEquals("Night light", saved.name)
        assertEquals(listOf("dpIssue"), saved.actions.map { it.actionExecutor })
        // After saving, SceneScreens' draft holds no edit scene.
        assertNull(SceneScreens.draft().getEditScene().value)
    }
}
