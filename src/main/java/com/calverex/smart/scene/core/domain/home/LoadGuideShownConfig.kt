package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.repository.api.PreferenceStorage

/** Whether the new-scene guide has been shown. */
class LoadGuideShownConfig(private val preferenceStorage: PreferenceStorage) {
    operator fun invoke(): Boolean = preferenceStorage.guideShown
}
