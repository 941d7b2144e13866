package com.calverex.smart.scene.home.service

/** Drops the scene draft being edited. */
internal suspend fun clearEditScene(entryPoint: HomeServiceImpl.RouterEntryPoint) {
    entryPoint.clearEditSceneUseCase(Unit)
}
