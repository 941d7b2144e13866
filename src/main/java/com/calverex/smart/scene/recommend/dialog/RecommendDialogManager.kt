package com.calverex.smart.scene.recommend.dialog

import com.calverex.smart.scene.core.domain.recommend.LoadDeviceRecommendListUseCase
import com.calverex.smart.scene.core.domain.recommend.LoadRecommendMatchTwoUseCase
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

/**
 * The recommendation dialogs of a host page: one manager while the page lives, let go when the
 * recommendation router's host goes away. Its use cases come from the app's component through the
 * entry points below; nothing opens a dialog yet.
 */
class RecommendDialogManager private constructor() {

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface DeviceRecommendListUseCase {
        fun LoadDeviceRecommendListUseCase(): LoadDeviceRecommendListUseCase
    }

    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface RecommendMatchTwoUserCase {
        fun LoadRecommendMatchTwoUseCase(): LoadRecommendMatchTwoUseCase
    }

    /** Lets the manager go; the next getInstance makes a new one. */
    fun onDestroy() {
        synchronized(RecommendDialogManager::class.java) {
            if (instance === this) instance = null
        }
    }

    companion object {
        private var instance: RecommendDialogManager? = null

        @JvmStatic
        fun getInstance(): RecommendDialogManager = synchronized(RecommendDialogManager::class.java) {
            instance ?: RecommendDialogManager().also { instance = it }
        }
    }
}
