/*
 * Shows one environmental reading in a row. setBean registers the bean as observable field 0 and
 * sets a dirty bit. executeBindings later copies the bits under the lock and writes the
 * description, unit and value text. Bean changes arrive through onFieldChange and onChangeBean,
 * which set one bit for a full change and another for the value alone, so a value-only update
 * rewrites just tvValue.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.BR;
import com.smart.cloud.live.R;

/**
 * Binding for R.layout.item_smart_home_envi_device, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the observed reading sets its name, value and unit.
 */
public class ItemSmartHomeEnviDeviceBindingImpl extends ItemSmartHomeEnviDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only tv_value is reached by id. Views 2 and 3 have no id here, so mapBindings finds them
        // through their binding tags, which the constructor then clears.
        sViewsWithIds.put(R.id.tv_value, 1);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;

    private long mDirtyFlags = -1L;

    public ItemSmartHomeEnviDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSmartHomeEnviDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0 holds the observed bean.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone still passes the 0x5 and 0x7 masks in executeBindings (0x4 & 0x5 =
                // 0x4), so the first pass fills all three text views.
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
        // Other ids return false, telling the caller the variable is not in this layout.
        if (BR.bean == variableId) {
            setBean((com.smart.cloud.live.mainv2.bean.TuyaEnvironmentalDeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.smart.cloud.live.mainv2.bean.TuyaEnvironmentalDeviceBean Bean) {
        // Registering before storing moves the change listener from the previous bean to this one.
        // A null bean just drops the old registration.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners of this binding's own bindable property that bean changed. This is
        // separate from the view refresh requested next.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.smart.cloud.live.mainv2.bean.TuyaEnvironmentalDeviceBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.smart.cloud.live.mainv2.bean.TuyaEnvironmentalDeviceBean Bean, int fieldId) {
        // Returning true makes the base class schedule a rebind. BR._all stands for every property
        // of the bean changing at once.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.dpValueDesc) {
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cloud.live.mainv2.bean.TuyaEnvironmentalDeviceBean bean = mBean;
        java.lang.String beanDpDesc = null;
        java.lang.String beanDpUnit = null;
        java.lang.String beanDpValueDesc = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // Example: after setBean the flags are 0x1, which passes 0x5, so description and unit
            // are read. After only a dpValueDesc change the flags are 0x2, and 0x2 & 0x5 = 0, so
            // these two reads are skipped.
            if ((dirtyFlags & 0x5L) != 0) {
                    if (bean != null) {
                        // read bean.dpDesc
                        beanDpDesc = bean.getDpDesc();
                        // read bean.dpUnit
                        beanDpUnit = bean.getDpUnit();
                    }
            }
                // Reached by any dirty bit, since all three bits feed tvValue. A null bean leaves
                // the text null.
                if (bean != null) {
                    // read bean.dpValueDesc
                    beanDpValueDesc = bean.getDpValueDesc();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // The reading's name and unit; the adapter colours the value by its level.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, beanDpDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, beanDpUnit);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvValue, beanDpValueDesc);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.dpValueDesc
        flag 2 (0x4L): null
    flag mapping end*/
}
