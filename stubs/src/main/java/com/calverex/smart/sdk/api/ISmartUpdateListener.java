// Stand-in for the platform SDK's listener of changes to the scenes.
package com.calverex.smart.sdk.api;

public interface ISmartUpdateListener {
    void onSmartUpdateListener();

    void onCollectionsUpdateListener();
}
