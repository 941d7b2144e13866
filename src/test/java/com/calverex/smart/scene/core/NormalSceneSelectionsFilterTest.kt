/*
 * Checks NormalSceneSelectionsFilter.executeSelect against several combinations of room, category
 * and no-room choices. The three inputs are two scenes in rooms with category dj and one scene in
 * no room with category ms. Each result keeps the input order.
 */
package com.calverex.smart.scene.core

import com.calverex.smart.scene.core.domain.home.NormalSceneSelectionsFilter
import com.calverex.smart.scene.model.NormalScene
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NormalSceneSelectionsFilterTest {

    private fun scene(id: String, rooms: List<String>?, category: String) =
        NormalScene().apply { this.id = id; roomIds = rooms; categorys = listOf(category) }

    @Test
    fun filtersScenesByRoomsCategoriesAndNoRoom() {
        val scenes = listOf(scene("hall lights", listOf("1"), "dj"), scene("door", null, "ms"), scene("bed lights", listOf("2"), "dj"))
        fun select(rooms: List<String>, categories: List<String>, noRoom: Boolean) =
            NormalSceneSelectionsFilter.executeSelect(scenes, rooms, categories, noRoom).map { it.id }

        // Room 1 together with no room gives the union of their matches: the hall scene and the
        // roomless door.
        assertEquals(listOf("hall lights", "door"), select(listOf("1"), emptyList(), true))
        assertEquals(listOf("hall lights", "bed lights"), select(emptyList(), listOf("dj"), false))
        // Room and category together must both match, which leaves only the bed scene.
        assertEquals(listOf("bed lights"), select(listOf("2"), listOf("dj"), false))
        // Categories with "no room" keep only the scenes in no room.
        assertEquals(listOf("door"), select(emptyList(), listOf("ms", "dj"), true))
        assertEquals(listOf("door"), select(emptyList(), emptyList(), true))
        // With no choice at all, every scene is kept.
        assertEquals(3, select(emptyList(), emptyList(), false).size)
    }
}
