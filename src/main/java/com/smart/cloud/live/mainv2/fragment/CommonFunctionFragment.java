/*
 * Home-screen fragment that shows a grid of common menu entries and a two-column staggered list of
 * common devices, and turns taps on them into door unlocks, monitor screens, elevator calls or
 * opening the schedule screen. onBindViewModel subscribes to the view model's LiveData streams;
 * the first non-empty device list triggers an online-status query, and the results come back
 * through refreshCommonDeviceAdapter, which puts a schedule entry at the head of the list when one
 * exists. A device tap goes through handleCommonDeviceEvent, which records curSelectCommonDevice
 * and resolves a menu by id, and then handleContinueMenuEvent dispatches on that menu id. Type 8
 * elevator calls go over the DongRTC tunnel, and a main-thread handler message serves as a
 * ten-second timeout that the tunnel callback cancels when a reply arrives.
 */
package com.smart.cloud.live.mainv2.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.melsatra.dongsdk.DeviceInfo;
import com.melsatra.dongsdk.DongSDKProxy;
import com.melsatra.jnisdk.InfoDevice;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.databinding.FragmentCommonFunctionBinding;
import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.db.dao.MenuDaoWrapper;
import com.smart.cloud.live.db.entity.CommonDeviceEntity;
import com.smart.cloud.live.intercom.dong.api.DongOtherCallback;
import com.smart.cloud.live.intercom.dong.api.DongRTC;
import com.smart.cloud.live.intercom.dong.view.DongMonitorDeviceActivity;
import com.smart.cloud.live.intercom.rtc.util.TRTCIntercomHelper;
import com.smart.cloud.live.mainv2.adapter.CommonDeviceAdapter;
import com.smart.cloud.live.mainv2.adapter.MenuAdapter;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.cloud.live.mainv2.viewmodel.CommonFunctionViewModel;
import com.smart.cloud.live.monitor.view.CommunityMonitorActivity;
import com.smart.cloud.live.undone.util.UndoneUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.web.WebActivity;
import com.smart.cloud.live.widget.DisableScrollGridManager;
import com.smart.sdk.iowner.entity.DeviceBriefInfoDTO;
import com.smart.sdk.iowner.entity.DeviceDTO;
import com.smart.sdk.iowner.entity.ProjectConfigDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.iowner.entity.UndoneDTO;
import com.smarthome.yunctrl.sdk.YunCtrlInterface;

import java.net.SocketTimeoutException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CommonFunctionFragment extends Hilt_CommonFunctionFragment<FragmentCommonFunctionBinding> {
    private MenuAdapter menuAdapter;
    private CommonDeviceAdapter commonDeviceAdapter;
    private CommonFunctionViewModel commonFunctionViewModel;
    private ProjectConfigDTO projectConfigDTO;
    /**
     * Menu looked up with id 55 in handleMenuSwitch. While it is null, no schedule entry is placed
     * in the device list, and schedule taps and detail clicks are ignored.
     */
    private MenuVO scheduleMenuVo;
    /**
     * Launches the schedule screen; a RESULT_OK return reloads the undone list so the schedule
     * entry shows current data.
     */
    private ActivityResultLauncher<Intent> scheduleLauncher;
    /**
     * The four menus below are cached after their first non-null lookup in
     * handleCommonDeviceEvent. A null lookup is retried on the next tap.
     */
    private MenuVO openDoorMenu;
    private MenuVO realTimeMonitorMenu;
    private MenuVO callElevatorMenu;
    private MenuVO accessMonitorMenu;
    /**
     * Device from the latest tap. handleContinueMenuEvent reads it, and the project-config
     * observer replays it once the config has arrived.
     */
    private CommonDeviceEntity curSelectCommonDevice;
    /**
     * Type-1 entry built from the undone list, holding its first item and its count. It is reset
     * to null on each menu switch and is re-inserted at the head of the list on every refresh.
     */
    private CommonDeviceEntity scheduleCommonDevice;

    /**
     * Message code for the elevator-call timeout posted before a tunnel request.
     */
    private final int HANDLE_CALL_ELEVATOR_DONG = 1;

    @Inject
    CommonDeviceDaoWrapper commonDeviceDaoWrapper;
    @Inject
    MenuDaoWrapper menuDaoWrapper;

    /**
     * Working list that is refilled from each device emission and passed to the adapter on every
     * refresh; refreshCommonDeviceAdapter also edits it in place.
     */
    private final List<CommonDeviceEntity> commonDeviceList = new ArrayList<>();
    private final YunCtrlInterface yunCtrlInterface = new YunCtrlInterface();
    /**
     * Set once the first non-empty device list has triggered the online query. Later emissions
     * refresh the adapter directly.
     */
    private boolean isFirstCheckDeviceStatus;

    /**
     * Bound to the main looper so the timeout can dismiss the dialog and show a toast. It fires
     * only if onSdkTunnel has not removed the message first.
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == HANDLE_CALL_ELEVATOR_DONG) {
                dismissDialog();
                ToastUtils.showBottomLong(R.string.call_elevator_failed);

            }
        }
    };

    public static CommonFunctionFragment newInstance() {
        return new CommonFunctionFragment();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_common_function;
    }

    /**
     * Registered with DongRTC in onViewCreated and removed in onDestroyView, so tunnel replies
     * reach this fragment only while its view exists.
     */
    private final DongOtherCallback dongTunnelCallback = new DongOtherCallback() {
        @Override
        public void onNewListInfo() {

        }

        @Override
        public void onSdkTunnel(int deviceId, byte[] data) {
            // Removing the pending timeout first stops a second, failure toast from appearing
            // after a reply has been handled.
            handler.removeMessages(HANDLE_CALL_ELEVATOR_DONG);
            // The reply bytes are handed to the same YunCtrlInterface that built the request, and
            // its boolean result picks which toast is shown.
            boolean success = yunCtrlInterface.onSdkTunnelDataDistribute(data);
            dismissDialog();
            ToastUtils.showBottomLong(success ? R.string.call_elevator_success : R.string.call_elevator_failed);
        }
    };

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        DongRTC.sharedInstance(getContext()).addDongOtherCallback(dongTunnelCallback);
        onClickListener();
        // registerForActivityResult has to run before the fragment reaches STARTED, and
        // onViewCreated meets that rule.
        registerLauncher();
    }

    private void onClickListener() {
        mBinding.ivGuideOperation.setOnClickListener(view -> {
            startActivity(WebActivity.newIntent(getContext(), "", "https://app.example/app/prd/smartlive/v2/guide/guide.html"));
            // Reports the click to the Sensors Data auto-track helper.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    public void onBindViewModel() {
        commonFunctionViewModel = getViewModel(CommonFunctionViewModel.class);

        super.onBindViewModel();
        //-------------------------------------------
        // 常用菜单数据处理和数据监听
        //-------------------------------------------
        commonFunctionViewModel.liveDataCommonMenu().observe(getViewLifecycleOwner(), menuVOList -> {
            // The raw menu list goes to the view model, which emits the processed list through
            // getCommonMenuEntity. That stream is what actually redraws the grid.
            commonFunctionViewModel.handleCommonMenuData(menuVOList);
        });
        commonFunctionViewModel.getCommonMenuEntity().observe(getViewLifecycleOwner(), this::refreshCommonMenuAdapter);

        //-------------------------------------------
        // 常用设备数据处理和数据监听
        //-------------------------------------------
        commonFunctionViewModel.liveDataCommonDevice().observe(getViewLifecycleOwner(), it -> {
            commonDeviceList.clear();
            commonDeviceList.addAll(it);
            // Example: a first emission of 3 devices sets the flag and queries online state
            // instead of drawing. A later emission, or any emission once the flag is set, is drawn
            // at once. An empty first emission leaves the flag false, so the next non-empty one
            // still triggers the query.
            if (!isFirstCheckDeviceStatus && commonDeviceList.size() > 0) {
                //第一次进入需要先去获取一下在线情况
                isFirstCheckDeviceStatus = true;
                commonFunctionViewModel.queryAllEnableShowDevice();
            } else {
                refreshCommonDeviceAdapter(commonDeviceList);
            }
        });

        // A ChangedAction asks for brief info on the current list. Any other outcome draws the
        // list as it stands so the screen is never left empty.
        commonFunctionViewModel.getAllCommonDeviceLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ChangedAction) {
                commonFunctionViewModel.queryDeviceBrieInfo(commonDeviceList);
            } else {
                refreshCommonDeviceAdapter(commonDeviceList);
            }
        });

        // This observer handles only failures, which fall back to drawing the list without fresh
        // status. A successful response is not handled here.
        commonFunctionViewModel.getDeviceBriefInfoLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                refreshCommonDeviceAdapter(commonDeviceList);
            } else if (action instanceof ChangedAction) {
                ChangedAction<Response<List<DeviceBriefInfoDTO>>> changedAction = (ChangedAction<Response<List<DeviceBriefInfoDTO>>>) action;
                Response<List<DeviceBriefInfoDTO>> response = changedAction.getData();
                if (!response.isSuccess()) { //请求失败了
                    refreshCommonDeviceAdapter(commonDeviceList);
                }
            }
        });
        //-------------------------------------------
        // 获取待办事宜
        //-------------------------------------------
        commonFunctionViewModel.getUndoneListLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                ChangedAction<Response<List<UndoneDTO>>> changedAction = (ChangedAction<Response<List<UndoneDTO>>>) action;
                Response<List<UndoneDTO>> response = changedAction.getData();
                if (response.isSuccess()) {
                    List<UndoneDTO> data = response.getData();
                    // A fresh entry replaces any earlier one. With an empty list it is still
                    // built, but with no undone item and no count set.
                    scheduleCommonDevice = new CommonDeviceEntity();
                    scheduleCommonDevice.setCommonDeviceType(1);
                    if (data != null && data.size() > 0) {
                        scheduleCommonDevice.setUndoneDTO(data.get(0));
                        scheduleCommonDevice.setUndoneNum(data.size());
                    }
                    refreshCommonDeviceAdapter(commonDeviceList);
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            // Dismissed for every outcome, including failures, so the dialog opened before the
            // request never stays up.
            dismissDialog();
        });
        //-------------------------------------------
        // 获取项目配置信息
        //-------------------------------------------
        commonFunctionViewModel.getProjectConfigLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                ChangedAction<Response<ProjectConfigDTO>> changedAction = (ChangedAction<Response<ProjectConfigDTO>>) action;
                Response<ProjectConfigDTO> response = changedAction.getData();
                if (response.isSuccess()) {
                    projectConfigDTO = response.getData();
                    //去呼叫电梯
                    handleCommonDeviceEvent(curSelectCommonDevice);
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });

        //-------------------------------------------
        // 房间呼梯的响应监听
        //-------------------------------------------
        commonFunctionViewModel.getCallElevatorLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                Throwable throwable = ((ExceptionAction<?>) action).getThrowable();
                // A socket timeout gets a plain failure toast. Other errors go to getExceptionMsg.
                if (throwable instanceof SocketTimeoutException) {
                    ToastUtils.showBottomShort(R.string.call_elevator_failed);
                } else {
                    getExceptionMsg(throwable);
                }
            } else if (action instanceof ChangedAction) {
                ChangedAction<Response<Boolean>> changedAction = (ChangedAction<Response<Boolean>>) action;
                com.smart.sdk.iowner.entity.Response<Boolean> response = changedAction.getData();
                if (response.isSuccess()) {
                    // Even on a successful response, the Boolean payload decides between the
                    // success and failure toasts.
                    ToastUtils.showBottomShort(response.getData() ? R.string.call_elevator_success : R.string.call_elevator_failed);
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });

        //-------------------------------------------
        // 房间门禁开门的响应监听
        //-------------------------------------------

        commonFunctionViewModel.getUnlockLiveData().observe(getViewLifecycleOwner(), action -> {
            // Every failure path ends in the same failure hint. Errors other than a timeout also
            // pass through getExceptionMsg first.
            if (action instanceof ExceptionAction) {
                Throwable throwable = ((ExceptionAction<?>) action).getThrowable();
                if (throwable instanceof SocketTimeoutException) {
                    ToastUtils.showFailHintShort(getString(R.string.open_door_fail_hint));
                } else {
                    getExceptionMsg(throwable);
                    ToastUtils.showFailHintShort(getString(R.string.open_door_fail_hint));
                }

            } else if (action instanceof ChangedAction) {
                ChangedAction<Result> changedAction = (ChangedAction<Result>) action;
                Result<Boolean> response = changedAction.getData();
                if (response.isSuccess()) {
                    ToastUtils.showSuccessHintShort(getString(R.string.common_open_door_successfully));
                } else {
                    ToastUtils.showFailHintShort(getString(R.string.open_door_fail_hint));
                }
            }
            dismissDialog();
        });
    }

    @Override
    protected void handleMenuSwitch(List<MenuVO> menuVOList) {
        super.handleMenuSwitch(menuVOList);
        // Cleared first so that a stale entry is not re-inserted while the new request is pending,
        // or after menu 55 has gone away.
        scheduleCommonDevice = null;
        scheduleMenuVo = MenuUtils.getInstance().getMenuVO(55);
        if (scheduleMenuVo != null) {
            showLoadingDialog();
            commonFunctionViewModel.requestUndoneList();
        }
    }

    private void registerLauncher() {
        scheduleLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                showLoadingDialog();
                commonFunctionViewModel.requestUndoneList();
            }
        });
    }

    private void refreshCommonMenuAdapter(List<MenuVO> menuVOList) {
        // An empty or null list hides the grid and leaves any existing adapter data untouched.
        mBinding.rvMenu.setVisibility(menuVOList == null || menuVOList.size() <= 0 ? View.GONE : View.VISIBLE);
        if (menuVOList == null || menuVOList.size() <= 0) {
            return;
        }
        // The adapter is built once per view and reused afterwards. onDestroyView nulls it so a
        // recreated view gets a new one bound to the new RecyclerView.
        if (menuAdapter == null) {
            menuAdapter = new MenuAdapter(menuVOList);
            menuAdapter.setMenuClickListener(menuVO -> {
                // An expired menu shows a hint and is hidden through the DAO instead of being
                // opened.
                if (menuVO.isExpire()) {
                    ToastUtils.showBottomLong(R.string.menu_service_expire_hint);
                    menuDaoWrapper.hideMenuData(menuVO.getId());
                } else {
                    handleMenuClickEvent(menuVO);
                }
            });
            // Four columns.
            mBinding.rvMenu.setLayoutManager(new DisableScrollGridManager(getContext(), 4));
            mBinding.rvMenu.setAdapter(menuAdapter);
        } else {
            menuAdapter.setDataList(menuVOList);
        }
    }

    /**
     * The passed list is edited in place. Example: [A, B] with a schedule entry S becomes [S, A,
     * B]. On the next refresh the head S has type 1, so it is removed and re-added, and the list
     * stays [S, A, B] rather than gaining a second S.
     */
    private void refreshCommonDeviceAdapter(List<CommonDeviceEntity> commonDeviceList) {
        if (scheduleMenuVo != null && scheduleCommonDevice != null) {
            if (commonDeviceList.size() > 0 && commonDeviceList.get(0).getCommonDeviceType() == 1) {
                commonDeviceList.remove(0);
            }
            commonDeviceList.add(0, scheduleCommonDevice);
        }
        if (commonDeviceAdapter == null) {
            // The listener is attached only when the adapter is created. It reads the schedule
            // state and the selected device from fields at tap time, so later changes still apply.
            commonDeviceAdapter = new CommonDeviceAdapter(commonDeviceList, new CommonDeviceAdapter.OnClickListener() {
                @Override
                public void onItemClick(CommonDeviceEntity commonDeviceEntity) {
                    handleCommonDeviceEvent(commonDeviceEntity);
                }

                @Override
                public void onScheduleDetailClick(UndoneDTO currentUndoneDTO) {
                    if (scheduleMenuVo == null) {
                        return;
                    }
                    if (scheduleMenuVo.isExpire()) {
                        ToastUtils.showBottomShort(R.string.service_is_expire_hint);
                    } else {
                        UndoneUtils.jumpToActivityByUndone(getContext(), currentUndoneDTO);
                    }
                }
            });
            // Two vertical columns, so cards of different heights can stack.
            StaggeredGridLayoutManager staggeredGridLayoutManager = new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL);
            mBinding.rvDevice.setLayoutManager(staggeredGridLayoutManager);
            mBinding.rvDevice.setAdapter(commonDeviceAdapter);
        } else {
            commonDeviceAdapter.setDataList(commonDeviceList);
        }
    }

    /**
     * Picks the menu that matches the device type. When that menu is missing, the device is hidden
     * through the DAO so it stops appearing, and no action is taken.
     */
    private void handleCommonDeviceEvent(CommonDeviceEntity commonDeviceEntity) {
        curSelectCommonDevice = commonDeviceEntity;
        // type 1 is the schedule entry, which has no online state
        if (commonDeviceEntity.getCommonDeviceType() != 1 && !commonDeviceEntity.isOnline()) {
            ToastUtils.showBottomShort(R.string.common_device_offline_hint);
            return;
        }
        // Types 2–3 map to menu 25, 4 to 33, 5–6 to 42 and 7–8 to 44. Type 1 uses the schedule
        // menu. Other types do nothing.
        switch (commonDeviceEntity.getCommonDeviceType()) {
            case 2:
            case 3:
                if (openDoorMenu == null) {
                    openDoorMenu = MenuUtils.getInstance().getMenuVO(25);
                }
                if (openDoorMenu == null) {
                    ToastUtils.showBottomShort(R.string.service_is_temporarily_unavailable);
                    commonDeviceDaoWrapper.hideDoorDevice(commonDeviceEntity.getDeviceId());
                } else {
                    handleContinueMenuEvent(openDoorMenu);
                }
                break;
            case 4:
                if (accessMonitorMenu == null) {
                    accessMonitorMenu = MenuUtils.getInstance().getMenuVO(33);
                }
                if (accessMonitorMenu == null) {
                    ToastUtils.showBottomShort(R.string.service_is_temporarily_unavailable);
                    commonDeviceDaoWrapper.hideAccessMonitor(commonDeviceEntity.getDeviceId());
                } else {
                    handleContinueMenuEvent(accessMonitorMenu);
                }
                break;
            case 5:
            case 6:
                if (realTimeMonitorMenu == null) {
                    realTimeMonitorMenu = MenuUtils.getInstance().getMenuVO(42);
                }
                if (realTimeMonitorMenu == null) {
                    ToastUtils.showBottomShort(R.string.service_is_temporarily_unavailable);
                    commonDeviceDaoWrapper.hideRealTimeMonitor(commonDeviceEntity.getDeviceId());
                } else {
                    handleContinueMenuEvent(realTimeMonitorMenu);
                }
                break;
            case 7:
            case 8:
                if (callElevatorMenu == null) {
                    callElevatorMenu = MenuUtils.getInstance().getMenuVO(44);
                }
                if (callElevatorMenu == null) {
                    ToastUtils.showBottomShort(R.string.service_is_temporarily_unavailable);
                    commonDeviceDaoWrapper.hideRealTimeMonitor(commonDeviceEntity.getDeviceId());
                } else {
                    handleContinueMenuEvent(callElevatorMenu);
                }
                break;
            case 1:
                // The schedule entry is only inserted while scheduleMenuVo exists, but the null
                // check still guards a tap on a stale entry.
                if (scheduleMenuVo != null) {
                    handleContinueMenuEvent(scheduleMenuVo);
                }
                break;
        }
    }

    @Override
    public void handleContinueMenuEvent(MenuVO menuVO) {
        super.handleContinueMenuEvent(menuVO);
        // Returns once the lifecycle is DESTROYED, so replayed or late events do not start screens
        // or requests.
        if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) {
            return;
        }
        if (menuVO.isExpire()) {
            ToastUtils.showBottomShort(R.string.service_is_expire_hint);
            return;
        }
        switch (menuVO.getId()) {
            case 55:
                // Uses the cached scheduleMenuVo for the intent; when reached from the type-1 tap,
                // it is the same menu that was passed in.
                scheduleLauncher.launch(scheduleMenuVo.getIntent(getContext()));
                break;
            case 25: {
                if (curSelectCommonDevice == null) {
                    return;
                }
                showLoadingDialog(R.string.common_open_door_await_hint);
                // Needs a device id and a channel number; the unlock observer reports the result
                // and dismisses this dialog.
                commonFunctionViewModel.requestUnlock(curSelectCommonDevice.getDeviceId(), curSelectCommonDevice.getChannelNo());

                break;
            }
            case 33: {
                if (curSelectCommonDevice == null) {
                    return;
                }
                CommunityMonitorActivity.monitorDeviceById(getContext(), curSelectCommonDevice.getDeviceId());
                break;
            }
            case 42: {
                if (curSelectCommonDevice == null) {
                    return;
                }
                // Type 5 opens the monitor through TRTCIntercomHelper using a DeviceDTO copied
                // from the entry. Other types (6) build a DongSDK InfoDevice, whose id must parse
                // as an int or parseInt throws NumberFormatException.
                if (curSelectCommonDevice.getCommonDeviceType() == 5) {
                    DeviceDTO deviceDTO = new DeviceDTO();
                    deviceDTO.setDeviceName(curSelectCommonDevice.getDeviceName());
                    deviceDTO.setDeviceDesc(curSelectCommonDevice.getDeviceDesc());
                    deviceDTO.setDeviceId(curSelectCommonDevice.getDeviceId());
                    deviceDTO.setSn(curSelectCommonDevice.getDeviceSn());
                    TRTCIntercomHelper.startMonitorView(getContext(), deviceDTO, curSelectCommonDevice.getRoomCode());
                } else {
                    int devicePid = Integer.parseInt(curSelectCommonDevice.getDeviceId());
                    String devDes = curSelectCommonDevice.getDeviceName();
                    String devDesSn = curSelectCommonDevice.getDeviceSn();
                    ArrayList<String> mDevStatusList = new ArrayList<>();
                    InfoDevice device = new InfoDevice(devicePid, 0, 0, 0, false,
                            devDes, devDesSn, null, "", 0, 0,
                            (short) 0, (short) 0, 0, "", mDevStatusList);

                    DeviceInfo deviceInfo = new DeviceInfo(device);
                    startActivity(DongMonitorDeviceActivity.newIntent(getContext(), deviceInfo));
                }
                break;
            }

            case 44: {
                if (curSelectCommonDevice == null) {
                    return;
                }
                // On the first elevator tap the config is fetched and this method returns. The
                // config observer then calls handleCommonDeviceEvent again with the same device.
                if (projectConfigDTO == null) {
                    showLoadingDialog();
                    commonFunctionViewModel.requestProjectConfig();
                    return;
                }
                // When the project does not allow lift calls, the entry is hidden: type 7 by room
                // only, type 8 by room and device.
                if (!projectConfigDTO.isCallLift()) {
                    ToastUtils.showBottomLong(R.string.service_is_temporarily_unavailable);
                    if (curSelectCommonDevice.getCommonDeviceType() == 7) {
                        commonDeviceDaoWrapper.hideCallElevatorHuawei(curSelectCommonDevice.getRoomId());
                    } else {
                        commonDeviceDaoWrapper.hideCallElevatorDong(curSelectCommonDevice.getRoomId(), curSelectCommonDevice.getDeviceId());
                    }
                    return;
                }
                showLoadingDialog(R.string.call_elevator_await_hint);
                // Type 7 goes through the view model by room id and is answered in the
                // call-elevator observer. Other types go through the tunnel below.
                if (curSelectCommonDevice.getCommonDeviceType() == 7) {
                    commonFunctionViewModel.requestCallElevator(curSelectCommonDevice.getRoomId());
                } else {
                    // 10 * 1000 = 10,000 ms. If no tunnel reply removes the message within ten
                    // seconds, the handler dismisses the dialog and shows the failure toast.
                    handler.sendEmptyMessageDelayed(HANDLE_CALL_ELEVATOR_DONG, 10 * 1000);
                    // The payload is built from the room code and sent on a new thread, and the
                    // reply comes back through dongTunnelCallback.
                    AppExecutors.newThread().execute(() -> {
                        byte[] buff = yunCtrlInterface.getEhomeElevatorCallData(curSelectCommonDevice.getRoomCode(), 0);
                        DongSDKProxy.requestSdkTunnel(Integer.parseInt(curSelectCommonDevice.getDeviceId()), buff);
                    });
                }


                break;
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Drops any pending elevator timeout so no toast fires after the view is gone.
        handler.removeCallbacksAndMessages(null);
        commonDeviceList.clear();
        // Nulling both adapters makes the refresh methods build new ones and reattach them when
        // the view is recreated.
        menuAdapter = null;
        commonDeviceAdapter = null;
        DongRTC.sharedInstance(getContext()).removeDongOtherCallback(dongTunnelCallback);
    }
}
