package com.calverex.smart.scene.repository.api

/**
 * What the action pickers load from the scene service (message push, linkage and light scenes).
 */
interface ActionRepository
