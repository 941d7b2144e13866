/*
 * A category entry: its name, id and whether it is chosen.
 */
package com.calverex.smart.scene.model.device

data class CategoryChooseItem(
    val categoryName: String?,
    val categoryId: String?,
    val choose: Boolean,
)
