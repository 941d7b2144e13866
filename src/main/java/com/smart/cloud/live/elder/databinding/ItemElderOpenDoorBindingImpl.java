/*
 * Fills an open-door row from a door device. The device name becomes the text, and its colour
 * comes from the status: 1 gives textcolor_title and any other value gives textcolor_hint. The
 * icon comes from the device type: 2 gives elder_icon_stair and any other value gives
 * elder_icon_area. It uses the same dirty-bit cycle as the menu binding: setOpenDoorBean or
 * invalidateAll sets bits under the lock, and executeBindings takes a snapshot of them, clears
 * them, and recomputes all three values when bit 0x1 or 0x2 is set. The hint TextView is located
 * only by its id and is never written here.
 */
package com.smart.cloud.live.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.smart.cloud.live.elder.BR;
import com.smart.cloud.live.elder.R;

public class ItemElderOpenDoorBindingImpl extends ItemElderOpenDoorBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tv_device_hint has no binding expression, so it is found by its id at slot 3. The tagged
        // views fill slots 0 to 2: the root, the image and the name text.
        sViewsWithIds.put(R.id.tv_device_hint, 3);
    }
    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemElderOpenDoorBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots in total: three tagged views plus the one view found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemElderOpenDoorBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable local fields, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the mapping tags on the image and the root row.
        this.ivDevice.setTag(null);
        this.llMain.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Marks everything dirty once all view fields are assigned, so the first pass fills the
        // row.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // Only the openDoorBean id is accepted. Any other id returns false and changes nothing.
        if (BR.openDoorBean == variableId) {
            setOpenDoorBean((com.smart.sdk.iowner.entity.DoorDeviceDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOpenDoorBean(@Nullable com.smart.sdk.iowner.entity.DoorDeviceDTO OpenDoorBean) {
        this.mOpenDoorBean = OpenDoorBean;
        synchronized(this) {
            // Kept as an OR so that an outstanding invalidateAll bit survives.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.openDoorBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the bits under the lock lets a setter that fires mid-pass queue another
            // rebind.
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.DoorDeviceDTO openDoorBean = mOpenDoorBean;
        int openDoorBeanStatus = 0;
        android.graphics.drawable.Drawable ivDeviceAndroidxAppcompatContentResResourcesGetDrawableIvDeviceGetContextOpenDoorBeanDeviceType2ElderIconStairElderIconArea = null;
        java.lang.String openDoorBeanDeviceName = null;
        int openDoorBeanDeviceType = 0;
        boolean openDoorBeanStatus1 = false;
        int openDoorBeanStatus1Integer1MboundView2AndroidColorTextcolorTitleMboundView2AndroidColorTextcolorHint = 0;
        boolean openDoorBeanDeviceType2 = false;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null device leaves status 0, type 0 and a null name, so the row shows no text,
                // the hint colour and the area icon.
                if (openDoorBean != null) {
                    // read openDoorBean.status
                    openDoorBeanStatus = openDoorBean.getStatus();
                    // read openDoorBean.deviceType
                    openDoorBeanDeviceType = openDoorBean.getDeviceType();
                    // read openDoorBean.deviceName
                    openDoorBeanDeviceName = openDoorBean.getDeviceName();
                }


                // read (1) == (openDoorBean.status)
                openDoorBeanStatus1 = (1) == (openDoorBeanStatus);
                // read (2) == (openDoorBean.deviceType)
                openDoorBeanDeviceType2 = (2) == (openDoorBeanDeviceType);
            // Records the colour branch in the local copy of the flags: 0x8 when the status is 1,
            // 0x4 otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(openDoorBeanStatus1) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
            // Records the icon branch in the same local copy: 0x20 for device type 2, 0x10
            // otherwise.
            if((dirtyFlags & 0x3L) != 0) {
                if(openDoorBeanDeviceType2) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read openDoorBean.status == 1 ? @color/textcolor_title : @color/textcolor_hint
                openDoorBeanStatus1Integer1MboundView2AndroidColorTextcolorTitleMboundView2AndroidColorTextcolorHint = ((openDoorBeanStatus1) ? (getColorFromResource(mboundView2, R.color.textcolor_title)) : (getColorFromResource(mboundView2, R.color.textcolor_hint)));
                // read AppCompatResources.getDrawable(ivDevice.getContext(), openDoorBean.deviceType == 2 ? @drawable/elder_icon_stair : @drawable/elder_icon_area)
                ivDeviceAndroidxAppcompatContentResResourcesGetDrawableIvDeviceGetContextOpenDoorBeanDeviceType2ElderIconStairElderIconArea = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivDevice.getContext(), openDoorBeanDeviceType2 ? R.drawable.elder_icon_stair : R.drawable.elder_icon_area);
        }
        // For example, status 1 with type 2 sets the stair icon, the device name, and the name in
        // the title colour.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivDevice, ivDeviceAndroidxAppcompatContentResResourcesGetDrawableIvDeviceGetContextOpenDoorBeanDeviceType2ElderIconStairElderIconArea);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, openDoorBeanDeviceName);
            // The colour is already resolved to an int by getColorFromResource, so it is applied
            // directly.
            this.mboundView2.setTextColor(openDoorBeanStatus1Integer1MboundView2AndroidColorTextcolorTitleMboundView2AndroidColorTextcolorHint);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): openDoorBean
        flag 1 (0x2L): null
        flag 2 (0x4L): openDoorBean.status == 1 ? @color/textcolor_title : @color/textcolor_hint
        flag 3 (0x8L): openDoorBean.status == 1 ? @color/textcolor_title : @color/textcolor_hint
        flag 4 (0x10L): openDoorBean.deviceType == 2 ? @drawable/elder_icon_stair : @drawable/elder_icon_area
        flag 5 (0x20L): openDoorBean.deviceType == 2 ? @drawable/elder_icon_stair : @drawable/elder_icon_area
    flag mapping end*/
}
