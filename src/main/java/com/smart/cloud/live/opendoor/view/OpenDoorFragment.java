/*
 * Lists door devices and opens them in one of three ways chosen by the openDoorType argument: 1
 * for remote unlock, 2 for Bluetooth, 3 for password. onViewCreated registers the result
 * launchers, sets up the refresh layout, wires the clicks, attaches the LiveData observers and
 * then sends the first request. Each observer finishes one step and often starts the next. The
 * Bluetooth chain goes from project config to the full Bluetooth device list, then through
 * permission and adapter-enable checks to a scan. The scan results are matched against openList.
 * The fields doorDeviceDTO, mode, openList and the two animation drawables carry state across
 * these callbacks, and lastOpenTime blocks a second tap for three seconds.
 */
package com.smart.cloud.live.opendoor.view;

import android.Manifest;
import android.app.Activity;
import android.bluetooth.BluetoothAdapter;
import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pritatec.smartsdk.bleself.BluetoothApiAction;
import com.pritatec.smartsdk.bleself.IBluetoothApiCallback;
import com.pritatec.smartsdk.bleself.IBluetoothScanCallback;
import com.pritatec.smartsdk.bleself.device.DeviceBlueVO;
import com.mt.sdk.ble.MTBLEDevice;
import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.adapter.SelectDialogDefaultAdapter;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.FragmentOpenDoorBinding;
import com.smart.cloud.live.community.databinding.ItemOpenDoorBinding;
import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.dialog.SelectDialog;
import com.smart.cloud.live.guide.view.MainGuideActivity;
import com.smart.cloud.live.guide.viewmodel.GuideViewModel;
import com.smart.cloud.live.opendoor.adapter.OpenDoorAdapter;
import com.smart.cloud.live.opendoor.dialog.PasswordOpenDoorDialog;
import com.smart.cloud.live.opendoor.dialog.ShortcutDialog;
import com.smart.cloud.live.opendoor.util.RssiUtils;
import com.smart.cloud.live.opendoor.util.ShortcutManagerUtils;
import com.smart.cloud.live.opendoor.viewmodel.OpenDoorViewModel;
import com.smart.cloud.live.util.DateUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.SPUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.sdk.iowner.entity.AccessPasswordDTO;
import com.smart.sdk.iowner.entity.DevicePasswordDTO;
import com.smart.sdk.iowner.entity.DoorDeviceDTO;
import com.smart.sdk.iowner.entity.OpenDoorQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectConfigDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;
import com.smart.sdk.share.UMShareApi;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * The base class supplies mBinding, the loading and permission dialogs, getViewModel and
 * getActivityViewModel, which the methods here use as soon as the view exists.
 */
public class OpenDoorFragment extends Hilt_OpenDoorFragment<FragmentOpenDoorBinding> {

    /**
     * Created on the first list result and reused afterwards. Later results only replace or append
     * its data.
     */
    private OpenDoorAdapter adapter;

    /**
     * One-based page number. Load more increments it before the request, and a failed later page
     * decrements it, so the same page is asked for again on the next load.
     */
    private long currentPage = 1;
    /**
     * The page count from the last successful list response. Load more goes on only while this is
     * greater than currentPage.
     */
    private long totalPages;
    /**
     * Shared by every paged request. Only its current page is set in this class.
     */
    private final OpenDoorQuery pageQuery = new OpenDoorQuery();

    /**
     * 1 takes the remote unlock path, 2 the Bluetooth path, and 3 the password path. It is read
     * from the arguments, which newInstance and the system's restore both set.
     */
    private int openDoorType;
    /**
     * The argument key that newInstance writes and onViewCreated reads.
     */
    private static final String OPEN_DOOR_TYPE = "open_door_type";

    /**
     * Chooses what handleByType does after Bluetooth is ready. 1 scans and unlocks the nearest
     * matching door, 2 unlocks the tapped item directly, and 3 scans to build the list of
     * reachable Bluetooth doors.
     */
    private int mode;

    /**
     * The devices that scan results are matched against. In the paged modes it mirrors the adapter
     * data. In Bluetooth mode it first holds the full server list, then, once a scan finds
     * matches, only the matched devices.
     */
    private List<DoorDeviceDTO> openList = new ArrayList<>();
    /**
     * The device being acted on. It is set by a tap or by a scan match, and is read by the
     * password and unlock callbacks. It is cleared after a remote unlock result, after the unlock
     * record is submitted, and in onDestroyView.
     */
    private DoorDeviceDTO doorDeviceDTO;
    /**
     * The row binding of the last tapped item, whose image view plays the open-door animation.
     */
    private ItemOpenDoorBinding selectItemBinding;
    /**
     * The time of the last unlock attempt. Item taps within 3000 ms of it are ignored.
     */
    private long lastOpenTime = 0L;
    /**
     * Null on a device without Bluetooth. requestOpenBluetooth checks this before anything else
     * uses it.
     */
    private final BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
    /**
     * Filled by onScan during a scan and replaced by a de-duplicated copy when the scan ends.
     */
    private List<MTBLEDevice> nearbyBluetoothDevList = new ArrayList<>();
    /**
     * The scanned devices that match an entry of openList, sorted nearest first.
     */
    private final List<MTBLEDevice> canUnlockList = new ArrayList<>();

    /**
     * Non-null while the open-door animation runs. noShowAnim uses it as a busy flag.
     */
    private Drawable openDoorDrawable;
    /**
     * Non-null while the nearby search animation runs. Like openDoorDrawable, it blocks new
     * attempts.
     */
    private Drawable searchDrawable;
    private OpenDoorViewModel viewModel;
    /**
     * Set from the project config response. Its Android threshold drops weak scan results in
     * onScan.
     */
    private ProjectConfigDTO projectConfigDTO;
    /**
     * All three launchers must be registered before the fragment starts, which is why setLauncher
     * runs in onViewCreated.
     */
    private ActivityResultLauncher<String[]> scanPermissionLauncher;
    private ActivityResultLauncher<String[]> bluetoothPermissionLauncher;
    private ActivityResultLauncher<Intent> enableBluetoothLauncher;
    /**
     * Scoped to the host activity, so the activity can pass shortcut unlock requests to this
     * fragment.
     */
    private OpenDoorViewModel activityViewModel;
    /**
     * Kept so that a row click inside the dialog can dismiss it.
     */
    private SelectDialog passwordTypeSelectDialog;
    /**
     * The name of the chosen password type. It goes into the password dialog and into the shared
     * text.
     */
    private String passwordShareName;
    /**
     * Set to true after the access password is regenerated, so the password result only closes the
     * loading dialog and does not reload the list. Refresh and load more reset it to false.
     */
    private boolean regeneratePwd = false;
    private CommonDeviceDaoWrapper commonDeviceDaoWrapper;

    /**
     * Stores the type in the arguments instead of a field, so the value survives when the system
     * recreates the fragment.
     */
    public static OpenDoorFragment newInstance(int openDoorType) {
        OpenDoorFragment fragment = new OpenDoorFragment();
        Bundle args = new Bundle();
        args.putInt(OPEN_DOOR_TYPE, openDoorType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Used by newInstance and by the system when it recreates the fragment.
     */
    public OpenDoorFragment() {
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_open_door;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // getInt returns 0 when the key is absent. That value matches none of 1, 2 or 3, so
        // requestDeviceList falls through to the paged query.
        openDoorType = requireArguments().getInt(OPEN_DOOR_TYPE);
        commonDeviceDaoWrapper = new CommonDeviceDaoWrapper(getActivity());
        setLauncher();
        initView();
        setOnClickListener();
        onObserverListener();
    }

    private void setLauncher() {
        // Location permission result, used before scanning in modes 1 and 3. If any permission is
        // denied, the loading dialog closes and the flow ends.
        scanPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), map -> {
            dismissPermissionDialog();
            // anyMatch is false on an empty map, so a result with no entries is treated as granted
            // and the scan goes ahead.
            boolean hasNotGranted = map.values().stream().anyMatch(item -> !item);
            if (!hasNotGranted) {
                scanBluetoothDevice();
            } else {
                ToastUtils.showBottomLong("权限请求失败");
                dismissDialog();
            }
        });
        //权限返回监听
        bluetoothPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), map -> {
            dismissPermissionDialog();
            boolean hasNotGranted = map.values().stream().anyMatch(item -> !item);
            if (!hasNotGranted) {
                handleBluetoothSuccess();
            } else {
                ToastUtils.showBottomLong("权限请求失败");
                dismissDialog();
            }
        });
        //蓝牙开启返回监听
        enableBluetoothLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            // RESULT_OK means the user turned the adapter on, and the flow goes on to the
            // mode-specific step. Any other result shows a hint and ends the flow.
            if (result.getResultCode() == Activity.RESULT_OK) {
                handleByType();
            } else {
                ToastUtils.showBottomLong(R.string.request_bluetooth_dialog_content);
                dismissDialog();
            }
        });
    }

    private void initView() {
        mBinding.setOpenDoorType(openDoorType);
        // Starts with no access password, so in password mode fixed-password devices stay hidden
        // until one is loaded.
        mBinding.setPersonAccessPwd(null);
        if (getActivity() != null) {
            mBinding.srlOpenDoor.setRefreshFooter(new BallPulseFooter(getActivity()).setSpinnerStyle(SpinnerStyle.Scale));
            mBinding.srlOpenDoor.setRefreshHeader(new ClassicsHeader(getActivity()));
        }
        // The Bluetooth list comes from one scan and is not paged, so load more there just closes
        // the footer.
        mBinding.srlOpenDoor.setOnLoadmoreListener(refreshLayout -> {
            if (isBlueType()) {
                mBinding.srlOpenDoor.setEnableAutoLoadmore(false);
                mBinding.srlOpenDoor.finishLoadmore(0);
                return;
            }
            regeneratePwd = false;
            // For example, with totalPages 3 and currentPage 1, page 2 is requested. Once
            // currentPage reaches 3, a "no more data" hint is shown instead.
            if (totalPages > currentPage) {
                mBinding.srlOpenDoor.setEnableAutoLoadmore(true);
                pageQuery.setCurrent(++currentPage);
                viewModel.queryDoorDeviceListByType(pageQuery, openDoorType);
            } else {
                mBinding.srlOpenDoor.setEnableAutoLoadmore(false);
                mBinding.srlOpenDoor.finishLoadmore(0);
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
        // A refresh goes back to page 1 and runs the same request chain as the first load,
        // including the config step in Bluetooth mode.
        mBinding.srlOpenDoor.setOnRefreshListener(refreshLayout -> {
            regeneratePwd = false;
            currentPage = 1;
            requestDeviceList();
        });
    }

    private void setOnClickListener() {
        mBinding.llOpenNearbyDoor.setOnClickListener(view -> {
            // No new attempt starts while a search or open animation is running.
            if (noShowAnim()) {
                // Mode 1 passes through permission and enable checks to handleByType. There it
                // asks for location permission and then scans.
                mode = 1;
                requestOpenBluetooth();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        mBinding.llReGeneratPwd.setOnClickListener(view -> {
            // Works only when an access password is loaded and allows regeneration. The result
            // arrives through getCreateAccessPwdLiveData.
            if (mBinding.getPersonAccessPwd() != null && mBinding.getPersonAccessPwd().canGeneratePassWord()) {
                showLoadingDialog();
                viewModel.createPersonAccessPwd();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    private void onObserverListener() {
        viewModel = getViewModel(OpenDoorViewModel.class);
        //获取门禁列表
        viewModel.getDoorDeviceList().observe(getViewLifecycleOwner(), action -> {
            mBinding.srlOpenDoor.finishLoadmore(0);
            mBinding.srlOpenDoor.finishRefresh(0);
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
                // A failure on the first page clears the list so the empty state shows. A failed
                // later page leaves loaded items in place and is asked for again on the next load.
                if (currentPage == 1) {
                    mBinding.setDoorList(null);
                } else {
                    currentPage--;
                }
            } else if (action instanceof ChangedAction) {
                Response<Page<DoorDeviceDTO>> data = (Response<Page<DoorDeviceDTO>>) ((ChangedAction<?>) action).getData();
                // A non-zero code is a server-side failure. It is handled like an exception, but
                // with the server message as the hint.
                if (data.getCode() == 0) {
                    mBinding.srlOpenDoor.setEnableAutoLoadmore(true);
                    totalPages = data.getData().getPages();
                    // Null records and records whose status is 4 are dropped before display.
                    List<DoorDeviceDTO> doorDeviceDTOList = new ArrayList<>(Arrays.asList(data.getData().getRecords())).stream().filter(doorDeviceDTO -> doorDeviceDTO != null && doorDeviceDTO.getStatus() != 4).collect(Collectors.toList());
                    //如果没有设置动态密码默认隐藏固定密码
                    if (3 == openDoorType && mBinding.getPersonAccessPwd() == null) {
                        doorDeviceDTOList = doorDeviceDTOList.stream().filter(doorDeviceDTO -> !doorDeviceDTO.isFixedPwd()).collect(Collectors.toList());
                    }
                    mBinding.setDoorList(doorDeviceDTOList);
                    // The refresh flag comes from the page number in the response, not from
                    // currentPage. A page-1 response replaces the list, and any later page is
                    // appended.
                    initAdapter(doorDeviceDTOList, data.getData().getCurrent() == 1);
                } else {
                    ToastUtils.showBottomLong(data.getMsg());
                    if (currentPage == 1) {
                        mBinding.setDoorList(null);
                    } else {
                        currentPage--;
                    }
                }
            }
            dismissDialog();
        });
        //远程开门
        viewModel.getRequestUnlock().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
                ToastUtils.showFailHintShort(getString(R.string.open_door_fail_hint));
            } else if (action instanceof ChangedAction) {
                Result data = (Result) ((ChangedAction<?>) action).getData();
                if (data.isSuccess()) {
                    ToastUtils.showSuccessHintShort(getString(R.string.unlock_success2));
                } else {
                    ToastUtils.showFailHintShort(getString(R.string.open_door_fail_hint));
                }
            }
            dismissDialog();
            stopOpenDoorAnim();
            doorDeviceDTO = null;
            activityViewModel.setShortcutUnlockDevice("", "");
        });
        // Pin and unpin both report here. On success the list reloads from page 1 so the new order
        // shows. The loading dialog stays open until the list observer closes it.
        viewModel.getRequestDeviceTopLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                dismissDialog();
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result data = (Result) ((ChangedAction<?>) action).getData();
                if (data.isSuccess()) {
                    currentPage = 1;
                    pageQuery.setCurrent(currentPage);
                    viewModel.queryDoorDeviceListByType(pageQuery, openDoorType);
                } else {
                    dismissDialog();
                    ToastUtils.showBottomLong(data.getMsg());
                }
            }
        });
        // Only clears the current device, whatever the submit result was.
        viewModel.getSubmitBluetoothUnlockRecordLivaData().observe(getViewLifecycleOwner(), action -> {
            doorDeviceDTO = null;
        });
        viewModel.getDevicePasswordLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<DevicePasswordDTO> data = (Response<DevicePasswordDTO>) ((ChangedAction<?>) action).getData();
                if (data.isSuccess() && data.getData() != null) {
                    // doorDeviceDTO was set when the item was tapped. The alias wins over the
                    // device name when it is not empty.
                    String deviceName = TextUtils.isEmpty(doorDeviceDTO.getDeviceAlias()) ? doorDeviceDTO.getDeviceName() : doorDeviceDTO.getDeviceAlias();
                    // The expiry time is in seconds and is multiplied by 1000 for stampToDate. For
                    // example, 3600 becomes 3,600,000 ms. The share text is built once and reused
                    // by the share button.
                    String shareText = String.format(getString(R.string.open_door_password_share_hint), data.getData().getPassword(), DateUtils.stampToDate(data.getData().getExpireTime().intValue() * 1000L, "HH:mm"), passwordShareName);
                    // The password is split after its third character, so "123456" is shown as
                    // "123 456". This needs a password of at least three characters.
                    PasswordOpenDoorDialog.newBuilder(getContext())
                            .setTitleMsg(deviceName + getString(R.string.open_door_password))
                            .setValidityTime(DateUtils.stampToDate(data.getData().getExpireTime().intValue() * 1000L, "HH:mm:ss") + getString(R.string.invalid))
                            .setMessage(data.getData().getPassword().substring(0, 3) + " " + data.getData().getPassword().substring(3))
                            .setTypeName(passwordShareName)
                            .setOnShareListener((dialog, which) -> {
                                UMShareApi.getInstance().shareText(getActivity(), SHARE_MEDIA.WEIXIN, shareText, umShareListener);
                                SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                            })
                            .show();
                } else {
                    ToastUtils.showBottomLong(data.getMsg());
                }
            }
            dismissDialog();
        });
        viewModel.getAccessPwdLiveData().observe(getViewLifecycleOwner(), action -> {
            // Every failure path falls through to a null password and still calls
            // requestPwdSuccessHandle, so the device list is loaded either way.
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<AccessPasswordDTO> data = (Response<AccessPasswordDTO>) ((ChangedAction<?>) action).getData();
                if (data.isSuccess() && data.getData() != null) {
                    if (!TextUtils.isEmpty(data.getData().getPassWord())) {
                        //界面第3位以后插入空格
                        String passWord = data.getData().getPassWord().substring(0, 3) + " " + data.getData().getPassWord().substring(3);
                        data.getData().setPassWord(passWord);
                    }
                    if (data.getData().getPassWord() != null) {
                        mBinding.setPersonAccessPwd(data.getData());
                        requestPwdSuccessHandle();
                        return;
                    }
                }
            }
            mBinding.setPersonAccessPwd(null);
            requestPwdSuccessHandle();
        });

        // On success, regeneratePwd is set before the new password is queried. The password
        // observer then closes the loading dialog without reloading the list.
        viewModel.getCreateAccessPwdLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                dismissDialog();
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Result data = (Result) ((ChangedAction<?>) action).getData();
                if (data.isSuccess()) {
                    regeneratePwd = true;
                    viewModel.queryPersonAccessPwd();
                } else {
                    dismissDialog();
                    ToastUtils.showBottomLong(data.getMsg());
                }
            }
        });
        //获取蓝牙门禁设置
        viewModel.getProjectConfigLiveData().observe(getViewLifecycleOwner(), action -> {
            // Step one of the Bluetooth load. A successful config moves on to the full device list
            // and leaves the loading dialog open. Any other result closes it.
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<ProjectConfigDTO> data = (Response<ProjectConfigDTO>) ((ChangedAction<?>) action).getData();
                if (data.isSuccess() && data.getData() != null) {
                    projectConfigDTO = data.getData();
                    viewModel.queryAllBlueDeviceList();
                    return;
                }
            }
            dismissDialog();
        });
        //获取蓝牙门禁列表
        viewModel.getBlueDeviceListLivaData().observe(getViewLifecycleOwner(), action -> {
            // Step two of the Bluetooth load. A non-empty list becomes openList and starts a mode
            // 3 scan. An empty or failed result only closes the dialog and leaves the shown list
            // unchanged.
            mBinding.srlOpenDoor.finishRefresh(0);
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<DoorDeviceDTO>> data = (Response<List<DoorDeviceDTO>>) ((ChangedAction<?>) action).getData();
                if (data.isSuccess() && data.getData() != null && !data.getData().isEmpty()) {
                    mode = 3;
                    openList = data.getData();
                    requestOpenBluetooth();
                    return;
                }
            }
            dismissDialog();
        });
        //快捷方式开门
        activityViewModel = getActivityViewModel(OpenDoorViewModel.class);
        activityViewModel.getUnlockDeviceLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ChangedAction) {
                DoorDeviceDTO doorDeviceDTO = (DoorDeviceDTO) ((ChangedAction<?>) action).getData();
                //设备id为空则忽略
                if (TextUtils.isEmpty(doorDeviceDTO.getDeviceId())) {
                    return;
                }
                showLoadingDialog();
                // The request goes through this fragment's own view model, so its result reaches
                // the remote unlock observer above.
                viewModel.requestUnlock(doorDeviceDTO.getDeviceId(), doorDeviceDTO.getChannelNo());
            }
        });
        GuideViewModel guideViewModel = getViewModel(GuideViewModel.class);
        // A false result opens the guide activity with the transition animation turned off.
        guideViewModel.getQueryMainGuidePageLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ChangedAction) {
                boolean data = (boolean) ((ChangedAction<?>) action).getData();
                if (!data) {
                    MainGuideActivity.gotoMainGuideActivity(getActivity(), 1);
                    if (getActivity() != null) {
                        getActivity().overridePendingTransition(0, 0);
                    }
                }
            }
        });
        guideViewModel.queryHideDoorGuidePage();
        //请求门禁列表
        showLoadingDialog();
        requestDeviceList();
    }

    /**
     * The three branches start different chains. Bluetooth loads config, then devices, then scans.
     * Password loads the access password first, and its observer then queries the list. The remote
     * type queries the paged list directly.
     */
    private void requestDeviceList() {
        if (isBlueType()) {
            showLoadingDialog();
            viewModel.requestProjectConfig();
        } else if (3 == openDoorType) {
            pageQuery.setCurrent(currentPage);
            viewModel.queryPersonAccessPwd();
        } else {
            pageQuery.setCurrent(currentPage);
            viewModel.queryDoorDeviceListByType(pageQuery, openDoorType);
        }
    }

    private boolean isBlueType() {
        return 2 == openDoorType;
    }

    /**
     * Reuses pageQuery with whatever page was last set on it.
     */
    private void requestPwdSuccessHandle() {
        if (regeneratePwd) {
            //重新生成密码流程不用重新加载列表
            dismissDialog();
        } else {
            viewModel.queryDoorDeviceListByType(pageQuery, openDoorType);
        }
    }

    private void initAdapter(List<DoorDeviceDTO> doorDeviceDTOList, boolean refresh) {
        // Built once. The listener reads fields such as openDoorType and viewModel at click time.
        if (adapter == null) {
            adapter = new OpenDoorAdapter(getActivity(), doorDeviceDTOList, openDoorType, new OpenDoorAdapter.onClickListener() {
                @Override
                public void onAdapterClickListener(DoorDeviceDTO doorDeviceDTO, ItemOpenDoorBinding openDoorBinding) {
                    // The 3000 ms throttle. With the last attempt at t, a tap at t+2500 is ignored
                    // and one at t+3100 goes ahead. lastOpenTime is set only when a remote unlock
                    // starts, when a Bluetooth unlock starts, or when a password type is chosen.
                    if (System.currentTimeMillis() - lastOpenTime <= 3000) {
                        return;
                    }
                    // Both values are stored before the mode branches, so later callbacks can find
                    // the device and its row.
                    OpenDoorFragment.this.doorDeviceDTO = doorDeviceDTO;
                    selectItemBinding = openDoorBinding;
                    switch (openDoorType) {
                        case 1:
                            if (noShowAnim()) {
                                //在线设备才请求远程开门
                                if (1 == doorDeviceDTO.getStatus()) {
                                    //记录常用设备
                                    commonDeviceDaoWrapper.insertOrUpdateDoor(doorDeviceDTO);
                                    viewModel.requestUnlock(doorDeviceDTO.getDeviceId(), doorDeviceDTO.getChannelNo());
                                    // The time is recorded only when a request is actually sent,
                                    // so taps on an offline device do not start the throttle.
                                    lastOpenTime = System.currentTimeMillis();
                                    startOpenDoorAnim();
                                } else {
                                    ToastUtils.showBottomLong(R.string.remote_open_door_device_offline_hint);
                                }
                            }
                            break;
                        case 2:
                            if (noShowAnim()) {
                                // Mode 2 unlocks this item once Bluetooth is ready, with no scan.
                                mode = 2;
                                requestOpenBluetooth();
                            }
                            break;
                        case 3:
                            // Fixed-password items take no action on tap.
                            if (doorDeviceDTO.isFixedPwd()) {
                                return;
                            }
                            showPasswordTypeSelectDialog();
                            break;
                    }
                }

                @Override
                public void onTopOperation(DoorDeviceDTO doorDeviceDTO) {
                    showLoadingDialog();
                    // getIsTop toggles the operation: pinned items are unpinned, and the rest are
                    // pinned.
                    if (doorDeviceDTO.getIsTop()) {
                        viewModel.requestCancelDeviceTop(doorDeviceDTO.getDeviceId());
                    } else {
                        viewModel.requestDeviceTop(doorDeviceDTO.getDeviceId());
                    }
                }

                @Override
                public void onCreateShortcut(DoorDeviceDTO doorDeviceDTO) {
                    if (getActivity() == null) {
                        return;
                    }
                    // The shortcut carries the device id, and its label prefers the alias. The
                    // guide dialog appears only when both the user cache and the preferences allow
                    // it.
                    String deviceName = TextUtils.isEmpty(doorDeviceDTO.getDeviceAlias()) ? doorDeviceDTO.getDeviceName() : doorDeviceDTO.getDeviceAlias();
                    ShortcutManagerUtils.createOpenDoorMoreShortcut(getActivity(), doorDeviceDTO.getDeviceId(), deviceName);
                    if (UserCache.isOpenShortcutDialog() && SPUtils.isOpenShortcutDialog(getActivity())) {
                        ShortcutDialog dialog = new ShortcutDialog(getActivity());
                        dialog.showShortcutDialog();
                    }
                }
            });
            mBinding.rvOpenDoor.setLayoutManager(new LinearLayoutManager(this.getActivity()));
            mBinding.rvOpenDoor.setAdapter(adapter);
        }
        // A refresh replaces the adapter data and resets currentPage to 1. Appending grows
        // openList too, so Bluetooth matching sees every loaded page.
        if (refresh) {
            // An empty result clears the bound list so the empty state shows. This overrides the
            // empty list the observer bound just before.
            if (doorDeviceDTOList == null || doorDeviceDTOList.isEmpty()) {
                mBinding.setDoorList(null);
            }
            currentPage = 1;
            adapter.setDataList(doorDeviceDTOList);
            openList = new ArrayList<>(doorDeviceDTOList);
        } else {
            adapter.appendDataList(doorDeviceDTOList);
            openList.addAll(new ArrayList<>(doorDeviceDTOList));
        }
        dismissDialog();
    }

    private void requestLocationPermission() {
        // The explanation dialog is shown after launch and is closed by the scan launcher
        // callback.
        scanPermissionLauncher.launch(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION});
        showPermissionDialog(getString(R.string.permission_location), getString(R.string.permission_permission_bluetooth_desc));
    }

    private void showPasswordTypeSelectDialog() {
        List<SelectEntity> selectEntityList = new ArrayList<>();
        selectEntityList.add(new SelectEntity(1, getString(R.string.password_open_door_type1)));
        selectEntityList.add(new SelectEntity(2, getString(R.string.password_open_door_type2)));
        selectEntityList.add(new SelectEntity(3, getString(R.string.password_open_door_type3)));
        SelectDialogDefaultAdapter adapter = new SelectDialogDefaultAdapter(selectEntityList);
        // The adapter hands over each row binding, and the real click handler is attached to its
        // row.
        adapter.setOnItemClickListener((binding, entity) -> {
            binding.llItem.setOnClickListener(view -> {
                passwordTypeSelectDialog.dismiss();
                // Choosing a type counts as an attempt, so item taps are throttled again.
                lastOpenTime = System.currentTimeMillis();
                passwordShareName = entity.getName();
                showLoadingDialog();
                // The request pairs the tapped device id with the chosen entity's form, and the
                // result goes to the device password observer.
                DevicePasswordDTO devicePasswordDTO = new DevicePasswordDTO(doorDeviceDTO.getDeviceId(), entity.getForm());
                viewModel.queryDevicePassword(devicePasswordDTO);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        });
        // Assigned before any row can be clicked, so the row click can dismiss it.
        passwordTypeSelectDialog = new SelectDialog.Builder(getActivity())
                .setAdapter(adapter)
                .showInBottom();
    }

    private void startSearchAnim() {
        // The drawable is kept so that stopSearchAnim and noShowAnim can see that a search is
        // running.
        searchDrawable = mBinding.ivBluetoothOpenAnim.getDrawable();
        if (searchDrawable instanceof AnimationDrawable) {
            mBinding.setOpenNearbyDoor(true);
            AnimationDrawable searchAnim = (AnimationDrawable) searchDrawable;
            searchAnim.start();
        }
    }

    private void stopSearchAnim() {
        // Also called from onDestroyView, and from late SDK callbacks when the binding may already
        // be gone.
        if (mBinding != null && searchDrawable != null && searchDrawable instanceof AnimationDrawable) {
            ((AnimationDrawable) searchDrawable).stop();
            // Nulling the field makes noShowAnim true again, so a new attempt can start.
            searchDrawable = null;
            mBinding.setOpenNearbyDoor(false);
        }
    }

    private void startOpenDoorAnim() {
        // Uses the row from the last tap, so selectItemBinding must already be set.
        openDoorDrawable = selectItemBinding.ivOpenDoorAnim.getDrawable();
        if (openDoorDrawable instanceof AnimationDrawable) {
            selectItemBinding.ivOpenDoorAnim.setVisibility(View.VISIBLE);
            AnimationDrawable openDoorAnim = (AnimationDrawable) openDoorDrawable;
            openDoorAnim.start();
        }
    }

    private void stopOpenDoorAnim() {
        if (selectItemBinding != null && openDoorDrawable != null && openDoorDrawable instanceof AnimationDrawable) {
            ((AnimationDrawable) openDoorDrawable).stop();
            openDoorDrawable = null;
            // The hide is posted to the view so that it runs on the UI thread after the stop.
            selectItemBinding.ivOpenDoorAnim.post(() -> selectItemBinding.ivOpenDoorAnim.setVisibility(View.GONE));
        }
    }

    private boolean noShowAnim() {
        // True only when neither an open nor a search animation is running.
        return openDoorDrawable == null && searchDrawable == null;
    }

    private void unlockFailHint() {
        // The toast is posted through a view so it runs on the UI thread, even when a scan or
        // unlock callback calls this. Stopping both animations and the dialog resets the busy
        // state.
        mBinding.llOpenNearbyDoor.post(() -> ToastUtils.showFailHintShort(getString(R.string.open_door_fail_hint)));
        stopSearchAnim();
        stopOpenDoorAnim();
        dismissDialog();
    }

    private void requestOpenBluetooth() {
        if (bluetoothAdapter == null) {
            ToastUtils.showBottomLong("手机不支持蓝牙");
            dismissDialog();
            return;
        }
        // From API 31, BLUETOOTH_CONNECT and BLUETOOTH_SCAN must be granted at runtime. Older
        // versions go straight on to the enable check.
        if (Build.VERSION.SDK_INT >= 31) {
            bluetoothPermissionLauncher.launch(new String[]{Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN});
            showPermissionDialog(getString(R.string.permission_bluetooth));
        } else {
            handleBluetoothSuccess();
        }
    }

    private void handleBluetoothSuccess() {
        // A disabled adapter leads to a confirm dialog. Accepting launches the system enable
        // request, whose result arrives at enableBluetoothLauncher. Declining only closes the
        // loading dialog.
        if (!bluetoothAdapter.isEnabled()) {
            new ConfirmDialog.Builder(getActivity())
                    .setTitleMsg(String.format(getString(R.string.request_bluetooth_dialog_title), getString(R.string.app_name)))
                    .setMessage(R.string.request_bluetooth_dialog_content)
                    .setNegativeButton(R.string.request_bluetooth_dialog_left, (dialog, which) -> {
                        dismissDialog();
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    })
                    .setPositiveButton(R.string.request_bluetooth_dialog_right, (dialog, which) -> {
                        //请求打开蓝牙
                        Intent enableBleIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                        enableBluetoothLauncher.launch(enableBleIntent);
                        SensorsDataAutoTrackHelper.trackDialog(dialog, which);
                    })
                    .setTitleSize(18)
                    .setMessageSize(15)
                    .setNegativeSize(16)
                    .setPositiveSize(16)
                    .show();
        } else {
            handleByType();
        }
    }

    private void handleByType() {
        // Mode 2 already has its device from the tap, so it unlocks at once. Modes 1 and 3 must
        // scan first, and that needs location permission.
        if (mode == 2) {
            lastOpenTime = System.currentTimeMillis();
            startOpenDoorAnim();
            // New devices use localBlueMac, which the mode 3 scan stored on each matched DTO.
            // Older devices use the Bluetooth MAC from the server.
            if (doorDeviceDTO.isNewBluetoothDevice()) {
                newBluetoothUnlock(doorDeviceDTO.getLocalBlueMac(), doorDeviceDTO.getDeviceSn(), doorDeviceDTO.getHouseNameList());
            } else {
                openBluetooth(doorDeviceDTO.getBluetoothMac());
            }
        } else {
            requestLocationPermission();
        }
    }

    private void scanBluetoothDevice() {
        if (mode == 1) {
            // Only mode 1 shows the search animation. Mode 3 runs behind the loading dialog.
            startSearchAnim();
        }
        // Results from the previous scan are cleared before a new one starts.
        nearbyBluetoothDevList.clear();
        canUnlockList.clear();
        if (!BluetoothApiAction.bleActionIsEnable(getActivity())) {
            unlockFailHint();
            return;
        }
        BluetoothApiAction.bleActionStartDiscovery(getActivity(), 2, 3, 1, new IBluetoothScanCallback<Object>() {
            @Override
            public void onScanOver() {
                LogUtils.d("bluetoothScan -onScanOver");
                // A null binding means the view was destroyed before the scan ended, so the
                // results are dropped.
                if (mBinding == null) {
                    return;
                }
                //去除重复蓝牙
                Map<String, MTBLEDevice> filterMap = new LinkedHashMap<>();
                for (MTBLEDevice device : nearbyBluetoothDevList) {
                    // Keyed by address. A repeated address keeps its first position and takes the
                    // later reading.
                    filterMap.put(device.getDevice().getAddress(), device);
                }
                //筛选属于当前设备的蓝牙
                nearbyBluetoothDevList = new ArrayList<>(filterMap.values());
                // Every pair of an openList entry and a scanned device that match adds the device,
                // so a device matching two entries is added twice.
                if (openList != null) {
                    for (DoorDeviceDTO doorDeviceDTO : openList) {
                        for (MTBLEDevice device : nearbyBluetoothDevList) {
                            if (isSameDevice(doorDeviceDTO, device)) {
                                canUnlockList.add(device);
                            }
                        }
                    }
                }
                //排序信号最强的放在第一位
                Collections.sort(canUnlockList, (o1, o2) -> {
                    double distance1 = RssiUtils.getLeDistance(o1.getAvgRssi());
                    double distance2 = RssiUtils.getLeDistance(o2.getAvgRssi());
                    // Sorts by the distance estimated from the average RSSI, in ascending order,
                    // so the nearest device comes first.
                    return distance1 > distance2 ? 1 : -1;
                });
                if (mode == 1) {
                    if (canUnlockList.isEmpty()) {
                        unlockFailHint();
                        return;
                    }
                    // Only the nearest device is used. Each openList entry that matches it starts
                    // an unlock, and doorDeviceDTO ends up holding the last such entry.
                    MTBLEDevice device = canUnlockList.get(0);
                    for (DoorDeviceDTO doorDeviceDTO : openList) {
                        if (isSameDevice(doorDeviceDTO, device)) {
                            OpenDoorFragment.this.doorDeviceDTO = doorDeviceDTO;
                            if (doorDeviceDTO.isNewBluetoothDevice()) {
                                newBluetoothUnlock(device.getDevice().getAddress(), OpenDoorFragment.this.doorDeviceDTO.getDeviceSn(), OpenDoorFragment.this.doorDeviceDTO.getHouseNameList());
                            } else {
                                openBluetooth(OpenDoorFragment.this.doorDeviceDTO.getBluetoothMac());
                            }
                        }
                    }
                } else if (mode == 3) {
                    // If no listed device is in range, the list is cleared and the empty state
                    // shows.
                    if (canUnlockList.isEmpty()) {
                        openList.clear();
                        mBinding.setDoorList(null);
                        dismissDialog();
                    } else {
                        // Built in distance order, with each DTO added at most once. Each DTO
                        // stores the scanned address for later new-protocol unlocks.
                        List<DoorDeviceDTO> doorDeviceDTOList = new ArrayList<>();
                        for (MTBLEDevice device : canUnlockList) {
                            for (DoorDeviceDTO doorDeviceDTO : openList) {
                                if (isSameDevice(doorDeviceDTO, device) && !doorDeviceDTOList.contains(doorDeviceDTO)) {
                                    doorDeviceDTO.setLocalBlueMac(device.getDevice().getAddress());
                                    doorDeviceDTOList.add(doorDeviceDTO);
                                }
                            }
                        }
                        // Posted so the adapter and binding are updated on the UI thread.
                        mBinding.llOpenNearbyDoor.post(() -> {
                            initAdapter(doorDeviceDTOList, true);
                            mBinding.setDoorList(doorDeviceDTOList);
                            dismissDialog();
                        });
                    }
                }
            }

            @Override
            public void onScanFail(int errorCode, String errorMsg) {
                LogUtils.d("bluetoothScan -onScanFail arg0={},arg1={}", errorCode, errorMsg);
                if (mBinding == null) {
                    return;
                }
                unlockFailHint();
            }

            @Override
            public void onScan(MTBLEDevice mtbleDevice) {
                LogUtils.d("bluetoothScan -onScan Name={},Address={},Rssi={}", mtbleDevice.getDevice().getName(), mtbleDevice.getDevice().getAddress(), mtbleDevice.getAvgRssi());
                if (mBinding == null) {
                    return;
                }
                // A threshold of 0 turns the filter off. With -80, a reading of -90 is dropped and
                // one of -70 is kept.
                if (projectConfigDTO != null && projectConfigDTO.getAndroidThreshold() != 0) {
                    if (mtbleDevice.getAvgRssi() < projectConfigDTO.getAndroidThreshold()) {
                        return;
                    }
                }
                nearbyBluetoothDevList.add(mtbleDevice);
            }
        });
    }

    public void newBluetoothUnlock(String bluetoothMac, String deviceSn, List<String> houseNameList) {
        // The house number defaults to 0. It is taken from the first house name of the current
        // doorDeviceDTO when the given list is not empty. "12" gives 12, while "A1" or "40000",
        // which do not fit a short, leave it at 0.
        short houseNo = 0;
        if (houseNameList != null && !houseNameList.isEmpty()) {
            try {
                houseNo = Short.parseShort(this.doorDeviceDTO.getHouseNameList().get(0));
            } catch (Exception ignored) {
            }
        }
        if (BluetoothApiAction.bleActionIsEnable(getActivity())) {
            // The cached user phone is parsed as a long and sent with the MAC, the house number
            // and the serial.
            DeviceBlueVO deviceBlueVO = new DeviceBlueVO(bluetoothMac, Long.parseLong(UserCache.getUserPhone()), houseNo, deviceSn);
            BluetoothApiAction.devBlueActionUnlock(getActivity(), deviceBlueVO, new IBluetoothApiCallback<Object>() {
                @Override
                public void onSuccess(Object t) {
                    LogUtils.d("bluetoothOpen -onSuccess");
                    if (mBinding != null) {
                        mBinding.rvOpenDoor.post(() -> {
                            ToastUtils.showSuccessHintShort(getString(R.string.unlock_success2));
                        });
                        stopSearchAnim();
                        stopOpenDoorAnim();
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d("bluetoothOpen -onFailure code={},msg={}", code, msg);
                    if (mBinding == null) {
                        return;
                    }
                    unlockFailHint();
                }
            });
        } else {
            unlockFailHint();
        }
    }

    private boolean isSameDevice(DoorDeviceDTO doorDeviceDTO, MTBLEDevice device) {
        // Matches when the server's Bluetooth MAC, upper-cased, equals the scanned address, or
        // when the server's MAC, upper-cased, equals the MAC the scanned device reports.
        return doorDeviceDTO.getBluetoothMac().toUpperCase().equals(device.getDevice().getAddress()) || doorDeviceDTO.getMac().toUpperCase().equals(device.getDeviceMac());
    }

    public void openBluetooth(String address) {
        if (BluetoothApiAction.bleActionIsEnable(getActivity())) {
            // The address is upper-cased before it is sent to the SDK.
            BluetoothApiAction.bleActionUnlock(address.toUpperCase(), "BLE_UNLOCK_PASSWORD", 1, getActivity(), new IBluetoothApiCallback<Object>() {
                @Override
                public void onSuccess(Object t) {
                    LogUtils.d("bluetoothOpen -onSuccess");
                    if (mBinding != null) {
                        mBinding.rvOpenDoor.post(() -> {
                            ToastUtils.showSuccessHintShort(getString(R.string.unlock_success2));
                        });
                        stopSearchAnim();
                        stopOpenDoorAnim();
                        //开门成功后提交蓝牙开门记录
                        viewModel.submitBluetoothUnLockRecord(OpenDoorFragment.this.doorDeviceDTO.getDeviceId(), "1");
                    }
                }

                @Override
                public void onFailure(int code, String msg) {
                    LogUtils.d("bluetoothOpen -onFailure code={},msg={}", code, msg);
                    if (mBinding == null) {
                        return;
                    }
                    unlockFailHint();
                }
            });
        } else {
            unlockFailHint();
        }
    }

    @Override
    public void onDestroyView() {
        // Both animations are stopped first, while the bindings they check are still referenced.
        // The current device and row binding are then cleared, so the next view starts with no
        // device selected.
        stopSearchAnim();
        stopOpenDoorAnim();
        super.onDestroyView();
        doorDeviceDTO = null;
        selectItemBinding = null;
    }

    /**
     * Only share errors reach the user, as a toast with the throwable's message. The other events
     * are only logged.
     */
    UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
            LogUtils.d("分享开始------>");
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            LogUtils.d("分享成功------>");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            LogUtils.d("分享失败------>throwable={}", throwable.getMessage());
            ToastUtils.showBottomLong(getString(R.string.share_failed) + " " + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            LogUtils.d("分享取消------>");
        }
    };
}
