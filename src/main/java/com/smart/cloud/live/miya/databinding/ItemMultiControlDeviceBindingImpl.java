/*
 * Binds the item_multi_control_device views from four inputs, each owning one bit of mDirtyFlags:
 * roomBean 0x1, groupDetailBean 0x2, devId 0x4 and deviceBean 0x8, while 0x10 means a full
 * refresh. Each setter stores its value, sets its bit under the instance lock, notifies property
 * observers and requests a rebind. executeBindings then takes and clears the bits and recomputes
 * only the outputs whose inputs changed. The room drives the room label, the group detail drives
 * the switch name, devId and deviceBean together decide whether the row is the current device, and
 * deviceBean alone supplies the icon and the name.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ItemMultiControlDeviceBindingImpl extends ItemMultiControlDeviceBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // All seven views are bound and are found through their layout tags, so no id map is
        // needed.
        sViewsWithIds = null;
    }

    public ItemMultiControlDeviceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns seven slots, one per bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemMultiControlDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the swipe-menu root; slots 1 to 6 are the content layout, icon, device name,
        // room, switch name and delete label, passed in the base constructor's parameter order.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        // Every view was located by tag, so every tag is cleared here.
        this.clContent.setTag(null);
        this.ivDevice.setTag(null);
        this.llMain.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceRoom.setTag(null);
        this.tvSwitchName.setTag(null);
        setRootTag(root);
        // Starts with only the full-refresh bit 0x10, which every output mask in executeBindings
        // includes, so the first pass fills all views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A set bit means the views still lag behind some input.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids are distinct, so at most one setter runs for a given id.
        if (BR.roomBean == variableId) {
            setRoomBean((com.calverex.smart.home.sdk.bean.RoomBean) variable);
        }
        else if (BR.groupDetailBean == variableId) {
            setGroupDetailBean((com.calverex.smart.android.device.bean.MultiControlLinkBean.MultiGroupBean.GroupDetailBean) variable);
        }
        else if (BR.devId == variableId) {
            setDevId((java.lang.String) variable);
        }
        else if (BR.deviceBean == variableId) {
            setDeviceBean((com.calverex.smart.sdk.bean.DeviceBean) variable);
        }
        else {
            // An unknown id is reported back as false and leaves the binding unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x1 reaches only the room label text and its visibility (mask 0x11).
     */
    public void setRoomBean(@Nullable com.calverex.smart.home.sdk.bean.RoomBean RoomBean) {
        this.mRoomBean = RoomBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomBean);
        super.requestRebind();
    }
    /**
     * Bit 0x2 reaches only tvSwitchName (mask 0x12).
     */
    public void setGroupDetailBean(@Nullable com.calverex.smart.android.device.bean.MultiControlLinkBean.MultiGroupBean.GroupDetailBean GroupDetailBean) {
        this.mGroupDetailBean = GroupDetailBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupDetailBean);
        super.requestRebind();
    }
    /**
     * Bit 0x4 refreshes only the current-device outputs: 0x4 & 0x1c = 0x4, but 0x4 & 0x18 = 0, so
     * the icon and name are not reloaded.
     */
    public void setDevId(@Nullable java.lang.String DevId) {
        this.mDevId = DevId;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.devId);
        super.requestRebind();
    }
    /**
     * Bit 0x8 falls in both 0x1c and 0x18, so it refreshes the current-device outputs as well as
     * the icon and name.
     */
    public void setDeviceBean(@Nullable com.calverex.smart.sdk.bean.DeviceBean DeviceBean) {
        this.mDeviceBean = DeviceBean;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.deviceBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field change events never trigger a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a bit set by a concurrent setter survives for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each input is read into a local once, so every output in this pass uses the same values.
        com.calverex.smart.home.sdk.bean.RoomBean roomBean = mRoomBean;
        com.calverex.smart.android.device.bean.MultiControlLinkBean.MultiGroupBean.GroupDetailBean groupDetailBean = mGroupDetailBean;
        java.lang.String devId = mDevId;
        com.calverex.smart.sdk.bean.DeviceBean deviceBean = mDeviceBean;
        java.lang.String tvDeviceRoomJavaLangStringNull = null;
        int tvDeviceRoomVisibility = 0;
        java.lang.String groupDetailBeanGetDpName = null;
        java.lang.String deviceBeanGetDevId = null;
        boolean isCurrentDevice = false;
        int tvDeleteVisibility = 0;
        int clContentBackgroundColor = 0;
        java.lang.String deviceBeanGetIconUrl = null;
        java.lang.String deviceBeanGetName = null;
        int ivDevicePlaceholder = 0;

        // Mask 0x11 covers a new room or a full refresh.
        if ((dirtyFlags & 0x11L) != 0) {

                // read roomBean == null
                boolean roomBeanIsNull = roomBean == null;
                if((dirtyFlags & 0x11L) != 0) {
                    if(roomBeanIsNull) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                // A non-null room makes the label VISIBLE even when its name is null; a null room
                // gives null text and GONE.
                if (roomBean != null) {
                    // read roomBean.name
                    tvDeviceRoomJavaLangStringNull = roomBean.getName();
                }
                // the room label is hidden when no room is set
                tvDeviceRoomVisibility = roomBeanIsNull ? View.GONE : View.VISIBLE;
        }
        // Mask 0x12 covers a new group detail or a full refresh; a null entry leaves the switch
        // name null.
        if ((dirtyFlags & 0x12L) != 0) {

                if (groupDetailBean != null) {
                    // read groupDetailBean.dpName
                    groupDetailBeanGetDpName = groupDetailBean.getDpName();
                }
        }
        // Mask 0x1c covers devId, deviceBean or a full refresh. isCurrentDevice stays false when
        // devId is null, and also when deviceBean is null, since String.equals(null) is false;
        // devId "a" with a bean whose id is "a" gives true.
        if ((dirtyFlags & 0x1cL) != 0) {

                if (deviceBean != null) {
                    // read deviceBean.devId
                    deviceBeanGetDevId = deviceBean.getDevId();
                }
                // read devId.equals(deviceBean.devId)
                if (devId != null) {
                    isCurrentDevice = devId.equals(deviceBeanGetDevId);
                }
                if((dirtyFlags & 0x1cL) != 0) {
                    if(isCurrentDevice) {
                            dirtyFlags |= 0x40L | 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x20L | 0x200L;
                    }
                }

                // the current device cannot be deleted and is drawn highlighted
                tvDeleteVisibility = isCurrentDevice ? View.GONE : View.VISIBLE;
                // A current device gets color cf8f8f8 and any other row white, each read through
                // clContent's resources.
                clContentBackgroundColor = isCurrentDevice ? getColorFromResource(clContent, R.color.cf8f8f8) : getColorFromResource(clContent, R.color.white);

                // Icon and name are read only when the device changed or on a full refresh (0x18);
                // 0x18 lies within 0x1c, so this nested check can only run inside the outer
                // branch.
                if ((dirtyFlags & 0x18L) != 0) {

                        if (deviceBean != null) {
                            // read deviceBean.iconUrl
                            deviceBeanGetIconUrl = deviceBean.getIconUrl();
                            // read deviceBean.name
                            deviceBeanGetName = deviceBean.getName();
                        }
                }
        }
        // The same placeholder drawable is used whether or not an icon URL exists.
        if ((dirtyFlags & 0x18L) != 0) {

                ivDevicePlaceholder = R.drawable.icon_mydevice_yxwg;
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The color int is wrapped into a drawable before being set as the background.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.clContent, androidx.databinding.adapters.Converters.convertColorToDrawable(clContentBackgroundColor));
            this.tvDelete.setVisibility(tvDeleteVisibility);
        }
        // With a null deviceBean the URL and name are null, so the placeholder is shown and the
        // name text is null.
        if ((dirtyFlags & 0x18L) != 0) {

            com.smart.cloud.live.util.BindingAdapterUtils.loadNetWorkImage(this.ivDevice, deviceBeanGetIconUrl, ivDevicePlaceholder);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceBeanGetName);
        }
        // Text and visibility are written together so the label never shows a stale room while
        // visible.
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceRoom, tvDeviceRoomJavaLangStringNull);
            this.tvDeviceRoom.setVisibility(tvDeviceRoomVisibility);
        }
        // Sets the dpName of the group detail, or null when none is set.
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSwitchName, groupDetailBeanGetDpName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomBean
        flag 1 (0x2L): groupDetailBean
        flag 2 (0x4L): devId
        flag 3 (0x8L): deviceBean
        flag 4 (0x10L): null
        flag 5 (0x20L): not current device (background)
        flag 6 (0x40L): current device (background)
        flag 7 (0x80L): roomBean != null
        flag 8 (0x100L): roomBean == null
        flag 9 (0x200L): not current device (delete visibility)
        flag 10 (0x400L): current device (delete visibility)
    flag mapping end*/
}
