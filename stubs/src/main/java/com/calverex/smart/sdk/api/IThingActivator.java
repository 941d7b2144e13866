// Stand-in for the platform SDK's pairing run.
package com.calverex.smart.sdk.api;

public interface IThingActivator {
    void start();

    void stop();

    void onDestroy();
}
