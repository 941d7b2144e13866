/*
 * Extension functions give each room list item and add-entry item two checks against another item:
 * sameId for identity and sameContent for displayed content. Every check first tests the other
 * item's class, so items of different types never match. Device items compare uiBean ids. Their
 * content check combines visibility with HomeItemUIBean.hasSameContent. Scene items are keyed by
 * ruleId and compared on name, icon and background colour.
 */
package com.calverex.smart.home.adv.api.bean.room

import com.calverex.smart.device.list.api.bean.ui.HomeItemUIBean
import com.calverex.smart.home.adv.api.bean.RoomInfoBean
import com.calverex.smart.home.adv.api.bean.add.AddEntryBean
import com.calverex.smart.home.adv.api.bean.add.EmptyAddEntryBean

/**
 * Two device items whose uiBean is null on both sides count as the same id, because null == null
 * is true.
 */
fun RoomDeviceItemBean.sameId(roomItemBean: RoomItemBean): Boolean {
    return roomItemBean is RoomDeviceItemBean && uiBean?.id == roomItemBean.uiBean?.id
}

/**
 * If this item's uiBean is null, the safe call yields null and the comparison with true gives
 * false, even when the other uiBean is also null.
 */
fun RoomDeviceItemBean.sameContent(roomItemBean: RoomItemBean): Boolean {
    return roomItemBean is RoomDeviceItemBean && isVisible == roomItemBean.isVisible && uiBean?.hasSameContent(roomItemBean.uiBean) == true
}

fun RoomSceneItemBean.sameId(roomItemBean: RoomItemBean): Boolean {
    return roomItemBean is RoomSceneItemBean && sceneInRoom?.ruleId == roomItemBean.sceneInRoom?.ruleId
}

fun RoomSceneItemBean.sameContent(roomItemBean: RoomItemBean): Boolean {
    return roomItemBean is RoomSceneItemBean && sceneInRoom?.ruleName == roomItemBean.sceneInRoom?.ruleName && sceneInRoom?.icon == roomItemBean.sceneInRoom?.icon && sceneInRoom?.backgroundColor == roomItemBean.sceneInRoom?.backgroundColor
}

/**
 * Hint items are keyed only by isDevice, so two hints with the same isDevice value are the same
 * item whatever their text.
 */
fun RoomHintItemBean.sameId(roomItemBean: RoomItemBean): Boolean {
    return roomItemBean is RoomHintItemBean && isDevice == roomItemBean.isDevice
}

fun RoomHintItemBean.sameContent(roomItemBean: RoomItemBean): Boolean {
    return roomItemBean is RoomHintItemBean && isOpen == roomItemBean.isOpen && hint == roomItemBean.hint
}

/**
 * The parameter is Any, so the check also works on lists that mix add entries with other item
 * types.
 */
fun AddEntryBean.sameId(data: Any): Boolean {
    return data is AddEntryBean && (key == data.key)
}

fun AddEntryBean.sameContent(data: Any): Boolean {
    return data is AddEntryBean && (icon == data.icon) && (name == data.name) && (roomName == data.roomName) && (isSelected == data.isSelected) && (background == data.background)
}

/**
 * Any two EmptyAddEntryBean instances share one identity, so sameContent alone decides whether the
 * hint or filter flag changed.
 */
fun EmptyAddEntryBean.sameId(data: Any): Boolean {
    return data is EmptyAddEntryBean
}

fun EmptyAddEntryBean.sameContent(data: Any): Boolean {
    return data is EmptyAddEntryBean && hint == data.hint && isFilter == data.isFilter
}
