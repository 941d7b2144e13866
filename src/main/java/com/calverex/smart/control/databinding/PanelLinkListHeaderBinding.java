/*
 * Wraps the root of the panel_link_list_header layout, which has no child views looked up by ID,
 * so the binding holds only the root LinearLayout. Callers either inflate the layout through one
 * of the two inflate overloads, which both end in bind, or pass an already inflated view straight
 * to bind; getRoot then returns that same view.
 */
package com.calverex.smart.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.control.R;

public final class PanelLinkListHeaderBinding implements ViewBinding {

    @NonNull
    private final LinearLayout rootView;

    private PanelLinkListHeaderBinding(@NonNull LinearLayout linearLayout) {
        this.rootView = linearLayout;
    }

    @NonNull
    public static PanelLinkListHeaderBinding bind(@NonNull View view) {
        // Only a null view is checked here; a non-null view that is not a LinearLayout fails at
        // the cast below with a ClassCastException instead.
        if (view == null) {
            throw new NullPointerException("rootView");
        }
        return new PanelLinkListHeaderBinding((LinearLayout) view);
    }

    @NonNull
    public static PanelLinkListHeaderBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PanelLinkListHeaderBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Passing attachToRoot as false still lets a non-null parent supply layout params, while
        // the view is added to the parent below only when asked; attachToParent true with a null
        // parent makes addView throw.
        View inflate = layoutInflater.inflate(R.layout.panel_link_list_header, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
