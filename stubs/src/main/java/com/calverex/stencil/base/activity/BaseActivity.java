// Stand-in for the platform's stencil base screen on AppCompat: the title bar is the activity's
// action bar.
package com.calverex.stencil.base.activity;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseActivity extends AppCompatActivity {

    /** The page name for analytics. */
    protected abstract String getPageName();

    protected void initToolbar() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayShowTitleEnabled(true);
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
