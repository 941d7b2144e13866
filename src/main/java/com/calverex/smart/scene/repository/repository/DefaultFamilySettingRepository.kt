/*
 * Provides the app-wide FamilySettingRepository, injected once with the scene database and
 * declaring no members of its own.
 */
package com.calverex.smart.scene.repository.repository

import com.calverex.smart.scene.repository.api.FamilySettingRepository
import com.calverex.smart.scene.repository.db.SceneDataBase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultFamilySettingRepository @Inject constructor(
    private val sceneDb: SceneDataBase,
) : FamilySettingRepository
