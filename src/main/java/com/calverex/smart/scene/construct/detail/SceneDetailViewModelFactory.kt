/*
 * Fetches the scene detail ViewModel from a store the caller supplies, picking the class by the
 * scene scheme and returning it as the NormalSceneDetailViewModel type. ViewModelLazy.value
 * returns the instance that store already holds for that class, or builds one through the given
 * factory and extras.
 */
package com.calverex.smart.scene.construct.detail

import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.CreationExtras
import com.calverex.smart.scene.model.constant.createSceneType.OperateSceneSchemeEnum

/**
 * 根据场景方案，从传入的 [ViewModelStore] 中获取对应的 [NormalSceneDetailViewModel]。
 */
fun createViewModel(
    operateSchema: OperateSceneSchemeEnum,
    viewModelStore: ViewModelStore,
    factory: ViewModelProvider.Factory,
    creationExtras: CreationExtras
): NormalSceneDetailViewModel {
    // Only SCHEME_WITHOUT_GATEWAY maps to the subclass, and every other scheme value gets the
    // normal class.
    return when (operateSchema) {
        OperateSceneSchemeEnum.SCHEME_WITHOUT_GATEWAY -> {
            ViewModelLazy(
                WithoutGatewaySceneDetailViewModel::class,
                { viewModelStore },
                { factory },
                { creationExtras }
            ).value
        }
        else -> {
            ViewModelLazy(
                NormalSceneDetailViewModel::class,
                { viewModelStore },
                { factory },
                { creationExtras }
            ).value
        }
    }
}
