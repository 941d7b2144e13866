// Stand-in for the platform SDK's pairing service (ThingHomeSdk.getActivatorInstance), over the
// in-memory cloud (PlatformStore): a gateway's sub-device pairing joins the sub-devices that wait in
// pairing mode near the gateway (PlatformStore.putPairingSubDevice) to the gateway's home, each
// reported as paired a second after start() on the main thread (a delayed post, as a real gateway
// reports them later over the network, once the search page is laid out); when the search time
// ends with none paired, the run ends with a timeout error. stop() drops a report not yet
// delivered, as it drops the timeout. An unknown gateway is an error at once.
package com.calverex.smart.home.sdk;

import android.os.Handler;
import android.os.Looper;

import com.calverex.smart.home.sdk.builder.ThingGwSubDevActivatorBuilder;
import com.calverex.smart.sdk.api.IThingActivator;
import com.calverex.smart.sdk.api.IThingSmartActivatorListener;
import com.calverex.smart.sdk.bean.DeviceBean;

public final class ThingActivator {
    static final ThingActivator INSTANCE = new ThingActivator();

    private ThingActivator() {
    }

    public ThingActivator newThingGwActivator() {
        return this;
    }

    public IThingActivator newSubDevActivator(ThingGwSubDevActivatorBuilder builder) {
        return new SubDevActivator(builder);
    }

    private static final class SubDevActivator implements IThingActivator {
        private final ThingGwSubDevActivatorBuilder builder;
        private final Handler handler = new Handler(Looper.getMainLooper());
        private final Runnable timeout = this::timeOut;
        private final Runnable report = this::report;
        private int paired;

        SubDevActivator(ThingGwSubDevActivatorBuilder builder) {
            this.builder = builder;
        }

        @Override
        public void start() {
            IThingSmartActivatorListener listener = builder.getListener();
            PlatformStore store = PlatformStore.get();
            if (store.getDeviceBean(builder.getDevId()) == null || store.getDeviceHome(builder.getDevId()) == null) {
                listener.onError(PlatformStore.ERROR_NOT_FOUND, "gateway not found: " + builder.getDevId());
                return;
            }
            handler.postDelayed(report, 1000);
            handler.postDelayed(timeout, builder.getTimeOut() * 1000);
        }

        private void report() {
            for (DeviceBean device : PlatformStore.get().pairSubDevices(builder.getDevId())) {
                paired++;
                builder.getListener().onActiveSuccess(device);
            }
        }

        private void timeOut() {
            if (paired == 0) {
                builder.getListener().onError("TIMEOUT", "no sub-device found by gateway " + builder.getDevId());
            }
        }

        @Override
        public void stop() {
            handler.removeCallbacks(report);
            handler.removeCallbacks(timeout);
        }

        @Override
        public void onDestroy() {
            stop();
        }
    }
}
