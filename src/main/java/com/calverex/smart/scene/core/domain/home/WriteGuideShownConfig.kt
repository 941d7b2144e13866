package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.scene.repository.api.PreferenceStorage

/** Notes that the new-scene guide has been shown. */
class WriteGuideShownConfig(private val preferenceStorage: PreferenceStorage) {
    operator fun invoke() {
        preferenceStorage.guideShown = true
    }
}
