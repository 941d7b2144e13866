/*
 * Runs the screen where the current user calls an elevator to one of their houses. It starts by
 * asking the view model for the project config and shows the call button only if lift calls are
 * enabled. A tap loads the house list if needed, then either asks for the device platform at once
 * (one house) or after a bottom picker (several houses). The platform answer picks one of two
 * routes: a view-model call by house id, or a tunnel command to an online Dong device matched by
 * house code, whose reply comes back through the registered tunnel callback or a 5-second timeout.
 * roomList, houseList, curRoomData, dongDeviceList and the oldCallElevator flag carry state
 * between these asynchronous steps.
 */
package com.smart.cloud.live.elevator.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melsatra.dongsdk.DongSDKProxy;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.AppExecutors;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityCallElevatorBinding;
import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.dialog.CallElevatorDialog;
import com.smart.cloud.live.dialog.ScrollSelectDialog;
import com.smart.cloud.live.elevator.viewmodel.CallElevatorViewModel;
import com.smart.cloud.live.intercom.dong.api.DongOtherCallback;
import com.smart.cloud.live.intercom.dong.api.DongRTC;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.scrollview.adapter.ScrollPickerAdapter;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.cloud.live.widget.scrollview.provider.MessageItemViewProvider;
import com.smart.sdk.iowner.entity.DeviceDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectConfigDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smarthome.yunctrl.sdk.YunCtrlInterface;

import java.util.ArrayList;
import java.util.List;

public class CallElevatorActivity extends DataBindingActivity<ActivityCallElevatorBinding> {

  /**
   * Both lists are filled together from the same page records. Each roomList entry keeps the house
   * id as its type and building, unit and house name joined as its display name.
   */
  private final List<SelectEntity> roomList = new ArrayList<>();//房间列表
  private final List<HouseDTO> houseList = new ArrayList<>();//房间列表
  /**
   * Follows the picker's scroll position. It is copied into curRoomData only when the user
   * confirms, so cancelling the picker leaves the current room unchanged.
   */
  private SelectEntity selectRoomData;
  private SelectEntity curRoomData; // 当前呼梯房间
  private String personId;
  private String platformDeviceConfig;
  private CallElevatorViewModel callElevatorViewModel;
  private ScrollPickerAdapter<SelectEntity> stringScrollPickerAdapter;//滚动单选pickerview
  private CommonDeviceDaoWrapper commonDeviceDaoWrapper;
  /**
   * A null or empty list makes oldPlatformDeviceCallElevator fetch devices from the server instead
   * of matching against them.
   */
  private List<DeviceDTO> dongDeviceList; // 咚咚呼梯设备列表

  /**
   * 启动CallElevatorActivity
   *
   * @param context 上下文
   */
  public static void gotoCallElevatorActivity(Context context) {
    // With a null context, nothing is started.
    if (context == null) {
      return;
    }
    final Intent intent = new Intent(context, CallElevatorActivity.class);
    context.startActivity(intent);
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Must exist before onBindViewModel, because the device-version observer writes call targets
    // through it.
    commonDeviceDaoWrapper = new CommonDeviceDaoWrapper(this);
    initData();
    onBindViewModel();
    onClickListener();
    // Lets replies to DongSDKProxy.requestSdkTunnel reach this screen. It is removed again in
    // onDestroy.
    DongRTC.sharedInstance(this).addDongOtherCallback(dongTunnelCallback); // 透传回调监听
  }

  private void initData() {
    personId = UserCache.getCurProjectPersonId();
  }

  @Override
  protected int layoutResId() {
    return R.layout.activity_call_elevator;
  }

  /**
   * Runs only when the project config allows lift calls. It is what makes the call button visible.
   */
  private void refreshCallElevatorUi() {
    mBinding.ivCallElevator.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.icon_call_elevator));
    mBinding.tvElevatorHint.setTextColor(ContextCompat.getColor(this, R.color.textcolor_caption));
    mBinding.tvElevatorHint.setText(R.string.call_elevator_hint);
    mBinding.tvCallElevator.setVisibility(View.VISIBLE);
  }

  private void onBindViewModel() {
    callElevatorViewModel = getViewModel(CallElevatorViewModel.class);
    callElevatorViewModel.getProjectConfigLiveData().observe(this, action -> {
      if (action instanceof ExceptionAction) {
        getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
        dismissDialog();
      } else if (action instanceof ChangedAction) {
        final Response<ProjectConfigDTO> response = ((ChangedAction<Response<ProjectConfigDTO>>) action).getData();
        if (response.isSuccess()) {
          final ProjectConfigDTO configDTO = response.getData();
          if (configDTO.isCallLift()) {
            refreshCallElevatorUi();
          }
        } else {
          ToastUtils.showBottomLong(response.getMsg());
        }
      }
      dismissDialog();
    });
    // Appends records without clearing them. The click handler only queries again while roomList
    // is empty, so entries are not duplicated. The first house becomes the default room, then
    // checkDeviceVersion continues the flow.
    callElevatorViewModel.getHouseData().observe(this, action -> {
      if (action instanceof ExceptionAction) {
        getExceptionMsg(((ExceptionAction) action).getThrowable());
      } else if (action instanceof ChangedAction) {
        final Response<Page<HouseDTO>> response = ((ChangedAction<Response<Page<HouseDTO>>>) action).getData();
        // Success is judged here by code 0, not by isSuccess as in the other observers.
        if (response.getCode() == 0) {
          final Page<HouseDTO> housePage = response.getData();
          for (HouseDTO houseDTO : housePage.getRecords()) {
            CallElevatorActivity.this.houseList.add(houseDTO);
            roomList.add(new SelectEntity(houseDTO.getHouseId(), houseDTO.getBuildingName() + houseDTO.getUnitName() + houseDTO.getHouseName()));
          }
          if (roomList != null && roomList.size() > 0) {
            selectRoomData = roomList.get(0);
            curRoomData = selectRoomData;
          }
          checkDeviceVersion();
        } else {
          ToastUtils.showBottomLong(response.getMsg());
        }
      }
      dismissDialog();
    });
    // On success the method returns before the final dismissDialog. This keeps the loading dialog
    // up while the call request it just started is still pending.
    callElevatorViewModel.getDeviceVersionLiveData().observe(this, action -> {
      if (action instanceof ExceptionAction) {
        getExceptionMsg(((ExceptionAction) action).getThrowable());
        dismissDialog();
      } else if (action instanceof ChangedAction) {
        final Response<String> response = ((ChangedAction<Response<String>>) action).getData();
        if (response.isSuccess()) {
          platformDeviceConfig = response.getData();
          // 华为呼梯
          if ("HUAWEI_MIDDLE".equals(platformDeviceConfig)) {
            // Stores the house id and name, then calls by house id. The result arrives in the
            // call-elevator observer.
            commonDeviceDaoWrapper.insertOrUpdateCallElevatorHuawei(curRoomData.getType(), curRoomData.getName());
            callElevatorViewModel.queryCallElevator(curRoomData.getType());
          } else if ("ELMEVIK_MIDDLE".equals(platformDeviceConfig)) {
            // Uses the cached Dong device list, or fetches it first when none is cached.
            oldPlatformDeviceCallElevator();
          } else {
            ToastUtils.showBottomLong(R.string.call_elevator_no_device);
            dismissDialog();
          }
          return;
        }
        ToastUtils.showBottomLong(response.getMsg());
      }
      dismissDialog();
    });
    callElevatorViewModel.getCallElevatorLiveData().observe(this, action -> {
      if (action instanceof ExceptionAction) {
        getExceptionMsg(((ExceptionAction) action).getThrowable());
      } else if (action instanceof ChangedAction) {
        final Response<Boolean> response = ((ChangedAction<Response<Boolean>>) action).getData();
        if (response.isSuccess()) {
          // A successful response may still carry false, meaning the call itself failed.
          if (response.getData()) {
            // 呼梯成功
            CallElevatorDialog.newBuilder(this).show();
          } else {
            ToastUtils.showBottomLong(R.string.call_elevator_failed);
          }
        } else {
          ToastUtils.showBottomLong(response.getMsg());
        }
      }
      dismissDialog();
    });
    // After a non-empty list is stored, this re-enters oldPlatformDeviceCallElevator, which now
    // takes the matching branch. The data is a copy, so later changes to the response list do not
    // affect it.
    callElevatorViewModel.getQueryDongDeviceList().observe(mActivity, action -> {
      dismissDialog();
      if (action instanceof ExceptionAction) {
        getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
      } else if (action instanceof ChangedAction) {
        final Response<List<DeviceDTO>> response = ((ChangedAction<Response<List<DeviceDTO>>>) action).getData();
        if (response.isSuccess()) {
          dongDeviceList = response.getData() == null ? null : new ArrayList<>(response.getData());
          if (dongDeviceList == null || dongDeviceList.size() <= 0) {
            ToastUtils.showBottomLong(R.string.call_elevator_no_device);
          } else {
            oldPlatformDeviceCallElevator();
          }
        } else {
          ToastUtils.showBottomLong(response.getMsg());
        }
      }
    });
    // Entry point of the whole chain. The config observer dismisses this dialog.
    showLoadingDialog();
    callElevatorViewModel.queryProjectConfigInfo();
  }

  private void onClickListener() {
    // With no rooms loaded, the house query runs first and its observer calls checkDeviceVersion;
    // otherwise the check happens at once.
    mBinding.tvCallElevator.setOnClickListener(v -> {
      if (roomList == null || roomList.size() == 0) {
        showLoadingDialog();
        callElevatorViewModel.queryHouseList();
      } else {
        checkDeviceVersion();
      }
      SensorsDataAutoTrackHelper.trackViewOnClick(v);
    });
  }

  /**
   * Posted on tvCallElevator, so it must be removed from that same view to be cancelled.
   */
  private Runnable callElevatorTimeOutRunnable;

  /**
   * Only callElevator sets this to true. The tunnel callback acts only while it is true and resets
   * it after any tunnel message, so messages that arrive with no call pending are ignored.
   */
  private boolean oldCallElevator = false; // 采用旧方式呼梯标记 true:旧设备呼梯  false:新设备呼梯

  // 咚咚呼梯透传回调
  private final DongOtherCallback dongTunnelCallback = new DongOtherCallback() {

    @Override
    public void onSdkTunnel(int deviceId, byte[] data) {
      // A reply cancels the timeout, then YunCtrlInterface interprets the returned bytes as
      // success or failure.
      if (oldCallElevator) {
        mBinding.tvCallElevator.removeCallbacks(callElevatorTimeOutRunnable);
        final YunCtrlInterface yunCtrlInterface = new YunCtrlInterface();
        final boolean result = yunCtrlInterface.onSdkTunnelDataDistribute(data);
        dismissDialog();
        if (result) {
          CallElevatorDialog.newBuilder(mActivity).show();
        } else {
          ToastUtils.showBottomLong(R.string.call_elevator_failed);
        }
        LogUtils.d("callElevator- 透传呼梯回调 result={}", result);
      }
      oldCallElevator = false;
    }

    @Override
    public void onNewListInfo() {
    }
  };


  /**
   * With one room, curRoomData is already that room, so the platform is queried directly. With
   * several, the picker opens preselected on curRoomData. With zero rooms nothing happens.
   */
  private void checkDeviceVersion() {
    if (roomList == null) {
      return;
    }
    if (roomList.size() == 1) {
      showLoadingDialog();
      callElevatorViewModel.getDeviceVersion(personId);
    } else if (roomList.size() > 1) {
      onBottomSelectAdapter(roomList, curRoomData);
    }
  }

  /**
   * The timeout is posted before the send, so a missing reply still dismisses the dialog after
   * 5000 ms. Building and sending the command run on a new thread, and the result comes back
   * through onSdkTunnel.
   */
  private void callElevator(int electId, String entityCode) {
    oldCallElevator = true;
    showLoadingDialog();
    callElevatorTimeOutRunnable = () -> {
      dismissDialog();
      ToastUtils.showBottomLong(R.string.call_elevator_failed_time_out);
    };
    mBinding.tvCallElevator.postDelayed(callElevatorTimeOutRunnable, 5000);
    AppExecutors.newThread().execute(() -> {
      final YunCtrlInterface yunCtrlInterface = new YunCtrlInterface();
      final byte[] callData = yunCtrlInterface.getEhomeElevatorCallData(entityCode, 0);
      LogUtils.d("callElevator- 咚咚透传呼梯 deviceId:" + electId + " roomCode:" + entityCode);
      DongSDKProxy.requestSdkTunnel(electId, callData);
    });
  }

  private void onBottomSelectAdapter(List<SelectEntity> list, SelectEntity key) {
    // list.indexOf(key) preselects the current room, or gives -1 if key is absent. Each scroll
    // stores the tagged entity of the centred view in selectRoomData.
    stringScrollPickerAdapter = new ScrollPickerAdapter.ScrollPickerAdapterBuilder<SelectEntity>(this).setDataList(list).setDefaultSelectItem(list.indexOf(key))
            .setItemViewProvider(new MessageItemViewProvider()).setOnScrolledListener(view -> selectRoomData = (SelectEntity) view.getTag()).build();
    onBottomSelectDialog();
  }

  private void onBottomSelectDialog() {
    new ScrollSelectDialog.Builder(this).setAdapter(stringScrollPickerAdapter).setCancelable(true).setNegativeButton(R.string.cancel, null).
            setPositiveButton(R.string.confirm, (dialog, which) -> {
              // selectRoomData starts as the first room, so confirming without scrolling picks
              // that room.
              if (selectRoomData != null) {
                curRoomData = selectRoomData;
                showLoadingDialog();
                callElevatorViewModel.getDeviceVersion(personId);
              }
              SensorsDataAutoTrackHelper.trackDialog(dialog, which);
            }).showInBottom();
  }


  // 根据房屋id获取房屋number
  private String queryRoomCodeByHouseId(String houseId) {
    // Gives "" when no houses are loaded or no house has this id. oldPlatformDeviceCallElevator
    // then gets an empty compareCode.
    if (houseList == null || houseList.size() == 0) {
      return "";
    }
    for (HouseDTO houseDTO : houseList) {
      if (houseId.equals(houseDTO.getHouseId())) {
        return houseDTO.getHouseCode();
      }
    }
    return "";
  }

  private String getCallElevatorRoomCode(String roomFullCode) {
    // Keeps the last 8 characters of an 8-, 10- or 12-character code. For example, "112233445566"
    // gives "33445566". Any other length gives "".
    if (roomFullCode.length() == 8) {
      return roomFullCode;
    } else if (roomFullCode.length() == 10) {
      return roomFullCode.substring(2, 10);
    } else if (roomFullCode.length() == 12) {
      return roomFullCode.substring(4, 12);
    }
    return "";
  }

  // 兼容需要旧方式呼梯的平台
  private void oldPlatformDeviceCallElevator() {
    // The house code prefix used for matching drops the last four characters: 8 becomes 4, 10
    // becomes 6 and 12 becomes 8. For example, "0102030405" gives "010203", which is compared with
    // each device's entity code. The first matching device with status 1 receives the call, and
    // the pairing is saved.
    if (dongDeviceList != null && dongDeviceList.size() > 0) {
      final String houseCode = queryRoomCodeByHouseId(curRoomData.getType());
      String compareCode = "";
      if (houseCode.length() == 8) {
        compareCode = houseCode.substring(0, 4);
      } else if (houseCode.length() == 10) {
        compareCode = houseCode.substring(0, 6);
      } else if (houseCode.length() == 12) {
        compareCode = houseCode.substring(0, 8);
      }
      for (DeviceDTO deviceDTO : dongDeviceList) {
        if (compareCode.equals(deviceDTO.getEntityCode())) {
          // 只要找到在线的咚咚呼梯设备
          if (1 == deviceDTO.getStatus()) {
            final String houseCall = getCallElevatorRoomCode(houseCode);
            // Integer.parseInt throws NumberFormatException when the device id is not a decimal
            // integer.
            callElevator(Integer.parseInt(deviceDTO.getDeviceId()), houseCall);
            commonDeviceDaoWrapper.insertOrUpdateCallElevatorDong(houseCode, houseCall, curRoomData.getName(), deviceDTO.getDeviceId());
            return;
          }
        }
      }
      // Reached when no device matches or none of the matches is online.
      dismissDialog();
      ToastUtils.showBottomLong(R.string.call_elevator_no_device);
    } else {
      // The device-list observer calls this method again once the list arrives.
      callElevatorViewModel.queryDongDeviceList();
    }

  }

  @Override
  protected void onDestroy() {
    // Cancels a pending timeout so it cannot toast after the screen is gone. The callback is
    // unregistered before the super call.
    if (callElevatorTimeOutRunnable != null) {
      if (mBinding != null) {
        mBinding.tvCallElevator.removeCallbacks(callElevatorTimeOutRunnable);
      }
    }
    DongRTC.sharedInstance(this).removeDongOtherCallback(dongTunnelCallback);
    super.onDestroy();
  }
}
