/*
 * Keeps the gateway item's views in step with its MigrationGateWayBean, using a bit mask to record
 * which inputs changed so that only the views depending on them are redrawn. setBean and the
 * bean's own change events set bits in mDirtyFlags and request a rebind. Later, executeBindings
 * takes and clears the mask under the object lock, then applies the device icon, the name and the
 * selection drawable. Bit 0x1 marks a new or wholly changed bean, 0x2 a change to its check
 * property, and 0x4 a full refresh from invalidateAll.
 */
package com.smart.cloud.live.miya.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.util.BindingAdapterUtils;

public class ItemSelectMigrationGatewayBindingImpl extends ItemSelectMigrationGatewayBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The two ids here are views with no bound expression that are still exposed as fields;
        // the numbers are their slots in the bindings array, after the four tagged views in slots
        // 0 to 3.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_desc, 4);
        sViewsWithIds.put(R.id.view3, 5);
    }

    public ItemSelectMigrationGatewayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    /**
     * Slot order matches the ids and tags used by mapBindings; the local field count of 1 reserves
     * observer slot 0 for the bean.
     */
    private ItemSelectMigrationGatewayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            , (View) bindings[5]
            );
        // The binding tags are needed only to find the views, so they are cleared here.
        this.clMain.setTag(null);
        this.ivDevice.setTag(null);
        this.ivSelectIcon.setTag(null);
        this.tvDeviceName.setTag(null);
        setRootTag(root);
        // Starts with a full refresh so the first pass fills every view, even before any bean is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs: bit 0x4 alone passes both checks in
                // executeBindings, since 0x4 & 0x5 and 0x4 & 0x7 are both non-zero.
                mDirtyFlags = 0x4L;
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
        // Returns false for any variable id other than bean, which tells callers that this layout
        // has no such variable.
        if (BR.bean == variableId) {
            setBean((com.smart.cloud.live.device.bean.MigrationGateWayBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.smart.cloud.live.device.bean.MigrationGateWayBean Bean) {
        // Moves the change listener from the previous bean to this one under local field 0, so
        // later property events reach onFieldChange; passing null only drops the old listener.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            // Bit 0x1 makes the next pass reread icon, name and check.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.smart.cloud.live.device.bean.MigrationGateWayBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.smart.cloud.live.device.bean.MigrationGateWayBean Bean, int fieldId) {
        // A change to all properties counts as a new bean; a change to check sets only 0x2; any
        // other property id returns false and triggers no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.check) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the mask inside the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cloud.live.device.bean.MigrationGateWayBean Bean = mBean;
        java.lang.String beanDeviceIcon = null;
        boolean beanCheck = false;
        int deviceIconPlaceholder = 0;
        java.lang.String beanDeviceName = null;
        Drawable ivSelectIconDrawable = null;

        if ((dirtyFlags & 0x7L) != 0) {

            // Icon and name are reread only for 0x1 or 0x4. For example, a check-only change gives
            // dirtyFlags 0x2, and 0x2 & 0x5 is 0, so those two views keep their values.
            if ((dirtyFlags & 0x5L) != 0) {
                if (Bean != null) {
                    // read bean.deviceIcon
                    beanDeviceIcon = Bean.getDeviceIcon();
                    // read bean.deviceName
                    beanDeviceName = Bean.getDeviceName();
                }
            }

            // check is read for any dirty bit; with a null bean it stays false and the normal
            // drawable is chosen.
            if (Bean != null) {
                // read bean.check
                beanCheck = Bean.isCheck();
            }
            if ((dirtyFlags & 0x7L) != 0) {
                if(beanCheck) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

                // read bean.check ? @drawable/icon_socket_check_select : @drawable/icon_socket_check_normal
                ivSelectIconDrawable = (beanCheck) ?
            AppCompatResources.getDrawable(ivSelectIcon.getContext(), R.drawable.icon_socket_check_select)
            :
            AppCompatResources.getDrawable(ivSelectIcon.getContext(), R.drawable.icon_socket_check_normal);
        }

        if ((dirtyFlags & 0x5L) != 0) {
            // The placeholder resource goes to the image loader together with the icon string.
            deviceIconPlaceholder = R.drawable.icon_mydevice_yxwg;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // With a null bean, both the icon string and the name passed here are null.
            BindingAdapterUtils.loadNetWorkImage(this.ivDevice, beanDeviceIcon, deviceIconPlaceholder);
            TextViewBindingAdapter.setText(this.tvDeviceName, beanDeviceName);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The selection drawable is set on every pass, since every dirty bit falls inside 0x7.
            ImageViewBindingAdapter.setImageDrawable(this.ivSelectIcon, ivSelectIconDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
