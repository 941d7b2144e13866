/*
 * Concrete binding for the family-manager layout. It maps the inflated views, registers the title
 * bar and a no-data include, and on each rebind switches between a list state and an empty state
 * based on homeList. setHomeList sets dirty bit 0x2 and requests a rebind, while invalidateAll
 * sets bit 0x4, which also reapplies the title bar's colour, icon and text. executeBindings tests
 * both bits through mask 0x6, computes the empty check once, and applies the background and all
 * visibilities together. Invalidation, pending checks, lifecycle and execution are forwarded to
 * both nested bindings.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.miya.BR;

public class ActivityFamilyManagerBindingImpl extends ActivityFamilyManagerBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight slots: root 0, the bound views at 1 to 4, the title bar at 5, the no-data layout
        // at 6 and the button at 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"layout_title_bar_binding", "layout_no_data_bind"},
            new int[]{5, 6},
            new int[]{R.layout.layout_title_bar_binding, R.layout.layout_no_data_bind});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smart.cloud.live.miya.R.id.btn_family_manager, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * No public field exists for the no-data include, so this binding keeps it privately and
     * drives its root's visibility.
     */
    @NonNull
    private final com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding mboundView01;

    public ActivityFamilyManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ActivityFamilyManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 covers only includeTitle as local field 0; the no-data include is contained
        // but has no case in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[7]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        // These views receive visibility changes in executeBindings; clearing their layout tags
        // frees the tag for other use.
        this.rvFamilyManager.setTag(null);
        this.tvFamilyManagerHint.setTag(null);
        this.view1.setTag(null);
        this.view2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x4 drives both the title bar setup and, through mask 0x6, the list-state block.
            mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.homeList == variableId) {
            setHomeList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the list, sets bit 0x2 under the lock, notifies observers of BR.homeList, then
     * schedules a rebind. The bit must be set before the rebind runs, or the pass would skip the
     * list-state work.
     */
    public void setHomeList(@Nullable java.util.List HomeList) {
        this.mHomeList = HomeList;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.homeList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // A whole-object change of the title bar sets bit 0x1, so hasPendingBindings reports true
        // until the next pass clears the flags.
        if (fieldId == BR._all) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so changes that arrive during this pass
        // are kept for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The field is read once into a local, so the whole pass works on one list reference even
        // if setHomeList runs concurrently.
        java.util.List homeList = mHomeList;
        android.graphics.drawable.Drawable homeListIsNullOrEmptyDrawableCF7F7F7Int0Int8HomeListIsNullOrEmptyDrawableWhiteInt8BooleanTrueInt0 = null;
        int homeListIsNullOrEmptyDrawableCF7F7F7Int0Int8HomeListIsNullOrEmptyDrawableWhiteInt8 = 0;
        int homeListIsNullOrEmptyViewVISIBLEViewGONE = 0;
        int homeListIsNullOrEmptyViewGONEViewVISIBLE = 0;
        int homeListSizeInt0 = 0;
        boolean homeListSizeInt0HomeListSizeInt01 = false;

        // Runs when the list was set (0x2) or after invalidateAll (0x4). For example, a three-item
        // list gives size 3, which is not empty: background white, no-data root GONE, and list,
        // hint and both views VISIBLE. A null or empty list gives size 0 and the reverse, with
        // background cF7F7F7.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read homeList != null ? homeList.size() : 0
                    homeListSizeInt0 = ((homeList) != (null)) ? homeList.size() : 0;
                // read homeList is null or empty
                homeListSizeInt0HomeListSizeInt01 = (homeListSizeInt0) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(homeListSizeInt0HomeListSizeInt01) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
            }


                // read homeList is null or empty ? @color/cF7F7F7 : @color/white
                homeListIsNullOrEmptyDrawableCF7F7F7Int0Int8HomeListIsNullOrEmptyDrawableWhiteInt8 = ((homeListSizeInt0HomeListSizeInt01) ? (getColorFromResource(mboundView0, com.smart.cloud.live.miya.R.color.cF7F7F7)) : (getColorFromResource(mboundView0, com.smart.cloud.live.miya.R.color.white)));
            // The chosen colour int is wrapped as a drawable so it can be set as the root's
            // background.
            homeListIsNullOrEmptyDrawableCF7F7F7Int0Int8HomeListIsNullOrEmptyDrawableWhiteInt8BooleanTrueInt0 = androidx.databinding.adapters.Converters.convertColorToDrawable(homeListIsNullOrEmptyDrawableCF7F7F7Int0Int8HomeListIsNullOrEmptyDrawableWhiteInt8);

                // the no-data view is shown only when the list is null or empty
                homeListIsNullOrEmptyViewVISIBLEViewGONE = homeListSizeInt0HomeListSizeInt01 ? android.view.View.VISIBLE : android.view.View.GONE;
                // the list and its header are hidden when the list is null or empty
                homeListIsNullOrEmptyViewGONEViewVISIBLE = homeListSizeInt0HomeListSizeInt01 ? android.view.View.GONE : android.view.View.VISIBLE;
        }
        // The title bar's white background, back icon and title text are set only on full
        // invalidation, because they do not depend on the list.
        if ((dirtyFlags & 0x4L) != 0) {
                this.includeTitle.setBgColor(getColorFromResource(getRoot(), com.smart.cloud.live.miya.R.color.white));
                this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.miya.R.drawable.icon_back_black));
                this.includeTitle.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.miya.R.string.familyManage));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All five targets use the one empty check computed above, so the list views and the
            // no-data view are never visible at the same time.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, homeListIsNullOrEmptyDrawableCF7F7F7Int0Int8HomeListIsNullOrEmptyDrawableWhiteInt8BooleanTrueInt0);
            this.mboundView01.getRoot().setVisibility(homeListIsNullOrEmptyViewVISIBLEViewGONE);
            this.rvFamilyManager.setVisibility(homeListIsNullOrEmptyViewGONEViewVISIBLE);
            this.tvFamilyManagerHint.setVisibility(homeListIsNullOrEmptyViewGONEViewVISIBLE);
            this.view1.setVisibility(homeListIsNullOrEmptyViewGONEViewVISIBLE);
            this.view2.setVisibility(homeListIsNullOrEmptyViewGONEViewVISIBLE);
        }
        // Flushes both includes after their values were set, so the nested views update in this
        // same pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
