/*
 * Concrete binding for the week dialog layout, which has no variables. It maps view ids to slots
 * and passes the views to the abstract parent. The public constructor runs mapBindings over the
 * root once, and the private one casts each slot to its view type. invalidateAll then raises the
 * only flag and requests a rebind. executeBindings has nothing to write into the views, so a
 * rebind just clears that flag.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.community.R;

public class DialogVisitorSelectWeekBindingImpl extends DialogVisitorSelectWeekBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts; every slot past the root is filled by id.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 stays for the root and ids occupy slots 1 to 5. The constructor reads the same
        // indices: for example rv_week is slot 5, which becomes rvWeek.
        sViewsWithIds.put(R.id.ll_title, 1);
        sViewsWithIds.put(R.id.tv_cancel, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.tv_confirm, 4);
        sViewsWithIds.put(R.id.rv_week, 5);
    }
    
    /**
     * The root LinearLayout, kept so its tag can be cleared.
     */
    private final LinearLayout mboundView0;

    public DialogVisitorSelectWeekBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 slots: the root plus five views with ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogVisitorSelectWeekBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[1]
            , (RecyclerView) bindings[5]
            , (TextView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout tag so setRootTag can store this binding there.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Raises flag 0x1 so the first executeBindings has pending work.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One flag suffices because the layout binds no variables.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True after construction or invalidateAll, until executeBindings next runs.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No tracked fields, so no field change schedules a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag, since no expressions exist.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
