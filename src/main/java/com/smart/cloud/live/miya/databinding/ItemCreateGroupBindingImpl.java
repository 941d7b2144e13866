/*
 * Binds a device row for group creation from three independent variables, each with its own dirty
 * bit: 0x1 for the group-device entry, 0x2 for the home and 0x4 for the device; invalidateAll sets
 * 0x8. executeBindings takes and clears the bits and runs a block only when its mask matches: 0x9
 * for the online-state visibility, 0xa for the room text and 0xc for the device icon and name.
 * With no observed fields, the row changes only when a setter or invalidateAll runs, not when a
 * bean's own properties change.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ItemCreateGroupBindingImpl extends ItemCreateGroupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the barrier is mapped by id, to slot 6; slot 0 is the root ConstraintLayout.
        sViewsWithIds.put(R.id.barrier, 6);
    }

    public ItemCreateGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCreateGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observed fields, which is why onFieldChange handles no slot.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[6]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The six bound views have their tags cleared here; the barrier is left as it is.
        this.ivDevice.setTag(null);
        this.ivSelectIcon.setTag(null);
        this.llContent.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceRoom.setTag(null);
        this.tvOffline.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 falls inside all three block masks, so one full refresh rewrites every bound
                // view.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any unmatched id returns false; a value of the wrong type makes the cast throw
        // ClassCastException.
        if (BR.groupDeviceBean == variableId) {
            setGroupDeviceBean((com.smart.cloud.live.group.bean.TyGroupDeviceBean) variable);
        }
        else if (BR.homeBean == variableId) {
            setHomeBean((com.calverex.smart.home.sdk.bean.HomeBean) variable);
        }
        else if (BR.deviceBean == variableId) {
            setDeviceBean((com.calverex.smart.sdk.bean.DeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGroupDeviceBean(@Nullable com.smart.cloud.live.group.bean.TyGroupDeviceBean GroupDeviceBean) {
        // There is no updateRegistration call, so the bean is stored without listening to it, and
        // only this setter marks bit 0x1.
        this.mGroupDeviceBean = GroupDeviceBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.groupDeviceBean);
        super.requestRebind();
    }
    @Override
    public void setHomeBean(@Nullable com.calverex.smart.home.sdk.bean.HomeBean HomeBean) {
        this.mHomeBean = HomeBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeBean);
        super.requestRebind();
    }
    @Override
    public void setDeviceBean(@Nullable com.calverex.smart.sdk.bean.DeviceBean DeviceBean) {
        this.mDeviceBean = DeviceBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deviceBean);
        super.requestRebind();
    }

    /**
     * The switch is empty: with zero observed fields, this always returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the flags under the lock keeps a bit set by a concurrent setter for
        // the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cloud.live.group.bean.TyGroupDeviceBean groupDeviceBean = mGroupDeviceBean;
        com.calverex.smart.home.sdk.bean.HomeBean homeBean = mHomeBean;
        com.calverex.smart.sdk.bean.DeviceBean deviceBean = mDeviceBean;

        boolean groupDeviceBeanOnline = false;
        int offlineVisibility = 0;
        int selectIconVisibility = 0;
        java.lang.String homeBeanName = null;
        boolean homeBeanNameIsEmpty = false;
        int deviceRoomVisibility = 0;
        int iconMydeviceYxwg = 0;
        java.lang.String deviceBeanIconUrl = null;
        java.lang.String deviceBeanName = null;

        // A null group-device bean counts as offline, so the select icon is hidden (8) and the
        // offline label is shown (0); an online bean gives the reverse.
        if ((dirtyFlags & 0x9L) != 0) {


                if (groupDeviceBean != null) {
                    // read groupDeviceBean.online
                    groupDeviceBeanOnline = groupDeviceBean.isOnline();
                }
            // Bits 0x10 through 0x200 only record which branch ran in this pass and are not read
            // later.
            if((dirtyFlags & 0x9L) != 0) {
                if(groupDeviceBeanOnline) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read groupDeviceBean.online ? 0 : 8
                selectIconVisibility = ((groupDeviceBeanOnline) ? (0) : (8));
                // read groupDeviceBean.online ? 8 : 0
                offlineVisibility = ((groupDeviceBeanOnline) ? (8) : (0));
        }
        // The drawable id is passed to loadNetWorkImage together with the icon URL; a null device
        // sends a null URL and a null name.
        if ((dirtyFlags & 0xcL) != 0) {

                // read R.drawable.icon_mydevice_yxwg
                iconMydeviceYxwg = R.drawable.icon_mydevice_yxwg;

                if (deviceBean != null) {
                    // read deviceBean.iconUrl
                    deviceBeanIconUrl = deviceBean.getIconUrl();
                    // read deviceBean.name
                    deviceBeanName = deviceBean.getName();
                }
        }
        // A null or empty home name hides tvDeviceRoom. For example, a non-empty name shows the
        // text, while "" sets the visibility to 8.
        if ((dirtyFlags & 0xaL) != 0) {

                if (homeBean != null) {
                    // read homeBean.name
                    homeBeanName = homeBean.getName();
                }


                // read TextUtils.isEmpty(homeBean.name)
                homeBeanNameIsEmpty = android.text.TextUtils.isEmpty(homeBeanName);
            if((dirtyFlags & 0xaL) != 0) {
                if(homeBeanNameIsEmpty) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }

                // read TextUtils.isEmpty(homeBean.name) ? 8 : 0
                deviceRoomVisibility = ((homeBeanNameIsEmpty) ? (8) : (0));
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            com.smart.cloud.live.util.BindingAdapterUtils.loadNetWorkImage(this.ivDevice, deviceBeanIconUrl, iconMydeviceYxwg);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, deviceBeanName);
        }
        // Both views are set from the same online flag in opposite ways, so after each update
        // exactly one of them is visible.
        if ((dirtyFlags & 0x9L) != 0) {

            this.ivSelectIcon.setVisibility(selectIconVisibility);
            this.tvOffline.setVisibility(offlineVisibility);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceRoom, homeBeanName);
            this.tvDeviceRoom.setVisibility(deviceRoomVisibility);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
