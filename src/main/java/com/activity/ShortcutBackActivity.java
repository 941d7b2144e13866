/*
 * Activity that finishes during onCreate, straight after the base class setup, so launching it
 * leaves no screen of its own.
 */
package com.activity;

import android.os.Bundle;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.databinding.ActivityAboutUsBinding;

public class ShortcutBackActivity extends DataBindingActivity<ActivityAboutUsBinding> {

    @Override
    protected int layoutResId() {
        return R.layout.activity_about_us;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
