/*
 * Shows a RoomBean's name in the room item's text view. setRoomBean sets bit 0x1 and invalidateAll
 * sets bit 0x2, and either one makes executeBindings reread the name. The bean is not observed, so
 * renaming a bean that is already set updates the text only after setRoomBean or invalidateAll is
 * called again.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.miya.BR;

public class ItemSelectRoomBindingImpl extends ItemSelectRoomBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Both views carry binding tags, so no id table is needed; mapBindings fills two slots.
        sViewsWithIds = null;
    }

    public ItemSelectRoomBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemSelectRoomBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 leaves no observer slots, which matches the empty switch in
        // onFieldChange.
        super(bindingComponent, root, 0
            , (LinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        this.llMain.setTag(null);
        this.tvRoomName.setTag(null);
        setRootTag(root);
        // Queues a first pass that sets the text, null if no bean has been given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 passes the 0x3 test in executeBindings even when no bean has been set.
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
        // Returns false for any other variable id.
        if (BR.roomBean == variableId) {
            setRoomBean((com.calverex.smart.home.sdk.bean.RoomBean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRoomBean(@Nullable com.calverex.smart.home.sdk.bean.RoomBean RoomBean) {
        // No listener is registered on the bean here.
        this.mRoomBean = RoomBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.roomBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The snapshot and reset share one lock, so a change that arrives during binding sets
            // bits for the next pass.
            mDirtyFlags = 0;
        }
        com.calverex.smart.home.sdk.bean.RoomBean RoomBean = mRoomBean;
        java.lang.String roomBeanName = null;

        if ((dirtyFlags & 0x3L) != 0) {

            // For a null bean, roomBeanName stays null and the text view gets null.
            if (RoomBean != null) {
                // read roomBean.name
                roomBeanName = RoomBean.getName();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRoomName, roomBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
