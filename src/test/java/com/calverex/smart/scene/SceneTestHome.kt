package com.calverex.smart.scene

import android.os.Looper
import androidx.room.Room
import com.calverex.smart.android.user.api.ILoginCallback
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.home.sdk.PlatformStore
import com.calverex.smart.home.sdk.ThingHomeSdk
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.home.sdk.bean.scene.SceneBean
import com.calverex.smart.home.sdk.bean.scene.SceneTask
import com.calverex.smart.home.sdk.callback.IThingHomeResultCallback
import com.calverex.smart.home.sdk.callback.IThingResultCallback
import com.calverex.smart.scene.api.IThingNewScenePlugin
import com.calverex.sdk.core.PluginManager
import com.facebook.drawee.backends.pipeline.Fresco
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.repository.db.SceneDataBase
import com.calverex.smart.scene.repository.repository.DefaultScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultSceneRepository
import com.calverex.smart.sdk.bean.DeviceBean
import com.smart.cloud.live.sdk.manager.TuyaServiceManager
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * A signed-in user's home made current, with the scene repositories as the scene module's
 * RepositoryModule builds them. SQLCipher's native library does not load on the JVM, so the
 * repositories get Room's in-memory database of the same schema instead of the encrypted file.
 */
class SceneTestHome(name: String = "Home") {
    val app = RuntimeEnvironment.getApplication()
    var homeId = 0L
    val sceneService = PluginManager.service(IThingNewScenePlugin::class.java).sceneServiceInstance()
    val sceneDb: SceneDataBase = Room.inMemoryDatabaseBuilder(app, SceneDataBase::class.java).build()
    val pedestalRepository = DefaultScenePedestalRepository(sceneService, sceneDb, app)
    val sceneRepository = DefaultSceneRepository(sceneService, sceneDb, app, pedestalRepository)

    init {
        ThingHomeSdk.getUserInstance().loginWithPhonePassword("1", "5550100", "secret", object : ILoginCallback {
            override fun onSuccess(user: User?) {}
            override fun onError(code: String?, error: String?) {}
        })
        ThingHomeSdk.getHomeManagerInstance().createHome(name, 0.0, 0.0, "", listOf("Hall"), object : IThingHomeResultCallback {
            override fun onSuccess(homeBean: HomeBean) {
                homeId = homeBean.homeId
            }

            override fun onError(errorCode: String?, errorMsg: String?) {}
        })
        // As the app's sign-in (TuyaApi.init) starts Fresco, registers the family service and makes the home current.
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(app)
        TuyaServiceManager.registerFamilyService()
        TuyaServiceManager.setCurrentHomeId(homeId, name)
    }

    fun device(id: String) = DeviceBean(id, "Lamp $id").also { PlatformStore.get().putDevice(homeId, it) }

    /** Puts a scene in the home: an automation when it has conditions, else tap-to-run. */
    fun scene(id: String, automation: Boolean, vararg devIds: String) = SceneBean().also { scene ->
        scene.id = id
        scene.name = "Scene $id"
        scene.conditions = if (automation) mutableListOf<Any>(SceneCondition().apply { entityType = 3 }) else null
        devIds.forEach { devId ->
            scene.actions.add(SceneTask().apply { entityId = devId; actionExecutor = "dpIssue" })
        }
        PlatformStore.get().putScene(homeId, scene)
    }

    /** The home's scenes as the platform keeps them. */
    fun scenes(): List<SceneBean> {
        var scenes = emptyList<SceneBean>()
        ThingHomeSdk.getSceneManagerInstance().getSimpleSceneList(homeId, object : IThingResultCallback<List<SceneBean>> {
            override fun onSuccess(result: List<SceneBean>) { scenes = result }
            override fun onError(errorCode: String?, errorMessage: String?) {}
        })
        return scenes
    }

    /** Runs the main looper (its clock 50 ms a step) until the condition holds, while the IO dispatcher works. */
    fun awaitMain(condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
            if (condition()) return
            Thread.sleep(10)
        }
        throw AssertionError("condition not met")
    }
}
