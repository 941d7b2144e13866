package com.calverex.smart.scene.repository.repository

import com.calverex.smart.scene.api.ISceneService
import com.calverex.smart.scene.repository.api.ActionRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DefaultActionRepository @Inject constructor(
    private val sceneService: ISceneService,
) : ActionRepository
