/*
 * Fills the operation item's icon and name from its OperationBean. setBean sets bit 0x1 and
 * schedules a rebind, and invalidateAll sets bit 0x2. executeBindings applies both views whenever
 * either bit is set. No observer is registered on the bean, so a change made inside a bean that is
 * already set shows only after setBean or invalidateAll is called again.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.smart.cloud.live.miya.BR;

public class ItemSelectOperationBindingImpl extends ItemSelectOperationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Null because every exposed view carries a binding tag, so mapBindings can fill all three
        // slots from tags alone.
        sViewsWithIds = null;
    }

    public ItemSelectOperationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ItemSelectOperationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there are no observed objects, which is why onFieldChange
        // has no cases.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.ivOperation.setTag(null);
        this.llMain.setTag(null);
        this.tvOperationName.setTag(null);
        // Tags are cleared once the views are found, and the root is then linked back to this
        // binding.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough, since executeBindings tests only the mask 0x3.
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
        // Any other variable id returns false and leaves the binding unchanged.
        if (BR.bean == variableId) {
            setBean((com.smart.cloud.live.dialog.bean.OperationBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setBean(@Nullable com.smart.cloud.live.dialog.bean.OperationBean Bean) {
        // The bean is stored without a listener, so later edits to its fields do not trigger a
        // rebind by themselves.
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every field event returns false and causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the mask under the lock lets changes made during this pass set
            // bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanIconId = 0;
        com.smart.cloud.live.dialog.bean.OperationBean Bean = mBean;
        java.lang.String beanName = null;
        android.graphics.drawable.Drawable ivOperationAndroidGetDrawableBeanIconId = null;

        // One condition covers both bits, so a new bean and a full refresh do the same work.
        if ((dirtyFlags & 0x3L) != 0) {


            if (Bean != null) {
                // read bean.name
                beanName = Bean.getName();
                // read bean.iconId
                beanIconId = Bean.getIconId();
            }


                // read com.smart.cloud.live.AppHolder.getDrawable(bean.iconId)
                ivOperationAndroidGetDrawableBeanIconId = com.smart.cloud.live.AppHolder.getDrawable(beanIconId);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivOperation, ivOperationAndroidGetDrawableBeanIconId);
            // With a null bean the name passed here is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvOperationName, beanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
    flag mapping end*/
}
