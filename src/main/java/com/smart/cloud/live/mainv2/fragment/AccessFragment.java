/*
 * Shows the access tab: a door-access QR code that refreshes itself, a filtered and sorted row of
 * access menus, and an optional home-screen shortcut. The view model's QR live data drives the
 * state. A successful response with a bitmap records the time and starts a 60-second repeating
 * refresh, and any other outcome stops the refresh and clears the bitmap, which switches the view
 * to its retry state. onStart reloads when the last success is over 60 seconds old, and
 * onDestroyView resets that time so a new view always reloads. Loading dialogs shown before each
 * query are closed by the observer.
 */
package com.smart.cloud.live.mainv2.fragment;

import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.ScreenAutoTracker;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.Action;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.databinding.FragmentAccessBinding;
import com.smart.cloud.live.main.MainAccessViewModel;
import com.smart.cloud.live.mainv2.adapter.MenuAdapter;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.opendoor.dialog.ShortcutDialog;
import com.smart.cloud.live.opendoor.util.ShortcutManagerUtils;
import com.smart.cloud.live.util.SPUtils;
import com.smart.cloud.live.util.SensorUtils;
import com.smart.cloud.live.util.ShortcutUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.widget.UniRowLayoutManager;
import com.smart.cloud.live.widget.richtext.SpannableStringBuilder;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.QRCodeDTO;
import com.smart.sdk.iowner.entity.Response;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.Comparator;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.json.JSONException;
import org.json.JSONObject;

@AndroidEntryPoint
public class AccessFragment extends Hilt_AccessFragment<FragmentAccessBinding> implements ScreenAutoTracker {

    /**
     * 二维码分享界面的自动更新时间为60s
     */
    private final static long TIME = 60 * 1000;
    /**
     * Assigned in onBindViewModel, which must run before onStart or any click handler uses it.
     */
    private MainAccessViewModel mMainAccessViewModel;

    private Disposable refreshQrCodeDisposable;
    /**
     * Time of the last successful QR load in epoch milliseconds; 0 means never, which makes the
     * onStart age check pass.
     */
    private long qrCodeLastTime = 0;

    public static AccessFragment newInstance() {
        return new AccessFragment();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_access;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
        onClickListener();
        initQrCodeFailedHint();
    }

    private void initView() {
        mBinding.tvCreateShortcut.setVisibility(ShortcutUtils.isRequestPinShortcutSupported(getContext()) ? View.VISIBLE : View.GONE);
    }


    @Override
    public void onStart() {
        super.onStart();
        // With qrCodeLastTime at 0 the difference is the current epoch time, far above 60000, so
        // the first start always queries.
        if (System.currentTimeMillis() - qrCodeLastTime > TIME) {
            if (!isProjectServiceExpire()) {
                showLoadingDialog(null);
                // The running timer is cancelled here because the observer restarts it only when
                // the field is null, so the next success begins a fresh 60-second cycle from that
                // load.
                if (refreshQrCodeDisposable != null) {
                    refreshQrCodeDisposable.dispose();
                    refreshQrCodeDisposable = null;
                }
                mMainAccessViewModel.queryQrCodeData();
            }
        }
    }

    @Override
    public void onBindViewModel() {
        // The view model is fetched before super.onBindViewModel, so it is already set when the
        // base class continues binding.
        mMainAccessViewModel = getViewModel(MainAccessViewModel.class);
        super.onBindViewModel();
        mMainAccessViewModel.getQrCodeLiveData().observe(getViewLifecycleOwner(), action -> {
            dismissDialog();
            // An ExceptionAction reports its throwable and then falls through to stop the refresh.
            if (((Action<?>) action) instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<QRCodeDTO> response = ((ChangedAction<Response<QRCodeDTO>>) action).getData();
                if (response.isSuccess()) {
                    // Only a successful response with a non-null bitmap returns early; success
                    // without a bitmap, a failure message, an exception or an unrecognised action
                    // all reach onStopRefreshQrCode below.
                    if (response.getData().getQrBitmap() != null) {
                        qrCodeLastTime = System.currentTimeMillis();
                        mBinding.setQrCodeBitmap(response.getData().getQrBitmap());
                        // A timer that is already running is kept, so periodic reloads do not
                        // stack extra timers.
                        if (refreshQrCodeDisposable == null) {
                            onStartRefreshQrCode();
                        }
                        return;
                    }
                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            onStopRefreshQrCode();
        });
    }

    private void onClickListener() {
        mBinding.tvDoorRecord.setOnClickListener(v -> {// 开门记录
            handleMenuClickEvent(mBinding.getOpenDoorMenu());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivQrCode.setOnClickListener(v -> {
            // Taps reload only while no bitmap is shown, which is the failed or stopped state; a
            // visible code is not re-queried.
            if (mBinding.getQrCodeBitmap() == null) {
                // 请求数据接口刷新二维码
                showLoadingDialog(null);
                mMainAccessViewModel.queryQrCodeData();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.tvCreateShortcut.setOnClickListener(v -> {
            if (getContext() != null) {
                ShortcutManagerUtils.createQrCodePinnedShortcut(getContext());
                // The explanatory dialog appears only when both the cached user flag and the
                // stored preference allow it, after the shortcut request has been made.
                if (UserCache.isOpenShortcutDialog() && SPUtils.isOpenShortcutDialog(getContext())) {
                    new ShortcutDialog(getContext()).showShortcutDialog();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void handleProjectSwitch(ProjectDTO dto) {
        super.handleProjectSwitch(dto);
        mBinding.setProjectDTO(dto);
    }

    /**
     * 刷新界面的菜单栏、服务内容
     */
    @Override
    protected void handleMenuSwitch(List<MenuVO> menuVOList) {
        super.handleMenuSwitch(menuVOList);
        mBinding.setServiceDTO(mProjectServiceDTO);
        // Menus are rebuilt when there is no current project or its service has not expired;
        // otherwise the previous menu state is left as it is.
        if (mProject == null || !isProjectServiceExpire()) {
            // 获取菜单权限隐藏/显示相应的view
            List<MenuVO> accessMenus = menuVOList.stream()
                    .filter(menu -> {
                        // Menu 66 is only remembered for the door-record button and, not being 25,
                        // 44 or 75, is not added to the list.
                        if (menu.getId() == 66) {// 开门
                            mBinding.setOpenDoorMenu(menu);
                        }
                        return menu.getId() == 25
                                || menu.getId() == 44
                                || menu.getId() == 75;// 分享钥匙
                    })
                    .sorted(Comparator.comparingInt(MenuVO::getSort).reversed())
                    .collect(Collectors.toList());
            // The row is hidden when no menu passes the filter, and a new adapter and layout
            // manager are created on every switch.
            mBinding.rvMenu.setVisibility(accessMenus.size() > 0 ? View.VISIBLE : View.GONE);
            if (accessMenus.size() > 0) {
                MenuAdapter menuAdapter = new MenuAdapter(accessMenus);
                menuAdapter.setMenuClickListener(this::handleMenuClickEvent);
                mBinding.rvMenu.setLayoutManager(new UniRowLayoutManager(getContext()));
                mBinding.rvMenu.setAdapter(menuAdapter);
                menuAdapter.setDataList(accessMenus);
            }
        }
    }

    @Override
    public void handleContinueMenuEvent(MenuVO menuVO) {
        super.handleContinueMenuEvent(menuVO);
        // After the base handling of menu 75, the analytics element content of the menu row is
        // replaced with the share QR code text.
        if (menuVO.getId() == 75) {
            // 更新按钮的事件描述与内容
            SensorUtils.modifyViewElementContent(mBinding.rvMenu, getString(R.string.share_qrcode));
        }
    }

    /**
     * 开启定时刷新钥匙二维码任务
     */
    private void onStartRefreshQrCode() {
        // Fires every 60000 ms on the io scheduler, first after one full interval, and is handled
        // on the main thread. Ticks while the fragment is below STARTED are skipped without
        // cancelling the timer. An error stops the refresh and clears the code.
        refreshQrCodeDisposable = Observable.interval(TIME, TimeUnit.MILLISECONDS, Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(aLong -> {
                    // 当前是否Started状态以上
                    if (getLifecycle().getCurrentState().compareTo(Lifecycle.State.STARTED) >= 0) {
                        // 请求数据接口刷新二维码
                        mMainAccessViewModel.queryQrCodeData();
                    }
                }, throwable -> onStopRefreshQrCode());
    }

    /**
     * 取消自动刷新钥匙
     */
    private void onStopRefreshQrCode() {
        if (refreshQrCodeDisposable != null) {
            refreshQrCodeDisposable.dispose();
            refreshQrCodeDisposable = null;
        }
        // 二维码重置为显示刷新状态
        mBinding.setQrCodeBitmap(null);
    }

    /**
     * 初始化二维码刷新失败提示
     */
    private void initQrCodeFailedHint() {
        // Without a context the color lookup below cannot be done, so the hint text is left unset.
        if (getContext() == null) {
            return;
        }
        // LinkMovementMethod is what passes touches to the ClickableSpan, and the transparent
        // highlight color removes the tap highlight.
        mBinding.tvQrCodeFailedHint.setMovementMethod(LinkMovementMethod.getInstance());
        mBinding.tvQrCodeFailedHint.setHighlightColor(Color.TRANSPARENT);
        String mainString = getString(R.string.qr_code_refresh_failed_hint);
        String markString = getString(R.string.qr_code_retry_hint);
        int textColor = ContextCompat.getColor(getContext(), R.color.textcolor_hightlight);
        SpannableString spannableString = new SpannableStringBuilder(mainString).setClickSpan(markString, new ClickableSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(textColor);
                ds.setUnderlineText(false);
            }

            @Override
            public void onClick(@NonNull View widget) {
                // 请求接口刷新二维码
                showLoadingDialog(null);
                mMainAccessViewModel.queryQrCodeData();
                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }
        }).build();
        mBinding.tvQrCodeFailedHint.setText(spannableString);
    }

    @Override
    public JSONObject getTrackProperties() throws JSONException {
        JSONObject object = new JSONObject();
        // Gives analytics the screen title of the access tab.
        object.put("$title", getString(R.string.main_tab_access));
        return object;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting to 0 makes the next onStart after the view is recreated reload the code, and
        // disposing the timer stops ticks that would touch the destroyed binding.
        qrCodeLastTime = 0;
        if (refreshQrCodeDisposable != null) {
            refreshQrCodeDisposable.dispose();
            refreshQrCodeDisposable = null;
        }
    }

    @Override
    public String getScreenUrl() {
        return null;
    }
}
