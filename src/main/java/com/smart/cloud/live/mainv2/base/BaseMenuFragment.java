/*
 * Handles taps on home-menu items. A tapped MenuVO is recorded and routed through the redirect
 * service. Depending on its id, it is then either handled directly or only after a view-model
 * request whose LiveData observer resumes the flow through handleContinueMenuEvent. currentMenuVO
 * carries the tapped item across that round trip, while hasOwnerHouse and myCloudUrl cache results
 * until a project switch resets them. One path checks pass permissions, asks for storage
 * permission, collects a valid time and an open count in two choice dialogs, then fetches a QR
 * code and shares it as a WeChat mini-program card. onViewCreated must run first: it fills the
 * choice lists, subscribes the observers and registers the permission launcher.
 */
package com.smart.cloud.live.mainv2.base;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.Lifecycle;

import com.google.gson.Gson;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.dialog.MultipleChoiceDialog;
import com.smart.cloud.live.main.ManiMenuViewModel;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mp.manager.MpBusinessManager;
import com.smart.cloud.live.opendoor.bean.ShareBean;
import com.smart.cloud.live.router.RedirectManager;
import com.smart.cloud.live.router.entity.RouterBuilder;
import com.smart.cloud.live.sdk.manager.TuyaUserManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.PermissionUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.web.WebActivity;
import com.smart.cloud.live.widget.scrollview.entity.SelectEntity;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.share.UMShareApi;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.ArrayList;
import java.util.List;

/**
 * Abstract base typed by the subclass's data-binding class; subclasses feed menu taps into
 * handleMenuClickEvent.
 */
public abstract class BaseMenuFragment<T extends ViewDataBinding> extends BaseMainFragment<T> {
    /**
     * Valid-time options: each entry's type is the minute value sent with the QR request, and its
     * label is the localized display text.
     */
    private final List<SelectEntity> mShareTimeList = new ArrayList<>();
    private final List<SelectEntity> mShareNumberList = new ArrayList<>();
    /**
     * Assigned in onViewCreated and launched from handleContinueMenuEvent, so a menu event handled
     * before the view exists would find it null.
     */
    private ActivityResultLauncher<String[]> requestPermissionLauncher;
    /**
     * Holds the selected valid time; it starts at the first option ("15") and is overwritten by
     * the time dialog before the QR request reads it.
     */
    private String mShareCurTime;
    /**
     * Holds the selected open count; it starts at "2" and is set by the second dialog, then is
     * sent with the request and placed into the share payload.
     */
    private String mShareCurNumber;
    /**
     * The item whose flow is in progress; observers continue with whatever this holds when their
     * response arrives, so a newer tap replaces the item that resumes.
     */
    protected MenuVO currentMenuVO;
    /**
     * Cached address for id 41; a project switch sets it to empty so the next tap fetches it
     * again.
     */
    private String myCloudUrl;
    /**
     * Three states: null means not yet queried for this project, otherwise it records whether any
     * house record has household type 1.
     */
    private Boolean hasOwnerHouse;
    protected ManiMenuViewModel mainMenuViewModel;

    @CallSuper
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Appends the options every time a view is created; onDestroyView clears them so the lists
        // do not collect duplicates.
        initData();
        onBindMenuViewMode();
        handleRegisterPermission();
    }

    private void initData() {
        // Each label formats the localized minute string with the same number as the entry's type,
        // e.g. type "15" with 15 substituted into the label.
        mShareTimeList.add(new SelectEntity("15", String.format(getString(R.string.qr_code_minute), 15)));
        mShareTimeList.add(new SelectEntity("30", String.format(getString(R.string.qr_code_minute), 30)));
        mShareTimeList.add(new SelectEntity("60", String.format(getString(R.string.qr_code_minute), 60)));
        mShareCurTime = mShareTimeList.get(0).getType();

        mShareNumberList.add(new SelectEntity("2", String.format(getString(R.string.qr_code_number), 2)));
        mShareNumberList.add(new SelectEntity("5", String.format(getString(R.string.qr_code_number), 5)));
        mShareNumberList.add(new SelectEntity("10", String.format(getString(R.string.qr_code_number), 10)));
        mShareCurNumber = mShareNumberList.get(0).getType();
    }

    private void onBindMenuViewMode() {
        mainMenuViewModel = getViewModel(ManiMenuViewModel.class);
        // Pass-permission result for ids 28 and 75: on success the stored item continues,
        // otherwise the server message is shown.
        mainMenuViewModel.getCheckPersonPassPermissionsLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                Throwable throwable = ((ExceptionAction<?>) action).getThrowable();
                getExceptionMsg(throwable);
            } else if (action instanceof ChangedAction) {
                Response<String> response = ((ChangedAction<Response<String>>) action).getData();
                if (response.isSuccess()) {
                    handleContinueMenuEvent(currentMenuVO);
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            // Runs whatever the action type, closing the loading dialog that was shown before the
            // request.
            dismissDialog();
        });

        mainMenuViewModel.getHelpCenterLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<String> errorAction = (ErrorAction<String>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("进入涂鸦帮助中心失败--->code={}, msg={}", code, msg);
                ToastUtils.showBottomLong(msg);
            } else if (action instanceof ChangedAction) {
                // The help center opens only after the view model reports a ChangedAction; an
                // ErrorAction logs and shows its message instead.
                TuyaUserManager.getInstance().gotoHelpCenter(getContext());
            }
            dismissDialog();
        });

        mainMenuViewModel.getShareQrCodeLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                Throwable throwable = ((ExceptionAction<?>) action).getThrowable();
                getExceptionMsg(throwable);
            } else if (action instanceof ChangedAction) {
                Response<QRCodeDTO> response = ((ChangedAction<Response<QRCodeDTO>>) action).getData();
                if (response.isSuccess()) {
                    // A successful response carries the QR data that is turned into the share
                    // card.
                    handleShareQrCode(response.getData());
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });

        /*我的云去请求云地址*/
        mainMenuViewModel.getMyCloudAddressLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                Throwable throwable = ((ExceptionAction<?>) action).getThrowable();
                getExceptionMsg(throwable);
            } else if (action instanceof ChangedAction) {
                Response<String> response = ((ChangedAction<Response<String>>) action).getData();
                if (response.isSuccess()) {
                    // Caches the address so later taps on id 41 open the page without another
                    // request.
                    myCloudUrl = response.getData();
                    Context context = getContext();
                    if (context != null) {
                        startActivity(WebActivity.newIntent(context, R.string.property_pay_cost, response.getData()));
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });
        /*查询是否是业主*/
        mainMenuViewModel.getHouseListLiveData().observe(getViewLifecycleOwner(), action -> {
            if (action instanceof ExceptionAction) {
                Throwable throwable = ((ExceptionAction<?>) action).getThrowable();
                getExceptionMsg(throwable);
            } else if (action instanceof ChangedAction) {
                Response<Page<HouseDTO>> response = ((ChangedAction<Response<Page<HouseDTO>>>) action).getData();
                if (response.isSuccess()) {
                    // Resets to false before scanning, so a response with no type-1 record gives
                    // false; e.g. types [2, 1, 3] set true at the second record and stop.
                    hasOwnerHouse = false;
                    HouseDTO[] records = response.getData().getRecords();
                    for (HouseDTO record : records) {
                        if (1 == record.getHouseholdType()) {
                            hasOwnerHouse = true;
                            break;
                        }
                    }
                    // Resumes the id 43 path now that ownership is known.
                    handleContinueMenuEvent(currentMenuVO);
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });
        /*保存首页点击数据*/
        mainMenuViewModel.getSaveMenuOperateLiveData().observe(getViewLifecycleOwner(), action -> {

        });
    }

    protected void handleMenuClickEvent(MenuVO menuVO) {
        Context context = getContext();
        // A null context means the fragment is detached, so the tap is dropped before anything is
        // recorded.
        if (menuVO == null || context == null) {
            return;
        }
        // Only items not marked expired are reported, with an empty second argument.
        if (!menuVO.isExpire()) {
            mainMenuViewModel.requestSaveMenuOperate(String.valueOf(menuVO.getId()), "");
        }
        // Set before redirecting because the asynchronous observers read it instead of the
        // lambda's menuVO.
        currentMenuVO = menuVO;
        RouterBuilder routerBuilder = menuVO.getRouterBuilder(context);
        RedirectManager.getRedirectService().redirectUrl(routerBuilder, info -> {

            // The redirect callback can arrive after the fragment is destroyed; returning here
            // avoids showing dialogs or starting requests then.
            if (getLifecycle().getCurrentState() == Lifecycle.State.DESTROYED) return;
            // Ids not listed here get no further handling beyond the redirect itself.
            switch (menuVO.getId()) {
                case 28:
                case 75:
                    showLoadingDialog();
                    // Ids 28 and 75 both require the pass-permission check; on success the
                    // observer calls handleContinueMenuEvent.
                    mainMenuViewModel.checkPersonPassPermissions("");
                    break;
                case 41:
                    // Uses the cached address when present; otherwise the observer fetches it and
                    // opens the page.
                    if (!TextUtils.isEmpty(myCloudUrl)) {
                        startActivity(WebActivity.newIntent(context, R.string.property_pay_cost, myCloudUrl));
                    } else {
                        showLoadingDialog();
                        mainMenuViewModel.requestMyCloudAddress();
                    }
                    break;
                case 80:
                    showLoadingDialog();
                    mainMenuViewModel.queryAllBizDomains();
                    break;
                case 43:
                    // The first tap after a project switch queries houses and lets the observer
                    // continue, while later taps reuse the cached answer.
                    if (hasOwnerHouse == null) {
                        showLoadingDialog();
                        mainMenuViewModel.queryHouseList();
                    } else {
                        handleContinueMenuEvent(menuVO);
                    }
                    break;
                case 55:
                    handleContinueMenuEvent(menuVO);
                    break;
            }
        });
    }


    /**
     * Final step of a menu flow, reached directly or from an observer; only ids 28, 75 and 43 act
     * here.
     */
    public void handleContinueMenuEvent(MenuVO menuVO) {
        Context context = getContext();
        if (context == null) {
            return;
        }
        if (menuVO != null) {
            menuVO.getIntent(context);
            switch (menuVO.getId()) {
                case 28:
                    /*访客邀请列表*/
                    MpBusinessManager.getInstance().getMpPageManager().goVisitorInvitationListActivity(context);
                    break;
                case 75:
                    // The explanatory dialog stays up during the system prompt and is dismissed in
                    // the launcher callback.
                    showPermissionDialog(getString(R.string.permission_storage));
                    requestPermissionLauncher.launch(PermissionUtils.getStoragePermission());
                    break;
                case 43:
                    // Without an owner house only a hint is shown and no page opens.
                    if (!hasOwnerHouse) {
                        ToastUtils.showBottomLong(getString(R.string.home_add_house_hint));
                        return;
                    }
                    /*添加亲属*/
                    MpBusinessManager.getInstance().getMpPageManager().goAddHouseMemberActivity(context);
                    break;
            }
        }
    }

    @Override
    protected void handleProjectSwitch(ProjectDTO projectDTO) {
        super.handleProjectSwitch(projectDTO);
        // Ownership and the cloud address depend on the project, so both caches are dropped here
        // to force fresh requests.
        hasOwnerHouse = null;
        // Uses an empty string rather than null so the TextUtils.isEmpty check for id 41 triggers
        // a refetch.
        myCloudUrl = "";
    }

    private void handleRegisterPermission() {
        requestPermissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions()
                , result -> {
                    dismissPermissionDialog();
                    // A single denied permission shows a toast and stops; if all are granted, or
                    // the result map is empty, the share dialogs open.
                    for (Boolean value : result.values()) {
                        if (!value) {
                            ToastUtils.showBottomLong(R.string.requestPermission_failed);
                            return;
                        }
                    }
                    showShareDialog();
                });
    }

    private void handleShareQrCode(QRCodeDTO qrCodeDTO) {
        // The title is built from the current project's name, which is also placed in the payload.
        String title = String.format(getString(R.string.qr_code_share_title), mProject.getProjectName());
        String deviceName = "";
        if (!TextUtils.isEmpty(qrCodeDTO.getDeviceName())) {
            // Comma-separated device names are rejoined with "、", e.g. "Gate A,Gate B" becomes
            // "Gate A、Gate B".
            deviceName = qrCodeDTO.getDeviceName().replaceAll(",", "、").trim();
        }
        ShareBean shareBean = new ShareBean();
        // The payload combines server values (begin time, QR image) with the locally chosen time
        // and count.
        shareBean.setOwnerData(qrCodeDTO.getBeginTime(), mShareCurTime, deviceName, qrCodeDTO.getImgQrCode(), mProject.getProjectName(), mShareCurNumber);
        // The JSON is URI-encoded so it travels as one shareData parameter of the mini-program
        // page path.
        String shareParams = "pages/vistor-main/vistor-main?shareData=" + Uri.encode(new Gson().toJson(shareBean));
        // The share outcome is reported asynchronously to umShareListener.
        UMShareApi.getInstance().shareMinApp(getActivity(), SHARE_MEDIA.WEIXIN, "http://www.qq.com"
                , null, R.drawable.icon_qr_code_share, title, "", shareParams, "YOUR_MINI_PROGRAM_ID", 3, umShareListener);
    }

    private void showShareDialog() {
        // Two chained dialogs: the count dialog opens only after a valid time is chosen and the
        // first dialog closes.
        new MultipleChoiceDialog.Builder(getContext())
                .setTitleMsg(R.string.qr_code_valid_time)
                .setNegativeButton(R.string.cancel, null)
                .isTimeSelect(true)
                .setDataList(mShareTimeList)
                .setPositiveButton(R.string.next_step, (dialog, selectEntity) -> {
                    // An empty selection shows a toast and returns before dismiss, leaving the
                    // dialog open for another choice.
                    mShareCurTime = selectEntity.getType();
                    if (TextUtils.isEmpty(mShareCurTime)) {
                        ToastUtils.showBottomLong(R.string.qr_code_share_time_empty);
                        return;
                    }
                    dialog.dismiss();
                    new MultipleChoiceDialog.Builder(getContext())
                            .setTitleMsg(R.string.qr_code_open_door_number)
                            .setDataList(mShareNumberList)
                            .setNegativeButton(R.string.cancel, null)
                            .setPositiveButton(R.string.confirm, (countDialog, countEntity) -> {
                                mShareCurNumber = countEntity.getType();
                                if (TextUtils.isEmpty(mShareCurNumber)) {
                                    ToastUtils.showBottomLong(R.string.qr_code_share_number_empty);
                                    return;
                                }
                                countDialog.dismiss();
                                /*查询分享二维码*/
                                showLoadingDialog(null);
                                mainMenuViewModel.queryShareQrCode(mShareCurTime, mShareCurNumber);
                            })
                            .show();
                })
                .show();
    }

    /*分享监听*/
    private final UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            LogUtils.d("分享开始------>");
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            LogUtils.d("分享成功------>");
            ToastUtils.showBottomLong(R.string.share_success);
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable throwable) {
            LogUtils.d("分享失败------>throwable={}", throwable.getMessage());
            // The throwable's message is appended to the localized failure text, so the user sees
            // the share SDK's reason.
            ToastUtils.showBottomLong(getString(R.string.share_failed) + " " + throwable.getMessage());
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            LogUtils.d("分享取消------>");
        }
    };

    @CallSuper
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing the lists pairs with initData, which appends on every onViewCreated; without it
        // a recreated view would offer each option twice.
        mShareNumberList.clear();
        mShareTimeList.clear();
    }
}
