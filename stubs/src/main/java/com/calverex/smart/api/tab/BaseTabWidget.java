// Stand-in for the platform's main-tab module: a tab's indicator view, its page, and the calls
// when the tab is entered or left.
package com.calverex.smart.api.tab;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class BaseTabWidget {

    public abstract View getIndicatorView(Context context);

    public abstract Fragment getFragment();

    public void onEnter() {
    }

    public void onLeave() {
    }

    /** The page that the tab host shows for this tab now. */
    public void updateCurrentFragment(Fragment fragment) {
    }
}
