// Stand-in for the home page's listener of the current home's devices being loaded.
package com.calverex.smart.homepage.trigger.api.listener;

public interface DevicesListener {
    void onDevicesLoaded();
}
