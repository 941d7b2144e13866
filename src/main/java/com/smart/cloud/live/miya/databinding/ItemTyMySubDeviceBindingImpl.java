/*
 * Renders one sub-device row inside a swipe menu: device icon, name, name color, an offline label,
 * and a delete label whose visibility depends on the member role. setRole sets dirty bit 1,
 * setDeviceBean sets bit 2 and invalidateAll sets bit 4. executeBindings takes and clears the bits
 * under the lock, then rewrites the delete label when mask 5 matches and the device views when
 * mask 6 matches. Changing one variable therefore leaves the other variable's views untouched.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout;
import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.util.BindingAdapterUtils;
import com.calverex.smart.sdk.bean.DeviceBean;

public class ItemTyMySubDeviceBindingImpl extends ItemTyMySubDeviceBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // cl_content and image1 have no binding expressions, so they are found by id and placed
        // into slots 5 and 6.
        sViewsWithIds.put(R.id.cl_content, 5);
        sViewsWithIds.put(R.id.image1, 6);
    }

    private long mDirtyFlags = -1L;

    public ItemTyMySubDeviceBindingImpl(DataBindingComponent dataBindingComponent, View root) {
        // Seven slots: 0 is the root swipe layout, 1 to 4 are the tagged views, and 5 and 6 come
        // from the id map.
        this(dataBindingComponent, root, mapBindings(dataBindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ItemTyMySubDeviceBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        super(dataBindingComponent, root, 0,
                (ConstraintLayout) bindings[5],
                (EasySwipeMenuLayout) bindings[0],
                (ImageView) bindings[6],
                (ImageView) bindings[1],
                (TextView) bindings[4],
                (TextView) bindings[2],
                (TextView) bindings[3]);
        this.clMain.setTag(null);
        this.ivDevice.setTag(null);
        this.tvDelete.setTag(null);
        this.tvDeviceName.setTag(null);
        this.tvOffline.setTag(null);
        setRootTag(root);
        // Bit 4 lies inside both mask 5 and mask 6, so the first pass writes every bound view.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the single full-refresh bit.
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object object) {
        if (BR.role == variableId) {
            // The object must be a non-null Integer, because the cast result is unboxed into an
            // int parameter and a null would throw NullPointerException.
            setRole((Integer) object);
            return true;
        } else if (BR.deviceBean != variableId) {
            return false;
        } else {
            setDeviceBean((DeviceBean) object);
            return true;
        }
    }

    @Override // com.smart.cloud.live.miya.databinding.ItemTyMySubDeviceBinding
    public void setRole(int role) {
        this.mRole = role;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.role);
        super.requestRebind();
    }

    @Override // com.smart.cloud.live.miya.databinding.ItemTyMySubDeviceBinding
    public void setDeviceBean(DeviceBean deviceBean) {
        this.mDeviceBean = deviceBean;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.deviceBean);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Both variables are read only after the flags are taken, so each pass uses the newest
        // values.
        int role = this.mRole;
        DeviceBean deviceBean = this.mDeviceBean;
        int deleteVisibility;
        long l = j & 5;
        if (l != 0) {
            // Example: role 0 gives tvDelete visibility 8 (View.GONE); any other role, such as 1,
            // gives 0 (View.VISIBLE).
            boolean hideDelete = role == 0;
            if (l != 0) {
                j = hideDelete ? j | 64 : j | 32;
            }
            deleteVisibility = hideDelete ? 8 : 0;
        } else {
            deleteVisibility = 0;
        }
        String iconUrl = null;
        Boolean online = null;
        String name;
        int placeholder = 0;
        int nameColor;
        int offlineVisibility = 8;
        if ((j & 6) != 0) {
            // Drawable handed to the image loader together with the device's icon URL.
            placeholder = R.drawable.icon_mydevice_yxwg;
            if (deviceBean != null) {
                iconUrl = deviceBean.getIconUrl();
                online = deviceBean.getIsOnline();
                name = deviceBean.getName();
            } else {
                name = null;
            }
            // A null bean or a null isOnline unboxes to false, so such a device is drawn as
            // offline.
            boolean isOnline = ViewDataBinding.safeUnbox(online);
            if ((j & 6) != 0) {
                j = isOnline ? j | 16 | 256 : j | 8 | 128;
            }
            // Example: online true leaves the offline label at 8 (View.GONE) with the name in
            // textcolor_title; online false sets the label to 0 (View.VISIBLE) with the name in
            // textcolor_hint.
            if (!isOnline) {
                offlineVisibility = 0;
            }
            nameColor = getColorFromResource(this.tvDeviceName, isOnline ? R.color.textcolor_title : R.color.textcolor_hint);
        } else {
            nameColor = 0;
            offlineVisibility = 0;
            name = null;
        }
        // Runs only for a device change or a full refresh, so a role-only change does not reload
        // the image.
        if ((j & 6) != 0) {
            BindingAdapterUtils.loadNetWorkImage(this.ivDevice, iconUrl, placeholder);
            TextViewBindingAdapter.setText(this.tvDeviceName, name);
            this.tvDeviceName.setTextColor(nameColor);
            this.tvOffline.setVisibility(offlineVisibility);
        }
        // Runs only for a role change or a full refresh, so a device-only change leaves the delete
        // label as it was.
        if ((j & 5) != 0) {
            this.tvDelete.setVisibility(deleteVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so a change inside the current DeviceBean needs
        // another setDeviceBean call to show.
        return false;
    }
}
