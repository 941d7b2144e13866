package com.smart.cloud.live;

import android.app.Application;

/**
 * The application named by the manifest and by App_HiltComponents.
 */
public class App extends Application {
}
