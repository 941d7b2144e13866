/*
 * Builds LockMemberViewModel from real use cases over the fixture's scene service, database and
 * one shared edit repository. A scene already holding a lock condition for Bo is written first.
 * The test then checks that loading that condition by index 0 lists both members with only Bo
 * checked. setDeviceId is called before loadLockCondition.
 */
package com.calverex.smart.scene.condition

import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.MemberBean
import com.calverex.smart.home.sdk.bean.MemberWrapperBean
import com.calverex.smart.sdk.api.IThingDataCallback
import com.calverex.smart.scene.SceneTestHome
import com.calverex.smart.scene.condition.member.LockMemberViewModel
import com.calverex.smart.scene.core.domain.condition.LoadLockDeviceMemberListUseCase
import com.calverex.smart.scene.core.domain.device.LoadDeviceCondListUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditDeviceDetailUseCase
import com.calverex.smart.scene.core.domain.edit.LoadEditSceneUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditConditionUseCase
import com.calverex.smart.scene.core.domain.edit.UpdateEditSceneUseCase
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.repository.repository.DefaultConditionRepository
import com.calverex.smart.scene.repository.repository.DefaultDeviceRepository
import com.calverex.smart.scene.repository.repository.DefaultEditScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultEditSceneRepository
import com.calverex.smart.scene.source.remote.DeviceRemoteDataSource
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LockMemberViewModelTest {

    @Test
    fun theMembersOfTheEditedLockConditionShowChecked() {
        val home = SceneTestHome()
        home.device("lock")
        // As in the screen test, each id is captured only if onSuccess runs before addMember
        // returns.
        val ids = listOf("Ann", "Bo").map { name ->
            var id = 0L
            ThingHomeSdk.getMemberInstance().addMember(MemberWrapperBean.Builder().setHomeId(home.homeId).setAccount("$name@home").setNickName(name).build(),
                object : IThingDataCallback<MemberBean> {
                    override fun onSuccess(result: MemberBean) { id = result.memberId }
                    override fun onError(errorCode: String?, errorMessage: String?) {}
                })
            id
        }
        val io = Dispatchers.IO
        // Every edit use case below is given this one repository, so the scene written by
        // UpdateEditSceneUseCase is the one LoadEditSceneUseCase and LoadEditDeviceDetailUseCase
        // read.
        val editRepository = DefaultEditSceneRepository(DefaultEditScenePedestalRepository())
        // The stored condition names Bo's id as its sub id. Type 11 with entityId "lock" is what
        // the view model is expected to match against the device.
        UpdateEditSceneUseCase(editRepository, io)(NormalScene().apply {
            name = "Welcome"
            conditions = listOf(SceneCondition().apply { entityType = 11; entityId = "lock"; entitySubIds = ids[1].toString() })
        })
        // Builds the view model from its five use cases, with member and device lookups going to
        // the fixture's service and database.
        fun viewModel() = LockMemberViewModel(
            LoadLockDeviceMemberListUseCase(DefaultConditionRepository(home.sceneService, home.sceneDb), io),
            LoadDeviceCondListUseCase(DefaultDeviceRepository(home.sceneService, DeviceRemoteDataSource()), io),
            LoadEditDeviceDetailUseCase(editRepository, io), LoadEditSceneUseCase(editRepository, io), UpdateEditConditionUseCase(editRepository, io))

        // The device id is set before the condition at index 0 is loaded, so the member list is
        // loaded for "lock".
        val editing = viewModel().apply { setDeviceId("lock"); loadLockCondition(0) }
        // Wait until both members are listed before checking marks, because a partly filled list
        // could pass the filter by chance.
        home.awaitMain { editing.lockMemberList.value.size == 2 }
        // Only the members named in the condition's entitySubIds should come back checked.
        assertEquals(listOf("Bo"), editing.lockMemberList.value.filter { it.checked }.map { it.memberName })
    }
}
