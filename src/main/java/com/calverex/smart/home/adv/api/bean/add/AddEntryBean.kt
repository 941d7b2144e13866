package com.calverex.smart.home.adv.api.bean.add

import java.io.Serializable

/** A device, room or scene that can be added to the home page as a card of [type] (HomeCardData's types). */
class AddEntryBean(
    val type: Int,
    val contentId: String,
    var name: String? = null,
    var icon: String? = null,
    var roomName: String? = null,
    var background: String? = null,
    var isSelected: Boolean = false,
) : Serializable {
    /** The entry's identity in the add list: its card type and content. */
    val key: String get() = "${type}_$contentId"
}
