/*
 * Declares the cloud operations for whole-house devices: listing a family's devices, in full or
 * filtered by search conditions, adding device cards to the home, showing or hiding devices and
 * groups in a room, and syncing a DIY home card. Every method returns nothing, and its result
 * reaches the caller through the IResponse callback.
 */
package com.calverex.smart.home.adv.api.interf

import com.calverex.smart.home.adv.api.bean.DeviceAndGroupIdBean
import com.calverex.smart.home.adv.api.bean.DeviceItemUIBean
import com.calverex.smart.home.adv.api.bean.DeviceSearchConditionsBean
import com.calverex.smart.home.adv.api.bean.SearchConditionBean

import java.util.ArrayList

/**
 * Room visibility is set by family and room id, and devices and groups are passed together as
 * DeviceAndGroupIdBean entries.
 */
interface IWHCloudRepository {

    /**
     * 获取全屋设备
     */
    fun getAllDeviceList(familyId: Long, callback: IResponse<ArrayList<DeviceItemUIBean>>)

    /**
     * 添加全屋设备到家庭
     */
    fun addDeviceCardToHome(deviceIds: List<DeviceItemUIBean>, callback: IResponse<Boolean>)

    /**
     * 设置房间中显示设备和群组
     */
    fun showDevGroupListInRoom(familyId: Long, roomId: Long, devIds: List<DeviceAndGroupIdBean>, callback: IResponse<String>)

    /**
     * 设置房间中隐藏设备和群组
     */
    fun hideDevGroupListInRoom(familyId: Long, roomId: Long, devIds: List<DeviceAndGroupIdBean>, callback: IResponse<String>)

    /**
     * 获取所有搜索条件
     */
    fun getAllSearchConditions(familyId: Long, callback: IResponse<SearchConditionBean>)

    /**
     * 获取所有搜索条件筛选结果 conditions
     */
    fun getAllDeviceListByConditions(familyId: Long,  conditions: DeviceSearchConditionsBean, callback: IResponse<ArrayList<DeviceItemUIBean>>)

    /**
     * 同步DIY家庭卡片
     */
    fun syncDiyHomeCard(
        homeId: String,
        ownId: String,
        memberId: String,
        callback: IResponse<Boolean>
    )
}
