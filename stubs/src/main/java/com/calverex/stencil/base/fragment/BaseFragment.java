// Stand-in for the platform's stencil base fragment. Its title bar (mToolBar) is the first Toolbar
// in the fragment's view.
package com.calverex.stencil.base.fragment;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.calverex.smart.uispecs.component.tab.PagerTab;

public abstract class BaseFragment extends Fragment {

    protected Toolbar mToolBar;

    /** The page name for analytics. */
    protected abstract String getPageName();

    protected void initToolbar(View contentView) {
        mToolBar = findToolbar(contentView);
    }

    protected void setTitle(String title) {
        if (mToolBar != null) {
            mToolBar.setTitle(title);
        }
    }

    protected void setDisplayHomeAsUpEnabled() {
        if (mToolBar != null) {
            mToolBar.setNavigationIcon(androidx.appcompat.R.drawable.abc_ic_ab_back_material);
            mToolBar.setNavigationOnClickListener(v -> requireActivity().onBackPressed());
        }
    }

    /** Adds an icon action at the right of the title bar. */
    protected ImageView setDisplayRightIconFirst(int iconResId, View.OnClickListener listener) {
        ImageView icon = new ImageView(requireContext());
        icon.setId(getResources().getIdentifier("iv_menu_first", "id", requireContext().getPackageName()));
        icon.setImageResource(iconResId);
        icon.setOnClickListener(listener);
        addRightAction(mToolBar, icon);
        return icon;
    }

    public Toolbar getToolBar() {
        return mToolBar;
    }

    /** Shows the pages' tabs in the title bar. */
    protected PagerTab setPagerTabShow(ViewPager viewPager) {
        PagerTab tab = new PagerTab(requireContext());
        tab.setViewPager(viewPager);
        if (mToolBar != null) {
            mToolBar.addView(tab, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.MATCH_PARENT, Gravity.CENTER));
        }
        return tab;
    }

    /** The first Toolbar in the view's tree, or null. */
    public static Toolbar findToolbar(View view) {
        if (view instanceof Toolbar) {
            return (Toolbar) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                Toolbar found = findToolbar(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void addRightAction(Toolbar toolbar, View action) {
        if (toolbar != null) {
            toolbar.addView(action, new Toolbar.LayoutParams(Toolbar.LayoutParams.WRAP_CONTENT,
                    Toolbar.LayoutParams.MATCH_PARENT, Gravity.END | Gravity.CENTER_VERTICAL));
        }
    }

    /** Ends the screen that holds this page. */
    protected void finishActivity() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }
}
