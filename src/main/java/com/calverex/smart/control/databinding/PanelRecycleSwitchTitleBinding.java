/*
 * Binds the panel_recycle_switch_title layout, a ConstraintLayout with a single title TextView.
 * bind finds that one child and wraps it with the root, or throws naming tvTitle when it is
 * absent; the inflate overloads create the layout and then go through the same bind.
 */
package com.calverex.smart.control.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.control.R;

public final class PanelRecycleSwitchTitleBinding implements ViewBinding {

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvTitle;

    private PanelRecycleSwitchTitleBinding(@NonNull ConstraintLayout constraintLayout, @NonNull TextView textView) {
        this.rootView = constraintLayout;
        this.tvTitle = textView;
    }

    @NonNull
    public static PanelRecycleSwitchTitleBinding bind(@NonNull View view) {
        // This ID is spelled tvTitle rather than in underscore form, so the generated field name
        // matches it unchanged.
        int id = R.id.tvTitle;
        TextView textView = (TextView) view.findViewById(id);
        if (textView != null) {
            // The title was found, so a failure here can only be a root that is not a
            // ConstraintLayout.
            return new PanelRecycleSwitchTitleBinding((ConstraintLayout) view, textView);
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    @NonNull
    public static PanelRecycleSwitchTitleBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, null, false);
    }

    @NonNull
    public static PanelRecycleSwitchTitleBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // The parent, if any, supplies layout params only; attaching happens next and requires a
        // non-null parent.
        View inflate = layoutInflater.inflate(R.layout.panel_recycle_switch_title, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    @Override // androidx.viewbinding.ViewBinding
    @NonNull
    public ConstraintLayout getRoot() {
        return this.rootView;
    }
}
