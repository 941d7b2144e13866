/*
 * Binds an OrderDTO to one order list row, where only the order-type icon and label depend on data
 * and the other views are just exposed as fields. setBean and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings later snapshots and clears those bits, reads
 * billingType and picks house or car resources. The flags are the only state the setters share
 * with the binding pass, so every read and write of them happens inside synchronized(this).
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ItemMyOrderBindingImpl extends ItemMyOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Places five views found by id at fixed slots 3 to 7 of the bindings array, and the
        // private constructor casts those exact slots, so an index changed here must change there
        // too.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.label_order, 3);
        sViewsWithIds.put(R.id.tv_actual_payment_hint, 4);
        sViewsWithIds.put(R.id.tv_actual_payment, 5);
        sViewsWithIds.put(R.id.tv_pay_time, 6);
        sViewsWithIds.put(R.id.tv_detail, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemMyOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an 8-entry array from the root; slots 0 to 2, the root and the two
        // data-driven views, have no entry in the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemMyOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            );
        this.ivOrderType.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvOrderType.setTag(null);
        setRootTag(root);
        // Queues the first binding pass, so the icon and label are set even if no bean is ever
        // supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, dropping any pending 0x1 bit; 0x2 alone still matches
                // the 0x3 mask in executeBindings, so a full refresh follows.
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
        // Only BR.bean is accepted and any other id returns false; for BR.bean, a value that is
        // not an OrderDTO fails the cast.
        if (BR.bean == variableId) {
            setBean((com.smart.sdk.iowner.entity.OrderDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable com.smart.sdk.iowner.entity.OrderDTO Bean) {
        // Only the dirty bit is written under the lock. A null bean is allowed and renders as
        // billingType 0.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable field ever triggers a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and then clearing under the lock means a setBean that runs during this pass
            // sets fresh bits and schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String beanOtana0 = null;
        com.smart.sdk.iowner.entity.OrderDTO bean = mBean;
        android.graphics.drawable.Drawable beanBillingTypeIconRADrawable = null;
        int beanBillingType = 0;
        boolean beanBillingTypeTrue = false;

        // Either 0x1 from setBean or 0x2 from invalidateAll triggers this; billingType 0 selects
        // house_payment and icon_house_payment, and any other value, e.g. 1, selects car_payment
        // and icon_car_payment.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean billingType stays 0, so the row shows the house text and icon.
                if (bean != null) {
                    // read bean.billingType
                    beanBillingType = bean.getBillingType();
                }


                // read bean.billingType == 0
                beanBillingTypeTrue = (beanBillingType) == (0);
            if((dirtyFlags & 0x3L) != 0) {
                if(beanBillingTypeTrue) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }


                // read bean.billingType == 0 ? @string/house_payment : @string/car_payment
                beanOtana0 = ((beanBillingTypeTrue) ? (tvOrderType.getResources().getString(R.string.house_payment)) : (tvOrderType.getResources().getString(R.string.car_payment)));


                // read bean.billingType == 0 ? @drawable/icon_house_payment : @drawable/icon_car_payment
                beanBillingTypeIconRADrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivOrderType.getContext(), ((beanBillingTypeTrue) ? (R.drawable.icon_house_payment) : (R.drawable.icon_car_payment)));
        }
        // Views are touched only when one of the two bits was set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOrderType, beanBillingTypeIconRADrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOrderType, beanOtana0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
