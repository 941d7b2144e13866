/*
 * Completes the item_car_pay_cost_parent binding and keeps one expression live: the RadioButton in
 * slot 1 shows bean.isAllCheck(). setBean registers the bean as observed field 0, so a later
 * change notice from the bean reaches onFieldChange and then onChangeBean, which sets a dirty bit.
 * executeBindings takes the bits under the lock and, when any of the three is set, reads allCheck
 * once and applies it with CompoundButtonBindingAdapter.setChecked.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

/**
 * Binding for R.layout.item_car_pay_cost_parent, in the shape the data-binding compiler gives it:
 * the month's check button (mboundView1, inside flCheckAll) follows the bean's allCheck, which the
 * bean notifies; the other views are found by their ids and set by the adapter.
 */
public class ItemCarPayCostParentBindingImpl extends ItemCarPayCostParentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 to 8 hold the views that have ids. Slot 0 is the root and slot 1 is the
        // RadioButton, which is reached through its binding tag.
        sViewsWithIds.put(R.id.fl_check_all, 2);
        sViewsWithIds.put(R.id.iv_unfold, 3);
        sViewsWithIds.put(R.id.ll_main, 4);
        sViewsWithIds.put(R.id.rv_cost_type, 5);
        sViewsWithIds.put(R.id.tv_bill_date, 6);
        sViewsWithIds.put(R.id.tv_money, 7);
        sViewsWithIds.put(R.id.tv_yuany, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RadioButton mboundView1;

    /**
     * Starts with every bit set, so the binding reports pending work until its first pass.
     */
    private long mDirtyFlags = -1L;

    public ItemCarPayCostParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ItemCarPayCostParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observed-field slot, index 0, which setBean fills.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RadioButton) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit, kept separate from the bean bit 0x1 and the
                // allCheck bit 0x2.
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
        // Only BR.bean is accepted; a value of another type fails the cast.
        if (BR.bean == variableId) {
            setBean((com.smart.cloud.live.pay.bean.CarPayFeesBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable com.smart.cloud.live.pay.bean.CarPayFeesBean Bean) {
        // Registering first drops the listener on any previous bean and listens to the new one, so
        // a replaced bean no longer marks this binding dirty. Passing null only removes the old
        // listener.
        updateRegistration(0, Bean);
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        // Only schedules the update; the check state changes when pending bindings run.
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the only registration, so any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBean((com.smart.cloud.live.pay.bean.CarPayFeesBean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBean(com.smart.cloud.live.pay.bean.CarPayFeesBean Bean, int fieldId) {
        // BR._all means any property of the bean may have changed and sets 0x1, the same bit as a
        // new bean; a BR.allCheck notice sets 0x2. Returning true makes the library schedule a
        // rebind, while other property ids return false and change nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == BR.allCheck) {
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
            // Copying and clearing under the lock keeps any notification that arrives during the
            // pass for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cloud.live.pay.bean.CarPayFeesBean bean = mBean;
        boolean beanAllCheck = false;

        // Any of 0x1, 0x2 or 0x4 triggers the read. For example, a bean that notifies allCheck as
        // true sets 0x2 and the button becomes checked; a null bean leaves beanAllCheck false,
        // which unchecks it.
        if ((dirtyFlags & 0x7L) != 0) {



                if (bean != null) {
                    // read bean.allCheck
                    beanAllCheck = bean.isAllCheck();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {
            // api target 1

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.mboundView1, beanAllCheck);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): bean.allCheck
        flag 2 (0x4L): null
    flag mapping end*/
}
