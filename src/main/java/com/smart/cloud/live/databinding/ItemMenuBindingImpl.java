/*
 * Binds a menu entry to its item view: an icon image, a name text that also serves as the icon's
 * content description, and a third view whose visibility follows the entry's unread flag. Unlike
 * the scene bindings, setMenu registers the menu as local field 0. Change notifications from it
 * therefore reach onFieldChange and set dirty bits, just as setMenu does. executeBindings drains
 * the lock-guarded mask and recomputes the name and icon only for a menu change or a full rebind.
 * It recomputes visibility for any change, then writes the views.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ItemMenuBindingImpl extends ItemMenuBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id alone, so every bound view must carry a tag that mapBindings
     * resolves into slots 0 to 3.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    // 0x1: menu changed, 0x2: menu.showUnread changed, 0x4: full rebind requested
    private long mDirtyFlags = -1L;
    /**
     * The base class has no field for the unread view, so this class keeps its own reference,
     * taken from slot 3.
     */
    @NonNull
    private final android.view.View mboundView3;

    public ItemMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0 for the menu registration made in setMenu.
        super(bindingComponent, root, 1
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[2]
        );
        this.clMain.setTag(null);
        this.ivMenu.setTag(null);
        this.mboundView3 = (android.view.View) bindings[3];
        this.mboundView3.setTag(null);
        this.tvMenuName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes both the 0x5 and 0x7 tests, so a full rebind writes the icon, the
            // name and the visibility.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 114 routes to setMenu; any other id returns false.
        if (114 == variableId) {
            setMenu((com.smart.cloud.live.mainv2.pojo.MenuVO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.smart.cloud.live.mainv2.pojo.MenuVO Menu) {
        // Registering before storing moves observation from any previous menu to this one, so
        // changes on a replaced menu no longer dirty this binding.
        updateRegistration(0, Menu);
        mMenu = Menu;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(114);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Slot 0 is the menu registered in setMenu, so the observed object is cast back to
                // a menu.
                return onChangeMenu((com.smart.cloud.live.mainv2.pojo.MenuVO) object, fieldId);
            }
        }
        return false;
    }
    private boolean onChangeMenu(com.smart.cloud.live.mainv2.pojo.MenuVO Menu, int fieldId) {
        // fieldId 0 means every property changed, so the whole menu is marked dirty (0x1); fieldId
        // 167 marks only the unread bit (0x2). Returning true tells the base class to schedule a
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 167) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // Any other property id is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cloud.live.mainv2.pojo.MenuVO menu = mMenu;
        java.lang.String menuMenuName = null;
        java.lang.Boolean menuShowUnread = null;
        boolean menuShowUnreadAndroidDatabindingViewDataBindingSafeUnboxMenuShowUnread = false;
        int menuShowUnreadMboundView3ANDROIDVISIBILITYVISIBLEViewGONE = 0;
        int menuIconId = 0;
        android.graphics.drawable.Drawable menuIconIdMenuMenuDrawableIdMenuIconId = null;

        if ((dirtyFlags & 0x7L) != 0) {
                // The name and icon are read only for 0x1 or 0x4; an unread-only change (0x2)
                // skips them, leaving the current text and image.
                if ((dirtyFlags & 0x5L) != 0) {
                        if (menu != null) {
                            // read menu.menuName
                            menuMenuName = menu.getMenuName();
                            // read menu.iconId
                            menuIconId = menu.getIconId();
                        }


                        // Runs even for a null menu; in that case it asks AppHolder for the
                        // drawable of icon id 0.
                        menuIconIdMenuMenuDrawableIdMenuIconId = com.smart.cloud.live.AppHolder.getDrawable(menuIconId);
                }
                // read menu.showUnread
                menuShowUnread = ((menu != null) ? menu.getShowUnread() : null);


                // read androidx.databinding.ViewDataBinding.safeUnbox(menu.showUnread)
                menuShowUnreadAndroidDatabindingViewDataBindingSafeUnboxMenuShowUnread = androidx.databinding.ViewDataBinding.safeUnbox(menuShowUnread);
            if ((dirtyFlags & 0x7L) != 0) {
                if (menuShowUnreadAndroidDatabindingViewDataBindingSafeUnboxMenuShowUnread) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read (androidx.databinding.ViewDataBinding.safeUnbox(menu.showUnread)) ? View.VISIBLE : View.GONE
                menuShowUnreadMboundView3ANDROIDVISIBILITYVISIBLEViewGONE = ((androidx.databinding.ViewDataBinding.safeUnbox(menuShowUnreadAndroidDatabindingViewDataBindingSafeUnboxMenuShowUnread)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Example: a mask of 0x2 gives 0x2 & 0x5 = 0, so the icon and name stay unchanged while
        // the visibility block below still runs.
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivMenu, menuIconIdMenuMenuDrawableIdMenuIconId);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvMenuName, menuMenuName);
            if(getBuildSdkInt() >= 4) {
                // The content description mirrors the name, so accessibility services announce the
                // icon by the same text.
                this.ivMenu.setContentDescription(menuMenuName);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null menu or a null unread flag unboxes to false, which hides the view with GONE.
            this.mboundView3.setVisibility(menuShowUnreadMboundView3ANDROIDVISIBILITYVISIBLEViewGONE);
        }
    }
}
