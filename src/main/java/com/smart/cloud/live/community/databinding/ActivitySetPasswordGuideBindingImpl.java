/*
 * Drives the password guide from a single Integer step number. setIndex or setVariable store the
 * number, set dirty bit 0x1 and request a rebind. invalidateAll sets bit 0x2 instead.
 * executeBindings takes and clears the dirty word under the lock, then recomputes all seven
 * visibilities whenever either bit is set. Only the step's picture and its button are visible, and
 * skip is hidden on the last step. The lock covers only the flag word: mIndex is written and read
 * outside it.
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
 * Binding for R.layout.activity_set_password_guide, in the shape the data-binding compiler gives it:
 * index shows one step at a time (its picture and its button), and skip until the last step.
 */
public class ActivitySetPasswordGuideBindingImpl extends ActivitySetPasswordGuideBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_guide1, 1);
        sViewsWithIds.put(R.id.iv_guide2, 2);
        sViewsWithIds.put(R.id.iv_guide3, 3);
        sViewsWithIds.put(R.id.tv_finish, 4);
        sViewsWithIds.put(R.id.tv_next_step1, 5);
        sViewsWithIds.put(R.id.tv_next_step2, 6);
        sViewsWithIds.put(R.id.tv_skip, 7);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Begins as -1 with every bit set, so the first pass always runs. The constructor's
     * invalidateAll then replaces the word with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivitySetPasswordGuideBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Array size 8 gives slot 0 to the root LinearLayout and slots 1 to 7 to the views keyed
        // in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivitySetPasswordGuideBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything". It is separate from 0x1, which setIndex uses,
                // and executeBindings tests both with the mask 0x3.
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
        // Only BR.index is accepted. Any other id returns false and leaves the binding unchanged.
        // The cast throws ClassCastException if the object is not an Integer.
        if (BR.index == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the value first and then marks it dirty, so the pass that requestRebind schedules
     * reads the new number.
     */
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells property-change listeners registered on this binding that index changed, before
        // the views are updated.
        notifyPropertyChanged(BR.index);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and zeroes the dirty word inside the lock. A setIndex that lands while views are
        // being set raises a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer index = mIndex;
        // safeUnbox maps null to 0, so an unset index shows the first step.
        int androidxDatabindingViewDataBindingSafeUnboxIndex = 0;
        int indexInt0ViewVISIBLEViewGONE = 0;
        int indexInt1ViewVISIBLEViewGONE = 0;
        int indexInt2ViewVISIBLEViewGONE = 0;
        int indexInt2ViewGONEViewVISIBLE = 0;

        // Worked example: with index 1, only ivGuide2 and tvNextStep2 become VISIBLE, tvSkip stays
        // VISIBLE, and the other four go GONE. With index 2, ivGuide3 and tvFinish show and tvSkip
        // hides. With index 5, every picture and step button is GONE and only skip remains.
        if ((dirtyFlags & 0x3L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(index)
                androidxDatabindingViewDataBindingSafeUnboxIndex = androidx.databinding.ViewDataBinding.safeUnbox(index);
            if((dirtyFlags & 0x3L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIndex == 0) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
                if(androidxDatabindingViewDataBindingSafeUnboxIndex == 1) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
                if(androidxDatabindingViewDataBindingSafeUnboxIndex == 2) {
                        dirtyFlags |= 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x40L | 0x100L;
                }
            }
                // read index == 0 ? View.VISIBLE : View.GONE
                indexInt0ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIndex == 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read index == 1 ? View.VISIBLE : View.GONE
                indexInt1ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIndex == 1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read index == 2 ? View.VISIBLE : View.GONE
                indexInt2ViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIndex == 2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read index == 2 ? View.GONE : View.VISIBLE
                indexInt2ViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIndex == 2) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // One step shows at a time: its picture and its button; skip until the last step.
            this.ivGuide1.setVisibility(indexInt0ViewVISIBLEViewGONE);
            this.ivGuide2.setVisibility(indexInt1ViewVISIBLEViewGONE);
            this.ivGuide3.setVisibility(indexInt2ViewVISIBLEViewGONE);
            // tvFinish shares the index-2 value with ivGuide3, so it appears only on the last
            // step.
            this.tvFinish.setVisibility(indexInt2ViewVISIBLEViewGONE);
            this.tvNextStep1.setVisibility(indexInt0ViewVISIBLEViewGONE);
            this.tvNextStep2.setVisibility(indexInt1ViewVISIBLEViewGONE);
            // Uses the opposite value from the last step, so skip shows for every index except 2,
            // including numbers out of range.
            this.tvSkip.setVisibility(indexInt2ViewGONEViewVISIBLE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): index
        flag 1 (0x2L): null
        flag 2 (0x4L): index == 0 ? View.VISIBLE : View.GONE (false)
        flag 3 (0x8L): index == 0 ? View.VISIBLE : View.GONE (true)
        flag 4 (0x10L): index == 1 ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): index == 1 ? View.VISIBLE : View.GONE (true)
        flag 6 (0x40L): index == 2 ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): index == 2 ? View.VISIBLE : View.GONE (true)
        flag 8 (0x100L): index == 2 ? View.GONE : View.VISIBLE (false)
        flag 9 (0x200L): index == 2 ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
}
