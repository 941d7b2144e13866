// Stand-in for the platform's stencil base screen on AppCompat: the title bar is the activity's
// action bar.
package com.calverex.stencil.base.activity;

import android.os.Bundle;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSystemBarColor();
    }

    /** Colours the status bar; pages override it with their own colour. */
    public void initSystemBarColor() {
    }

    /** The page name for analytics. */
    protected abstract String getPageName();

    protected void initToolbar() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayShowTitleEnabled(true);
        }
    }

    protected void hideTitleBarLine() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setElevation(0);
        }
    }

    protected void setDisplayHomeAsUpEnabled() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return true;
    }
}
