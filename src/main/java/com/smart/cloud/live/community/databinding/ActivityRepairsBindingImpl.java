/*
 * Binds the repairs list screen: it wires four status radio buttons to an item-click listener,
 * shows either the repairs RecyclerView or an included no-data view depending on whether the
 * supplied list is empty, and fills the included title bar. Setters and change callbacks only set
 * bits in mDirtyFlags and request a rebind; executeBindings later reads and clears those bits
 * under the object lock and updates just the views whose inputs changed. Bit 0x1 marks a title-bar
 * change, 0x2 the click listener, 0x4 the list and 0x8 a full invalidation. The child bindings for
 * the title bar and the no-data layout are invalidated, checked and executed together with this
 * one.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityRepairsBindingImpl extends ActivityRepairsBinding implements com.smart.cloud.live.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve binding slots, and two of them hold included layouts. Slot 0 (the root)
        // includes the title bar at binding index 7, and slot 5 (the FrameLayout) includes the
        // no-data layout at index 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {7},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sIncludes.setIncludes(5, 
            new String[] {"layout_no_data_bind"},
            new int[] {8},
            new int[] {com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        // These views have IDs but no binding expressions; they are mapped to array slots 9 to 11
        // so the base class can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_repair_status, 9);
        sViewsWithIds.put(R.id.srl_repairs, 10);
        sViewsWithIds.put(R.id.btn_repair, 11);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.FrameLayout flContainer;
    @NonNull
    private final com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding mboundView01;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Each callback carries the source id that _internalCallbackOnClick switches on, and each
     * field's suffix equals that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    /**
     * mapBindings walks root once and fills a 12-element array with views and included bindings,
     * which the private constructor then unpacks by index.
     */
    public ActivityRepairsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityRepairsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; slot 0 is the included title bar, whose
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[7]
            , (com.smart.cloud.live.widget.TitleRadioButton) bindings[2]
            , (com.smart.cloud.live.widget.TitleRadioButton) bindings[1]
            , (com.smart.cloud.live.widget.TitleRadioButton) bindings[4]
            , (com.smart.cloud.live.widget.TitleRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            );
        // This makes the title-bar binding report to this binding as its container.
        setContainedBinding(this.includeTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so the
        // markers are not left on them.
        this.rootLayout.setTag(null);
        this.flContainer = (android.widget.FrameLayout) bindings[5];
        this.flContainer.setTag(null);
        this.mboundView01 = (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[8];
        setContainedBinding(this.mboundView01);
        this.rbRepairAccept.setTag(null);
        this.rbRepairAll.setTag(null);
        this.rbRepairComplete.setTag(null);
        this.rbRepairProcess.setTag(null);
        this.rvRepairs.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.smart.cloud.live.community.generated.callback.OnClickListener(this, 2);
        mCallback4 = new com.smart.cloud.live.community.generated.callback.OnClickListener(this, 4);
        mCallback3 = new com.smart.cloud.live.community.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.smart.cloud.live.community.generated.callback.OnClickListener(this, 1);
        // Starting with a full invalidation makes the first executeBindings pass set the title,
        // the listeners and the list-dependent visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it drops any pending bits. 0x8 alone is
                // enough because every mask tested in executeBindings (0xc and 0x8) includes it.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either child counts as pending here, since their views are part of this
        // screen.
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
        // Only the two variables declared for this layout are accepted; any other id returns false
        // and stores nothing.
        if (BR.clickListener == variableId) {
            setClickListener((com.smart.cloud.live.repairs.view.RepairsActivity.ItemClickListener) variable);
        }
        else if (BR.repairsList == variableId) {
            setRepairsList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClickListener(@Nullable com.smart.cloud.live.repairs.view.RepairsActivity.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x2 has no view-setting branch, because the listener is read at click time in
            // _internalCallbackOnClick; the bit only forces a rebind pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }
    @Override
    public void setRepairsList(@Nullable java.util.List RepairsList) {
        this.mRepairsList = RepairsList;
        synchronized(this) {
            // Bit 0x4 falls inside the 0xc mask, so a new list (including null) recomputes which
            // of the list and no-data views is visible.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.repairsList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Children get the same owner so they observe with the same lifecycle as this binding.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title-bar include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding Include, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; other property changes are handled
        // inside the include's own binding.
        if (fieldId == BR._all) {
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
        // Flags are copied and cleared under the lock. A setter that runs during binding therefore
        // sets a fresh bit and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.cloud.live.repairs.view.RepairsActivity.ItemClickListener clickListener = mClickListener;
        java.util.List repairsList = mRepairsList;
        boolean booleanRepairsListSizeEqualsZeroace = false;
        int repairsListSize = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRepairsListSizeEquals = 0;
        int androidxDatabindingViewDataBindingSafeUnboxRepairsListSizeEquals0 = 0;

        // This runs on a list change or a full invalidation. For example, a list of 3 items gives
        // size 3 and the empty test is false, so the RecyclerView gets 0 (VISIBLE) and the no-data
        // view gets 8 (GONE). A null or empty list gives the reverse.
        if ((dirtyFlags & 0xcL) != 0) {
            // read repairsList.size()
            repairsListSize = (repairsList != null) ? repairsList.size() : 0;


            // read androidx.databinding.ViewDataBinding.safeUnbox(repairsList.size() == 0)
            booleanRepairsListSizeEqualsZeroace = androidx.databinding.ViewDataBinding.safeUnbox(repairsListSize == 0);
            // Bits 0x10 to 0x80 record which side of the empty test was taken; they exist only in
            // the local copy.
            if((dirtyFlags & 0xcL) != 0) {
                if(booleanRepairsListSizeEqualsZeroace) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }


            // list view: hidden while the list is empty
            androidxDatabindingViewDataBindingSafeUnboxRepairsListSizeEquals = ((booleanRepairsListSizeEqualsZeroace) ? (8) : (0));
            // no-data view: shown only while the list is empty
            androidxDatabindingViewDataBindingSafeUnboxRepairsListSizeEquals0 = ((booleanRepairsListSizeEqualsZeroace) ? (0) : (8));
        }
        // Static content is set only on a full invalidation: the back icon, the title text and the
        // four click listeners.
        if ((dirtyFlags & 0x8L) != 0) {
            includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            includeTitle.setTitleName(getRoot().getResources().getString(R.string.repairs));
            this.rbRepairAccept.setOnClickListener(mCallback2);
            this.rbRepairAll.setOnClickListener(mCallback1);
            this.rbRepairComplete.setOnClickListener(mCallback4);
            this.rbRepairProcess.setOnClickListener(mCallback3);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView01.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxRepairsListSizeEquals0);
            this.rvRepairs.setVisibility(androidxDatabindingViewDataBindingSafeUnboxRepairsListSizeEquals);
        }
        // The children run after their variables were set above, so the title and back icon appear
        // in the same pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView01);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.smart.cloud.live.repairs.view.RepairsActivity.ItemClickListener clickListener = mClickListener;
        // Each source id maps to the string passed on: id 1 (rbRepairAll) sends an empty string, 2
        // (rbRepairAccept) "0", 3 (rbRepairProcess) "1" and 4 (rbRepairComplete) "2". With no
        // listener set, a click does nothing.
        switch(sourceId) {
            case 1: {
                if((clickListener) != (null)) {
                    clickListener.onItemClick("");
                }
                break;
            }
            case 2: {
                if((clickListener) != (null)) {
                    clickListener.onItemClick("0");
                }
                break;
            }
            case 3: {
                if((clickListener) != (null)) {
                    clickListener.onItemClick("1");
                }
                break;
            }
            case 4: {
                if((clickListener) != (null)) {
                    clickListener.onItemClick("2");
                }
                break;
            }
        }
        return;
    }
}
