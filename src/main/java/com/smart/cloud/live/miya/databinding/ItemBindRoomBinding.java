/*
 * Base type for the room row layout item_bind_room, holding the room bean variable and three
 * views. Its static inflate and bind methods create an instance for that layout through the
 * ViewDataBinding helpers, using the default binding component unless one is given. Subclasses
 * supply setRoomBean; in ItemBindRoomBindingImpl that setter stores the bean and schedules the
 * view update.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.R;
import com.smart.sdk.iowner.entity.BindRoomDTO;

public abstract class ItemBindRoomBinding extends ViewDataBinding {

    // variables
    @Nullable
    @Bindable
    protected BindRoomDTO mRoomBean;

    // UI elements
    @NonNull
    public final View cutOff;
    @NonNull
    public final ImageView ivCheck;
    @NonNull
    public final TextView tvRoomName;


    /**
     * Views arrive already looked up by the subclass. _localFieldCount sets how many observable
     * objects the binding can track; it is 1 in ItemBindRoomBindingImpl.
     */
    protected ItemBindRoomBinding(@NonNull Object _bindingComponent, @NonNull View _root, int _localFieldCount
        , View cutOff, ImageView ivCheck, TextView tvRoomName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cutOff = cutOff;
        this.ivCheck = ivCheck;
        this.tvRoomName = tvRoomName;
    }
    //getters

    public abstract void setRoomBean(@Nullable BindRoomDTO bean);
    @Nullable
    public BindRoomDTO getRoomBean() {
        return mRoomBean;
    }

    @NonNull
    public static ItemBindRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // attachToRoot decides whether the inflated row is added to root; if it is not added, root
        // only supplies the layout parameters.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBindRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<ItemBindRoomBinding>inflateInternal(inflater, R.layout.item_bind_room, root, attachToRoot, component);
    }
    @NonNull
    public static ItemBindRoomBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemBindRoomBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent, so the caller must add the row to a container itself.
        return androidx.databinding.ViewDataBinding.<ItemBindRoomBinding>inflateInternal(inflater, R.layout.item_bind_room, null, false, component);
    }
    public static ItemBindRoomBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemBindRoomBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base helper which binding class to create, so the view must be
        // the root of an inflated item_bind_room.
        return (ItemBindRoomBinding)bind(component, view, R.layout.item_bind_room);
    }
}
