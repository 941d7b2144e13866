/*
 * Plain JVM tests, without Robolectric. The first checks how HomeCardData.convert turns added
 * scene and device entries into cards: style, name, key, view style, validity and view type, plus
 * the view types of the head and footer cards. The second checks that room list items compare ids
 * and contents separately, so a renamed scene counts as the same row with changed content.
 */
package com.calverex.smart.home.adv

import com.calverex.smart.home.adv.api.bean.RoomInfoBean
import com.calverex.smart.home.adv.api.bean.add.AddEntryBean
import com.calverex.smart.home.adv.api.bean.room.RoomEmptyItemBean
import com.calverex.smart.home.adv.api.bean.room.RoomSceneItemBean
import com.calverex.smart.home.adv.api.key
import com.calverex.smart.home.adv.api.ui.HomeCardData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

class HomeCardListTest {

    @Test
    fun addedEntriesBecomeCardsOfTheirTypeStyleAndViewType() {
        val scene = HomeCardData.convert(AddEntryBean(HomeCardData.DATA_TYPE_SCENE, "s1", "Movie", "icon"))
        assertEquals(HomeCardData.CARD_STYLE_SMALL, scene.cardStyle)
        assertEquals("Movie", scene.cardName)
        // The key is compared as an exact string, so any change to the format key() builds breaks
        // this line.
        assertEquals("4_1_s1", scene.key())
        val device = HomeCardData.convert(AddEntryBean(HomeCardData.DATA_TYPE_DEVICE, "d1", "Lamp"))
        // A device card keeps no card name even though "Lamp" is passed, unlike the scene card
        // above.
        assertNull(device.cardName)
        assertEquals(2, device.viewStyle)
        assertTrue(device.isServerType && device.isCardValid)
        assertNotEquals(scene.viewType, device.viewType)
        assertNotEquals(HomeCardData.head().viewType, HomeCardData.footer().viewType)
        // The head card is built locally, not from server data, unlike converted entries.
        assertFalse(HomeCardData.head().isServerType)
    }

    @Test
    fun roomItemsDiffByIdThenContent() {
        val old = RoomSceneItemBean(1, RoomInfoBean.SceneInRoom("r1", "Night", "moon", "#000"))
        val renamed = RoomSceneItemBean(1, RoomInfoBean.SceneInRoom("r1", "Late night", "moon", "#000"))
        assertTrue(old.isSameId(renamed))
        assertFalse(old.isSameContent(renamed))
        assertFalse(old.isSameId(RoomEmptyItemBean(true)))
        // Two empty items share an id whatever their constructor argument, yet their contents
        // differ.
        assertTrue(RoomEmptyItemBean(true).isSameId(RoomEmptyItemBean(3)))
        assertFalse(RoomEmptyItemBean(true).isSameContent(RoomEmptyItemBean(3)))
    }
}
