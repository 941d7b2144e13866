/*
 * Binds the panel_sync_control_toolbar layout, a FrameLayout holding a Toolbar, a cancel text, a
 * menu title text and a divider view. bind casts the root first, then looks up the four children
 * in order and throws naming the first missing one. The root is also exposed as flMainContent, so
 * that field and getRoot refer to the same view. The inflate overloads create the layout and end
 * in bind.
 */
package com.calverex.smart.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.control.R;

public final class PanelSyncControlToolbarBinding implements ViewBinding {

    /**
     * Set from the root view rather than from a lookup, so it is always the same FrameLayout
     * getRoot returns.
     */
    @NonNull
    public final FrameLayout flMainContent;

    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMenuTitle;

    @NonNull
    public final Toolbar toolbarTopView;

    @NonNull
    public final View vTitleDownLine;

    private PanelSyncControlToolbarBinding(@NonNull FrameLayout frameLayout, @NonNull FrameLayout frameLayout2, @NonNull Toolbar toolbar, @NonNull TextView textView, @NonNull TextView textView2, @NonNull View view) {
        this.rootView = frameLayout;
        this.flMainContent = frameLayout2;
        this.toolbarTopView = toolbar;
        this.tvCancel = textView;
        this.tvMenuTitle = textView2;
        this.vTitleDownLine = view;
    }

    @NonNull
    public static PanelSyncControlToolbarBinding bind(@NonNull View view) {
        // The root is cast before any lookup, so a view that is not a FrameLayout fails with a
        // ClassCastException even if all children are present.
        FrameLayout frameLayout = (FrameLayout) view;
        // id tracks the current lookup for the error message; with the toolbar and tv_cancel found
        // but tv_menu_title missing, the message names tv_menu_title and v_title_down_line is
        // never looked up.
        int id = R.id.toolbar_top_view;
        Toolbar toolbar = (Toolbar) view.findViewById(id);
        if (toolbar != null) {
            id = R.id.tv_cancel;
            TextView textView = (TextView) view.findViewById(id);
            if (textView != null) {
                id = R.id.tv_menu_title;
                TextView textView2 = (TextView) view.findViewById(id);
                if (textView2 != null) {
                    id = R.id.v_title_down_line;
                    View findViewById = view.findViewById(id);
                    if (findViewById != null) {
                        // frameLayout is passed twice, filling both rootView and flMainContent,
                        // and the divider is kept as a plain View.
                        return new PanelSyncControlToolbarBinding(frameLayout, frameLayout, toolbar, textView, textView2, findViewById);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PanelSyncControlToolbarBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PanelSyncControlToolbarBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent is used only for layout params here; a true attachToParent with a null parent
        // makes addView throw.
        View inflate = layoutInflater.inflate(R.layout.panel_sync_control_toolbar, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public FrameLayout getRoot() {
        return this.rootView;
    }
}
