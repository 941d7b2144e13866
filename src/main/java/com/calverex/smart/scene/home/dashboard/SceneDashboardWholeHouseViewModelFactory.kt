/*
 * Returns the SceneDashboardWholeHouseViewModel already held in the given store, or has the
 * factory create and store one using the extras.
 */
package com.calverex.smart.scene.home.dashboard

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Reading value resolves the lazy at once, so the view model is created here rather than on first
 * use.
 */
fun createViewModel(
    viewModelStore: ViewModelStore,
    factory: ViewModelProvider.Factory,
    extras: CreationExtras
): SceneDashboardWholeHouseViewModel = ViewModelLazy(
    viewModelClass = SceneDashboardWholeHouseViewModel::class,
    storeProducer = { viewModelStore },
    factoryProducer = { factory },
    extrasProducer = { extras }
).value
