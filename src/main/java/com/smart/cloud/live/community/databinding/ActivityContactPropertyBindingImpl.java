/*
 * Implements the contact-property binding: it sets the title bar once, and for each new property
 * list it shows either the list or a no-data panel, depending on the list's size. setPropertyList
 * stores the list, sets dirty bit 0x2 and requests a rebind. executeBindings then reads the size
 * and makes exactly one of the two views visible. The title and no-data includes are child
 * bindings, so invalidation, pending checks and lifecycle owners go to both, and both are rebound
 * at the end of each pass.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityContactPropertyBindingImpl extends ActivityContactPropertyBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots: the root in slot 0 includes the title bar at slot 3, and the frame in slot 1
        // includes the no-data layout at slot 4. The list in slot 2 is found by its tag, and only
        // the refresh layout at slot 5 is mapped by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {3},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data_bind"},
            new int[] {4},
            new int[] {com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.srl_contact_property, 5);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout contentFrame;
    @Nullable
    private final com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding noDataBinding;
    // 0x1: includeTitle, 0x2: propertyList, 0x4: full rebind
    private long mDirtyFlags = -1L;

    public ActivityContactPropertyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityContactPropertyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the title include, matching onFieldChange.
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[5]
            );
        setContainedBinding(this.includeTitle);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentFrame = (android.widget.FrameLayout) bindings[1];
        this.contentFrame.setTag(null);
        this.noDataBinding = (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[4];
        // The no-data include is registered as a child like the title, so it is invalidated and
        // rebound with the parent.
        setContainedBinding(this.noDataBinding);
        this.rvContactProperty.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        // Both includes are invalidated, so a full rebind redraws all three bindings.
        noDataBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (noDataBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.propertyList is accepted, and the value is cast to a raw List; any other id
        // returns false.
        if (BR.propertyList == variableId) {
            setPropertyList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPropertyList(@Nullable java.util.List PropertyList) {
        this.mPropertyList = PropertyList;
        synchronized(this) {
            // Bit 0x2 limits the next pass to the visibility work, and notifyPropertyChanged lets
            // observers of this binding see the new value.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.propertyList);
        super.requestRebind();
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
        // Only a whole-object change of the title include (BR._all) marks bit 0x1.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        noDataBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy-and-clear under the lock, so a list set during a pass triggers another pass
            // rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List propertyList = mPropertyList;
        boolean propertyListEmpty = false;
        int rvContactPropertyVisibility = 0;
        int noDataVisibility = 0;

        // Runs on a new list (0x2) or a full rebind (0x4). Example: a list of 3 items gives size
        // 3, which is not empty, so the no-data panel is GONE and the list VISIBLE; an empty or
        // null list gives the reverse.
        if ((dirtyFlags & 0x6L) != 0) {



                // The visibility variable holds the size first; a null list leaves it at 0 and so
                // counts as empty.
                if (propertyList != null) {
                    // read propertyList.size()
                    rvContactPropertyVisibility = propertyList.size();
                }


                // read propertyList.size() == 0
                propertyListEmpty = (rvContactPropertyVisibility) == (0);
            if((dirtyFlags & 0x6L) != 0) {
                if(propertyListEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x20L;
                }
            }


                // read propertyList.size() == 0 ? View.VISIBLE : View.GONE
                noDataVisibility = ((propertyListEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));


                // read propertyList.size() == 0 ? View.GONE : View.VISIBLE
                rvContactPropertyVisibility = ((propertyListEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // The title icon and text are set only on a full rebind, not on each list change.
        if ((dirtyFlags & 0x4L) != 0) {
            includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            includeTitle.setTitleName(getRoot().getResources().getString(R.string.contact_property));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Visibility is set on the include's root view, so the whole no-data panel shows or
            // hides together.
            this.noDataBinding.getRoot().setVisibility(noDataVisibility);

            this.rvContactProperty.setVisibility(rvContactPropertyVisibility);
        }
        // Children are rebound after the parent has pushed its values into them.
        executeBindingsOn(this.includeTitle);
        executeBindingsOn(noDataBinding);
    }
}
