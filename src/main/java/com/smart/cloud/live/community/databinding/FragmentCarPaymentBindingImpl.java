/*
 * Keeps two views' visibilities in step with a List held in mBean. setBean, directly or through
 * setVariable with BR.bean, stores the list, sets dirty bit 0x1L and queues a rebind.
 * invalidateAll sets bit 0x2L instead. When either bit is set, executeBindings recomputes whether
 * the list is empty and gives the TextView at slot 3 and the RecyclerView opposite visibilities.
 * The refresh layout is only located, never changed here.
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
 * Binding for R.layout.fragment_car_payment, in the shape the data-binding compiler gives it: bean (the
 * first page) shows the list, or the no-data text (mboundView3) when it is empty.
 */
public class FragmentCarPaymentBindingImpl extends FragmentCarPaymentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_car_payment, 1);
        // The no-data TextView has no entry here; it reaches slot 3 of the array through its
        // layout tag, which the constructor then clears.
        sViewsWithIds.put(R.id.srl_car_payment, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starting at -1L keeps every bit set until the constructor's invalidateAll narrows the flags
     * to 0x2L.
     */
    private long mDirtyFlags = -1L;

    public FragmentCarPaymentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root at 0, the list and refresh layout at 1 and 2 from the id table, and
        // the tagged TextView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCarPaymentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clearing the tags on the root and the bound TextView removes the markers mapBindings
        // used to find them.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first pass while no bean is set yet. A null list counts as not empty, so
        // the list starts visible and the text hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L is the invalidate-all bit. It is separate from the bean bit 0x1L, but
                // executeBindings tests both together through the mask 0x3L.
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
        // Only BR.bean is accepted, and any other id returns false with state unchanged. A value
        // that is not a List throws ClassCastException at the cast.
        if (BR.bean == variableId) {
            setBean((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBean(@Nullable java.util.List Bean) {
        this.mBean = Bean;
        synchronized(this) {
            // OR-ing keeps an invalidate-all bit that is already pending.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners on this binding hear of the new list before the rebind is
        // queued.
        notifyPropertyChanged(BR.bean);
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
            // The flags are copied and cleared under the lock, so a setBean arriving during the
            // pass sets a fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List bean = mBean;
        boolean beanIsEmpty = false;
        int beanIsEmptyViewVISIBLEViewGONE = 0;
        int beanIsEmptyViewGONEViewVISIBLE = 0;

        // A pass with neither the bean bit nor the invalidate-all bit set leaves both views as
        // they were.
        if ((dirtyFlags & 0x3L) != 0) {
                // A null list leaves beanIsEmpty false. For example, an empty list gives the text
                // VISIBLE and the RecyclerView GONE, while a list of two items or null gives the
                // opposite.
                if (bean != null) {
                    // read bean.isEmpty()
                    beanIsEmpty = bean.isEmpty();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(beanIsEmpty) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
                // read bean.isEmpty() ? View.VISIBLE : View.GONE
                beanIsEmptyViewVISIBLEViewGONE = ((beanIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read bean.isEmpty() ? View.GONE : View.VISIBLE
                beanIsEmptyViewGONEViewVISIBLE = ((beanIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A first page without cars shows the no-data text in place of the list.
            this.mboundView3.setVisibility(beanIsEmptyViewVISIBLEViewGONE);
            // The two views always receive opposite values, so after each pass exactly one of them
            // is shown.
            this.rvCarPayment.setVisibility(beanIsEmptyViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): bean
        flag 1 (0x2L): null
        flag 2 (0x4L): bean.isEmpty() ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): bean.isEmpty() ? View.VISIBLE : View.GONE (true)
        flag 4 (0x10L): bean.isEmpty() ? View.GONE : View.VISIBLE (false)
        flag 5 (0x20L): bean.isEmpty() ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
