// Stand-in for the home page's trigger service: hears the home page's fragments; does nothing by default.
package com.calverex.smart.homepage.trigger.api.impl;

import android.app.Activity;

import androidx.fragment.app.Fragment;

public class DefaultLifecycleListener {
    public void onFragmentOnDestroy(Activity activity, Fragment fragment) {
    }
}
