/*
 * Gives typed access to R.layout.activity_bind_room: a Button and a RecyclerView for selecting a
 * room. The inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind
 * attaches to a view that is already inflated. Both take R.layout.activity_bind_room. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent().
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
 * Binding for R.layout.activity_bind_room, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityBindRoomBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.Button btnBindRoom;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvSelectRoom;

    /**
     * Only stores the references a subclass has already looked up; the root and local field count
     * go to ViewDataBinding.
     */
    protected ActivityBindRoomBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button btnBindRoom
        , androidx.recyclerview.widget.RecyclerView rvSelectRoom
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBindRoom = btnBindRoom;
        this.rvSelectRoom = rvSelectRoom;
    }

    /**
     * With attachToRoot false, root only supplies layout parameters and the caller adds the
     * returned root view itself.
     */
    @NonNull
    public static ActivityBindRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityBindRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindRoomBinding>inflateInternal(inflater, R.layout.activity_bind_room, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityBindRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent, so the root view has no layout parameters until it is added
     * somewhere.
     */
    @NonNull
    @Deprecated
    public static ActivityBindRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityBindRoomBinding>inflateInternal(inflater, R.layout.activity_bind_room, null, false, component);
    }

    /**
     * Attaches to a view inflated from R.layout.activity_bind_room, using the default component.
     */
    public static ActivityBindRoomBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityBindRoomBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityBindRoomBinding)bind(component, view, R.layout.activity_bind_room);
    }
}
