/*
 * Gives typed access to the personal_activity_message_details layout: a LinearLayout root holding
 * a FrameLayout named fl_container. inflate inflates the layout and passes the root to bind. bind
 * finds fl_container, casts the root, and returns the binding. If fl_container is absent, it
 * throws a NullPointerException that names it.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.calverex.smart.message.R;

public final class PersonalActivityMessageDetailsBinding implements ViewBinding {
    /**
     * Set from the root after bind casts it to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final FrameLayout flContainer;

    private PersonalActivityMessageDetailsBinding(@NonNull LinearLayout rootView,
            @NonNull FrameLayout flContainer) {
        this.rootView = rootView;
        this.flContainer = flContainer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalActivityMessageDetailsBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalActivityMessageDetailsBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the return value is the layout root. Parent still supplies
        // its layout params.
        View root = inflater.inflate(R.layout.personal_activity_message_details, parent, false);
        // If this is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalActivityMessageDetailsBinding bind(@NonNull View rootView) {
        // On a missing view, break out with its id to report it.
        int id;
        // With a single id, a break can only mean fl_container was not found. The labeled block
        // keeps the same failure path used by the larger bindings.
        missingId: {
            id = R.id.fl_container;
            FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
            if (flContainer == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new PersonalActivityMessageDetailsBinding((LinearLayout) rootView, flContainer);
        }
        // Converts the failing id into its resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
