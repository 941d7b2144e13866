/*
 * Runs a network diagnosis for one device and drives a checklist view from its progress. The
 * presenter loads the check items and an RSSI threshold from the model, then starts
 * NetCheckAsyncTask. From timer and IO threads, that task posts integer codes through
 * publishProgress, and onProgressUpdate turns each code into item changes and view calls on the
 * main thread. A device the cache marks as locally online goes through a Wi-Fi signal check, then
 * a cloud ping, with a traceroute when the ping fails; any other device gets a cloud reachability
 * check. MSG_END_SIGNAL trims the list, shows the final state and calls release, and a re-check
 * replaces the running task with a fresh one on a newly loaded list.
 */
package com.calverex.netdiagnosis.panel.presenter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;

import com.calverex.netdiagnosis.LDNetDiagnoService.LDNetTraceRoute;
import com.calverex.netdiagnosis.R;
import com.calverex.netdiagnosis.TraceRouteHelper;
import com.calverex.netdiagnosis.panel.model.NetCheckItem;
import com.calverex.netdiagnosis.panel.model.NetCheckModel;
import com.calverex.netdiagnosis.panel.mvp.contract.IGatewayItemsCallback;
import com.calverex.netdiagnosis.panel.mvp.contract.INetCheckModel;
import com.calverex.netdiagnosis.panel.mvp.contract.INetCheckView;
import com.calverex.netdiagnosis.panel.mvp.contract.IRssiExtremityCallback;
import com.calverex.netdiagnosis.panel.utils.NetCheckUtils;
import com.calverex.sdk.core.PluginManager;
import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.android.mvp.presenter.BasePresenter;
import com.calverex.smart.android.user.bean.Domain;
import com.calverex.smart.api.service.MicroServiceManager;
import com.calverex.smart.asynclib.schedulers.ThreadEnv;
import com.calverex.smart.businessinject.BusinessInjectManager;
import com.calverex.smart.interior.api.IThingDevicePlugin;
import com.calverex.smart.interior.api.IThingUserPlugin;
import com.calverex.smart.panel.usecase.panelmore.bean.RssiExtremityBean;
import com.calverex.smart.sdk.ThingSdk;
import com.calverex.smart.sdk.api.IThingDevice;
import com.calverex.smart.sdk.api.IThingSearchDeviceListener;
import com.calverex.smart.sdk.api.WifiSignalListener;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sdk.enums.DeviceActiveEnum;
import com.calverex.smart.statapi.StatService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

public class NetworkCheckPresenter extends BasePresenter {

    // 进度消息
    private static final int MSG_STEP_1_SUCCESSFUL = 0;
    /**
     * Each code travels as the single publishProgress value and is matched in onProgressUpdate;
     * the low codes carry a step's outcome, while 111 to 555 start a step, redraw the list or
     * close the run.
     */
    private static final int MSG_CLOUD_ERROR = 1;
    private static final int MSG_DEVICE_NOT_AROUND = 2;
    private static final int MSG_NETWORK_NORMAL = 4;
    private static final int MSG_NETWORK_INSTABILITY = 5;
    private static final int MSG_TRACE_ROUTE_ERROR = 6;
    private static final int MSG_SIGNAL_NORMAL = 7;
    private static final int MSG_SIGNAL_ERROR = 8;
    private static final int MSG_SIGNAL_TIMEOUT = 9;
    private static final int MSG_START_CHECK = 111;
    private static final int MSG_START_SIGNAL = 222;
    private static final int MSG_START_PING = 333;
    private static final int MSG_REFRESH = 444;
    private static final int MSG_END_SIGNAL = 555;

    // 检测阶段
    private static final int STEP_1_CLOUD = 1;
    /**
     * The stage decides how MSG_END_SIGNAL trims the list: STEP_1_CLOUD keeps only the cloud item,
     * STEP_2_SIGNAL drops it. A task starts at stage 0, which matches neither.
     */
    private static final int STEP_2_SIGNAL = 2;

    // 上报的检测结果
    private static final int NET_ERROR = 1;
    /**
     * Stored in checkState by the error handlers and sent by reportResult only when the gateway
     * lookup fails at the end of a signal-path run.
     */
    private static final int NET_INSTABILITY = 2;
    private static final int NOT_AROUND_DEVICE = 3;
    private static final int SIGNAL_ERROR = 7;

    private Context context;
    private INetCheckModel model;
    private INetCheckView view;
    private String deviceId;
    private NetCheckAsyncTask checkTask;
    private IRssiExtremityCallback callback;
    /**
     * Set only in the MSG_END_SIGNAL branch that requests gateway items: true when both the signal
     * reading and the cloud check were good.
     */
    boolean networkNormal = false;
    /**
     * Stays -1 until an error or timeout handler overwrites it; it is not reset by initData, so a
     * re-check starts from the previous run's value.
     */
    private int checkState = -1;
    /**
     * Static, so every presenter shares one value. A reading must be strictly greater to count as
     * good; with -70, a reading of -65 passes and -70 fails. The model's reply replaces it
     * whenever that reply arrives, so a signal that comes in first is compared with the earlier
     * value.
     */
    private static int rssiThreshold = -70;
    /**
     * Index 0 is the cloud/LAN item, 1 the Wi-Fi signal item and 2 the ping item; onProgressUpdate
     * relies on that order until MSG_END_SIGNAL removes entries.
     */
    private List<NetCheckItem> resultItems = new ArrayList<>();//列表数据

    /**
     * Passed as the done flag when the presenter itself shows a freshly loaded list.
     */
    private boolean isRefreshing = false;
    /**
     * Made true by MSG_NETWORK_NORMAL and false by the instability and traceroute-error handlers;
     * only a true value leads to the gateway lookup at the end.
     */
    private boolean pingOk = false;
    /**
     * Written by the signal listener before its result message is scheduled, and combined with
     * urlReachable into networkNormal.
     */
    private boolean signalGood = true;//信号是否正常

    private CheckAgainListener listener;


    /**
     * Notified from onCheckAgain after the replacement task has been started.
     */
    public interface CheckAgainListener {
        void onRefresh();
    }


    /**
     * Starts a diagnosis right away: the view first gets the unchecked list, and then the task
     * begins working on that same list.
     */
    public NetworkCheckPresenter(Context context, Intent intent, INetCheckView view) {
        model = new NetCheckModel(context);
        this.view = view;
        this.context = context;
        // The device id comes from the "devId" extra and is used for the threshold request, the
        // cache lookups and LAN discovery.
        this.deviceId = intent.getStringExtra("devId");
        L.d("NetworkCheckPresenter", "devId=" + deviceId);

        resultItems = model.getCheckItems();
        // Only a successful, non-null reply changes the threshold; a failure leaves the current
        // value in place.
        callback = new IRssiExtremityCallback() {
            @Override
            public void onFail() {

            }

            @Override
            public void onSuccess(RssiExtremityBean rssiExtremityBean) {
                if (rssiExtremityBean != null) {
                    rssiThreshold = rssiExtremityBean.getValue();
                }
            }
        };

        // Asynchronous; the task is started before any reply can update rssiThreshold.
        model.requestRssiExtremity(deviceId, callback);
        view.showCheckItems(resultItems, isRefreshing);

        checkTask = new NetCheckAsyncTask(this.deviceId);
        checkTask.execute(this.context, view, resultItems);
    }


    /**
     * Ignores any view id other than the check-again button.
     */
    public void onCheckAgain(int viewId) {

        if (viewId == R.id.btn_check_again) {
            initData();

            // The threshold is fetched again so the new run can pick up a changed value.
            model.requestRssiExtremity(deviceId, callback);


            // The earlier task is cancelled, so its timers publish nothing more, and released as
            // its end would release it; the new task works on the list initData has just shown.
            if (null != checkTask) {
                checkTask.cancel(true);
                checkTask.release();
                checkTask = null;
            }
            checkTask = new NetCheckAsyncTask(deviceId);
            checkTask.execute(this.context, this.view, resultItems);
            if (null != listener)
                listener.onRefresh();

        }
    }

    /**
     * Replaces the presenter's list with a fresh one from the model, so items trimmed or cleared
     * by the previous run come back.
     */
    private void initData() {
        //重新检测之前恢复初始状态
        resultItems = model.getCheckItems();
        view.showCheckItems(resultItems, isRefreshing);
    }

    public void setListener(CheckAgainListener listener) {
        this.listener = listener;
    }

    /**
     * Drops the presenter's reference to the threshold callback after the base class teardown.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        callback = null;
    }

    /**
     * Owns one diagnosis run. doInBackground only starts it; the remaining work runs on Timer
     * threads and ThreadEnv IO threads, and each of those reports back through publishProgress.
     * Fields without volatile are read and written from these several threads.
     */
    class NetCheckAsyncTask extends AsyncTask {

        private Context context;
        private INetCheckView view;
        private List<NetCheckItem> resultItems = new ArrayList<>();//列表数据
        private TraceRouteHelper traceRouteHelper;
        /**
         * Shared by the LAN listener and the 2 s timer. A path that finds it already set does
         * nothing, so the cloud check is not started a second time.
         */
        private volatile boolean deviceFound = false;
        /**
         * Cleared by the first scheduled progress task that runs, which makes either the signal
         * result or the 5 s timeout win and start the ping, never both in sequence.
         */
        private volatile boolean timeoutPending = true;
        private Timer timer;
        private TimerTask timerTask;
        /**
         * Cleared by MSG_SIGNAL_TIMEOUT; when false, MSG_END_SIGNAL removes the ping item and the
         * gateway lookup is skipped.
         */
        private boolean showPing = true;
        private String devId;

        private IThingDevice device;
        private IThingDevicePlugin devicePlugin;

        /**
         * Ends up as the success flag passed to showCheckState, except when the gateway lookup
         * succeeds.
         */
        private volatile boolean urlReachable = true;
        /**
         * Passed to showCheckItems; it becomes true in MSG_END_SIGNAL when the list has items, or
         * in a gateway callback.
         */
        private boolean finished = false;
        /**
         * Stays 0 until the signal listener parses a value, so 0 is read as "no signal reported";
         * a reported rssi of "0" looks the same.
         */
        private int signalStrength = 0;
        private int stage = 0;
        /**
         * Lets only the first signal value be handled even if the listener fires again.
         */
        private boolean signalReceived = false;

        private AtomicBoolean started = new AtomicBoolean();

        /**
         * The device instance is created only when the device plugin service exists; otherwise
         * device stays null.
         */
        public NetCheckAsyncTask(String devId) {
            devicePlugin = PluginManager.service(IThingDevicePlugin.class);
            if (devicePlugin != null) {
                device = devicePlugin.newDeviceInstance(devId);
            }
            this.devId = devId;
            signalReceived = false;
            L.d("NetCheckAsyncTask", "current=" + Thread.currentThread());
        }

        /**
         * 检查本地发现
         */
        private IThingSearchDeviceListener searchListener = new IThingSearchDeviceListener() {
            @Override
            public void onDeviceFind(String gwId, DeviceActiveEnum active) {
                // Reacts only to the device under test, and only while deviceFound is still false.
                if (devId.equals(gwId) && !deviceFound) {
                    deviceFound = true;
                    // The cloud check is run on an IO thread rather than inside the discovery
                    // callback.
                    ThreadEnv.io().execute(new Runnable() {
                        @Override
                        public void run() {
                            checkCloudUrl();
                        }
                    });
                }
            }
        };

        /**
         * Pings the host five times and returns 1 for a good average, 0 as soon as one ping
         * reports 0, and -1 on the third -1 or when the integer average exceeds 500. For example,
         * delays 400, 600, 550, 700 and 300 sum to 2550, which gives an average of 510 and so -1.
         */
        private int measureLatency(String url) {
            int totalDelay = 0;
            int timeoutCount = 0;

            // Shows the ping item as loading before the pings start.
            publishProgress(MSG_START_PING);

            for (int i = 0; i < 5; i++) {
                int delay = NetCheckUtils.pingDelay(url);
                if (delay == -1) {//网络出错
                    timeoutCount++;
                    if (timeoutCount >= 3) return -1;
                }
                if (delay == 0) {//不可达
                    return 0;
                }
                totalDelay += delay;
            }
            // Divides by 5 even when fewer pings succeeded without error, since each -1 also ends
            // up in the sum.
            int avg = totalDelay / 5;
            if (avg > 500) {
                return -1;
            }
            return 1;
        }

        private void setStage(int stage) {
            this.stage = stage;
        }

        private int getStage() {
            return stage;
        }


        /**
         * 检测设备是否局域网在线
         */
        private void startDiscovery() {

            // With no cached DeviceBean the method returns before any timer is scheduled, so no
            // further step or MSG_END_SIGNAL follows.
            DeviceBean deviceBean = BusinessInjectManager.getInstance().getDeviceCoreCache().getDeviceBean(devId);
            if (null == deviceBean) return;

            // A locally online device skips discovery. After 2 s it marks the first item as
            // passed, switches to the signal stage and starts the Wi-Fi check on the timer thread.
            if (deviceBean.getIsLocalOnline()) {
                /** 2s 检测wifi信号  */
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        publishProgress(MSG_STEP_1_SUCCESSFUL);
                        // The stage must be STEP_2_SIGNAL before the request is sent, because the
                        // signal listener ignores values in any other stage.
                        setStage(STEP_2_SIGNAL);
                        runWifiCheck();
                    }
                };
                timer = new Timer();
            } else {
                // Otherwise LAN discovery starts, and the cloud check runs either when the device
                // is found or when 2 s pass without finding it.
                deviceFound = false;
                //开启局域网检测
                if (null != devicePlugin) {
                    devicePlugin.getThingSmartDeviceInstance().discoveredLanDevice(searchListener);
                }

                //2s后没发现设备说明不在线 检测网络
                timerTask = new TimerTask() {
                    @Override
                    public void run() {
                        if (!deviceFound) {
                            L.d("NetCheckAsyncTask", "hasUDPChecked");
                            deviceFound = true;
                            checkCloudUrl();
                        }
                    }
                };
                timer = new Timer();
            }
            // Both branches wait the same 2 s before their timer task runs.
            timer.schedule(timerTask, 2000);
        }

        /**
         * Sends a statistics event with the device id, product id, category, category code and the
         * given result. When the device is missing from the cache, the map is sent empty.
         */
        private void reportResult(int resultCode) {
            DeviceBean deviceBean = BusinessInjectManager.getInstance().getDeviceCoreCache().getDeviceBean(devId);
            Map<String, String> map = new HashMap<>();
            if (null != deviceBean) {
                map.put("devId", devId);
                map.put("pid", deviceBean.getProductId());
                map.put("category", deviceBean.getCategory());
                map.put("category_code", deviceBean.getCategoryCode());
                map.put("result", String.valueOf(resultCode));
            }

            // The event is only sent when the stat service can be found.
            StatService service = (StatService) MicroServiceManager.getInstance().findServiceByInterface(StatService.class.getName());
            if (null != service) {
                service.event("thing_8duscetpzfmdmc9svm42f89teky6y8z0", map);
            }

        }


        /**
         * 云端接口检测
         */
        private void checkCloudUrl() {
            // Ends the run at stage one. A missing user plugin returns before any message, which
            // leaves the run without an end message.
            IThingUserPlugin userPlugin = PluginManager.service(IThingUserPlugin.class);
            if (userPlugin == null) return;
            Domain domain = userPlugin.getUserInstance().getUser().getDomain();
            // The host is taken from the user's mobile API URL through NetCheckUtils.toHost.
            L.d("NetCheckAsyncTask", "url=" + NetCheckUtils.toHost(domain.getMobileApiUrl()));
            boolean value = NetCheckUtils.isReachable(NetCheckUtils.toHost(domain.getMobileApiUrl()));
            if (value) {//成功
                publishProgress(MSG_DEVICE_NOT_AROUND);
                L.d("NetCheckAsyncTask", "success");
            } else {//失败
                L.d("NetCheckAsyncTask", "failed");
                publishProgress(MSG_CLOUD_ERROR);
            }
            // The reachable case is shown as "device not around".
            urlReachable = value;
            // The stage is set before MSG_END_SIGNAL is posted, so the handler trims the list down
            // to the cloud item and takes the branch without the gateway lookup.
            setStage(STEP_1_CLOUD);
            publishProgress(MSG_END_SIGNAL);//检测结束
        }


        /**
         * ping 云端域名
         */
        private void pingCloud() {
            // Runs on the timer thread of the winning scheduleProgress task. It ends the run
            // itself only when the ping average is good; in the other cases it hands over to
            // runTraceRoute, which posts the end message.
            IThingUserPlugin userPlugin = PluginManager.service(IThingUserPlugin.class);
            if (userPlugin == null) return;
            Domain domain = userPlugin.getUserInstance().getUser().getDomain();
            L.d("NetCheckAsyncTask", "start ping");
            int value = measureLatency(NetCheckUtils.toHost(domain.getMobileApiUrl()));
            L.d("NetCheckAsyncTask", "value:" + value);
            // The 1, 0 and -1 cases match the values measureLatency returns; nothing else can come
            // back.
            if (value == 1) {
                publishProgress(MSG_NETWORK_NORMAL);
            } else if (value == 0) {
                runTraceRoute();//traceroute
                urlReachable = false;
                return;
            } else if (value == -1) {
                urlReachable = false;
                runTraceRoute();//traceroute
                return;
            }
            // A value of 0 means no signal reading arrived, so the signal item is marked as "not
            // around" again before the end message; this also clears showPing.
            if (signalStrength == 0) {
                publishProgress(MSG_SIGNAL_TIMEOUT);
            }
            L.d("NetCheckAsyncTask", "ping end signal");
            publishProgress(MSG_END_SIGNAL);//检测结束
        }


        /**
         * 检测wifi信号
         */
        private void runWifiCheck() {
            // Shows the signal item as loading, then asks the device for its RSSI and arms a 5 s
            // fallback.
            publishProgress(MSG_START_SIGNAL);//显示检测Wifi
            queryWifiSignal();
            // If no result task has run after 5 s, this posts MSG_SIGNAL_TIMEOUT and then pings
            // anyway.
            scheduleProgress(MSG_SIGNAL_TIMEOUT, 5000);//超时未收到信息，判断无法获取信号
        }

        /**
         * Each call creates its own Timer and overwrites the timer fields, so the 5 s timeout and
         * an immediate result task can both be pending; timeoutPending lets only the first of them
         * act.
         */
        private void scheduleProgress(int msg, int delay) {
            timerTask = new TimerTask() {
                @Override
                public void run() {
                    if (timeoutPending) {
                        timeoutPending = false;
                        L.d("NetCheckAsyncTask", "----msg=" + msg);
                        publishProgress(msg);
                        // The ping runs on this timer thread right after the signal outcome has
                        // been posted.
                        pingCloud();
                    }
                }
            };
            timer = new Timer();
            timer.schedule(timerTask, delay);
        }

        /**
         * Retries the traceroute to the API host up to three times on an IO thread. A true result
         * marks the network normal, while an exception or three false results mark it as an error,
         * and the end message follows in both cases.
         */
        private void runTraceRoute() {
            ThreadEnv.io().execute(new Runnable() {
                @Override
                public void run() {
                    // The listener only logs the trace lines; the outcome is taken from the return
                    // value of traceRoute.
                    traceRouteHelper = new TraceRouteHelper(new LDNetTraceRoute.LDNetTraceRouteListener() {
                        @Override
                        public void onNetTraceFinish() {
                        }

                        @Override
                        public void onNetTraceUpdate(String log) {
                            L.d("NetCheckAsyncTask", "log:" + log);
                        }

                    }, true);
                    IThingUserPlugin userPlugin = PluginManager.service(IThingUserPlugin.class);
                    // A missing user plugin returns here without any message, so the run gets no
                    // end message.
                    if (userPlugin == null) return;
                    Domain domain = userPlugin.getUserInstance().getUser().getDomain();
                    L.d("NetCheckAsyncTask", "url:" + domain.getMobileApiUrl());
                    Uri uri = Uri.parse(domain.getMobileApiUrl());
                    boolean result = false;
                    for (int i = 0; i < 3; i++) {
                        try {
                            boolean trace = traceRouteHelper.traceRoute(uri.getHost());
                            L.d("NetCheckAsyncTask", "traceroute result:" + trace);
                            if (trace) {
                                result = true;
                                break;
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            // An exception ends the retries, and result keeps the value false it
                            // had before the loop.
                            break;
                        }
                    }
                    if (result) {
                        publishProgress(MSG_NETWORK_NORMAL);//网络正常
                        urlReachable = true;
                    } else {
                        urlReachable = false;
                        publishProgress(MSG_TRACE_ROUTE_ERROR);//网络出错
                    }
                    // As in pingCloud, a missing signal reading marks the signal item as "not
                    // around" before the end message.
                    if (signalStrength == 0) {
                        publishProgress(MSG_SIGNAL_TIMEOUT);
                    }
                    L.d("NetCheckAsyncTask", "traceroute end signal");
                    publishProgress(MSG_END_SIGNAL);//检测结束
                }
            });


        }

        /**
         * Called once at each end path, or by onCheckAgain for a task it cancels. It unregisters
         * the LAN search listener and removes this task from the event bus.
         */
        private void release() {
            // Clears the references to the last timer and task and detaches the LAN listener and
            // the event bus registration.
            timer = null;
            timerTask = null;
            if (null != devicePlugin) {
                devicePlugin.getThingSmartDeviceInstance().unRegisterDiscoveredLanDeviceListener(searchListener);
            }
            ThingSdk.getEventBus().unregister(this);
        }


        /**
         * Requests the device's RSSI. The callback may fire on another thread; it checks the stage
         * and signalReceived so that only one value is acted on, during the signal stage.
         */
        public void queryWifiSignal() {
            device.requestWifiSignal(new WifiSignalListener() {
                @Override
                public void onSignalValueFind(String rssi) {
                    if (getStage() != STEP_2_SIGNAL) return;
                    if (signalReceived) return;
                    signalReceived = true;
                    // The reported string is parsed as a decimal integer, for example "-58"
                    // becomes -58.
                    signalStrength = Integer.parseInt(rssi);
                    L.d("NetCheckAsyncTask", "signal:" + rssi);
                    int msg;
                    // With the default threshold of -70, a reading of -58 posts MSG_SIGNAL_NORMAL
                    // and a reading of -75 posts MSG_SIGNAL_ERROR.
                    if (signalStrength > rssiThreshold) {//大于rssiThreshold为正常
                        signalGood = true;
                        msg = MSG_SIGNAL_NORMAL;
                    } else {
                        signalGood = false;
                        msg = MSG_SIGNAL_ERROR;
                    }
                    // A delay of 0 runs the result task almost at once, which clears
                    // timeoutPending before the 5 s timeout task runs.
                    scheduleProgress(msg, 0);//立即执行

                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                    // Errors are only logged, and the 5 s timeout then takes the run forward.
                    L.i("requestWifiSignal", "error" + errorCode + "," + errorMessage);
                }
            });
        }


        @Override
        protected Object doInBackground(Object[] params) {

            // The parameters must arrive as context, view and item list in that order, as the
            // presenter passes them to execute.
            context = (Context) params[0];
            view = (INetCheckView) params[1];
            resultItems = (List<NetCheckItem>) params[2];

            publishProgress(MSG_START_CHECK);//显示正在检测
            startDiscovery();
            // Returns at once; the outcome is delivered later by the timer and IO threads through
            // publishProgress.
            return "";
        }

        @Override
        protected void onProgressUpdate(Object[] values) {
            super.onProgressUpdate(values);
            int msg = (int) values[0];
            switch (msg) {
                case MSG_START_CHECK:
                    L.d("NetCheckAsyncTask", "STEP_1_SIGNAL");
                    view.showCheckState(true, true);
                    resultItems.get(0).setLoadingIcon(R.drawable.panel_rotate_loading);
                    view.showCheckItems(resultItems, finished);
                    break;
                case MSG_START_SIGNAL:
                    //信号检测
                    resultItems.get(1).setLoadingIcon(R.drawable.panel_rotate_loading);
                    resultItems.get(1).setNormal(true);
                    view.showCheckItems(resultItems, finished);
                    break;
                case MSG_START_PING:
                    /**
                     * 开始ping云端
                     * */
                    resultItems.get(2).setLoadingIcon(R.drawable.panel_rotate_loading);
                    view.showCheckItems(resultItems, finished);
                    break;
                case MSG_REFRESH:
                    view.showCheckItems(resultItems, finished);
                    break;
                // Trims the list to the items that apply to the run. Signal stage with ping:
                // [0,1,2] becomes [1,2]. Signal stage after a timeout: removing index 2 and then 0
                // leaves [1]. Cloud stage: removing 2 and then 1 leaves [0].
                case MSG_END_SIGNAL:
                    if (!showPing) {
                        resultItems.remove(2);
                    }
                    if (STEP_1_CLOUD == getStage()) {
                        resultItems.remove(2);
                        resultItems.remove(1);
                    } else if (STEP_2_SIGNAL == getStage()) {
                        resultItems.remove(0);
                    }
                    // Each remaining item is marked done and its spinner is cleared; with an empty
                    // list, finished stays as it was.
                    for (int i = 0; i < resultItems.size(); i++) {
                        finished = true;
                        resultItems.get(i).setCheckDone(true);//检测完毕
                        resultItems.get(i).setLoadingIcon(0);
                    }

                    L.d("NetCheckAsyncTask", "size=" + resultItems.size());
                    // Only a signal-stage run with a successful ping and no signal timeout goes on
                    // to the gateway lookup; every other run ends in the else branch.
                    if (STEP_1_CLOUD != getStage() && pingOk && showPing) {

                        if (signalGood && urlReachable) {
                            networkNormal = true;
                        } else {
                            networkNormal = false;
                        }
                        // The list is cleared before the request, so the gateway items returned on
                        // success make up the whole final list.
                        resultItems.clear();
                        boolean finalValue = networkNormal;
                        model.requestGatewayItems(devId, new IGatewayItemsCallback() {
                            @Override
                            public void onFail() {
                                // On failure the run ends with the cleared list still in place,
                                // and the result reported is the presenter's checkState.
                                finished = true;
                                view.showCheckState(false, urlReachable);
                                L.d("NetCheckAsyncTask", "z-----END_SIGNAL");
                                release();
                                reportResult(getPresenter().checkState);
                            }

                            @Override
                            public void onSuccess(List<NetCheckItem> resultAddGateways) {
                                // On success the gateway items fill the list, the overall state
                                // comes from networkNormal, and the reported result is 0.
                                resultItems.addAll(resultAddGateways);
                                finished = true;
                                view.showCheckState(false, networkNormal);
                                L.d("NetCheckAsyncTask", "z-----END_SIGNAL");
                                release();
                                reportResult(0);
                                view.showCheckItems(resultItems, finished);
                            }
                        });

                    } else {
                        // Ends the run without a gateway lookup or a statistics event, using
                        // urlReachable as the overall state.
                        view.showCheckState(false, urlReachable);
                        L.d("NetCheckAsyncTask", "z-----END_SIGNAL");
                        release();
                        view.showCheckItems(resultItems, finished);
                    }
                    break;
                case MSG_STEP_1_SUCCESSFUL:
                    // Marks the cloud/LAN item as passed when a locally online device moves on to
                    // the signal check.
                    resultItems.get(0).setLoadingIcon(0);
                    resultItems.get(0).setResultVisible(true);
                    resultItems.get(0).setNormal(true);
                    view.showCheckItems(resultItems, finished);
                    break;
                case MSG_CLOUD_ERROR:
                    // Cloud host not reachable: the first item shows the network error text and
                    // suggestion.
                    checkState = NET_ERROR;
                    resultItems.get(0).setStatusIcon(R.drawable.panel_error);
                    resultItems.get(0).setLoadingIcon(0);
                    resultItems.get(0).setResultText(context.getString(R.string.thing_dndr_network_error));
                    resultItems.get(0).setSuggestion(context.getString(R.string.thing_dndr_network_error_suggest));
                    resultItems.get(0).setResultVisible(true);
                    view.showCheckItems(resultItems, finished);
                    break;
                case MSG_DEVICE_NOT_AROUND:
                    /**
                     * 设备不在当前局域网.....
                     * */
                    checkState = NOT_AROUND_DEVICE;
                    resultItems.get(0).setStatusIcon(R.drawable.panel_error);
                    resultItems.get(0).setLoadingIcon(0);
                    resultItems.get(0).setSuggestion(context.getString(R.string.thing_dndr_network_not_around_device_suggest));
                    resultItems.get(0).setResultText(context.getString(R.string.thing_dndr_network_not_around_device));
                    resultItems.get(0).setResultVisible(true);
                    view.showCheckItems(resultItems, finished);
                    break;
                case MSG_NETWORK_NORMAL:
                    /**
                     * 网络正常.....
                     * */
                    pingOk = true;
                    resultItems.get(2).setLoadingIcon(0);
                    resultItems.get(2).setResultText(context.getString(R.string.thing_dndr_network_normal));
                    resultItems.get(2).setNormal(true);
                    resultItems.get(2).setResultVisible(true);
                    view.showCheckItems(resultItems, finished);
                    break;
                case MSG_NETWORK_INSTABILITY:
                    /**
                     *不稳定
                     * */
                    checkState = NET_INSTABILITY;
                    pingOk = false;
                    resultItems.get(2).setStatusIcon(R.drawable.panel_error);
                    resultItems.get(2).setLoadingIcon(0);
                    resultItems.get(2).setResultText(context.getString(R.string.thing_dndr_network_instability));
                    resultItems.get(2).setSuggestion(context.getString(R.string.thing_dndr_network_instability_suggest));
                    resultItems.get(2).setResultVisible(true);
                    view.showCheckItems(resultItems, finished);
                    break;
                case MSG_TRACE_ROUTE_ERROR:
                    // Posted when all traceroute attempts fail; this clears pingOk so the end
                    // branch skips the gateway lookup.
                    checkState = NET_ERROR;
                    pingOk = false;
                    resultItems.get(2).setStatusIcon(R.drawable.panel_error);
                    resultItems.get(2).setLoadingIcon(0);
                    resultItems.get(2).setResultText(context.getString(R.string.thing_dndr_network_error));
                    resultItems.get(2).setSuggestion(context.getString(R.string.thing_dndr_network_error_suggest));
                    resultItems.get(2).setResultVisible(true);
                    view.showCheckItems(resultItems, finished);
                    break;
                case MSG_SIGNAL_NORMAL:
                    /**
                     * 信号正常
                     * */
                    resultItems.get(1).setLoadingIcon(0);
                    resultItems.get(1).setResultText(context.getString(R.string.thing_dndr_signal_normal));
                    resultItems.get(1).setResultVisible(true);
                    resultItems.get(1).setNormal(true);
                    view.showCheckItems(resultItems, finished);

                    break;
                case MSG_SIGNAL_ERROR:
                    /**
                     *信号异常
                     * */
                    checkState = SIGNAL_ERROR;
                    resultItems.get(1).setLoadingIcon(0);
                    resultItems.get(1).setResultText(context.getString(R.string.thing_dndr_signal_error));
                    resultItems.get(1).setSuggestion(context.getString(R.string.thing_dndr_signal_error_suggest));
                    resultItems.get(1).setResultVisible(true);
                    resultItems.get(1).setNormal(true);
                    view.showCheckItems(resultItems, finished);
                    break;
                case MSG_SIGNAL_TIMEOUT:
                    // No reading arrived: the signal item is shown as "not around", urlReachable
                    // is cleared, and showPing is set false so the end step removes the ping item.
                    // A later ping or traceroute result can still set urlReachable back to true.
                    checkState = NOT_AROUND_DEVICE;
                    showPing = false;
                    urlReachable = false;
                    resultItems.get(1).setStatusIcon(R.drawable.panel_error);
                    resultItems.get(1).setLoadingIcon(0);
                    resultItems.get(1).setSuggestion(context.getString(R.string.thing_dndr_network_not_around_device_suggest));
                    resultItems.get(1).setResultText(context.getString(R.string.thing_dndr_network_not_around_device));
                    resultItems.get(1).setResultVisible(true);
                    view.showCheckItems(resultItems, finished);
                    break;
                default:
                    break;
            }
        }

        /**
         * Gives the inner callbacks access to the presenter's checkState.
         */
        final NetworkCheckPresenter getPresenter() {
            return NetworkCheckPresenter.this;
        }
    }


}
