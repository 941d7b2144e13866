/*
 * Binds a menu object and an integer position to one list-item layout: the menu's name goes into a
 * TextView, and the position decides whether a plain View is shown. Each setter records what
 * changed as a bit in mDirtyFlags and asks for a rebind. executeBindings later snapshots and
 * clears those bits and pushes only the affected values to the views. Property notifications from
 * the registered menu come back through onFieldChange and set the same bit as setMenu. The
 * RecyclerView found by id is handed to the base class and is not driven here.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public class ItemMineParentMenuBindingImpl extends ItemMineParentMenuBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the child-menu list's view id to slot 3 of the bindings array, which the private
        // constructor casts to RecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv_child_menu, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.view.View mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemMineParentMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills an array of 4 views: slots 0–2 are the tagged bound
        // views and slot 3 is the id-mapped list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemMineParentMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields; only the menu, registered at slot 0 in
        // setMenu, is watched.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each tag used to find a view during mapBindings is cleared once that view is stored.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.view.View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Forces a first full binding so the views show values before any setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 belongs to neither variable, but both masks 0x5 and 0x6 in
                // executeBindings include it, so both views are refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter or invalidate until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any id other than these two returns false, so the caller can tell the variable does not
        // belong to this layout.
        if (114 == variableId) {
            setMenu((com.smart.cloud.live.mainv2.pojo.MenuVO) variable);
        }
        else if (136 == variableId) {
            setPosition((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.smart.cloud.live.mainv2.pojo.MenuVO Menu) {
        // Moves the change listener from the old menu to the new one at local slot 0, so later
        // notifications on it reach onFieldChange.
        updateRegistration(0, Menu);
        this.mMenu = Menu;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }
    @Override
    public void setPosition(@Nullable java.lang.Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(136);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMenu((com.smart.cloud.live.mainv2.pojo.MenuVO) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMenu(com.smart.cloud.live.mainv2.pojo.MenuVO Menu, int fieldId) {
        // Only fieldId 0, a whole-object notification, marks the menu dirty; notifications for any
        // other single property are ignored here.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock lets a setter that runs during binding set fresh
            // bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cloud.live.mainv2.pojo.MenuVO menu = mMenu;
        java.lang.Integer position = mPosition;
        java.lang.String menuMenuName = null;
        int positionInt4 = 0;
        boolean positionInt3 = false;

        // 0x5 is the menu bit plus the invalidate bit; a null menu leaves menuMenuName null, so
        // the text is cleared.
        if ((dirtyFlags & 0x5L) != 0) {



                if (menu != null) {
                    // read menu.menuName
                    menuMenuName = menu.getMenuName();
                }
        }
        // safeUnbox turns a null position into 0, so a missing position is treated like the first
        // item.
        if ((dirtyFlags & 0x6L) != 0) {


                // read androidx.databinding.ViewDataBinding.safeUnbox(position) == 0
                positionInt3 = androidx.databinding.ViewDataBinding.safeUnbox(position) == 0;
            // Bits 0x8 and 0x10 only record which branch was taken; nothing later in this method
            // reads them.
            if((dirtyFlags & 0x6L) != 0) {
                if(positionInt3) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // the first item hides its divider: position == 0 ? View.GONE : View.VISIBLE
                positionInt4 = ((positionInt3) ? (8) : (0));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView1.setVisibility(positionInt4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // Example: after setPosition alone, dirtyFlags is 0x2, and 0x2 & 0x5 is 0, so the text
            // is left untouched and only the visibility is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, menuMenuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): position
        flag 2 (0x4L): null
        flag 3 (0x8L): position == 0 false
        flag 4 (0x10L): position == 0 true
    flag mapping end*/
}
