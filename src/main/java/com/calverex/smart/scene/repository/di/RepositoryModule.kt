/*
 * Declares the Hilt bindings for the scene layer in the application-wide component. Each binding
 * is scoped @Singleton, so one instance is shared by every injection point. Two shared roots feed
 * the rest: ISceneService, fetched from the plugin manager, and SceneDataBase, built with the
 * application context. Repositories that need them receive them as parameters. Hilt resolves the
 * graph by type, so the order of these methods does not matter, but the generic arguments of the
 * pedestal repositories must match exactly.
 */
package com.calverex.smart.scene.repository.di

import android.content.Context
import com.calverex.sdk.core.PluginManager
import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.api.IThingNewScenePlugin
import com.calverex.smart.scene.model.NormalScene
import com.calverex.smart.scene.model.action.SceneAction
import com.calverex.smart.scene.model.condition.SceneCondition
import com.calverex.smart.scene.pedestal.repo.api.EditScenePedestalRepository
import com.calverex.smart.scene.pedestal.repo.api.ScenePedestalRepository
import com.calverex.smart.scene.repository.api.ActionRepository
import com.calverex.smart.scene.repository.api.ConditionRepository
import com.calverex.smart.scene.repository.api.DeviceRepository
import com.calverex.smart.scene.repository.api.EditSceneRepository
import com.calverex.smart.scene.repository.api.ExtRepository
import com.calverex.smart.scene.repository.api.FamilySettingRepository
import com.calverex.smart.scene.repository.api.LogRepository
import com.calverex.smart.scene.repository.api.PreferenceStorage
import com.calverex.smart.scene.repository.api.RecommendRepository
import com.calverex.smart.scene.repository.api.SceneRepository
import com.calverex.smart.scene.repository.db.SceneDataBase
import com.calverex.smart.scene.repository.prefs.SharedPreferenceStorage
import com.calverex.smart.scene.repository.repository.DefaultActionRepository
import com.calverex.smart.scene.repository.repository.DefaultConditionRepository
import com.calverex.smart.scene.repository.repository.DefaultDeviceRepository
import com.calverex.smart.scene.repository.repository.DefaultEditScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultEditSceneRepository
import com.calverex.smart.scene.repository.repository.DefaultExtRepository
import com.calverex.smart.scene.repository.repository.DefaultFamilySettingRepository
import com.calverex.smart.scene.repository.repository.DefaultLogRepository
import com.calverex.smart.scene.repository.repository.DefaultRecommendRepository
import com.calverex.smart.scene.repository.repository.DefaultScenePedestalRepository
import com.calverex.smart.scene.repository.repository.DefaultSceneRepository
import com.calverex.smart.scene.source.DeviceDataSource
import com.calverex.smart.scene.source.remote.DeviceRemoteDataSource
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

/**
 * Describe: 依赖注入
 */
@Module
@InstallIn(SingletonComponent::class)
class RepositoryModule {
    /**
     * SharedPreferenceStorage takes no arguments here, so nothing from the graph reaches it.
     */
    @Singleton
    @Provides
    fun providerPreferenceStorage(): PreferenceStorage {
        return SharedPreferenceStorage()
    }

    @Singleton
    @Provides
    fun provideSceneService(): ISceneService {
        return PluginManager.service(IThingNewScenePlugin::class.java).sceneServiceInstance()
    }

    /**
     * This is the single place that runs buildDatabase, so passphrase reconciliation and the Room
     * builder run once for the component. The application context keeps an activity from being
     * held by the singleton database.
     */
    @Singleton
    @Provides
    fun provideSceneDb(@ApplicationContext context: Context): SceneDataBase {
        return SceneDataBase.buildDatabase(context)
    }

    /**
     * DeviceDataSource is bound only to the remote implementation, and DefaultDeviceRepository
     * receives it through provideDeviceRepository.
     */
    @Singleton
    @Provides
    fun provideDeviceDataSource(): DeviceDataSource {
        return DeviceRemoteDataSource()
    }


    /**
     * Bound with the type argument NormalScene. provideSceneRepository asks for exactly
     * ScenePedestalRepository<NormalScene>, and any other argument would leave that request
     * unbound.
     */
    @Singleton
    @Provides
    fun provideScenePedestalRepository(
        sceneService: ISceneService,
        sceneDb: SceneDataBase,
        @ApplicationContext context: Context
    ): ScenePedestalRepository<NormalScene> {
        return DefaultScenePedestalRepository(sceneService, sceneDb, context)
    }

    /**
     * Receives the same ISceneService and SceneDataBase as the pedestal repository it wraps, so
     * both work on one database instance.
     */
    @Singleton
    @Provides
    fun provideSceneRepository(
        sceneService: ISceneService,
        sceneDb: SceneDataBase,
        @ApplicationContext context: Context,
        scenePedestalRepository: ScenePedestalRepository<NormalScene>
    ): SceneRepository {
        return DefaultSceneRepository(sceneService, sceneDb, context, scenePedestalRepository)
    }

    /**
     * Built with no dependencies; its only consumer in this module is provideEditSceneRepository.
     */
    @Singleton
    @Provides
    fun provideEditScenePedestalRepository(): EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene> {
        return DefaultEditScenePedestalRepository()
    }

    /**
     * Depends only on the edit pedestal repository, with the same three type arguments that
     * provideEditScenePedestalRepository binds.
     */
    @Singleton
    @Provides
    fun provideEditSceneRepository(
        sceneEditScenePedestalRepository: EditScenePedestalRepository<SceneCondition, SceneAction, NormalScene>
    ): EditSceneRepository {
        return DefaultEditSceneRepository(sceneEditScenePedestalRepository)
    }

    @Singleton
    @Provides
    fun provideDeviceRepository(
        sceneService: ISceneService,
        deviceDataSource: DeviceDataSource
    ): DeviceRepository {
        return DefaultDeviceRepository(sceneService, deviceDataSource)
    }

    @Singleton
    @Provides
    fun provideActionRepository(sceneService: ISceneService): ActionRepository {
        return DefaultActionRepository(sceneService)
    }

    /**
     * The condition, log and family-setting repositories are the other consumers of the shared
     * database. The action, ext and recommend repositories use only the service.
     */
    @Singleton
    @Provides
    fun provideConditionRepository(
        sceneService: ISceneService,
        sceneDb: SceneDataBase
    ): ConditionRepository {
        return DefaultConditionRepository(sceneService, sceneDb)
    }

    @Singleton
    @Provides
    fun provideExtRepository(sceneService: ISceneService): ExtRepository {
        return DefaultExtRepository(sceneService)
    }

    @Singleton
    @Provides
    fun provideLogRepository(
        sceneService: ISceneService,
        sceneDb: SceneDataBase
    ): LogRepository {
        return DefaultLogRepository(sceneService, sceneDb)
    }

    @Singleton
    @Provides
    fun provideRecommendRepository(sceneService: ISceneService): RecommendRepository {
        return DefaultRecommendRepository(sceneService)
    }

    /**
     * Needs only the database, not the scene service.
     */
    @Singleton
    @Provides
    fun provideFamilyRepository(
        sceneDb: SceneDataBase
    ): FamilySettingRepository {
        return DefaultFamilySettingRepository(sceneDb)
    }
}
