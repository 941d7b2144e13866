/*
 * Shows a two-column grid of monitoring devices and opens a live view for the one the user taps.
 * On create and on each pull-to-refresh it first asks the view model whether the community has
 * TRTC enabled and stores the answer in openTRTCService. It then loads either the TRTC or the Dong
 * device list, so that flag decides both which list is shown and which path a tap takes. A tap on
 * a device with status 1 stores it in selectItem. In TRTC mode a tap fetches the house list and
 * matches it to the device's entity code; otherwise it checks Dong permissions. Either path
 * records the device through the DAO wrapper before starting its monitor screen.
 */
package com.smart.cloud.live.intercom.dong.view;

import android.os.Bundle;

import androidx.recyclerview.widget.GridLayoutManager;

import com.melsatra.dongsdk.DeviceInfo;
import com.melsatra.jnisdk.InfoDevice;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityMonitorDeviceListBinding;
import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.intercom.dong.adapter.MonitorDeviceAdapter;
import com.smart.cloud.live.intercom.dong.viewmodel.MonitorDeviceListViewModel;
import com.smart.cloud.live.intercom.rtc.util.TRTCIntercomHelper;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.DeviceDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * 描述：实时监控设备列表界
 */
public class MonitorDeviceListActivity extends DataBindingActivity<ActivityMonitorDeviceListBinding> {

    /**
     * Created on the first list result and reused for every later result.
     */
    private MonitorDeviceAdapter mAdapter;
    private MonitorDeviceListViewModel mViewModel;
    private CommonDeviceDaoWrapper commonDeviceDaoWrapper;
    /**
     * Device last tapped; the permission and house-list observers read it, so it is set before
     * either query is started.
     */
    private DeviceDTO selectItem;
    /**
     * Set only by the TRTC-check observer; it picks the device query and the tap path, and is
     * stored with each monitor record.
     */
    private boolean openTRTCService = false;
    /**
     * Replaced only when a house query returns at least one record; otherwise the list from an
     * earlier query is kept.
     */
    private List<HouseDTO> houseList = new ArrayList<>();

    @Override
    protected int layoutResId() {
        return R.layout.activity_monitor_device_list;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created before the observers are registered, since the tap observers write monitor
        // records through it.
        commonDeviceDaoWrapper = new CommonDeviceDaoWrapper(this);
        onBinViewModel();
        initView();
        // The TRTC-check observer dismisses this dialog only on an exception; otherwise
        // requestData shows it again and the list observer dismisses it.
        showLoadingDialog();
        mViewModel.queryCommunityOpenTRTC();

    }

    private void onBinViewModel() {
        mViewModel = getViewModel(MonitorDeviceListViewModel.class);
        // An exception stops the chain here. A failed response, or data that is null or false,
        // falls back to the Dong list, so only an explicit true selects TRTC.
        mViewModel.getCommunityOpenTrtcLiveData().observe(mActivity, (Action<Response<Boolean>> action) -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
                dismissDialog();
            } else if (action instanceof ChangedAction) {
                Response<Boolean> response = ((ChangedAction<Response<Boolean>>) action).getData();
                if (response.isSuccess()) {
                    if (response.getData() != null && response.getData()) {
                        openTRTCService = true;
                        requestData();
                    } else {
                        openTRTCService = false;
                        requestData();

                    }
                } else {
                    openTRTCService = false;
                    requestData();
                }
            }
        });
        mViewModel.getQueryDongDeviceList().observe(mActivity, (Action<Response<List<DeviceDTO>>> action) -> {
            dismissDialog();
            // Ends the refresh animation with no delay, whether a list or an error arrived.
            mBinding.srlDongDevice.finishRefresh(0);

            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<DeviceDTO>> response = ((ChangedAction<Response<List<DeviceDTO>>>) action).getData();
                if (response.isSuccess()) {
                    // Null data is passed on as is; setAdapter then shows the empty state.
                    setAdapter(response.getData());
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
        });
        mViewModel.getQueryDongPermissions().observe(mActivity, (Action<Response<Boolean>> action) -> {
            dismissDialog();

            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<Boolean> response = ((ChangedAction<Response<Boolean>>) action).getData();

                if (response.isSuccess()) {
                    if (response.getData() != null && response.getData()) {
                        // The record is saved with an empty house code because this path never
                        // looks up a house.
                        commonDeviceDaoWrapper.insertOrUpdateRealTimeMonitor(selectItem, "", openTRTCService);
                        // The device id must be a decimal integer string, or parseInt throws
                        // NumberFormatException and no screen opens.
                        int index = Integer.parseInt(selectItem.getDeviceId());
                        String dongMonitorName = selectItem.getDeviceName();
                        String address = selectItem.getSn();
                        ArrayList<String> pwdLists = new ArrayList<>();
                        // Only the index, the name and the serial as address are filled; every
                        // other field is zero, false, empty or null.
                        InfoDevice devInfo = new InfoDevice(index, 0,0,0,false, dongMonitorName,address,null,"",0,0, (short) 0, (short) 0,0,"",pwdLists);
                        startActivity(DongMonitorDeviceActivity.newIntent(this, new DeviceInfo(devInfo)));
                    } else {
                        ToastUtils.showBottomLong(R.string.house_has_no_dong_server_hint);

                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
        });
        mViewModel.getQueryTrtcDeviceList().observe(mActivity, (Action<Response<List<DeviceDTO>>> action) -> {
            dismissDialog();
            mBinding.srlDongDevice.finishRefresh(0);
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<DeviceDTO>> response = ((ChangedAction<Response<List<DeviceDTO>>>) action).getData();
                if (response.isSuccess()) {
                    setAdapter(response.getData());
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
        });
        mViewModel.getHouseListLiveData().observe(this, (Action<Response<Page<HouseDTO>>> action) -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<Page<HouseDTO>> response = ((ChangedAction<Response<Page<HouseDTO>>>) action).getData();
                if (response.isSuccess()) {
                    // Records is an array; an empty or missing page leaves houseList unchanged.
                    if (response.getData() != null && response.getData().getRecords().length > 0) {
                        houseList = Arrays.stream(response.getData().getRecords()).collect(Collectors.toList());
                    }
                    // Runs even when no houses came back; jumpTRTCMonitorView then falls back to
                    // an empty house code.
                    jumpTRTCMonitorView();
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            // Dismissed after every branch, including the exception one.
            dismissDialog();
        });

    }

    /**
     * Derives an entity code from each house code by its length: 8 keeps the first 4 characters,
     * 10 keeps 6 and 12 keeps 8, so "ABCD1234" gives "ABCD". Any other length gives "", which
     * matches only a device whose entity code is empty. The first matching house wins; with no
     * match the device opens with an empty house code.
     */
    private void jumpTRTCMonitorView() {
        int houseListSize = houseList.size();
        for (int i = 0; i < houseListSize; i++) {
            String houseCode = houseList.get(i).getHouseCode();
            String entityCode = "";
            if (houseCode.length() == 8) {
                entityCode = houseCode.substring(0, 4);
            } else if (houseCode.length() == 10) {
                entityCode = houseCode.substring(0, 6);
            } else if (houseCode.length() == 12) {
                entityCode = houseCode.substring(0, 8);
            }
            if (entityCode.equals(selectItem.getEntityCode())) {
                commonDeviceDaoWrapper.insertOrUpdateRealTimeMonitor(selectItem, houseList.get(i).getHouseCode(), openTRTCService);
                TRTCIntercomHelper.startMonitorView(this, selectItem, houseList.get(i).getHouseCode());
                return;
            }
        }
        commonDeviceDaoWrapper.insertOrUpdateRealTimeMonitor(selectItem, "", openTRTCService);
        TRTCIntercomHelper.startMonitorView(this, selectItem, "");
    }

    /**
     * Shows the dialog again; the observer for whichever list is queried dismisses it.
     */
    private void requestData() {
        showLoadingDialog();
        if (openTRTCService) {
            mViewModel.queryTRTCDeviceList();
        } else {
            mViewModel.queryDongDeviceList();
        }
    }

    private void initView() {
        mBinding.srlDongDevice.setRefreshHeader(new ClassicsHeader(mActivity)
                .setSpinnerStyle(SpinnerStyle.Scale));
        // A refresh reruns the whole chain from the TRTC check, so the mode can change between
        // refreshes.
        mBinding.srlDongDevice.setOnRefreshListener(refreshLayout -> {
            showLoadingDialog();
            mViewModel.queryCommunityOpenTRTC();
        });
    }

    private void setAdapter(List<DeviceDTO> data) {
        // The empty state is shown for a null list as well as an empty one.
        mBinding.setHasData(data != null && data.size() != 0);
        if (mAdapter == null) {
            // The adapter, the layout manager and the click listener are set up only once; later
            // results just replace the data.
            mAdapter = new MonitorDeviceAdapter(mActivity, data);
            mBinding.rvDongDevice.setLayoutManager(new GridLayoutManager(mActivity, 2));
            mBinding.rvDongDevice.setAdapter(mAdapter);
            // The listener reads openTRTCService at click time, so a mode change made by a refresh
            // applies to existing rows.
            mAdapter.setListener((binding, item) -> binding.clDongDevice.setOnClickListener(v -> {
                // Only a device with status 1 starts a query; taps on others are only tracked.
                if (1 == item.getStatus()) {
                    selectItem = item;
                    if (openTRTCService) {
                        showLoadingDialog();
                        mViewModel.queryHouseList();

                    } else {
                        showLoadingDialog();
                        mViewModel.queryDongPermissions(item.getSn(), UserCache.getCurProjectPersonId());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }));
        } else {
            mAdapter.setDataList(data);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }
}
