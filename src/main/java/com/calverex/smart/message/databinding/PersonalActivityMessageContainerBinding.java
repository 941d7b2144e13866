/*
 * Wraps the root of the personal_activity_message_container layout and looks up no children, so
 * callers get only the root view. Both inflate overloads inflate the layout and pass the root to
 * bind, which rejects null and wraps whatever view it is given.
 */
package com.calverex.smart.message.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.calverex.smart.message.R;

public final class PersonalActivityMessageContainerBinding implements ViewBinding {
    /**
     * Typed as plain View, so bind accepts any root type without a cast.
     */
    @NonNull
    private final View rootView;

    private PersonalActivityMessageContainerBinding(@NonNull View rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

    @NonNull
    public static PersonalActivityMessageContainerBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PersonalActivityMessageContainerBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root its layout params while still
        // returning the root.
        View root = inflater.inflate(R.layout.personal_activity_message_container, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PersonalActivityMessageContainerBinding bind(@NonNull View rootView) {
        // With no ids to look up, the only check is this null check. The message is just the
        // parameter name.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        return new PersonalActivityMessageContainerBinding(rootView);
    }
}
