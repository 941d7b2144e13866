/*
 * Binds a menu item object to a row whose root LinearLayout holds one TextView: the item's name
 * becomes the text, and the drawable that AppHolder.getDrawable returns for its icon id becomes
 * the top compound drawable. Calling setMenu or invalidateAll marks dirty bits under the instance
 * lock and requests a rebind. executeBindings later takes a snapshot of the bits, clears them, and
 * applies both values whenever either bit is set.
 */
package com.smart.cloud.live.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.elder.BR;

public class ItemElderMainMenuBindingImpl extends ItemElderMainMenuBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.TextView mboundView1;

    public ItemElderMainMenuBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout maps two views: index 0 is the root LinearLayout and index 1 is the TextView.
        // The null includes and id tables mean that no view is found only by its id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ItemElderMainMenuBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            );
        // Clears the tags that data binding used to locate views while mapping, so the views carry
        // no leftover mapping tags.
        this.llMain.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Runs last, once every view field is assigned, so that the first binding pass can safely
        // touch each of them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with 0x2 alone. Because executeBindings tests the mask
                // 0x3, this still forces a full rebind even when no menu has been set.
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
        // Any other variable id leaves the binding unchanged and returns false, which tells the
        // caller that the variable was not consumed.
        if (BR.menu == variableId) {
            setMenu((com.smart.cloud.live.elder.main.bean.ElderMenuVO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMenu(@Nullable com.smart.cloud.live.elder.main.bean.ElderMenuVO Menu) {
        this.mMenu = Menu;
        synchronized(this) {
            // The bit is ORed in so that a pending invalidateAll bit is kept and not overwritten.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.menu);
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
            dirtyFlags = mDirtyFlags;
            // Clearing the bits inside the lock means that a setMenu arriving during the binding
            // pass sets a fresh bit and triggers another pass.
            mDirtyFlags = 0;
        }
        com.smart.cloud.live.elder.main.bean.ElderMenuVO menu = mMenu;
        java.lang.String menuName = null;
        android.graphics.drawable.Drawable menuIcoAppAppHolderGetDrawableMenuGetIconId0 = null;
        int menuIconId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null menu the name stays null and the icon id stays 0, and
                // AppHolder.getDrawable is still called with 0.
                if (menu != null) {
                    // read menu.name
                    menuName = menu.getName();
                    // read menu.iconId
                    menuIconId = menu.getIconId();
                }
                // read AppHolder.getDrawable(menu.iconId)
                menuIcoAppAppHolderGetDrawableMenuGetIconId0 = com.smart.cloud.live.AppHolder.getDrawable(menuIconId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setDrawableTop(this.mboundView1, menuIcoAppAppHolderGetDrawableMenuGetIconId0);
            TextViewBindingAdapter.setText(this.mboundView1, menuName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): menu
        flag 1 (0x2L): null
    flag mapping end*/
}
