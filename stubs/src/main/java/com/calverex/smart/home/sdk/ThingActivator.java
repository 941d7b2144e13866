// Stand-in for the platform SDK's pairing service (ThingHomeSdk.getActivatorInstance), over the
// in-memory cloud (PlatformStore): a gateway's sub-device pairing joins the sub-devices that wait in
// pairing mode near the gateway (PlatformStore.putPairingSubDevice) to the gateway's home, each
// reported as paired; when the search time ends with none paired, the run ends with a timeout
// error. An unknown gateway is an error at once.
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
            for (DeviceBean device : store.pairSubDevices(builder.getDevId())) {
                paired++;
                listener.onActiveSuccess(device);
            }
            handler.postDelayed(timeout, builder.getTimeOut() * 1000);
        }

        private void timeOut() {
            if (paired == 0) {
                builder.getListener().onError("TIMEOUT", "no sub-device found by gateway " + builder.getDevId());
            }
        }

        @Override
        public void stop() {
            handler.removeCallbacks(timeout);
        }

        @Override
        public void onDestroy() {
            stop();
        }
    }
}
