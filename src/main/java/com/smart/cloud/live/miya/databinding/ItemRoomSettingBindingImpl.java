/*
 * Shows one room device in a row: the setter stores the bean, sets dirty bit 0x1 and requests a
 * rebind, and executeBindings reads the device name and icon URL and writes them to the text and
 * image views. invalidateAll uses bit 0x2 to force the same refresh without a new bean, and both
 * paths test the mask 0x3. The construction step maps tagged and id-mapped views into an array,
 * hands them to the base constructor, clears the tags and starts with a full bind. Neither
 * ivSelectIcon nor view3 is written by any binding here.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ItemRoomSettingBindingImpl extends ItemRoomSettingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The two id-mapped views take slots 3 and 4; slots 0 to 2 come from the layout's binding
        // tags.
        sViewsWithIds.put(R.id.iv_select_icon, 3);
        sViewsWithIds.put(R.id.view3, 4);
    }

    public ItemRoomSettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots hold indices 0 through 4 from both sources.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemRoomSettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order must match the base constructor: slot 0 is the root ConstraintLayout, then the
        // device image, the select icon from slot 3, the name text and the plain View from slot 4.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[4]
            );
        // Only the three tagged views have their tags cleared; the id-mapped ones are left as they
        // are.
        this.clContent.setTag(null);
        this.ivDevice.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        // Forces an initial bind so the views reflect a null bean until one is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with just the invalidate bit, which the 0x3
                // checks still catch.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining bit means a refresh is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the room device id is accepted; other ids return false with no change.
        if (BR.roomDeviceBean == variableId) {
            setRoomDeviceBean((com.smart.cloud.live.room.bean.RoomDeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRoomDeviceBean(@Nullable com.smart.cloud.live.room.bean.RoomDeviceBean RoomDeviceBean) {
        this.mRoomDeviceBean = RoomDeviceBean;
        synchronized(this) {
            // OR preserves a pending invalidate bit, and several sets before the pass collapse
            // into one refresh with the latest bean.
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are notified of the property before the views update.
        notifyPropertyChanged(BR.roomDeviceBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags under the same lock that setters use means a concurrent
        // set leaves a new bit and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String roomDeviceBeanDevName = null;
        int roomDeviceBeanIconUrlIcIconMydeviceYxwg = 0;
        java.lang.String roomDeviceBeanIconUrl = null;
        com.smart.cloud.live.room.bean.RoomDeviceBean roomDeviceBean = mRoomDeviceBean;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null bean leaves both the URL and the name null.
                if (roomDeviceBean != null) {
                    // read roomDeviceBean.iconUrl
                    roomDeviceBeanIconUrl = roomDeviceBean.getIconUrl();
                    // read roomDeviceBean.devName
                    roomDeviceBeanDevName = roomDeviceBean.getDevName();
                }

                // read R.drawable.icon_mydevice_yxwg
                roomDeviceBeanIconUrlIcIconMydeviceYxwg = R.drawable.icon_mydevice_yxwg;
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The loader always receives the icon_mydevice_yxwg drawable id next to the URL,
            // including when the URL is null.
            com.smart.cloud.live.util.BindingAdapterUtils.loadNetWorkImage(this.ivDevice, roomDeviceBeanIconUrl, roomDeviceBeanIconUrlIcIconMydeviceYxwg);
            // A null device name clears the text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeviceName, roomDeviceBeanDevName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): roomDeviceBean
        flag 1 (0x2L): null
    flag mapping end*/
}
