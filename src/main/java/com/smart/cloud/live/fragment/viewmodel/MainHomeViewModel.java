/*
 * Keeps the local home database and the rest of the app in step with change events from the
 * smart-home SDK. The constructor attaches a home-level change listener at once. Callers then
 * attach a status listener for one home, one device listener per device, one group listener per
 * group, and a scene update listener. Most handlers read the home snapshot cached in
 * FamilyManager, save it through the FamilyDaoWrapper executor, and only then post an event key on
 * LiveDataBus, so subscribers that re-read the database find the new data. The homeId field is
 * state shared by the status, device and group handlers, and onCleared detaches every listener.
 */
package com.smart.cloud.live.fragment.viewmodel;

import android.app.Application;

import com.smart.cloud.live.base.livedata.ActionLiveData;
import com.smart.cloud.live.base.viewmodel.BaseViewModel;
import com.smart.cloud.live.db.dao.FamilyDaoWrapper;
import com.smart.cloud.live.entity.HomeStatusEntity;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.GroupManager;
import com.smart.cloud.live.sdk.manager.SceneManager;
import com.smart.cloud.live.sdk.manager.TuyaServiceManager;
import com.smart.cloud.live.util.LogUtils;
import com.calverex.smart.home.sdk.api.IThingHomeChangeListener;
import com.calverex.smart.home.sdk.api.IThingHomeStatusListener;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.sdk.api.IDevListener;
import com.calverex.smart.sdk.api.IGroupListener;
import com.calverex.smart.sdk.api.ISmartUpdateListener;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingGroup;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class MainHomeViewModel extends BaseViewModel {

    /**
     * Database wrapper for homes. Its executor runs all of the database writes made by the
     * listeners below, so none of them happen on the SDK callback thread.
     */
    private final FamilyDaoWrapper familyDaoWrapper;

    public MainHomeViewModel(Application application) {
        super(application);
        familyDaoWrapper = new FamilyDaoWrapper(application);
        // Attached in the constructor so that home add, remove and info events arrive for the
        // whole life of this view model, whatever home is selected. It is detached again in
        // onCleared.
        registerTuYaHomeChangeListener();
    }

    /**
     * Home whose status listener is currently attached. The status, device and group handlers read
     * it when the callback fires to fetch the cached HomeBean, so it is 0 until
     * registerHomeStatusListener runs.
     */
    private long homeId;
    /**
     * Non-null once a status listener has been attached. unRegisterHomeStatusListener uses it as
     * the sign that there is something to remove.
     */
    private IThingHomeStatusListener homeStatusListener;
    /**
     * Device handles whose listener has been attached, kept so unRegisterDevListener can pass each
     * one back.
     */
    private final List<IThingDevice> iTuyaDevices = new ArrayList<>();
    private final List<IThingGroup> iTuyaGroups = new ArrayList<>();

    /**
     * Filled from the server through FamilyManager, while localHomeDetailData below is filled from
     * the database.
     */
    private final ActionLiveData<HomeBean> homeDetailData = ActionLiveData.newIntance();
    private final ActionLiveData<HomeBean> localHomeDetailData = ActionLiveData.newIntance();

    public ActionLiveData<HomeBean> getHomeDetailData() {
        return homeDetailData;
    }

    public ActionLiveData<HomeBean> getLocalHomeDetailData() {
        return localHomeDetailData;
    }

    public void requestHomeDetail(long id) {
        // FamilyManager posts the server result into homeDetailData. Nothing is written to the
        // database here.
        FamilyManager.getInstance().getHomeDetail(id, homeDetailData);
    }

    public void queryHomeDetail(long homeId) {
        // Reads the stored home on an IO thread and delivers it on the main thread. A failure is
        // only logged, so localHomeDetailData keeps its old value.
        Disposable disposable = familyDaoWrapper.queryHome(homeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(bean -> {
                    localHomeDetailData.postChanged(bean);
                }, throwable -> LogUtils.e("queryHomeDetail failed: {}", throwable.getMessage()));
        putDisposable(disposable);
    }

    ////////////////////////////////////////////////////涂鸦设备监听//////////////////////////////////////////////////////////
    /**
     * 涂鸦Home监听器
     * 通过 {@link FamilyManager} 注册，注册的消息都是与Home相关的；
     */
    private final IThingHomeChangeListener iTuyaHomeChangeListener = new IThingHomeChangeListener() {
        /**
         * 触发于家庭被添加
         *
         * @param homeId 家庭id
         */
        @Override
        public void onHomeAdded(long homeId) {
            LogUtils.d("SmartHomeViewModel---家庭添加成功--->homeId={}", homeId);
            // An added home only produces the event with its id. The database is not touched here.
            LiveDataBus.getInstance().with("home_added", Long.class)
                    .postValue(homeId);

        }

        @Override
        public void onHomeInvite(long homeId, String homeName) {

            // Invitations are only logged. No event is posted and nothing is stored.
            LogUtils.d("家庭邀请--->homeId={} homeName={}", homeId, homeName);
        }

        @Override
        public void onHomeRemoved(long homeId) {
            LogUtils.d("SmartHomeViewModel---家庭删除成功--->homeId={}", homeId);
            // The row is deleted on the database executor before any event goes out, so receivers
            // of home_removed never read back the deleted home.
            familyDaoWrapper.getExecutor().execute(() -> {
                familyDaoWrapper.deleteInMainThread(homeId);
                /*移除的是当前家庭时，需要重新设置当前家庭*/
                if (homeId == FamilyManager.getInstance().getCurrentHomeId()) {
                    // When the removed home was the current one, the remaining homes are read and
                    // the first becomes current, or -1 with an empty name when none are left. For
                    // example, with homes A (current) and B, removing A makes B current.
                    // home_removed is posted only after that switch, so receivers already see the
                    // new current home.
                    Disposable disposable = familyDaoWrapper.queryHomeListInMainThread()
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(homeDbInfoBeans -> {
                                if (homeDbInfoBeans != null && homeDbInfoBeans.size() > 0) {
                                    TuyaServiceManager.setCurrentHomeId(homeDbInfoBeans.get(0).getHomeId(),
                                            homeDbInfoBeans.get(0).getHomeBean().getName());
                                } else {
                                    //没有家庭的情况
                                    TuyaServiceManager.setCurrentHomeId(-1L, "");
                                }
                                LiveDataBus.getInstance().with("home_removed", Long.class)
                                        .postValue(homeId);
                            });
                    putDisposable(disposable);
                } else {
                    // A home that was not current needs no switch, so the event follows the delete
                    // straight away.
                    LiveDataBus.getInstance().with("home_removed", Long.class)
                            .postValue(homeId);
                }
            });

        }

        /**
         * 触发于家庭信息改变，
         * 若有订阅相关信息的，请调用接口来进行更新,
         * 家庭的改变包含了家庭名称和家庭下的房间信息
         *
         * @param homeId 家庭id
         */
        @Override
        public void onHomeInfoChanged(long homeId) {
            LogUtils.d("SmartHomeViewModel---家庭信息变更--->homeId={}", homeId);
            // The cached HomeBean is read on the callback thread before the task is queued. The
            // task then stores it, so the database copy matches the SDK cache before
            // home_info_changed is posted.
            HomeBean homeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
            familyDaoWrapper.getExecutor().execute(() -> {
                familyDaoWrapper.updateInMainThread(homeBean);
                LiveDataBus.getInstance().with("home_info_changed", Long.class)
                        .postValue(homeId);
            });

        }

        /**
         * 分享设备列表改变
         *
         * @param list 设备列表信息
         */
        @Override
        public void onSharedDeviceList(List<DeviceBean> list) {
            LogUtils.d("分享设备列表变更------>");
        }

        /**
         * 分享群组列表改变
         *
         * @param list 群组列表信息
         */
        @Override
        public void onSharedGroupList(List<GroupBean> list) {
            LogUtils.d("分享设备群组变更------>");
        }

        /**
         * 连接涂鸦服务器成功
         */
        @Override
        public void onServerConnectSuccess() {
            LogUtils.d("连接涂鸦服务器成功------>");
            // The payload is only the current time in milliseconds; the key itself carries the
            // meaning.
            LiveDataBus.getInstance().with("tuya_server_connect_success", Long.class)
                    .postValue(System.currentTimeMillis());
        }
    };


    private void registerTuYaHomeChangeListener() {
        FamilyManager.getInstance().registerThingHomeChangeListener(iTuyaHomeChangeListener);
    }

    private void unRegisterTuYaHomeChangeListener() {
        FamilyManager.getInstance().unRegisterThingHomeChangeListener(iTuyaHomeChangeListener);
    }


    /**
     * 涂鸦家庭状态监听器
     * IThingHomeStatusListener  通过
     * {@link FamilyManager#registerHomeStatusListener(long, IThingHomeStatusListener)}
     * 注册，因为家庭下管理着设备的信息，所以相关的设备信息也会在次抛出
     */
    private final IThingHomeStatusListener iTuyaHomeStatusListener = new IThingHomeStatusListener() {


        /**
         * 添加设备成功/监听指定家庭下设备列表变化结果
         *
         * @param devId 设备id
         */
        @Override
        public void onDeviceAdded(String devId) {
            LogUtils.d("SmartHomeViewModel---设备添加--->devId={}", devId);
            // Snapshot of the selected home, taken now and saved on the executor before
            // device_added is posted.
            HomeBean cacheHomeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
            familyDaoWrapper.getExecutor().execute(() -> {
                familyDaoWrapper.updateInMainThread(cacheHomeBean);
                LiveDataBus.getInstance().with("device_added", String.class)
                        .postValue(devId);
            });
            // The new device also gets the shared device listener, so its online and dp changes
            // are reported like those of devices attached at load time.
            registerDevListener(devId);

        }

        @Override
        public void onDeviceRemoved(String devId) {
            LogUtils.d("SmartHomeViewModel---设备移除--->devId={}", devId);
            HomeBean cacheHomeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
            familyDaoWrapper.getExecutor().execute(() -> {
                familyDaoWrapper.updateInMainThread(cacheHomeBean);
                LiveDataBus.getInstance().with("device_removed", String.class)
                        .postValue(devId);
            });
            // closePanel is called on every device removal, whichever device was removed.
            DeviceManager.getInstance().closePanel();
        }

        /**
         * 群组添加
         */
        @Override
        public void onGroupAdded(long groupId) {
            LogUtils.d("SmartHomeViewModel---群组添加--->groupId={}", groupId);
            // Group and mesh events below follow the same pattern of snapshot, save, then post.
            // Only the bus key and the payload type differ: Long for groups and String for mesh.
            HomeBean cacheHomeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
            familyDaoWrapper.getExecutor().execute(() -> {
                familyDaoWrapper.updateInMainThread(cacheHomeBean);
                LiveDataBus.getInstance().with("group_added", Long.class)
                        .postValue(groupId);
            });
        }

        /**
         * 群组移除
         */
        @Override
        public void onGroupRemoved(long groupId) {
            LogUtils.d("SmartHomeViewModel---群组移除--->groupId={}", groupId);
            HomeBean cacheHomeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
            familyDaoWrapper.getExecutor().execute(() -> {
                familyDaoWrapper.updateInMainThread(cacheHomeBean);
                LiveDataBus.getInstance().with("group_removed", Long.class)
                        .postValue(groupId);
            });
        }


        /**
         * mesh 设备被添加
         */
        @Override
        public void onMeshAdded(String meshId) {
            LogUtils.d("SmartHomeViewModel---mesh 设备添加--->meshId={}", meshId);
            HomeBean cacheHomeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
            familyDaoWrapper.getExecutor().execute(() -> {
                familyDaoWrapper.updateInMainThread(cacheHomeBean);
                LiveDataBus.getInstance().with("mesh_added", String.class)
                        .postValue(meshId);
            });
        }

    };


    public void registerHomeStatusListener(long homeId) {
        // The old registration is removed first, using the old homeId, so this call must come
        // before homeId is overwritten. Swapping the two lines would try to detach from the new
        // home and leave the old listener attached.
        unRegisterHomeStatusListener();
        this.homeId = homeId;
        // The same listener instance serves every home. The field only records that one is
        // attached.
        homeStatusListener = iTuyaHomeStatusListener;
        FamilyManager.getInstance().registerHomeStatusListener(homeId, homeStatusListener);
    }

    private void unRegisterHomeStatusListener() {
        if (null != homeStatusListener) {
            FamilyManager.getInstance().unRegisterHomeStatusListener(homeId, homeStatusListener);
        }
    }


    /**
     * 设备监听
     * Devlistener 通过
     * <p>
     * DeviceManager.getInstance().registerDevListener(device, iDevListener)
     * 注册，关注设备的信息变化；
     */
    private final IDevListener iDevListener = new IDevListener() {

        /**
         * 设备上下线回调
         * 返回是否在线
         */
        @Override
        public void onStatusChanged(String devId, boolean online) {
            LogUtils.d("SmartHomeViewModel---设备上下线回调--->devId={}, online={}", devId, online);
            // The online flag reaches the database only through the whole home snapshot. The event
            // carries a HomeStatusEntity holding the device id and the boolean.
            HomeBean cacheHomeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
            familyDaoWrapper.getExecutor().execute(() -> {
                familyDaoWrapper.updateInMainThread(cacheHomeBean);
                LiveDataBus.getInstance().with("device_status_changed", HomeStatusEntity.class)
                        .postValue(new HomeStatusEntity(devId, online));
            });

        }

        /**
         * 设备移除回调
         */
        @Override
        public void onRemoved(String devId) {
            // Only logged here. The database update for a removed device is done by
            // onDeviceRemoved in the status listener.
            LogUtils.d("设备移除回调---devId={}", devId);
        }


        /**
         * 设备信息更新回调，如名称变更
         */
        @Override
        public void onDevInfoUpdate(String devId) {
            LogUtils.d("SmartHomeViewModel---设备信息更新回调--->devId={}", devId);
            HomeBean cacheHomeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
            familyDaoWrapper.getExecutor().execute(() -> {
                familyDaoWrapper.updateInMainThread(cacheHomeBean);
                LiveDataBus.getInstance().with("device_info_update", String.class)
                        .postValue(devId);
            });

        }

        /**
         * 设备dp数据更新
         */
        @Override
        public void onDpUpdate(String devId, String dpStr) {
            LogUtils.d("SmartHomeViewModel---设备dp数据更新--->devId={}, dpStr={}", devId, dpStr);
            // Unlike the other handlers, dp changes skip the database and go out through setValue
            // on the callback's thread. The raw dp string is wrapped in HomeStatusEntity.
            LiveDataBus.getInstance().with("device_dpupdate", HomeStatusEntity.class)
                    .setValue(new HomeStatusEntity(devId, dpStr));
        }

        /**
         * 设备网络状态发生改变时回调
         */
        @Override
        public void onNetworkStatusChanged(String devId, boolean status) {
            LogUtils.d("设备网络状态发生变动时回调--->devId={}, status={}", devId, status);
        }


    };


    public void registerDevListener(List<DeviceBean> deviceBeans) {
        // Detaches every device recorded so far before attaching to the given list. A null or
        // empty list leaves no new registrations.
        unRegisterDevListener();
        if (null != deviceBeans && !deviceBeans.isEmpty()) {
            for (DeviceBean deviceBean : deviceBeans) {
                registerDevListener(deviceBean.devId);
            }
        }
    }

    private void registerDevListener(String deviceId) {
        // A fresh device handle is made for each id and kept in iTuyaDevices so it can be handed
        // back when detaching.
        IThingDevice iThingDevice = DeviceManager.getInstance().newDeviceInstance(deviceId);
        DeviceManager.getInstance().registerDevListener(iThingDevice, iDevListener);
        iTuyaDevices.add(iThingDevice);
    }

    private void unRegisterDevListener() {
        if (null != iTuyaDevices && !iTuyaDevices.isEmpty()) {
            for (IThingDevice iThingDevice : iTuyaDevices) {
                DeviceManager.getInstance().unRegisterDevListener(iThingDevice);
            }
        }
    }


    /**
     * 涂鸦群组监听器
     */
    private final IGroupListener iGroupListener = new IGroupListener() {

        @Override
        public void onDpUpdate(long groupId, String dps) {
            // Group dp and dp-code changes are only logged. Nothing is stored or posted.
            LogUtils.d("SmartHomeViewModel---群组dp数据更新--->groupId={}, dpStr={}", groupId, dps);
        }

        /**
         * 设备数据更新，该回调中返回的是数据点code对应的数据
         *
         * @param groupId   群组ID
         * @param dpCodeMap 数据点code与数据结构对
         */
        @Override
        public void onDpCodeUpdate(long groupId, Map<String, Object> dpCodeMap) {
            LogUtils.d("SmartHomeViewModel---群组DpCode数据更新--->groupId={}", groupId);
        }

        /**
         * 群组信息更新
         *
         * @param groupId 群组Id
         */
        @Override
        public void onGroupInfoUpdate(long groupId) {
            LogUtils.d("SmartHomeViewModel---群组信息更新--->groupId={}", groupId);
            // Here the cached home is read inside the executor task, not before it, so the
            // snapshot reflects the cache at the moment of the write.
            familyDaoWrapper.getExecutor().execute(() -> {
                HomeBean cacheHomeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
                familyDaoWrapper.updateInMainThread(cacheHomeBean);
                LiveDataBus.getInstance().with("group_info_update", Long.class)
                        .postValue(groupId);
            });


        }

        /**
         * 群组移除
         *
         * @param groupId 群组Id
         */
        @Override
        public void onGroupRemoved(long groupId) {
            // Only logged. The stored group list is refreshed by onGroupRemoved in the status
            // listener instead.
            LogUtils.d("SmartHomeViewModel---群组设备移除--->groupId={}", groupId);
        }


    };

    public void registerGroupListener(List<GroupBean> groupBeans) {
        // Same flow as for devices: detach all recorded groups, then create, attach and record one
        // handle per GroupBean id.
        unRegisterGroupListener();
        if (null != groupBeans && 0 != groupBeans.size()) {
            for (GroupBean groupBean : groupBeans) {
                IThingGroup iThingGroup = GroupManager.getInstance().newGroupInstance(groupBean.getId());
                GroupManager.getInstance().registerGroupListener(iThingGroup, iGroupListener);
                iTuyaGroups.add(iThingGroup);
            }
        }
    }

    private void unRegisterGroupListener() {
        if (null != iTuyaGroups && 0 != iTuyaGroups.size()) {
            for (IThingGroup iThingGroup : iTuyaGroups) {
                GroupManager.getInstance().unRegisterGroupListener(iThingGroup);
            }
        }
    }


    /**
     * 智能场景信息变更监听
     */
    private final ISmartUpdateListener iSmartUpdateListener = new ISmartUpdateListener() {

        @Override
        public void onSmartUpdateListener() {
            LogUtils.d("SmartHomeViewModel---场景信息变更--->onSmartUpdateListener");
            // The payload is a fixed "-1", not a real home id, so the event carries no particular
            // home.
            String homeId = "-1";
            LiveDataBus.getInstance().with("scene_info_update", String.class)
                    .postValue(homeId);
        }

        @Override
        public void onCollectionsUpdateListener() {
            // Collection changes are only logged.
            LogUtils.d("SmartHomeViewModel---场景信息变更--->onCollectionsUpdateListener");
        }

    };

    public void registerSmartUpdateListener() {
        // Public and not called from the constructor, so the caller decides when scene updates
        // start arriving.
        SceneManager.getInstance().registerSmartUpdateListener(iSmartUpdateListener);
    }

    private void unRegisterSmartUpdateListener() {
        registerSmartUpdateListener();
        SceneManager.getInstance().unRegisterSmartUpdateListener(iSmartUpdateListener);
    }


    @Override
    protected void onCleared() {
        // Every listener this class attaches is detached here, the home change listener from the
        // constructor included.
        super.onCleared();
        unRegisterTuYaHomeChangeListener();
        unRegisterHomeStatusListener();
        unRegisterDevListener();
        unRegisterGroupListener();
        unRegisterSmartUpdateListener();
    }
}
