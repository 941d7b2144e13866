package com.calverex.smart.home.adv.api.service

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.calverex.smart.api.service.MicroService
import com.calverex.smart.home.adv.api.bean.DeviceSearchConditionsBean
import com.calverex.smart.home.adv.api.interf.DevRoomCheckCallback
import com.calverex.smart.home.adv.api.interf.DevRoomSelectCallback
import com.calverex.smart.home.adv.api.interf.IWHCacheRepository
import com.calverex.smart.home.adv.api.interf.IWHCloudRepository
import com.calverex.smart.home.adv.api.interf.SearchConditionCallback

abstract class AbsWholeHouseService : MicroService() {

    /**
     * 是否支持全屋
     */
    abstract fun isSupportWholeHouse(): Boolean

    /**
     * 是否支持全屋，将设备添加到首页
     */
    abstract fun isSupportWholeHouseAddCardHome(): Boolean

    /**
     * 获取全屋云仓库
     */
    abstract fun getCloudRepo(): IWHCloudRepository

    /**
     * 获取全屋缓存仓库
     */
    abstract fun getCacheRepo(): IWHCacheRepository

    /**
     * 创建全屋首页
     */
    abstract fun createHomeFragment(): Fragment


    /**
     * Single-room picker. mustChoose is a nullable Boolean that defaults to false, and
     * defaultRoomId may be null.
     */
    abstract fun showChooseRoomDialog(activity: FragmentActivity, mustChoose: Boolean? = false, defaultRoomId: Long? = null, callback: DevRoomSelectCallback)

    /**
     * Multi-room variant. It reports through DevRoomCheckCallback, so with defaults omitted the
     * callback type picks the overload.
     */
    abstract fun showChooseRoomDialog(activity: FragmentActivity, defaultRoomIds: List<Long>? = null, callback: DevRoomCheckCallback)

    /**
     * It is deprecated but still abstract, so every subclass must implement it.
     */
    @Deprecated(message = "use [AbsSearchConditionUIService] instead")
    abstract fun showSearchConditionDialog(
        activity: FragmentActivity,
        homeId: Long,
        searchConfig: Int,
        selectConditionsBean: DeviceSearchConditionsBean?,
        callback: SearchConditionCallback
    )

    /**
     * 显示diy家庭引导页面
     */
    abstract fun showDiyHomeGuideDialog(activity: Context)
}
