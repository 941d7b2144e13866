/*
 * Fills the order binding and decides whether the order list or an empty-state layout shows. A
 * four-slot array holds the root refresh layout, a FrameLayout, the RecyclerView, and the binding
 * of the included no-data layout. mDirtyFlags records pending work: setBean sets bit 0x1 and
 * invalidateAll sets bit 0x2. executeBindings acts when either bit is set, then runs the included
 * binding's own pass. Access to the dirty bits is synchronized on this, so setters and the rebind
 * pass do not lose each other's bits.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding;
import com.smart.cloud.live.community.BR;

import java.util.List;

public class FragmentMyOrderBindingImpl extends FragmentMyOrderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots in total; the FrameLayout in slot 1 holds the layout_no_data_bind include,
        // and its binding fills slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data_bind"},
            new int[] {3},
            new int[] {R.layout.layout_no_data_bind});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final FrameLayout mboundView1;
    @NonNull
    private final LayoutNoDataBindBinding mboundView11;

    public FragmentMyOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a four-element array, which the
        // private constructor casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentMyOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[2]
            , (SmartRefreshLayout) bindings[0]
            );
        this.mboundView1 = (FrameLayout) bindings[1];
        // Mapping clears the tags used to find these views, so the views carry no leftover tags.
        this.mboundView1.setTag(null);
        this.mboundView11 = (LayoutNoDataBindBinding) bindings[3];
        // Registers the included binding as a child of this one.
        setContainedBinding(this.mboundView11);
        this.rvOrder.setTag(null);
        this.srlOrder.setTag(null);
        setRootTag(root);
        // Schedules a first pass even if setBean is never called; with mBean still null the size
        // stays 0, so the no-data layout shows and the list is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough here because bit 0x2 alone makes executeBindings
                // recompute every visibility.
                mDirtyFlags = 0x2L;
        }
        // The included layout is invalidated too, so it refreshes in the same pass.
        mboundView11.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work still pending in the included layout counts as pending for this binding.
        if (mboundView11.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the bean id is handled; any other id returns false. A value that is not a List
        // makes the cast throw ClassCastException.
        if (BR.bean == variableId) {
            setBean((List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBean(@Nullable List Bean) {
        this.mBean = Bean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers hear about the change at once, while requestRebind only schedules
        // executeBindings and does not run it here.
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the included layout uses the same lifecycle owner.
        mboundView11.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered (the local field count is 0), so this never asks for
        // a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setBean that runs during this pass sets
            // a fresh bit for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List bean = mBean;
        int beanBeanSize = 0;
        boolean javaLangObjectNullBeanJavaUtilListIsEmptyBeanInt0 = false;

        // Mask 0x3 covers the bean bit 0x1 and the invalidate bit 0x2. For example, a list of 3
        // gives size 3 and the flag false, while an empty list gives size 0 and the flag true.
        if ((dirtyFlags & 0x3L) != 0) {
                if (bean != null) {
                    beanBeanSize = bean.size();
                }

                // a null list counts as empty
                javaLangObjectNullBeanJavaUtilListIsEmptyBeanInt0 = beanBeanSize == 0;
            if((dirtyFlags & 0x3L) != 0) {
                if(javaLangObjectNullBeanJavaUtilListIsEmptyBeanInt0) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x10L;
                }
            }
        }
        // With the flag false, rvOrder is VISIBLE and the include is GONE; with it true, the
        // reverse.
        if ((dirtyFlags & 0x3L) != 0) {
            // the no-data layout is shown only while the list is empty
            this.mboundView11.getRoot().setVisibility(javaLangObjectNullBeanJavaUtilListIsEmptyBeanInt0 ? View.VISIBLE : View.GONE);
            this.rvOrder.setVisibility(javaLangObjectNullBeanJavaUtilListIsEmptyBeanInt0 ? View.GONE : View.VISIBLE);
        }
        // Runs on every pass, even when this binding had no dirty bits.
        executeBindingsOn(mboundView11);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
