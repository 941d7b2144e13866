/*
 * Maps any room position to a null current-category state flow, so a caller of this function type
 * receives no flow.
 */
package com.calverex.smart.scene.device.choose

import com.calverex.smart.scene.model.device.CategoryChooseItem

import kotlinx.coroutines.flow.MutableStateFlow

object NullCurRoomDevCategoryFlow : (Int) -> MutableStateFlow<List<CategoryChooseItem>>? {
    override fun invoke(roomPosition: Int): MutableStateFlow<List<CategoryChooseItem>>? {
        return null
    }
}
