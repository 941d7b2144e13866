/*
 * Shows the devices and groups of one room of the current home in a two-column grid, or those of
 * the whole home when the room id is -1. initData reads FamilyManager's cached home or room into
 * deviceBeanList and groupBeanList. getAllDeviceData turns those into DeviceAndGroupBean items,
 * and initAdapter hands the items to the adapter and resets the grid layout. When the room cannot
 * be read from the cache, the view model queries the home instead, and its result fills the same
 * lists. The base-class callbacks for devices and groups either patch single items in place or
 * rerun initData, and a background-to-foreground event on LiveDataBus schedules a delayed reload
 * through the main-thread handler. onDestroyView undoes what onViewCreated registers.
 */
package com.smart.cloud.live.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.SuccessAction;
import com.smart.cloud.live.base.view.TuyaDataBindFragment;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.fragment.adapter.HomeDeviceAdapter;
import com.smart.cloud.live.fragment.bean.DeviceAndGroupBean;
import com.smart.cloud.live.fragment.viewmodel.HomeDeviceViewModel;
import com.smart.cloud.live.group.view.GroupDeviceSettingActivity;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.FragmentHomeDeviceBinding;
import com.smart.cloud.live.sdk.manager.DeviceManager;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.GroupManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.api.IThingGroup;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.bean.GroupBean;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * mBinding, supplied by the base class, is typed as FragmentHomeDeviceBinding through the generic
 * parameter, which gives access to rvDevice and setHasDevice.
 */
public class HomeDeviceFragment extends TuyaDataBindFragment<FragmentHomeDeviceBinding> {

    /**
     * A value of -1 selects the whole-home mode, in which item room names come from per-device
     * lookups instead of roomBean.
     */
    private long roomId;
    private HomeDeviceAdapter homeDeviceAdapter;
    /**
     * getAllDeviceData replaces this list with a new one on every rebuild, and the update
     * callbacks mutate its items in place. onDestroyView clears it and sets it to null.
     */
    private List<DeviceAndGroupBean> deviceAndGroupBeanList = new ArrayList<>();
    private List<DeviceBean> deviceBeanList = new ArrayList<>();
    private List<GroupBean> groupBeanList = new ArrayList<>();
    private IThingGroup iTuyaGroup;
    private HomeDeviceViewModel homeDeviceViewModel;
    /**
     * Holds the most recent 100 ms reload timer started by onDeviceAdded or onGroupAdded, so that
     * onDestroyView can dispose it.
     */
    private Disposable addDeviceDisposable;
    /**
     * Belongs to the fragment instance, not the view, so only the first foreground event after the
     * fragment is created is ignored. A recreated view keeps the value false.
     */
    private boolean isFirstForeground = true;
    private Observer<Boolean> foregroundObserver;
    /**
     * Assigned only in the room branch of initData, and read by toDeviceItem and toGroupItem for
     * the room name.
     */
    private RoomBean roomBean;
    private long homeId;

    /**
     * Used by the system when it recreates the fragment; the room id comes back from the arguments.
     */
    public HomeDeviceFragment() {
    }

    /**
     * The id goes into the arguments rather than only a field, so that onCreate can restore it
     * after the system rebuilds the fragment through the no-argument constructor.
     */
    public HomeDeviceFragment(long roomId) {
        Bundle args = new Bundle();
        args.putLong("room_id", roomId);
        setArguments(args);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requireArguments throws IllegalStateException when no arguments were set, so an instance
        // made with the no-argument constructor needs arguments supplied before onCreate.
        roomId = requireArguments().getLong("room_id");
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_home_device;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Read before initData, which uses homeId to pick the cached home.
        homeId = FamilyManager.getInstance().getCurrentHomeId();
        onBindViewModel();
        initData();
        // Ignores false values and skips the first true one. Each later true value removes any
        // pending refresh before posting a new one, so bursts are coalesced: events at 0 s and 3 s
        // give one reload at 7 s.
        foregroundObserver = isAppFront -> {
            if (!isAppFront) {
                return;
            }
            if (isFirstForeground) {
                isFirstForeground = false;
                return;
            }
            //app有后台转为前台
            handler.removeMessages(MSG_REFRESH_DEVICE);
            handler.sendEmptyMessageDelayed(MSG_REFRESH_DEVICE, 4_000L);
        };
        // observeForever is not tied to a lifecycle, which is why onDestroyView removes this
        // observer explicitly.
        LiveDataBus.getInstance().with("app_in_background_to_foreground", Boolean.class).observeForever(foregroundObserver);
    }

    private void onBindViewModel() {
        homeDeviceViewModel = getViewModel(HomeDeviceViewModel.class);
        // Only a ChangedAction carrying a non-null home with at least one room leads to a rebuild,
        // and the rooms are appended to the lists that initData has just reset.
        homeDeviceViewModel.getQueryLocalHomeBeanLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ChangedAction) {
                HomeBean homeBean = ((ChangedAction<HomeBean>)action).getData();
                if (homeBean == null) {
                    return;
                }
                List<RoomBean> rooms = homeBean.getRooms();
                if (rooms != null && rooms.size() > 0) {
                    // Streams are lazy, so findFirst pulls only up to the first room with this id,
                    // and peek therefore adds the lists of at most one matching room. roomBean is
                    // not assigned on this path.
                    rooms.stream().filter(bean -> bean.getRoomId() == roomId)
                            .peek(bean -> {
                                if (bean.getDeviceList() != null && bean.getDeviceList().size() > 0) {
                                    deviceBeanList.addAll(bean.getDeviceList());
                                }
                                if (bean.getGroupList() != null && bean.getGroupList().size() > 0) {
                                    groupBeanList.addAll(bean.getGroupList());
                                }
                            }).findFirst();
                    // Runs even when no room matches; the lists then stay empty and the grid shows
                    // no items.
                    getAllDeviceData();
                }
            }
        });
        // An ErrorAction logs and toasts the server message, and a SuccessAction toasts and
        // reloads. Any action also closes the loading dialog opened in onDissolutionGroup.
        homeDeviceViewModel.getDismissGroupLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("解散群组失败-->code={}, msg={}", code, msg);
                ToastUtils.showBottomLong(msg);
            } else if (action instanceof SuccessAction) {
                ToastUtils.showBottomLong(R.string.delete_group_success);
                initData();
            }
            dismissDialog();
        });
    }

    private void initData() {
        // Fresh lists on each call keep repeated reloads from appending duplicates.
        deviceBeanList = new ArrayList<>();
        groupBeanList = new ArrayList<>();
        HomeBean cacheHomeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
        // With no cached home the method returns before touching the adapter, so whatever items
        // were shown last stay on screen.
        if (cacheHomeBean == null) {
            return;
        }
        if (roomId == -1L) {
            //所有设备
            deviceBeanList.addAll(cacheHomeBean.getDeviceList());
            groupBeanList.addAll(cacheHomeBean.getGroupList());
            getAllDeviceData();
        } else {
            // Any exception in this block, including a null roomBean being dereferenced, falls
            // back to the view-model query. The ChangedAction observer then fills the lists from
            // that query.
            try {
                roomBean = FamilyManager.getInstance().getCacheRoomBean(roomId);
                if (roomBean.getDeviceList() != null && roomBean.getDeviceList().size() > 0) {
                    deviceBeanList.addAll(roomBean.getDeviceList());
                }
                if (roomBean.getGroupList() != null && roomBean.getGroupList().size() > 0) {
                    groupBeanList.addAll(roomBean.getGroupList());
                }
                getAllDeviceData();
            } catch (Exception exception) {
                LogUtils.d("获取房屋信息异常--->msg={}", exception.getMessage());
                homeDeviceViewModel.queryLocalHomeBean(homeId);
            }
        }
    }


    /**
     * Devices come first and groups after them. For example, 3 devices and 2 groups give devices
     * at positions 0 to 2 and groups at positions 3 and 4.
     */
    private void getAllDeviceData() {
        // A new list object on every rebuild, so the adapter receives a separate reference each
        // time.
        deviceAndGroupBeanList = new ArrayList<>();
        if (deviceBeanList != null) {
            for (DeviceBean deviceBean : deviceBeanList) {
                deviceAndGroupBeanList.add(toDeviceItem(deviceBean));
            }
        }
        if (groupBeanList != null) {
            for (GroupBean groupBean : groupBeanList) {
                deviceAndGroupBeanList.add(toGroupItem(groupBean));
            }
        }
        initAdapter();
    }

    private final int MSG_REFRESH_DEVICE = 0x01;
    /**
     * Runs on the main looper so initData can touch views. isAdded skips a refresh that fires
     * after the fragment is detached.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == MSG_REFRESH_DEVICE && isAdded()) {
                initData();
            }
        }
    };

    private void initAdapter() {
        // Counts devices only, so a room that holds groups but no devices still sets hasDevice to
        // false.
        mBinding.setHasDevice(deviceBeanList != null && deviceBeanList.size() > 0);
        if (homeDeviceAdapter == null) {
            // The adapter is created once per view. Later loads hand it the newly built list through
            // setDataList.
            homeDeviceAdapter = new HomeDeviceAdapter(getContext(), deviceAndGroupBeanList, (itemHomeDeviceBinding, deviceAndGroupBean) -> {
                // A device item opens its panel by devId through DeviceManager's check-and-tip
                // path.
                if (!deviceAndGroupBean.isGroup()) {
                    //单个设备
                    DeviceManager.getInstance().goPanelWithCheckAndTip(getActivity(), deviceAndGroupBean.getDevId());
                } else {
                    long groupId = deviceAndGroupBean.getGroupId();
                    //多个设备
                    GroupBean groupBean = FamilyManager.getInstance().getCacheGroupBean(groupId);
                    if (groupBean != null && groupBean.getDeviceNum()>0) { //有设备跳转到群组面板
                        HomeBean cacheHomeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
                        // The admin flag of the cached current home is passed along with the group
                        // id when opening the group panel.
                        DeviceManager.getInstance().goPanelWithCheckAndTip(getActivity(),groupBean.getId(),cacheHomeBean.isAdmin());
                    } else {
                        //没有设备
                        if (FamilyManager.getInstance().isGeneralMember()) {//普通成员直接显示文本
                            ToastUtils.showBottomLong(R.string.group_not_device);
                        }else{
                            //点击进入群组介绍
                            onDissolutionGroup(deviceAndGroupBean.getGroupId());
                        }

                    }
                }
            });
            mBinding.rvDevice.setAdapter(homeDeviceAdapter);
        } else {
            mBinding.rvDevice.setFocusableInTouchMode(false);
            homeDeviceAdapter.setDataList(deviceAndGroupBeanList);
        }
        // Builds a new GridLayoutManager on every load, not only when the adapter is first
        // created.
        initRecyclerView();
    }

    private void initRecyclerView() {
        // Two columns. When the item count is odd, the last item spans both columns. For example,
        // 5 items put positions 0 to 3 in two rows and give position 4 a full-width row, while 4
        // items all take span 1.
        GridLayoutManager layoutManager = new GridLayoutManager(getContext(), 2);
        layoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // The count is read from the adapter field at layout time, so the lookup follows
                // whatever list the adapter currently holds.
                int itemCount = homeDeviceAdapter.getItemCount();
                if (itemCount == 0) {
                    return 0;
                } else {
                    if (itemCount % 2 == 0) {
                        return 1;
                    } else {
                        if (position == itemCount - 1) {
                            return 2;
                        } else {
                            return 1;
                        }
                    }
                }
            }
        });
        mBinding.rvDevice.setLayoutManager(layoutManager);
    }

    /**
     * Copies id, name, icon, online state and mesh id. In whole-home mode the room name comes from
     * the device's cached room, or an empty string when there is none. In room mode it comes from
     * roomBean, and stays unset when roomBean is null.
     */
    private DeviceAndGroupBean toDeviceItem(DeviceBean deviceBean) {
        DeviceAndGroupBean deviceAndGroupBean = new DeviceAndGroupBean();
        deviceAndGroupBean.setDevId(deviceBean.getDevId());
        deviceAndGroupBean.setName(deviceBean.getName());
        deviceAndGroupBean.setIconUrl(deviceBean.getIconUrl());
        deviceAndGroupBean.setOnline(deviceBean.getIsOnline());
        deviceAndGroupBean.setMeshId(deviceBean.getMeshId());
        if (roomId == -1L) {
            //只有所有设备页面才需要显示所在房间名称
            RoomBean cacheDeviceRoomBean = FamilyManager.getInstance().getCacheDeviceRoomBean(deviceBean.getDevId());
            deviceAndGroupBean.setDeviceRoomName(cacheDeviceRoomBean == null ? "" : cacheDeviceRoomBean.getName());
        } else {
            if (roomBean != null) {
                deviceAndGroupBean.setDeviceRoomName(roomBean.getName());
            }
        }
        return deviceAndGroupBean;
    }

    /**
     * The group's online state follows its member devices. Each non-null member sets the flag, and
     * the loop returns on the first online one. For example, [offline, online, offline] sets
     * false, then true, and returns true; all members offline end at false. A group with no
     * members leaves the flag at the bean's default.
     */
    private DeviceAndGroupBean toGroupItem(GroupBean groupBean) {
        DeviceAndGroupBean deviceAndGroupBean = new DeviceAndGroupBean();
        long groupId = groupBean.getId();
        deviceAndGroupBean.setIconUrl(groupBean.getIconUrl());
        deviceAndGroupBean.setGroupId(groupId);
        deviceAndGroupBean.setName(groupBean.getName());
        if (roomId == -1L) {
            RoomBean cacheDeviceRoomBean = FamilyManager.getInstance().getCacheGroupRoomBean(groupBean.getId());
            deviceAndGroupBean.setDeviceRoomName(cacheDeviceRoomBean == null ? "" : cacheDeviceRoomBean.getName());
        } else {
            if (roomBean != null) {
                deviceAndGroupBean.setDeviceRoomName(roomBean.getName());
            }
        }
        List<DeviceBean> deviceBeans = groupBean.getDeviceBeans();
        if (deviceBeans != null && deviceBeans.size() > 0) {
            for (DeviceBean deviceBean : deviceBeans) {
                if (deviceBean != null) {
                    deviceAndGroupBean.setOnline(deviceBean.getIsOnline());
                    if (deviceBean.getIsOnline()) {
                        return deviceAndGroupBean;
                    }
                }
            }
            return deviceAndGroupBean;
        } else {
            return deviceAndGroupBean;
        }
    }

    /**
     * The first dialog offers group management (positive button) or dissolution (negative button).
     * Dissolution opens a second, non-cancelable confirmation, and only its confirm button starts
     * the request, whose result reaches the dismiss-group observer.
     */
    private void onDissolutionGroup(long groupId) {
        new ConfirmDialog.Builder(getContext())
                .setMessage(R.string.group_not_device)
                .isMessageBlob(true)
                .setCancelable(true)
                .setCanceledOnTouchOutside(false)
                .setPositiveButton(R.string.management_group, (dialog, which) -> {
                    //跳转群组房间设备管理页面
                    GroupDeviceSettingActivity.gotoGroupDeviceSettingActivity(getContext(), groupId);
                    // Reports the dialog click to the SensorsData analytics helper.
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                })
                .setNegativeButton(R.string.dissolution_group, (dialog, which) -> {
                    //解散群
                    new ConfirmDialog.Builder(getContext())
                            .setMessage(R.string.delete_group)
                            .setCancelable(false)
                            .setPositiveButton(R.string.confirm, (dialogInterface, i) -> {
                                //开启loading动画
                                showLoadingDialog();
                                // Kept in a field so that onDestroyView can call onDestroy on the
                                // group instance.
                                iTuyaGroup = GroupManager.getInstance().newGroupInstance(groupId);
                                homeDeviceViewModel.dismissGroup(homeId, iTuyaGroup);
                                SensorsDataAutoTrackHelper.trackDialog(dialogInterface, i);
                            }).setNegativeButton(R.string.cancel, null)
                            .show();
                    SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                }).show();
    }

    @Override
    protected void onRoomDeviceInfoUpdate(long homeId, long roomId, String deviceId) {
        super.onRoomDeviceInfoUpdate(homeId, roomId, deviceId);
        // Events for any home other than the one read in onViewCreated are ignored.
        if (this.homeId != homeId) {
            return;
        }
        // In whole-home mode, a move only changes an item's room name, so the matching item is
        // patched in place. Room mode, or an event without an id, reloads everything because items
        // may enter or leave the room.
        if (this.roomId == -1L && !TextUtils.isEmpty(deviceId)) {
            if (deviceAndGroupBeanList != null) {
                DeviceAndGroupBean matchedBean = deviceAndGroupBeanList.stream().filter(bean -> {
                    // A group is matched by its id in decimal text: group 42 matches deviceId
                    // "42". Calling equals on the non-empty deviceId means an item with a null
                    // devId simply fails to match.
                    return deviceId.equals(bean.getDevId()) || deviceId.equals(String.valueOf(bean.getGroupId()));
                }).findFirst().orElse(null);
                if (matchedBean != null){
                    if (matchedBean.isGroup()){
                        RoomBean roomBean = FamilyManager.getInstance().getCacheGroupRoomBean(matchedBean.getGroupId());
                        matchedBean.setDeviceRoomName(roomBean != null ? roomBean.getName() : "");
                    }else{
                        RoomBean roomBean = FamilyManager.getInstance().getCacheDeviceRoomBean(matchedBean.getDevId());
                        matchedBean.setDeviceRoomName(roomBean != null ? roomBean.getName() : "");
                    }
                }
                // Returns even when nothing matched, so no reload happens in whole-home mode once
                // the list exists.
                return;
            }
        }
        initData();
    }

    @Override
    protected void onDeviceAdded(String devId) {
        super.onDeviceAdded(devId);
        RoomBean cacheDeviceRoomBean = FamilyManager.getInstance().getCacheDeviceRoomBean(devId);
        // Reloads for every added device in whole-home mode. In room mode it reloads only when the
        // device's cached room id equals this room's id.
        boolean needRefresh = roomId == -1L ||
                (cacheDeviceRoomBean != null && cacheDeviceRoomBean.getRoomId() == roomId);
        if (!needRefresh) {
            return;
        }
        // The reload runs 100 ms later on the main thread. Storing the new Disposable replaces the
        // reference to any earlier timer.
        addDeviceDisposable = Observable.timer(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> initData());
    }

    @Override
    protected void onDeviceRemoved(String devId) {
        super.onDeviceRemoved(devId);
        // Reloads regardless of which room the removed device was in.
        initData();
    }

    @Override
    protected void onDevInfoUpdate(String devId) {
        super.onDevInfoUpdate(devId);
        // Only the item already in the list is updated from the cached DeviceBean, and the list is
        // not rebuilt.
        DeviceAndGroupBean curDeviceBean = getCurDeviceBean(devId);
        if (curDeviceBean == null) {
            return;
        }
        DeviceBean deviceBean = FamilyManager.getInstance().getCacheDeviceBean(devId);
        if (deviceBean == null) {
            return;
        }
        curDeviceBean.setName(deviceBean.getName());
        curDeviceBean.setOnline(deviceBean.getIsOnline());
        curDeviceBean.setIconUrl(deviceBean.getIconUrl());
    }

    @Override
    protected void onGroupAdded(long groupId) {
        super.onGroupAdded(groupId);
        RoomBean cacheGroupRoomBean = FamilyManager.getInstance().getCacheGroupRoomBean(groupId);
        // The same rule as onDeviceAdded, keyed by the group's cached room.
        boolean needRefresh = roomId == -1
                || (cacheGroupRoomBean != null && cacheGroupRoomBean.getRoomId() == roomId);
        if (!needRefresh) {
            return;
        }
        addDeviceDisposable = Observable.timer(100, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .subscribe(aLong -> initData());
    }

    @Override
    protected void onGroupRemoved(long groupId) {
        super.onGroupRemoved(groupId);
        DeviceAndGroupBean curGroupBean = getCurGroupBean(groupId);
        if (curGroupBean == null) {
            return;
        }
        // Removes the item from the displayed list only. groupBeanList keeps the group until the
        // next initData reads the cache again.
        deviceAndGroupBeanList.remove(curGroupBean);
        initAdapter();
    }

    @Override
    protected void onGroupInfoUpdate(long groupId) {
        super.onGroupInfoUpdate(groupId);
        DeviceAndGroupBean curGroupBean = getCurGroupBean(groupId);
        if (curGroupBean == null) {
            return;
        }
        GroupBean groupBean = FamilyManager.getInstance().getCacheGroupBean(groupId);
        if (groupBean == null) {
            return;
        }
        curGroupBean.setName(groupBean.getName());
        curGroupBean.setIconUrl(groupBean.getIconUrl());
        // Builds a throwaway item just to reuse toGroupItem's online rule for the group's members.
        DeviceAndGroupBean groupItem = toGroupItem(groupBean);
        curGroupBean.setOnline(groupItem.isOnline());
    }


    @Override
    protected void onStatusChanged(String devId, boolean online) {
        super.onStatusChanged(devId, online);
        DeviceAndGroupBean curDeviceBean = getCurDeviceBean(devId);
        if (curDeviceBean == null) {
            return;
        }
        // Sets only the flag of the matching device item; group items keep the state computed when
        // they were built.
        curDeviceBean.setOnline(online);
    }

    private DeviceAndGroupBean getCurDeviceBean(String devId) {
        // fromIterable has no scheduler, so the filter runs synchronously on the calling thread.
        // blockingFirst(null) returns the first matching device item, or null when there is none.
        return Observable.fromIterable(deviceAndGroupBeanList)
                .filter(deviceAndGroupBean -> !deviceAndGroupBean.isGroup())
                .filter(deviceAndGroupBean -> deviceAndGroupBean.getDevId().equals(devId))
                .blockingFirst(null);
    }

    private DeviceAndGroupBean getCurGroupBean(long groupId) {
        // The same synchronous search as getCurDeviceBean, matching group items by numeric id.
        return Observable.fromIterable(deviceAndGroupBeanList)
                .filter(deviceAndGroupBean -> deviceAndGroupBean.isGroup())
                .filter(deviceAndGroupBean -> deviceAndGroupBean.getGroupId() == groupId)
                .blockingFirst(null);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the group instance created for dissolution, if there was one.
        if (iTuyaGroup != null) {
            iTuyaGroup.onDestroy();
            iTuyaGroup = null;
        }
        // Setting the adapter to null makes the next onViewCreated create a new adapter and attach
        // it to the new RecyclerView.
        homeDeviceAdapter = null;
        if (deviceAndGroupBeanList != null) {
            deviceAndGroupBeanList.clear();
            deviceAndGroupBeanList = null;
        }
        if (deviceBeanList != null) {
            deviceBeanList.clear();
            deviceBeanList = null;
        }
        if (groupBeanList != null) {
            groupBeanList.clear();
            groupBeanList = null;
        }
        // Disposes the stored pending reload timer so initData does not run after the view is
        // gone.
        if (addDeviceDisposable != null) {
            addDeviceDisposable.dispose();
            addDeviceDisposable = null;
        }
        // Removing the foreground observer and the pending message keeps both from reloading into
        // a destroyed view.
        LiveDataBus.getInstance().with("app_in_background_to_foreground", Boolean.class).removeObserver(foregroundObserver);
        handler.removeMessages(MSG_REFRESH_DEVICE);
    }
}
