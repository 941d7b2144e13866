package com.calverex.smart.scene.core.domain.recommend

import com.calverex.smart.scene.repository.api.PreferenceStorage

/** Whether the dashboard card shows recommended scenes (until the user closes them). */
class LoadDashboardRecommendConfig(private val preferenceStorage: PreferenceStorage) {
    operator fun invoke(): Boolean = preferenceStorage.dashboardRecommendShown
}
