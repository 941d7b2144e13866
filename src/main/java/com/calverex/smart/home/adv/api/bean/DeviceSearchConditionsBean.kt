/*
 * Holds device search filters by room, category and mode, plus a flag for devices with no room;
 * isEmpty and isNotEmpty are exact opposites.
 */
package com.calverex.smart.home.adv.api.bean

import org.json.JSONObject

data class DeviceSearchConditionsBean(
    var noRoomFilter: Boolean,
    val roomIds: MutableList<String>,
    val categoryIds: Map<String, List<String>>,
    val modeIds: MutableList<String>,
) {
    override fun toString(): String {
        val jsonObj = JSONObject()
        jsonObj.put("roomIds",roomIds.toString())
        // Only category keys are written; their lists are dropped.
        jsonObj.put("categoryIds", categoryIds.keys.toString())
        jsonObj.put("modeIds",modeIds.toString())
        jsonObj.put("noRoomFilter", noRoomFilter)
        return jsonObj.toString()
    }

    fun isEmpty():Boolean{
        return roomIds.isEmpty() && categoryIds.isEmpty() && modeIds.isEmpty() && !noRoomFilter
    }

    fun isNotEmpty():Boolean{
        return roomIds.isNotEmpty() || categoryIds.isNotEmpty() || modeIds.isNotEmpty() || noRoomFilter
    }

    /**
     * Counts category keys, not their ids: 2 rooms, 1 category holding 3 ids and the flag on gives
     * 2 + 1 + 0 + 1 = 4.
     */
    fun getConditionCount():Int{
        return roomIds.size + categoryIds.size + modeIds.size + if (noRoomFilter) 1 else 0
    }
}
