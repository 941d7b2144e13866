package com.smart.cloud.live;

import android.app.Application;

import com.calverex.smart.home.sdk.ThingHomeSdk;

/**
 * The application named by the manifest and by App_HiltComponents.
 */
public class App extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ThingHomeSdk.init(this);
    }
}
