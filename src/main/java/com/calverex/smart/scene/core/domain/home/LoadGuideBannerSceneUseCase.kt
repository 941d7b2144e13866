package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.api.MicroContext
import com.calverex.smart.scene.home.R
import com.calverex.smart.scene.model.ext.GuideBanner
import com.calverex.smart.scene.repository.api.PreferenceStorage

/**
 * The scene page's guide: one page offering to create a first scene, until the guide has been
 * shown; then none.
 */
class LoadGuideBannerSceneUseCase(private val preferenceStorage: PreferenceStorage) {
    operator fun invoke(): List<GuideBanner> = if (preferenceStorage.guideShown) emptyList() else listOf(
        GuideBanner(MicroContext.getApplication().getString(R.string.scene_guide_add_scene), null)
    )
}
