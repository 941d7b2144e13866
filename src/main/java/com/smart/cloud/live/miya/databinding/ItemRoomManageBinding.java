/*
 * Declares the six typed views of the item_room_manage row and a bindable RoomManagerBean slot,
 * plus static factories that inflate the layout or wrap an existing view of it through the
 * data-binding library. The library supplies the concrete subclass, which fills the view fields
 * and implements setRoomBean, while callers reach the views through the public fields.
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
 * Binding for R.layout.item_room_manage, in the shape the data-binding compiler gives it.
 */
public abstract class ItemRoomManageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    /**
     * A swipe-menu layout from an external library, not a platform view.
     */
    @NonNull
    public final com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout esmlMain;
    @NonNull
    public final android.widget.ImageView image1;
    @NonNull
    public final android.widget.TextView tvDelete;
    @NonNull
    public final android.widget.TextView tvRoomDeviceNum;
    @NonNull
    public final android.widget.TextView tvRoomName;
    @Bindable
    protected com.smart.cloud.live.room.bean.RoomManagerBean mRoomBean;

    protected ItemRoomManageBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout esmlMain
        , android.widget.ImageView image1
        , android.widget.TextView tvDelete
        , android.widget.TextView tvRoomDeviceNum
        , android.widget.TextView tvRoomName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.esmlMain = esmlMain;
        this.image1 = image1;
        this.tvDelete = tvDelete;
        this.tvRoomDeviceNum = tvRoomDeviceNum;
        this.tvRoomName = tvRoomName;
    }

    public abstract void setRoomBean(@Nullable com.smart.cloud.live.room.bean.RoomManagerBean RoomBean);

    @Nullable
    public com.smart.cloud.live.room.bean.RoomManagerBean getRoomBean() {
        return mRoomBean;
    }

    @NonNull
    public static ItemRoomManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Forwards the app-wide default component, which is null unless
        // DataBindingUtil.setDefaultComponent installed one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRoomManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // A non-null root supplies layout parameters for the new view, and attachToRoot decides
        // whether the view is also added to root.
        return ViewDataBinding.<ItemRoomManageBinding>inflateInternal(inflater, R.layout.item_room_manage, root, attachToRoot, component);
    }
    @NonNull
    public static ItemRoomManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemRoomManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ItemRoomManageBinding>inflateInternal(inflater, R.layout.item_room_manage, null, false, component);
    }

    public static ItemRoomManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemRoomManageBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of an item_room_manage layout, or the cast to this type may
        // fail.
        return (ItemRoomManageBinding)bind(component, view, R.layout.item_room_manage);
    }
}
