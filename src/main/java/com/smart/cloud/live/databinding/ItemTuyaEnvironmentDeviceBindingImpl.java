/*
 * Implements the bean binding for the environment device item. setBean registers the bean for
 * change notifications, sets a dirty bit and schedules a rebind, and executeBindings later writes
 * the bean's description, unit and value text into the three text views. Bits in mDirtyFlags,
 * always touched inside synchronized(this), decide which views are rewritten: 0x1 for a new bean
 * or a change to all its properties, 0x2 for a change to field id 52, and 0x4 for a full
 * invalidation.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.mainv2.bean.TuyaEnvironmentalDeviceBean;

public class ItemTuyaEnvironmentDeviceBindingImpl extends ItemTuyaEnvironmentDeviceBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public ItemTuyaEnvironmentDeviceBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has four bound views and no includes or id-only views, so mapBindings returns
        // a four-slot array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemTuyaEnvironmentDeviceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow layout position rather than parameter order: slot 3 is the unit view and
        // slot 2 is the value view. The 1 reserves one observed local field, the bean at local id
        // 0.
        super(bindingComponent, root, 1
            , (RelativeLayout) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            , (TextView) bindings[2]
            );
        // mapBindings has already located each view by its tag, so the tags are cleared here.
        this.rlMain.setTag(null);
        this.tvDpName.setTag(null);
        this.tvDpUnit.setTag(null);
        this.tvDpValue.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings fills all three views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: pending bits are replaced by 0x4, which both masks in
                // executeBindings include.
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
        // 14 is the id setBean announces; any other id is ignored and reported with false.
        if (14 == variableId) {
            setBean((TuyaEnvironmentalDeviceBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable TuyaEnvironmentalDeviceBean Bean) {
        // Moves the observer to the new bean at local field 0, so property changes it reports
        // arrive through onFieldChange.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBean((TuyaEnvironmentalDeviceBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(TuyaEnvironmentalDeviceBean Bean, int fieldId) {
        // Field id 0 stands for every property and is treated like a new bean; field id 52 dirties
        // only the value text; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 52) {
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
        // Snapshot and clear under the lock, so bits set while the views are being written stay
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TuyaEnvironmentalDeviceBean bean = mBean;
        java.lang.String dpValueTv = null;
        java.lang.String beanDpUnit = null;
        java.lang.String beanDpValueDesc = null;
        java.lang.String beanDpDesc = null;

        // Any of the three bits rebuilds the value text; with a null bean or a null description,
        // "" + null yields the literal text null.
        if ((dirtyFlags & 0x7L) != 0) {

                    // read bean.dpValueDesc
                    beanDpValueDesc = ((bean != null) ? bean.getDpValueDesc() : null);

                    // read "" + bean.dpValueDesc
                    dpValueTv = "" + beanDpValueDesc;
            // Name and unit depend only on 0x1 or 0x4. After a field-52 change dirtyFlags is 0x2,
            // so this block is skipped and those views keep their text.
            if ((dirtyFlags & 0x5L) != 0) {

                        // With a null bean both strings stay null and the two views are given null
                        // text, which shows as empty.
                        if (bean != null) {
                            // read bean.dpUnit
                            beanDpUnit = bean.getDpUnit();
                            // read bean.dpDesc
                            beanDpDesc = bean.getDpDesc();
                        }
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            TextViewBindingAdapter.setText(this.tvDpName, beanDpDesc);
            TextViewBindingAdapter.setText(this.tvDpUnit, beanDpUnit);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            TextViewBindingAdapter.setText(this.tvDpValue, dpValueTv);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
