/*
 * Gives the scene module one place to read the current home and user and to follow home switches.
 * Services and plugins come from the service registry and plugin manager, and all but one are
 * cached after their first lookup. Each home-dependent getter resolves currentRelationId first and
 * falls back to 0, false, null or an empty collection when there is no home or service.
 * relationPair is a cold flow: each collector registers its own observer, receives (id, name)
 * pairs and unregisters when its collection ends. The room helpers build insertion-ordered maps
 * for the pickers, and the common config is fetched through a callback and kept.
 */
package com.calverex.smart.scene.business.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import com.calverex.sdk.core.PluginManager
import com.calverex.sdk.user.api.IThingUserAggregationPlugin
import com.calverex.smart.android.base.ThingSmartSdk
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.android.user.api.ICommonConfigCallback
import com.calverex.smart.android.user.bean.CommonConfigBean
import com.calverex.smart.android.user.bean.User
import com.calverex.smart.api.MicroContext
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.commonbiz.api.family.AbsFamilyService
import com.calverex.smart.commonbiz.relation.api.AbsRelationService
import com.calverex.smart.commonbiz.relation.api.bean.RelationBean
import com.calverex.smart.commonbiz.relation.api.observer.OnRelationChangeObserver
import com.calverex.smart.device.list.api.ext.getService
import com.calverex.smart.family.api.AbsFamilyBusinessService
import com.calverex.smart.familylist.api.AbsFamilyListService
import com.calverex.smart.home.sdk.bean.HomeBean
import com.calverex.smart.interior.api.IThingHomePlugin
import com.calverex.smart.interior.api.IThingUserPlugin
import com.calverex.smart.scene.business.api.IThingSceneBusinessService
import com.calverex.smart.scene.business.eventbus.ToolBarHeadModel
import com.calverex.smart.scene.business.pack.R
import com.calverex.smart.scene.ext.api.SceneExtProviderManager
import com.calverex.smart.scene.model.constant.DeviceChooseType
import com.calverex.smart.scene.model.constant.DeviceType
import com.calverex.smart.scene.model.device.CategoryChooseItem
import com.calverex.smart.scene.model.device.DeviceChooseItem
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.isActive
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

object RelationUtil {
    private const val TAG = "Scene"
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    /**
     * Filled only by a successful config callback. A null result or an error leaves it null, so
     * the next getUserCommonConfigBean call asks again.
     */
    private var commonConfigBean: CommonConfigBean? = null

    /**
     * Built from callbackFlow, so nothing is registered until collection starts, and every
     * collector gets its own observer. The completion log runs when a collector stops, whether it
     * was cancelled or failed.
     */
    val relationPair: Flow<Pair<Long, String>> = registerRelationShift().onCompletion {
        L.i(TAG, "relationPairFlow onComplete.")
    }

    /**
     * Drops the name and keeps only the id. Collecting this flow also registers its own observer
     * through relationPair.
     */
    val relationId: Flow<Long> = relationPair.map {
        val id = it.first
        L.d(TAG, "relationPair 2 relationId: $id")
        id
    }

    /**
     * The lazy services below are resolved once, on first access, and the result is kept even when
     * it is null. A service that is registered later is not picked up, unlike
     * toolBarFamilyService, which is looked up on each read.
     */
    private val relationService: AbsRelationService? by lazy {
        MicroContext.findServiceByInterface<AbsRelationService>(AbsRelationService::class.java.name)
    }

    private val familyListService: AbsFamilyListService? by lazy {
        MicroContext.findServiceByInterface<AbsFamilyListService>(AbsFamilyListService::class.java.name)
    }

    private val familyBusinessService: AbsFamilyBusinessService? by lazy {
        MicroServiceManager.getInstance().findServiceByInterface(AbsFamilyBusinessService::class.java.name)
    }

    // Looked up on each use: the app registers its family service only at sign-in (TuyaApi.init).
    val toolBarFamilyService: AbsFamilyService?
        get() = MicroServiceManager.getInstance().findServiceByInterface(AbsFamilyService::class.java.name)

    private val userAggregationPlugin: IThingUserAggregationPlugin? by lazy {
        PluginManager.service(IThingUserAggregationPlugin::class.java)
    }

    private val userPlugin: IThingUserPlugin? by lazy {
        PluginManager.service(IThingUserPlugin::class.java)
    }

    private val sceneBizService: IThingSceneBusinessService? by lazy {
        MicroContext.findServiceByInterface(IThingSceneBusinessService::class.java.name)
    }

    private val homePlugin: IThingHomePlugin? by lazy {
        PluginManager.service(IThingHomePlugin::class.java)
    }

    /**
     * The body is empty. The observer is removed by the awaitClose block in registerRelationShift
     * when collection ends.
     */
    @Deprecated("Don't call this method manually(from odm520).", ReplaceWith("awaitClose closure"))
    fun unregisterRelationShift() {
    }

    /**
     * Pushes an (id, name) pair only for home switches and name changes. Changes to the list of
     * available relations are posted on the event bus instead and never enter the flow.
     */
    fun registerRelationShift(): Flow<Pair<Long, String>> = callbackFlow {
        val relationShiftObserver = object : OnRelationChangeObserver {
            override fun onRelationShift(gid: Long, name: String) {
                val relationPair = gid to name
                // isActive is the producer scope's state, so callbacks that arrive after
                // cancellation are dropped without trying to send.
                if (isActive) {
                    try {
                        // trySend never suspends. With the default buffer it fails when the buffer
                        // is full, and that event is only logged.
                        trySend(relationPair).let {
                            // A closed channel is turned into an exception, either the close cause
                            // or a new ClosedSendChannelException, so that the catch below logs
                            // it. The exception never reaches the caller of the observer.
                            if (it.isClosed) {
                                throw it.exceptionOrNull() ?: ClosedSendChannelException("Relation Change Channel was closed normally")
                            }
                            if (!it.isSuccess) {
                                L.i(TAG, "gid: $gid not delivered to the consumer!")
                            } else {
                                L.d(TAG, "gid: $gid delivered to the consumer.")
                            }
                        }
                    } catch (e: Exception) {
                        L.e(TAG, "registerRelationShift, onRelationShift -> offer gid: $gid exception. e: ${e.message}", e)
                    }
                }
            }

            override fun onCurrentRelationRemoved(gid: Long, name: String?, byCurrentUser: Boolean) {
                // no-ops
            }

            override fun onNotifyNoneRelation(whenRemoved: Boolean) {
                // no-ops
            }

            override fun onNotifyAvailableRelationsChanged(
                relationList: MutableList<RelationBean>?,
                current: RelationBean?
            ) {
                // With a current relation the header is always posted. Example: a single relation
                // whose home is incomplete gives (0, ""), while two relations give (current.gid,
                // current.name), with an empty name becoming "".
                if (current != null) {
                    // A single home without completed info is shown without a name
                    if (relationList != null && relationList.size == 1 && !isHomeInfoCompleted(homeBean)) {
                        ThingSmartSdk.getEventBus().post(ToolBarHeadModel(Pair(0L, "")))
                        return
                    }
                    ThingSmartSdk.getEventBus().post(ToolBarHeadModel(Pair(current.gid, if (TextUtils.isEmpty(current.name)) "" else current.name)))
                    return
                }
                // Without a current relation, a header is posted only when the config limits the
                // toolbar to family management and exactly one relation exists. In every other
                // case nothing is posted.
                if (ConfigUtil.showFamilyManageOnly() && relationList != null && relationList.size == 1) {
                    ThingSmartSdk.getEventBus().post(ToolBarHeadModel(Pair(relationList[0].gid, relationList[0].name)))
                }
            }

            override fun onCurrentRelationNameChanged(name: String) {
                // The gid comes from currentRelationId, which may be the scene family provider's home
                // id rather than the relation service's gid.
                val relationPair = currentRelationId to name
                // Same delivery rules as onRelationShift: the send is skipped after cancellation,
                // and a full buffer or closed channel is only logged.
                if (isActive) {
                    try {
                        trySend(relationPair).let {
                            if (it.isClosed) {
                                throw it.exceptionOrNull() ?: ClosedSendChannelException("Relation Change Channel was closed normally")
                            }
                            if (!it.isSuccess) {
                                L.i(TAG, "RelationNameChanged, gid: ${relationPair.first} not delivered to the consumer!")
                            } else {
                                L.d(TAG, "RelationNameChanged, gid: ${relationPair.first} delivered to the consumer.")
                            }
                        }
                    } catch (e: Exception) {
                        L.e(TAG, "registerRelationShift, onCurrentRelationNameChanged -> offer gid: ${relationPair.first} exception. e: ${e.message}", e)
                    }
                }
            }
        }
        // When relationService is null nothing is registered, yet the flow stays open until its
        // collector is cancelled.
        relationService?.registerRelationShiftObserver(relationShiftObserver)
        L.i(TAG, "registerRelationShiftObserver to monitor RelationShift.")
        // Keeps the producer suspended until the collector cancels or the channel closes. Only
        // then is the observer removed.
        awaitClose {
            L.e(TAG, "monitor RelationShift callbackFlow close. unregisterRelationShiftObserver")
            relationService?.unregisterRelationShiftObserver(relationShiftObserver)
        }
    }

    // Once the scene business service is initialized, the scene family provider's home id takes precedence.
    fun getRelationId(): Long = currentRelationId

    /**
     * Example: with the service initialized, a provider home id of 456 wins, and a provider id of
     * 0 falls back to the relation gid, say 123. When init is false or null, only the gid is used,
     * and 0 means there is no home.
     */
    val currentRelationId: Long
        get() {
            return when (sceneBizService?.init?.get()) {
                true -> {
                    SceneExtProviderManager.getInstance().sceneFamilyProvider?.currentHomeId?.takeIf { it != 0L }
                        ?: relationService?.currentGid ?: 0L
                }
                else -> {
                    relationService?.currentGid ?: 0L
                }
            }
        }

    val relationName: String?
        get() = relationService?.currentName

    /**
     * Reads currentRelationId twice, so a home switch between the two reads can use different ids.
     */
    val isAdmin: Boolean
        get() = if (currentRelationId == 0L) {
            false
        }else {
            homePlugin?.newHomeInstance(currentRelationId)?.homeBean?.isAdmin?: false
        }

    val homeBean: HomeBean?
        get() {
            // Returns null for id 0 without asking the plugin. Otherwise a new home instance is
            // created for each read.
            if (currentRelationId == 0L) {
                return null
            }
            return homePlugin?.newHomeInstance(currentRelationId)?.homeBean
        }

    /**
     * homeLat and homeLon both give 0.0 when there is no home or the coordinate is null.
     */
    val homeLat
        get() = homeBean?.lat?: 0.0

    val homeLon
        get() = homeBean?.lon?: 0.0

    val user: User?
        get() = userPlugin?.getUserInstance()?.user

    val userHeadPic
        get() = userPlugin?.getUserInstance()?.user?.headPic

    /**
     * True only when the role equals -1. A missing home or null role gives null, which is not -1,
     * so the result is false.
     */
    val isCustomRole
        get() = homePlugin?.newHomeInstance(currentRelationId)?.homeBean?.role == -1
    val homeName
        get() = homeBean?.name

    /**
     * False when there is no home. When the home is present but managmentStatus() is false or
     * unavailable, the result is true.
     */
    val isAdminPermissionRestricted get() =
        if (currentRelationId == 0L) {
            false
        }else {
            !(homePlugin?.newHomeInstance(currentRelationId)?.homeBean?.managmentStatus() ?: false)
        }

    val userCountryCode
        get() = userPlugin?.getUserInstance()?.user?.getPhoneCode() ?: ""

    fun showFamilyList(context: Activity, anchorView: View) {
        familyListService?.show(context, anchorView)
    }

    fun adminWithRestrictionCheck(context: Context, callback: () -> Unit) {
        getService(AbsFamilyService::class)?.roleManager?.adminWithRestrictionCheck(context, callback)
    }

    suspend fun getDeviceHelpUrl(): String = getUserCommonConfigBean()?.thing_scene_device_help ?: ""

    // The config is fetched once and cached afterwards
    suspend fun getUserCommonConfigBean(): CommonConfigBean? {
        // Returns the cached bean without suspending. Otherwise it suspends until one of the
        // callbacks resumes the coroutine.
        return commonConfigBean ?: run {
            suspendCoroutine { continuation ->
                val userInstance = userPlugin?.getUserInstance()
                // With no user instance the call finishes with null at once, and nothing is
                // cached.
                if (userInstance == null) {
                    continuation.resume(null)
                    return@suspendCoroutine
                }
                userInstance.getCommonServices(
                    object : ICommonConfigCallback {
                        override fun onSuccess(configBean: CommonConfigBean?) {
                            // The cache is written before resuming, so a caller that runs right
                            // after sees the stored bean.
                            commonConfigBean = configBean
                            continuation.resume(configBean)
                        }

                        // Errors resume with null and leave the cache empty, so a later call
                        // retries the request.
                        override fun onError(error: String?) {
                            continuation.resume(null)
                            L.e(TAG, "getUserCommonConfigBean failed: $error")
                        }
                    }
                )
            }
        }
    }

    /**
     * Every room gets its own MutableStateFlow holding copies of the given items. Changing the
     * choices in one room therefore leaves the other rooms' flows unchanged. The map keeps the
     * room list's order.
     */
    fun getHomeRoomsDeviceCategory(categories: List<CategoryChooseItem>): Map<RoomData, MutableStateFlow<List<CategoryChooseItem>>> {
        return LinkedHashMap<RoomData, MutableStateFlow<List<CategoryChooseItem>>>().apply {
            val roomList = toolBarFamilyService?.getCurrentHomeRoomList() ?: run {
                L.e("EditScene", "room2DeviceCategoryListMap is emptyMap!")
                // This non-local return leaves the whole function with the still-empty map when no
                // room list is available.
                return this
            }
            roomList.forEach { thingFamilyRoom ->
                this[RoomData(thingFamilyRoom.roomId, thingFamilyRoom.name)] = categories.map { categoryChooseItem ->
                    categoryChooseItem.copy(categoryName = categoryChooseItem.categoryName, categoryId = categoryChooseItem.categoryId, choose = categoryChooseItem.choose)
                }.run {
                    MutableStateFlow(this)
                }
            }
        }
    }

    /**
     * Devices in each room are sorted newest first by time. A room with a null device list maps to
     * an empty list instead of being left out.
     */
    fun getHomeDeviceRooms(deviceChooseType: DeviceChooseType): Map<RoomData, List<DeviceChooseItem>> {
        val roomList = toolBarFamilyService?.currentHomeRoomList ?: return emptyMap()
        return roomList.associateTo(LinkedHashMap()) { thingFamilyRoom ->
            RoomData(thingFamilyRoom.roomId, thingFamilyRoom.name) to (thingFamilyRoom.deviceList?.sortedByDescending { deviceBean ->
                deviceBean.time
            }?.map {
                DeviceChooseItem(deviceChooseType, it.name, it.devId, it.iconUrl, DeviceType.COMMON_DEVICE)
            }?: mutableListOf())
        }
    }

    /**
     * Each room lists its devices first and then its groups, each part sorted newest first by
     * time. Group ids become strings, and null icons become "".
     */
    fun getHomeDeviceGroupRooms(): Map<RoomData, List<DeviceChooseItem>> {
        val roomList = toolBarFamilyService?.currentHomeRoomList ?: return emptyMap()
        return roomList.associateTo(LinkedHashMap()) { roomBean ->
            RoomData(roomBean.roomId, roomBean.name) to mutableListOf<DeviceChooseItem>().apply {
                roomBean.deviceList?.sortedByDescending { deviceBean ->
                    deviceBean.time
                }?.forEach {
                    add(DeviceChooseItem(DeviceChooseType.DEVICE_CHOOSE_ACTION, it.name, it.devId, it.iconUrl ?: "", DeviceType.COMMON_DEVICE))
                }
                roomBean.groupList?.sortedByDescending { groupBean ->
                    groupBean.time
                }?.forEach {
                    add(DeviceChooseItem(DeviceChooseType.DEVICE_CHOOSE_ACTION, it.name, it.id.toString(), it.iconUrl ?: "", DeviceType.GROUP_DEVICE))
                }
            }
        }
    }

    /**
     * Whether the home's information has been completed.
     */
    fun isHomeInfoCompleted(homeBean: HomeBean?): Boolean {
        // A null home is always treated as incomplete.
        homeBean ?: return false
        // A default-family logic from the business service decides when it is present. Otherwise
        // the check falls back to comparing names.
        if (familyBusinessService?.obtainDefaultFamilyLogic(MicroContext.getApplication()) != null) {
            return familyBusinessService!!.obtainDefaultFamilyLogic(MicroContext.getApplication())?.isHomeInfoCompleted(homeBean) == true
        }
        // Only a home still carrying the default name needs rooms to count as complete. Example:
        // the default name with no rooms gives false, while any other name gives true even without
        // rooms.
        return when (MicroContext.getApplication().resources.getString(R.string.thing_home_default_home_name)) {
            homeBean.name -> !homeBean.rooms.isNullOrEmpty()
            else -> true
        }
    }

    /**
     * An unknown device id gives an empty list. Room names come from the current home, and
     * duplicates are kept in the order they are returned.
     */
    fun queryRoomNameByDevice(deviceId: String): List<String> {
        return DeviceUtil.getDevice(deviceId)?.run {
            val list = mutableListOf<String>()
            homePlugin?.newHomeInstance(currentRelationId)?.queryRoomInfoByDevice(listOf(this))?.forEach {
                list.add(it.name)
            }
            list
        }?: mutableListOf()
    }

    /**
     * Same as queryRoomNameByDevice, but it looks up a group. An unknown group id gives an empty
     * list.
     */
    fun queryRoomNameByGroup(groupId: Long): List<String> {
        return DeviceUtil.getGroupDevice(groupId)?.run {
            val list = mutableListOf<String>()
            homePlugin?.newHomeInstance(currentRelationId)?.queryRoomInfoByGroup(listOf(this))?.forEach {
                list.add(it.name)
            }
            list
        }?: mutableListOf()
    }

    /**
     * Uses the plugin's data instance rather than the current home, and returns "" when the room
     * or its name is not found.
     */
    fun queryRoomNameByRoomId(roomId: Long): String =
        homePlugin?.getDataInstance()?.getRoomBean(roomId)?.name?: ""

    /**
     * False when the plugin or its core manager is missing. getUserMobile below returns null in
     * the same cases.
     */
    fun isLogin() = userAggregationPlugin?.userCoreManager?.isLogin?: false

    fun getUserMobile() = userAggregationPlugin?.userCoreManager?.user?.getMobile()
}
