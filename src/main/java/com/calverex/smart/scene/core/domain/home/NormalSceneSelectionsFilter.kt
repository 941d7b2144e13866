/*
 * Filters normal scenes by room IDs, categories and a no-room flag, then logs the count kept. A
 * null or empty roomIds counts as no room, and a null roomIds or categorys never matches a room or
 * category.
 */
package com.calverex.smart.scene.core.domain.home

import com.calverex.smart.android.common.utils.L
import com.calverex.smart.scene.model.NormalScene

/**
 * Normal scene selections filter
 *
 */
object NormalSceneSelectionsFilter {

    const val TAG = "Scene"

    fun executeSelect(data: List<NormalScene>, selectionArgsRoomIds: List<String>, selectionArgsCategories: List<String>, selectionArgsNoRoom: Boolean): List<NormalScene> {

        val noRoomFilterP: (List<String>?) -> Boolean = { list ->
            list.isNullOrEmpty()
        }

        val roomFilterP: (String) -> Boolean = { roomId ->
            roomId in selectionArgsRoomIds
        }

        val categoryFilterP: (String) -> Boolean = { category ->
            category in selectionArgsCategories
        }

        val filterList = when {
            // If both conditions are non-empty
            selectionArgsRoomIds.isNotEmpty() && selectionArgsCategories.isNotEmpty() -> {
                // A scene with no room passes the room part only when the flag is set, and it must
                // still match a category.
                data.filter {
                    ((it.roomIds?.any(roomFilterP) == true) ||
                            (selectionArgsNoRoom && noRoomFilterP(it.roomIds))) &&
                            (it.categorys?.any(categoryFilterP) == true)
                }
            }
            // If only room IDs are non-empty
            selectionArgsRoomIds.isNotEmpty() -> {
                data.filter {
                    (it.roomIds?.any(roomFilterP) == true) ||
                            (selectionArgsNoRoom && noRoomFilterP(it.roomIds))
                }
            }
            // If only categories are non-empty
            selectionArgsCategories.isNotEmpty() -> {
                // Here the flag narrows instead of widens: with categories ["a"] and the flag set,
                // a scene in category a with roomIds ["r1"] is dropped.
                data.filter {
                    (it.categorys?.any(categoryFilterP) == true) &&
                            (!selectionArgsNoRoom || noRoomFilterP(it.roomIds))
                }
            }
            // If only selectionArgsNoRoom is true
            selectionArgsNoRoom -> {
                data.filter { noRoomFilterP(it.roomIds) }
            }
            // If everything is empty
            else -> {
                // With no room IDs, no categories and the flag off, the input list itself is
                // returned unfiltered.
                data
            }
        }

        L.i(TAG, "filterList.size: ${filterList.size}")
        return filterList
    }

}
