/*
 * Adds two members to the fixture home through ThingHomeSdk and starts LockMemberActivity for the
 * "lock" device. It checks that picking "Bo" and pressing Next returns RESULT_OK and leaves one
 * condition in the edited scene. That condition's entitySubIds must hold Bo's member id as a
 * string.
 */
package com.calverex.smart.scene.condition

import android.app.Activity
import android.content.Intent
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.MemberBean
import com.calverex.smart.home.sdk.bean.MemberWrapperBean
import com.calverex.smart.scene.SceneScreens
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.condition.member.LockMemberActivity
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.sdk.api.IThingDataCallback
import com.facebook.drawee.backends.pipeline.Fresco
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "en")
class LockMemberConditionScreenTest {

    @Test
    fun theMemberChosenForTheLockIsSavedAsTheScenesCondition() {
        val home = SceneTestHome()
        // Fresco is initialised at most once per process, so this guard keeps a second test from
        // initialising it again.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(home.app)
        home.device("lock")
        // Each id is read right after addMember returns. If the SDK reported success later rather
        // than during the call, the captured id would still be 0.
        val ids = listOf("Ann", "Bo").map { name ->
            var id = 0L
            ThingHomeSdk.getMemberInstance().addMember(MemberWrapperBean.Builder().setHomeId(home.homeId).setAccount("$name@home").setNickName(name).build(),
                object : IThingDataCallback<MemberBean> {
                    override fun onSuccess(result: MemberBean) { id = result.memberId }
                    override fun onError(errorCode: String?, errorMessage: String?) {}
                })
            id
        }
        SceneScreens.edit(NormalScene().apply { name = "Welcome" })

        val screen = SceneScreens.start(LockMemberActivity::class.java, Intent().putExtra("extra_device_id", "lock"))
        // Member names load asynchronously; clicking before "Bo" is shown would find no view.
        home.awaitMain { SceneScreens.withText(SceneScreens.root(screen), "Bo") != null }
        SceneScreens.click(screen, "Bo")
        SceneScreens.click(screen, "Next")
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        val condition = SceneScreens.editedScene().conditions!!.single()
        // entityId and entitySubIds are paired so a mismatch in either shows both values. ids[1]
        // is Bo's id, turned into a string.
        assertEquals("lock" to ids[1].toString(), condition.entityId to condition.entitySubIds)
    }
}
