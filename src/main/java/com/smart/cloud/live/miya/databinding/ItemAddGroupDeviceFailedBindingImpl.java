/*
 * Binds a room, a group-device entry and a device to a list row that shows the device icon, device
 * name, room name and a failure label. Each setter stores its value, sets its own bit in
 * mDirtyFlags and requests a rebind. executeBindings then takes and clears the flags and refreshes
 * only the view groups whose mask overlaps them. Bit 0x8 is the full-refresh bit and is part of
 * every mask (0x9, 0xa and 0xc), so invalidateAll refreshes all four views. All flag reads and
 * writes happen under the instance lock.
 */
package com.smart.cloud.live.miya.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.group.bean.TyGroupDeviceBean;
import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.util.BindingAdapterUtils;
import com.calverex.smart.home.sdk.bean.RoomBean;
import com.calverex.smart.sdk.bean.DeviceBean;

public class ItemAddGroupDeviceFailedBindingImpl extends ItemAddGroupDeviceFailedBinding  {

    /**
     * No included layouts and no id-only views, so mapBindings fills every slot from the binding
     * tags that data binding put in the layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemAddGroupDeviceFailedBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots match the five views passed to the superclass. Slot 0 is the root
        // ConstraintLayout and slots 1 to 4 are the tagged children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemAddGroupDeviceFailedBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because no observable fields are watched, which is why
        // onFieldChange can always return false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            );
        // Clearing the binding tags leaves the views with plain tags, now that they are held in
        // fields.
        this.ivDevice.setTag(null);
        this.llContent.setTag(null);
        this.tvAddFailed.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvDeviceRoom.setTag(null);
        setRootTag(root);
        // Sets the dirty state before the first frame so the row is filled even if no setter is
        // ever called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x8 instead of OR-ing it replaces any pending variable bits. This is
                // harmless because 0x8 already triggers every view group.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit left set means a rebind is still pending, including the full-refresh bit
            // from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for the three ids this layout declares, so callers can tell whether
        // the variable belongs here. A value of the wrong type fails at the cast.
        boolean variableSet = true;
        if (BR.roomBean == variableId) {
            setRoomBean((RoomBean) variable);
        }
        else if (BR.groupDeviceBean == variableId) {
            setGroupDeviceBean((TyGroupDeviceBean) variable);
        }
        else if (BR.deviceBean == variableId) {
            setDeviceBean((DeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setRoomBean(@Nullable RoomBean RoomBean) {
        // The field is assigned outside the lock. executeBindings reads whatever value is current
        // when it runs, so back-to-back setter calls collapse into one binding pass.
        this.mRoomBean = RoomBean;
        synchronized(this) {
            // Bit 0x1 belongs to roomBean. It selects the room name and room visibility group
            // through mask 0x9.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomBean);
        super.requestRebind();
    }
    @Override
    public void setGroupDeviceBean(@Nullable TyGroupDeviceBean GroupDeviceBean) {
        // Bit 0x2 selects the failure-label group through mask 0xa.
        this.mGroupDeviceBean = GroupDeviceBean;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.groupDeviceBean);
        super.requestRebind();
    }
    @Override
    public void setDeviceBean(@Nullable DeviceBean DeviceBean) {
        // Bit 0x4 selects the icon and device-name group through mask 0xc.
        this.mDeviceBean = DeviceBean;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.deviceBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step. A setter that runs during binding
        // then sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RoomBean roomBean = mRoomBean;
        TyGroupDeviceBean groupDeviceBean = mGroupDeviceBean;
        DeviceBean deviceBean = mDeviceBean;
        String roomBeanGetName = null;
        int roomBeanVisible = 0;
        String tyGroupDeviceBeanAddDel = null;
        boolean groupDeviceBeanIsAddOrDel = false;
        String deviceBeanGetName = null;
        boolean roomBeanNameEmpty = false;
        String deviceBeanGetIconUrl = null;

        // Mask 0x9 means roomBean changed or a full refresh was requested.
        if ((dirtyFlags & 0x9L) != 0) {

                // A null roomBean leaves the name null, and TextUtils.isEmpty then treats it as
                // empty.
                if (roomBean != null) {
                    // read roomBean.name
                    roomBeanGetName = roomBean.getName();
                }


                // read TextUtils.isEmpty(roomBean.name)
                roomBeanNameEmpty = TextUtils.isEmpty(roomBeanGetName);
            // Bits 0x80 and 0x40 record which branch was taken, and only in the local copy. The
            // stored flags were already cleared.
            if((dirtyFlags & 0x9L) != 0) {
                // Example: a room named "Kitchen" is not empty, so roomBeanVisible becomes 0
                // (View.VISIBLE). A null room or an empty name gives 8 (View.GONE).
                if(roomBeanNameEmpty) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }

                // read TextUtils.isEmpty(roomBean.name) ? View.GONE : View.VISIBLE
                roomBeanVisible = roomBeanNameEmpty ? 8 : 0;
        }
        // Mask 0xa means groupDeviceBean changed or a full refresh was requested.
        if ((dirtyFlags & 0xaL) != 0) {


                // A null groupDeviceBean keeps isAddOrDel false, so the label falls back to the
                // delete_fail string.
                if (groupDeviceBean != null) {
                    // read groupDeviceBean.isAddOrDel()
                    groupDeviceBeanIsAddOrDel = groupDeviceBean.isAddOrDel();
                }

            // Bits 0x20 and 0x10 mark the true and false branch in the local flag copy only.
            if((dirtyFlags & 0xaL) != 0) {
                if(groupDeviceBeanIsAddOrDel) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read groupDeviceBean.isAddOrDel() ? @string/add_failed : @string/delete_fail
                tyGroupDeviceBeanAddDel = ((groupDeviceBeanIsAddOrDel) ? (tvAddFailed.getResources().getString(R.string.add_failed)) : (tvAddFailed.getResources().getString(R.string.delete_fail)));
        }
        // Mask 0xc means deviceBean changed or a full refresh was requested.
        if ((dirtyFlags & 0xcL) != 0) {




            // With a null deviceBean both the icon URL and the name stay null and are still passed
            // to the views below.
            if (deviceBean != null) {
                // read deviceBean.iconUrl
                deviceBeanGetIconUrl = deviceBean.getIconUrl();
                // read deviceBean.name
                deviceBeanGetName = deviceBean.getName();
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

            // icon_mydevice_yxwg is given to the image loader as the fallback drawable, together
            // with the possibly null URL.
            BindingAdapterUtils.loadNetWorkImage(this.ivDevice, deviceBeanGetIconUrl, R.drawable.icon_mydevice_yxwg);
            TextViewBindingAdapter.setText(this.tvDeviceName, deviceBeanGetName);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The label text is resolved from tvAddFailed's resources, so it follows that view's
            // locale configuration.
            TextViewBindingAdapter.setText(this.tvAddFailed, tyGroupDeviceBeanAddDel);
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The text is set even when the view is being hidden, so a later non-empty name only
            // needs the visibility flipped.
            TextViewBindingAdapter.setText(this.tvDeviceRoom, roomBeanGetName);
            this.tvDeviceRoom.setVisibility(roomBeanVisible);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomBean
        flag 1 (0x2L): groupDeviceBean
        flag 2 (0x4L): deviceBean
        flag 3 (0x8L): null
        flag 4 (0x10L): groupDeviceBean.addOrDel ? @string/add_failed : @string/delete_fail
        flag 5 (0x20L): groupDeviceBean.addOrDel ? @string/add_failed : @string/delete_fail
        flag 6 (0x40L): TextUtils.isEmpty(roomBean.name) ? View.GONE : View.VISIBLE
        flag 7 (0x80L): TextUtils.isEmpty(roomBean.name) ? View.GONE : View.VISIBLE
    flag mapping end*/
}
