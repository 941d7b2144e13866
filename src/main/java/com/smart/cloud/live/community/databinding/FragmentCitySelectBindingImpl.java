/*
 * Lets one Boolean, searchCityNoData, switch between a no-data TextView and the city list with its
 * alphabet sidebar. setSearchCityNoData, directly or through setVariable, stores the value, sets
 * dirty bit 0x1L and queues a rebind, while invalidateAll sets bit 0x2L. When either bit is set,
 * executeBindings unboxes the value and writes opposite visibilities to the TextView at slot 3 and
 * to the other two views.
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
 * Binding for R.layout.fragment_city_select, in the shape the data-binding compiler gives it:
 * searchCityNoData shows the no-data text (mboundView3) in place of the city list.
 */
public class FragmentCitySelectBindingImpl extends FragmentCitySelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_select_city, 1);
        // Only the list and sidebar appear here; the no-data TextView reaches slot 3 through its
        // layout tag.
        sViewsWithIds.put(R.id.sidebar_alphabet, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    /**
     * Starts with all bits set until the constructor's invalidateAll replaces the value with 0x2L.
     */
    private long mDirtyFlags = -1L;

    public FragmentCitySelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root LinearLayout at 0, the list and sidebar at 1 and 2, and the tagged
        // TextView at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentCitySelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.smart.cloud.live.address.widget.SidebarAlphabet) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        // Clearing these tags removes the markers mapBindings used. setRootTag then links this
        // binding to root.
        this.mboundView3.setTag(null);
        setRootTag(root);
        // The first pass runs with mSearchCityNoData still null, so the list and sidebar start
        // visible and the text hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The invalidate-all bit 0x2L, which executeBindings tests together with the
                // variable bit through the mask 0x3L.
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
        // Only BR.searchCityNoData is accepted, and any other id returns false. A value that is
        // not a Boolean throws ClassCastException at the cast.
        if (BR.searchCityNoData == variableId) {
            setSearchCityNoData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSearchCityNoData(@Nullable java.lang.Boolean SearchCityNoData) {
        this.mSearchCityNoData = SearchCityNoData;
        synchronized(this) {
            // OR-ing keeps a pending invalidate-all bit rather than overwriting it.
            mDirtyFlags |= 0x1L;
        }
        // Property-change listeners hear of the new value before the rebind is requested.
        notifyPropertyChanged(BR.searchCityNoData);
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
            // Copying then zeroing under the lock means a change made during this pass sets a
            // fresh bit and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean searchCityNoData = mSearchCityNoData;
        boolean androidxDatabindingViewDataBindingSafeUnboxSearchCityNoData = false;
        int searchCityNoDataViewVISIBLEViewGONE = 0;
        int searchCityNoDataViewGONEViewVISIBLE = 0;

        // Skipped when neither bit is set, leaving all three visibilities untouched. safeUnbox
        // below turns null into false, so a null value behaves exactly like false.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(searchCityNoData)
                androidxDatabindingViewDataBindingSafeUnboxSearchCityNoData = androidx.databinding.ViewDataBinding.safeUnbox(searchCityNoData);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxSearchCityNoData) {
                        dirtyFlags |= 0x8L | 0x20L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x10L;
                }
            }
                // read searchCityNoData ? View.VISIBLE : View.GONE
                searchCityNoDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxSearchCityNoData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read searchCityNoData ? View.GONE : View.VISIBLE
                searchCityNoDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxSearchCityNoData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // A search that matches no city shows the no-data text in place of the list and its
            // alphabet.
            this.mboundView3.setVisibility(searchCityNoDataViewVISIBLEViewGONE);
            // For example, true gives the text VISIBLE and both the list and sidebar GONE; false
            // or null gives the text GONE and both VISIBLE.
            this.rvSelectCity.setVisibility(searchCityNoDataViewGONEViewVISIBLE);
            // The sidebar takes the list's value, so after each pass the alphabet index is visible
            // exactly when the list is.
            this.sidebarAlphabet.setVisibility(searchCityNoDataViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): searchCityNoData
        flag 1 (0x2L): null
        flag 2 (0x4L): searchCityNoData ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): searchCityNoData ? View.VISIBLE : View.GONE (true)
        flag 4 (0x10L): searchCityNoData ? View.GONE : View.VISIBLE (false)
        flag 5 (0x20L): searchCityNoData ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
