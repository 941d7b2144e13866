/*
 * Binds the car-list screen to one Boolean, hasData, which switches between an empty-state layout
 * and the car list. setHasData stores the value, sets bit 0x2 under the object lock and asks for a
 * rebind; executeBindings then takes and clears the bits and applies the two visibilities. Bit 0x4
 * is the full refresh that also sets the title bar's back icon and title, and 0x1 marks a change
 * in the included title bar. Invalidation, the lifecycle owner, pending state and the binding pass
 * are all passed on to that title bar binding.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityCarListBindingImpl extends ActivityCarListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots: 0 is the root, 1 and 2 are the empty-state layout and the list that get
        // visibilities, 3 is the included title bar, and 4 to 7 are the id-only views listed
        // below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {3},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.srl_car, 4);
        sViewsWithIds.put(R.id.iv_car, 5);
        sViewsWithIds.put(R.id.tv_plate_number, 6);
        sViewsWithIds.put(R.id.btn_add_car, 7);
    }
    @Nullable
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * mapBindings walks the view tree once and returns the 8-slot array that the private
     * constructor unpacks.
     */
    public ActivityCarListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityCarListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the title bar; the tags on slots 0, 1 and 2
        // are cleared once those views are held in fields.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (android.widget.ImageView) bindings[5]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.layoutTitleBarBinding);
        this.llNoData.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvCar.setTag(null);
        setRootTag(root);
        // Runs after every field is set, so the first scheduled pass finds all views ready.
        invalidateAll();
    }

    /**
     * Sets only 0x4, which also lies inside the 0x6 mask, so a full refresh recomputes both
     * visibilities as well as the title bar content.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutTitleBarBinding.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true while this binding has any dirty bit or the title bar still has work.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only the hasData id is accepted; any other id returns false, and a non-Boolean value for it
     * fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasData == variableId) {
            setHasData((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, which feeds the 0x6 mask, so the next pass recomputes both visibilities.
     */
    @Override
    public void setHasData(@Nullable Boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBarBinding((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only a change reported for all of the title bar's properties sets bit 0x1; a single named
     * property returns false.
     */
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags together under the lock keeps bits set by a concurrent
        // setter for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasData = mHasData;
        int llNoDataVisibility = 0;
        int rvCarVisibility = 0;


        // 0x6 is hasData (0x2) or full refresh (0x4); safeUnbox maps null to false, so a null or
        // FALSE hasData shows llNoData and hides rvCar, TRUE does the opposite, and the two are
        // never visible together.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read ViewDataBinding.safeUnbox(hasData)
                    boolean hasDataBoolean = ViewDataBinding.safeUnbox(hasData);
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasDataBoolean) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                if((dirtyFlags & 0x6L) != 0) {
                    if(hasDataBoolean) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }


                    // read (ViewDataBinding.safeUnbox(hasData)) ? View.GONE : View.VISIBLE
                    llNoDataVisibility = ((hasDataBoolean) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read (ViewDataBinding.safeUnbox(hasData)) ? View.VISIBLE : View.GONE
                    rvCarVisibility = ((hasDataBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // The constant back icon and car-info title are written only on a full refresh.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.car_info));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            this.llNoData.setVisibility(llNoDataVisibility);
            this.rvCar.setVisibility(rvCarVisibility);
        }
        // Runs the title bar's pending bindings last, so the icon and title set above reach its
        // views in this same pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBarBinding
        flag 1 (0x2L): hasData
        flag 2 (0x4L): null
        flag 3 (0x8L): ViewDataBinding.safeUnbox(hasData) ? View.GONE : View.VISIBLE
        flag 4 (0x10L): ViewDataBinding.safeUnbox(hasData) ? View.GONE : View.VISIBLE
        flag 5 (0x20L): ViewDataBinding.safeUnbox(hasData) ? View.VISIBLE : View.GONE
        flag 6 (0x40L): ViewDataBinding.safeUnbox(hasData) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
