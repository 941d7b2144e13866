/*
 * Binds the add-share screen: a LinearLayout root holding a RecyclerView of members plus two
 * included layouts, a title bar and a no-data view. One Boolean variable, hasData, decides which
 * of the list and the no-data view is visible, while the title bar and the no-data hint get fixed
 * resources. Setters and change callbacks only OR bits into mDirtyFlags and ask for a rebind.
 * executeBindings later takes and clears those bits under the lock, applies only the view updates
 * whose bits are set, and then runs both included bindings.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;

public class ActivityAddShareBindingImpl extends ActivityAddShareBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The layout has four binding slots: 0 is the root LinearLayout and 1 is the RecyclerView,
        // as the constructor's casts show. The root includes the title bar at slot 2 and the
        // no-data view at slot 3. With sViewsWithIds null, no slot is found by view id alone.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding", "layout_no_data_bind"},
            new int[] {2, 3},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding,
                com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding mboundView01;

    public ActivityAddShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a four-element array whose indexes must match the
        // slots set in sIncludes, because the private constructor reads them by those fixed
        // positions.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityAddShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of locally observed fields. Field 0 is the title bar binding, which
        // onFieldChange dispatches on.
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to find this view, so it is
        // not found again.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[3];
        this.setContainedBinding(this.mboundView01);
        this.rvFamilyMembers.setTag(null);
        setRootTag(root);
        // Starting from invalidateAll makes the first executeBindings apply the title bar values,
        // the hint and both visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so it replaces any pending bits, including the
                // all-ones start value. Bit 0x4 falls inside both the static mask 0x4 and the
                // visibility mask 0x6, so one pass reapplies everything.
                mDirtyFlags = 0x4L;
        }
        layoutTitleBarBinding.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding has dirty bits or if either included binding
            // still has its own.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBarBinding.hasPendingBindings()) {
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
            // Only BR.hasData is accepted, and its value is cast to Boolean. Any other id returns
            // false so the caller knows this layout has no such variable.
            if (BR.hasData == variableId) {
                setHasData((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHasData(@Nullable java.lang.Boolean HasData) {
        // The value is stored before the 0x2 bit is set, so the next pass reads it. null is
        // allowed: safeUnbox turns it into false, which hides the list and shows the no-data view.
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.hasData);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both included bindings get the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        this.layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
        this.mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBarBinding((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and asks for a rebind. No block in
        // executeBindings tests 0x1, but the pass still ends by running the title bar's own
        // bindings.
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
        synchronized(this) {
            // Copying and clearing under the lock means bits set by another thread during this
            // pass are kept for a later pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasData = mHasData;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasData = false;
        int androidxDatabindingViewDataBindingSafeUnboxHasDataViewGONEViewVISIBLE = 0;
        int androidxDatabindingViewDataBindingSafeUnboxHasDataViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasData)
                androidxDatabindingViewDataBindingSafeUnboxHasData = androidx.databinding.ViewDataBinding.safeUnbox(hasData);
                // Bits 0x8 to 0x40 only record the chosen branch in the local copy. Nothing after
                // this reads them.
                if((dirtyFlags & 0x6L) != 0) {
                        if(androidxDatabindingViewDataBindingSafeUnboxHasData) {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                                dirtyFlags |= 0x20L;
                        }
                }
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasData) ? View.GONE : View.VISIBLE
                androidxDatabindingViewDataBindingSafeUnboxHasDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHasData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasData) ? View.VISIBLE : View.GONE
                androidxDatabindingViewDataBindingSafeUnboxHasDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // This block runs only after invalidateAll, so the back icon, title, "more" text and hint
        // are set once and not on each hasData change.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.miya.R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.miya.R.string.family_menber_list));
            this.layoutTitleBarBinding.setTvMore(getRoot().getResources().getString(com.smart.cloud.live.miya.R.string.add_members));
            this.mboundView01.setHint(getRoot().getResources().getString(com.smart.cloud.live.miya.R.string.add_share_hint));
        }
        // The two visibilities are always opposite. With hasData true the no-data view is GONE and
        // the list VISIBLE; with false or null it is the other way round.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.getRoot().setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasDataViewGONEViewVISIBLE);
            this.rvFamilyMembers.setVisibility(androidxDatabindingViewDataBindingSafeUnboxHasDataViewVISIBLEViewGONE);
        }
        // The included bindings run after this pass has set their values, so they apply them in
        // the same frame.
        executeBindingsOn(layoutTitleBarBinding);
        executeBindingsOn(mboundView01);
    }
    // dirty flag: 0x1L title bar binding, 0x2L hasData, 0x4L static values
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
