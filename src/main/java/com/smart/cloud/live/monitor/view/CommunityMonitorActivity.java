/*
 * Shows a paged two-column grid of monitoring cameras and plays the chosen camera's stream in a
 * video player above the grid. onCreate sets up the refresh layout, reads the optional device id
 * from the intent, subscribes to the two view model results, creates the player and requests page
 * 1. The list result fills monitorList and either builds the adapter or refreshes it. The first
 * build selects the device matching the intent id and requests its live URL. Tapping a cell stops
 * playback and requests that device's URL; the URL result starts playback or, on any failure,
 * stops the player and clears the selection. keepPlay, mediaUrl and selectDevice are shared by the
 * player callback, the observers and the lifecycle methods.
 */
package com.smart.cloud.live.monitor.view;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityCommunityMonitorBinding;
import com.smart.cloud.live.db.dao.CommonDeviceDaoWrapper;
import com.smart.cloud.live.monitor.adapter.CommunityMonitorAdapter;
import com.smart.cloud.live.monitor.viewmodel.MonitorDeviceListViewModel;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.StatusBarUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.cloud.live.util.UIHelper;
import com.smart.sdk.iowner.entity.IPCDeviceDTO;
import com.smart.sdk.iowner.entity.MonitorQuery;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.tencent.rtmp.ITXVodPlayListener;
import com.tencent.rtmp.TXVodPlayer;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * 监控界面
 */
public class CommunityMonitorActivity extends DataBindingActivity<ActivityCommunityMonitorBinding> {

    //设备ID
    public static final String EXTRA_DEVICE_ID = "extra_device_id";

    /**
     * 页面跳转
     */
    public static void monitorDeviceById(Context context, String deviceId) {
        // deviceId becomes the default selection once the first list page arrives; if it matches
        // no device, nothing is preselected.
        Intent intent = new Intent(context, CommunityMonitorActivity.class);
        intent.putExtra(EXTRA_DEVICE_ID, deviceId);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_community_monitor;
    }

    /**
     * Used only when a cell is tapped, to record the device as recently accessed.
     */
    private CommonDeviceDaoWrapper commonDeviceDaoWrapper;
    //视图模型
    private MonitorDeviceListViewModel mViewModel;

    //列表适配器
    private CommunityMonitorAdapter mAdapter;
    //列表数据
    private final List<IPCDeviceDTO> monitorList = new ArrayList<>();
    //监控设备查询对象
    private final MonitorQuery monitorQuery = new MonitorQuery();

    //腾讯云视频点播
    private TXVodPlayer mVodPlayer;
    //是否保持播放
    private boolean keepPlay;

    //用于保存当前选中的设备
    private IPCDeviceDTO selectDevice;
    //默认选中项ID
    private String defaultSelectDeviceId;

    //摄像头播放地址
    private String mediaUrl;

    //页面初始化
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The order matters: the observers must be registered and the player created before the
        // first request, because the URL observer calls startPlay. The refresh listeners set in
        // initView only reach mViewModel on user action, after it has been assigned.
        initView();
        initData();
        //观察者
        onBindViewModel();
        //事件监听
        setOnClickListener();
        initPlayer();
        //显示加载框
        showLoadingDialog();
        //请求数据
        mViewModel.requestDeviceList(monitorQuery.setCurrent(1L));
    }

    //总页数
    private long pages;

    /**
     * Pages are counted from 1; pages holds the total from the last successful list response and
     * is 0 until one arrives.
     */
    private void initView() {
        mBinding.srlDevice.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlDevice.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        // Resetting current to 1 makes the list observer clear monitorList before adding, so a
        // refresh replaces the list instead of appending to it.
        mBinding.srlDevice.setOnRefreshListener(refreshLayout -> {
            showLoadingDialog();
            mViewModel.requestDeviceList(monitorQuery.setCurrent(1L));
        });
        mBinding.srlDevice.setOnLoadmoreListener(refreshLayout -> {
            // For example, with pages 3: at current 2 page 3 is requested, and at current 3 the
            // footer is closed and a toast is shown. Before any success, pages is 0, so load more
            // only closes the footer.
            if (pages > monitorQuery.getCurrent()) {
                showLoadingDialog();
                mViewModel.requestDeviceList(monitorQuery.setCurrent(monitorQuery.getCurrent() + 1L));
            } else {
                mBinding.srlDevice.finishLoadmore();
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
    }

    private void initData() {
        commonDeviceDaoWrapper = new CommonDeviceDaoWrapper(this);
        // Starts without a loading indicator, in portrait layout and with no bound device; the URL
        // observer and full-screen handlers read these binding values back.
        mBinding.setLoading(false);
        mBinding.setFullScreen(false);
        mBinding.setIpcDevice(null);
        // May be null when the extra is absent; no device then matches in initAdapter.
        defaultSelectDeviceId = getIntent().getStringExtra(EXTRA_DEVICE_ID);

    }

    private void onBindViewModel() {
        mViewModel = getViewModel(MonitorDeviceListViewModel.class);
        // The same observer serves the first request, refresh and load more, so it closes both the
        // header and the footer.
        mViewModel.getMonitorListResult().observe(mActivity, result -> {
            dismissDialog();
            mBinding.srlDevice.finishRefresh(0);
            mBinding.srlDevice.finishLoadmore();
            if (result instanceof ExceptionAction) {
                // On page 1 a failure shows the empty state; on a later page the counter is
                // stepped back so the next load more asks for the same page again, e.g. a failed
                // page 3 leaves current at 2.
                if (monitorQuery.getCurrent() == 1) {
                    mBinding.setHasData(false);
                } else {
                    monitorQuery.setCurrent(monitorQuery.getCurrent() - 1L);
                }
                getExceptionMsg(((ExceptionAction) result).getThrowable());
            } else if (result instanceof ChangedAction) {
                Response<Page<IPCDeviceDTO>> data = ((ChangedAction<Response<Page<IPCDeviceDTO>>>) result).getData();
                if (data.isSuccess()) {
                    // pages is updated even when this page has no records.
                    pages = data.getData().getPages();
                    // An empty page returns before monitorList or the adapter is touched; only on
                    // page 1 is the empty state shown.
                    if (data.getData().getRecords() == null || data.getData().getRecords().length == 0) {
                        if (monitorQuery.getCurrent() == 1) {
                            mBinding.setHasData(false);
                        }
                        return;
                    }
                    // Page 1 replaces the list and later pages append to it, so monitorList holds
                    // every loaded page in order.
                    if (monitorQuery.getCurrent() == 1) {
                        monitorList.clear();
                    }
                    mBinding.setHasData(true);
                    Collections.addAll(monitorList, data.getData().getRecords());
                    // Builds the adapter on the first result and re-pushes the whole list on later
                    // ones.
                    initAdapter();
                } else {
                    ToastUtils.showBottomLong(data.getMsg());
                    if (monitorQuery.getCurrent() == 1) {
                        mBinding.setHasData(false);
                    } else {
                        monitorQuery.setCurrent(monitorQuery.getCurrent() - 1L);
                    }

                }
            }
        });
        // Answers a live URL request made from initAdapter, either for the preselected device or
        // for a tapped cell.
        mViewModel.getDevUrlResult().observe(mActivity, result -> {
            dismissDialog();
            if (result instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) result).getThrowable());
            } else if (result instanceof ChangedAction) {
                Response<String> data = ((ChangedAction<Response<String>>) result).getData();
                if (data.isSuccess()) {
                    if (!TextUtils.isEmpty(data.getData())) {
                        //设置当前播放的设备
                        mBinding.setIpcDevice(selectDevice);
                        //播放视频
                        mediaUrl = data.getData();
                        // The mask covers the video until the player callback hides it after
                        // playback starts.
                        if (mBinding.getIpcDevice() != null) {
                            mBinding.viewMask.setVisibility(View.VISIBLE);
                        }
                        startPlay(mediaUrl);
                        return;
                    } else {
                        ToastUtils.showBottomLong(data.getMsg());
                    }
                } else {
                    ToastUtils.showBottomLong(data.getMsg());
                }
            }
            //播放器停止
            mediaStop();
            //清除当前设备
            mBinding.setIpcDevice(null);
            // Reached on an exception, on an unsuccessful response and on an empty URL. The
            // adapter already exists here, because URL requests are only made from initAdapter. -1
            // matches no row, so every cell falls back to its online or offline look.
            mAdapter.setSelectItem(-1);
        });
    }

    private void setOnClickListener() {
        mBinding.ivFullScreen.setOnClickListener(v -> {
            // Full screen needs a bound device; the tracking call is made before each return so
            // every click is tracked.
            if (mBinding.getIpcDevice() == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            // A second tap while already in full screen does nothing but track the click.
            if (!mBinding.getFullScreen()) {
                showScreenFull();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // Both the back arrow and the exit button leave full screen the same way.
        mBinding.ivFullScreenBack.setOnClickListener(v -> {
            quitScreenFull();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        mBinding.ivExitFullScreen.setOnClickListener(v -> {
            quitScreenFull();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initPlayer() {
        //创建点播对象
        mVodPlayer = new TXVodPlayer(this);
        //关联播放界面
        mVodPlayer.setPlayerView(mBinding.videoView);
        //点播画面居中适配
        mVodPlayer.setRenderMode(1);
        //设置点播回调
        mVodPlayer.setVodListener(new ITXVodPlayListener() {
            @Override
            public void onPlayEvent(TXVodPlayer txVodPlayer, int eventId, Bundle param) {
                LogUtils.d("monitor- onPlayEvent: {}, {}", eventId, param);
                // The first two codes show the loading state. The next three clear it and, once
                // per started stream, hide the mask. The last code restarts the saved URL.
                switch (eventId) {
                    case 2007:
                    case 2103:
                        mBinding.setLoading(true);
                        break;
                    case 2004:
                    case 2013:
                    case 2014:
                        // keepPlay limits the mask hiding to once per stream until mediaStop
                        // resets it; it also tells onResume to restart playback.
                        if (!keepPlay) {
                            keepPlay = true;
                            mBinding.viewMask.postDelayed(() -> {
                                // Checked again after the delay because the device may have been
                                // cleared in the meantime.
                                if (mBinding.getIpcDevice() != null) {
                                    mBinding.viewMask.setVisibility(View.GONE);
                                }
                            }, 100);
                        }
                        mBinding.setLoading(false);
                        break;
                    case -2301: {
                        //重新播放
                        mBinding.setLoading(true);
                        // Replays mediaUrl, the last URL delivered by the URL observer; if the
                        // event keeps arriving, playback keeps restarting.
                        startPlay(mediaUrl);
                        return;
                    }
                }
            }

            @Override
            public void onNetStatus(TXVodPlayer txVodPlayer, Bundle bundle) {

            }
        });
    }

    /**
     * 开始播放
     */
    private void startPlay(String url) {
        // The loading state is shown until a playback event clears it.
        mBinding.setLoading(true);
        //开始播放
        LogUtils.d("monitor- startPlay: url={}", url);
        mVodPlayer.startPlay(url);
    }

    /**
     * 恢复播放
     */
    private void resumePlay() {
        if (!mVodPlayer.isPlaying()) {
            mVodPlayer.resume();
        }
    }

    /**
     * 暂停播放
     */
    private void pausePlay() {
        // Called from onPause; a player that is not playing is left as is.
        if (mVodPlayer.isPlaying()) {
            mVodPlayer.pause();
        }
    }

    private void mediaStop() {
        // Resetting keepPlay means the next stream hides the mask again and onResume no longer
        // restarts the old URL.
        keepPlay = false;
        mBinding.setLoading(false);
        if (mVodPlayer.isPlaying()) {
            mVodPlayer.stopPlay(true);
        }
    }

    private void releasePlayer() {
        // The player is dropped after stopping, so nothing may call player methods after
        // onDestroy.
        mVodPlayer.stopPlay(true);
        mVodPlayer = null;
    }

    /**
     * 全屏视频
     */
    private void showScreenFull() {
        // Hides the status bar, turns to landscape and stretches the video container to fill its
        // parent.
        StatusBarUtils.hideStatusBar(mActivity, true);
        //横屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        mBinding.setFullScreen(true);
        mBinding.clVideo.setLayoutParams(new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
    }

    /**
     * 退出全屏视频
     */
    private void quitScreenFull() {
        StatusBarUtils.hideStatusBar(mActivity, false);
        //竖屏
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mBinding.setFullScreen(false);
        // Portrait mode restores a fixed video height of 230 dp converted to pixels.
        int height = UIHelper.dp2px(230.0F);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, height);
        mBinding.clVideo.setLayoutParams(params);
    }

    /**
     * 适配器
     */
    private void initAdapter() {
        // Only the first successful non-empty page creates the adapter, so the default selection
        // is searched only among that page's devices.
        if (mAdapter == null) {
            //初始化默认选中
            IPCDeviceDTO deviceDTO = null;
            int selectItem = -1;
            // If ids repeat, the last match wins; for example, an intent id matching the device at
            // index 4 gives selectItem 4.
            for (int j = 0; j < monitorList.size(); j++) {
                if (monitorList.get(j).getDeviceId().equals(defaultSelectDeviceId)) {
                    selectItem = j;
                    deviceDTO = monitorList.get(j);
                }
            }
            mAdapter = new CommunityMonitorAdapter(mActivity, monitorList, selectItem);
            mBinding.rvMonitor.setLayoutManager(new GridLayoutManager(mActivity, 2));
            mBinding.rvMonitor.setAdapter(mAdapter);

            // selectDevice is set as well as the binding so that the URL observer binds the same
            // device when the URL arrives.
            if (selectItem != -1) {
                mediaStop();
                selectDevice = deviceDTO;
                mBinding.setIpcDevice(deviceDTO);
                showLoadingDialog();
                mViewModel.requestIPCDevLiveUrl(deviceDTO.getDeviceId());
            }

            // The adapter calls this on every bind, so each cell root gets a fresh click handler
            // that captures its item.
            mAdapter.setOnItemClickListener((binding, item) -> binding.clMonitor.setOnClickListener(v -> {
                // The tapped cell is highlighted before the check below, so tapping the playing
                // device only re-highlights it.
                mAdapter.setSelectItem(monitorList.indexOf(item));
                // Tapping the device that is already bound does nothing more. After a URL failure
                // the binding is null, so the same device can be tapped to retry.
                if (mBinding.getIpcDevice() != null && mBinding.getIpcDevice().getDeviceId().equals(item.getDeviceId())) {
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    return;
                }
                // The current stream is stopped before the new URL is requested; selectDevice is
                // bound by the URL observer only when the request succeeds.
                mediaStop();
                selectDevice = item;
                showLoadingDialog();
                mViewModel.requestIPCDevLiveUrl(item.getDeviceId());
                //插入最近访问
                commonDeviceDaoWrapper.insertOrUpdateAccessMonitor(item);
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }));
        } else {
            // The same monitorList instance is handed back so the adapter shows the appended page.
            mAdapter.setDataList(monitorList);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        //恢复播放
        if (keepPlay) {
            // keepPlay is true only after a stream has reached a playing event, so the saved URL
            // is restarted rather than the paused player being resumed.
            startPlay(mediaUrl);
        }
    }

    @Override
    protected void onPause() {
        // Playback is paused when the activity pauses; onResume then restarts from mediaUrl.
        super.onPause();
        //暂停播放
        pausePlay();
    }

    /**
     * 处理返回事件
     */
    @Override
    public void onBackPressed() {
        // Landscape is entered only through showScreenFull, so back leaves full screen instead of
        // closing the activity.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            //退出全屏
            quitScreenFull();
        } else {
            super.onBackPressed();
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the stream and releases the player once the activity is destroyed.
        releasePlayer();
    }
}
