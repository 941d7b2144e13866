/*
 * Supplies two coroutine bindings to the singleton graph, and only the scope is cached.
 */
package com.calverex.smart.scene.core.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * The scene module's dispatchers and application scope.
 */
@Module
@InstallIn(SingletonComponent::class)
class AppModule {
    /**
     * Unscoped, yet Dispatchers.IO is a single shared object.
     */
    @Provides
    fun providesIoDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /**
     * SupervisorJob lets one child coroutine fail without cancelling the others in this app-wide
     * scope.
     */
    @Singleton
    @Provides
    fun providesApplicationScope(): CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
}
