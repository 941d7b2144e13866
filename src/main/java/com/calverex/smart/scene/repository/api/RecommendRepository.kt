package com.calverex.smart.scene.repository.api

/**
 * The recommended and collected scenes of the current home.
 */
interface RecommendRepository
