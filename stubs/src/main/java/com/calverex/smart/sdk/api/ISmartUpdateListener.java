// Stand-in for the home SDK's listener told when a home's scenes change.
package com.calverex.smart.sdk.api;

public interface ISmartUpdateListener {
    void onSmartUpdateListener();
}
