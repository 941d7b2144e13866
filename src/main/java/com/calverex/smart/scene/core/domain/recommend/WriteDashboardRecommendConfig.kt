package com.calverex.smart.scene.core.domain.recommend

import com.calverex.smart.scene.repository.api.PreferenceStorage

/** Sets whether the dashboard card shows recommended scenes. */
class WriteDashboardRecommendConfig(private val preferenceStorage: PreferenceStorage) {
    operator fun invoke(shown: Boolean) {
        preferenceStorage.dashboardRecommendShown = shown
    }
}
