// Stand-in for the platform's stencil base screen on AppCompat. Its title bar (mToolBar) is a
// Toolbar in the screen's layout, else the Toolbar of the activity's action bar.
package com.calverex.stencil.base.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.calverex.stencil.base.fragment.BaseFragment;

public abstract class BaseActivity extends AppCompatActivity {

    protected Toolbar mToolBar;

    /** The page name for analytics. */
    protected abstract String getPageName();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initSystemBarColor();
    }

    /** The screen's own pad style; none by default (screens are laid out as on a phone). */
    public PadStyleAdapter getCustomPadStyleAdapter() {
        return null;
    }

    /** Sets the system bars' colour; the theme's by default. */
    public void initSystemBarColor() {
    }

    /** Whether the screen needs a signed-in user. */
    public boolean needLogin() {
        return true;
    }

    protected void initToolbar() {
        mToolBar = BaseFragment.findToolbar(findViewById(android.R.id.content));
        if (mToolBar == null) {
            mToolBar = BaseFragment.findToolbar(getWindow().getDecorView());
        }
    }

    protected void setDisplayHomeAsUpEnabled() {
        setDisplayHomeAsUpEnabled(v -> onBackPressed());
    }

    protected void setDisplayHomeAsUpEnabled(View.OnClickListener listener) {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setDisplayHomeAsUpEnabled(true);
        }
        if (mToolBar != null) {
            mToolBar.setNavigationOnClickListener(listener != null ? listener : v -> onBackPressed());
        }
    }

    protected void setDisplayHomeAsUpEnabled(int iconResId, View.OnClickListener listener) {
        setDisplayHomeAsUpEnabled(listener);
        if (mToolBar != null) {
            mToolBar.setNavigationIcon(iconResId);
        }
    }

    protected void hideTitleBarLine() {
        ActionBar bar = getSupportActionBar();
        if (bar != null) {
            bar.setElevation(0);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        if (mToolBar != null) {
            mToolBar.setTitle(title);
        }
    }

    /** Adds a red "Save" action at the right of the title bar. */
    protected TextView setDisplayRightRedSave(View.OnClickListener listener) {
        TextView save = new TextView(this);
        save.setText("Save");
        save.setTextColor(Color.RED);
        save.setPadding(24, 0, 24, 0);
        save.setOnClickListener(listener);
        BaseFragment.addRightAction(mToolBar, save);
        return save;
    }

    /** Adds an icon action at the right of the title bar. */
    protected ImageView setDisplayRightIconFirst(int iconResId, View.OnClickListener listener) {
        ImageView icon = new ImageView(this);
        icon.setImageResource(iconResId);
        icon.setOnClickListener(listener);
        BaseFragment.addRightAction(mToolBar, icon);
        return icon;
    }

    /** A key of a panel (the options menu) went down; not handled here. */
    protected boolean onPanelKeyDown(int featureId, android.view.KeyEvent event) {
        return false;
    }

    /** Whether the screen keeps the default orientation. */
    protected boolean isDefaultScreenOrientation() {
        return true;
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    /** Ends the screen. */
    public void finishActivity() {
        finish();
    }
}
