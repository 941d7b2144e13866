package com.calverex.smart.scene.repository.repository

import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.repository.api.ConditionRepository
import com.calverex.smart.scene.repository.db.SceneDataBase
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultConditionRepository @Inject constructor(
    private val sceneService: ISceneService,
    private val sceneDb: SceneDataBase,
) : ConditionRepository
