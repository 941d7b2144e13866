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
 * Binding for R.layout.activity_houses, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the layout binds no expressions, so a binding pass only clears the
 * dirty flags and runs the included bindings.
 */
public class ActivityHousesBindingImpl extends ActivityHousesBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_no_data_bind", "layout_title_bar_binding"},
            new int[] {1, 2},
            new int[] {com.smart.cloud.live.base.R.layout.layout_no_data_bind, com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_add_houses, 3);
        sViewsWithIds.put(R.id.rv_houses, 4);
        sViewsWithIds.put(R.id.srl_houses, 5);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityHousesBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityHousesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[3]
            , (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[1]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        setContainedBinding(this.layoutNoDataBind);
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        layoutNoDataBind.invalidateAll();
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutNoDataBind.hasPendingBindings()) {
            return true;
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasHouses == variableId) {
            setHasHouses((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasHouses(@Nullable java.lang.Boolean HasHouses) {
        this.mHasHouses = HasHouses;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasHouses);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutNoDataBind.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutNoDataBind);
        executeBindingsOn(layoutTitleBar);
    }
}
