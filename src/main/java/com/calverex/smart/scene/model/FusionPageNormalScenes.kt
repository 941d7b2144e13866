package com.calverex.smart.scene.model

/**
 * One page of a home's scenes of one type, with the number of such scenes in all.
 */
class FusionPageNormalScenes(
    val totalCount: Long = 0,
    val datas: List<NormalScene>? = null,
)
