/*
 * Hilt module that builds the scene operation delegate from the four scene use cases and the
 * application coroutine scope. Because all of an activity's view models receive the same instance,
 * they share one navigation channel and one switch-result replay.
 */
package com.calverex.smart.scene.home

import com.calverex.smart.scene.core.domain.edit.LoadSceneDetailUseCase
import com.calverex.smart.scene.core.domain.execute.ExecuteManualUseCase
import com.calverex.smart.scene.core.domain.home.LoadSimpleSceneUseCase
import com.calverex.smart.scene.core.domain.home.SwitchAutomationUseCase
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityRetainedComponent
import dagger.hilt.android.scopes.ActivityRetainedScoped
import kotlinx.coroutines.CoroutineScope

/**
 * One delegate per retained activity, shared by the view models of its screens.
 */
@Module
@InstallIn(ActivityRetainedComponent::class)
class SceneOperateViewModelDelegateModule {
    /**
     * With this scope the instance lives as long as the retained activity component and survives
     * configuration changes; the CoroutineScope is requested without a qualifier.
     */
    @ActivityRetainedScoped
    @Provides
    fun provideSceneOperateViewModelDelegate(
        loadSceneDetailUseCase: LoadSceneDetailUseCase,
        executeManualUseCase: ExecuteManualUseCase,
        loadSimpleSceneUseCase: LoadSimpleSceneUseCase,
        switchAutomationUseCase: SwitchAutomationUseCase,
        applicationScope: CoroutineScope,
    ): SceneOperateViewModelDelegate = DefaultSceneOperateViewModelDelegate(
        loadSceneDetailUseCase, executeManualUseCase, loadSimpleSceneUseCase, switchAutomationUseCase, applicationScope,
    )
}
