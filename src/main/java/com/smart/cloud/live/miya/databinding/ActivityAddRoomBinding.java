/*
 * Gives typed access to the views of R.layout.activity_add_room: an EditText, the binding of an
 * included title bar and a TagContainerLayout. Callers get an instance in one of two ways. The
 * inflate overloads create the layout, and bind attaches to a view that is already inflated. Every
 * route ends in a ViewDataBinding helper given this layout id, and the overloads without a
 * component argument supply DataBindingUtil.getDefaultComponent().
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.R;

/**
 * Binding for R.layout.activity_add_room, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityAddRoomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.EditText etRoomName;
    /**
     * This is a binding object rather than a View: it stands for the included title-bar layout,
     * and its own fields reach the views inside it.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding includeTitle;
    @NonNull
    public final com.smart.cloud.live.room.widget.view.TagContainerLayout tclRecommendRoom;

    /**
     * Only stores the references a subclass has already looked up; the root view and local field
     * count go straight to ViewDataBinding.
     */
    protected ActivityAddRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.EditText etRoomName
        , com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding includeTitle
        , com.smart.cloud.live.room.widget.view.TagContainerLayout tclRecommendRoom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etRoomName = etRoomName;
        this.includeTitle = includeTitle;
        this.tclRecommendRoom = tclRecommendRoom;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller must add the
     * returned root view itself.
     */
    @NonNull
    public static ActivityAddRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityAddRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddRoomBinding>inflateInternal(inflater, R.layout.activity_add_room, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityAddRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view gets no layout parameters until it is added to
     * one.
     */
    @NonNull
    @Deprecated
    public static ActivityAddRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityAddRoomBinding>inflateInternal(inflater, R.layout.activity_add_room, null, false, component);
    }

    /**
     * Meant for a view inflated from R.layout.activity_add_room, such as a content view set from
     * that layout.
     */
    public static ActivityAddRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityAddRoomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityAddRoomBinding)bind(component, view, R.layout.activity_add_room);
    }
}
