/*
 * Each setter stores its value, sets one bit in mDirtyFlags and asks for a rebind. Bit 0x1 is the
 * record, 0x2 is the editing flag, and 0x4 is a full refresh set by invalidateAll. executeBindings
 * later takes and clears the bits under a lock, then touches only the views whose inputs changed.
 * Those are the two text views for record bits and the check button's visibility for editing bits.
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
 * Binding for R.layout.item_house_member_trtc, in the shape the data-binding compiler gives it:
 * the member's name and phone show in the bound text views (mboundView1, mboundView2), and the
 * check button (tag binding_3) shows only while the list is being edited (idEdit). The status icon
 * and the check state are set by the adapter.
 */
public class ItemHouseMemberTrtcBindingImpl extends ItemHouseMemberTrtcBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views reached only by id, not by a binding tag, get slots after the tagged ones. The
        // status icon takes slot 4, so mapBindings is asked for 5 slots (0 to 4).
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_trtc_status, 4);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x4 before any
     * pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemHouseMemberTrtcBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an array. Slot 0 is the outer
        // LinearLayout, slots 1 to 3 are the tagged views, and slot 4 is the icon found by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ItemHouseMemberTrtcBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RadioButton) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that marked this view for mapBindings, since the binding now holds the
        // reference itself.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.rbCheckMember.setTag(null);
        // Attaches this binding to the root view so a later bind on that same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside both masks that executeBindings tests (0x5 and 0x6), so a full
                // refresh rewrites both texts and the button visibility.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit waits for the next pass, including the 0x4 set at
            // construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Dispatches by variable id; any id this layout does not declare returns false and stores
        // nothing.
        if (BR.houseTrtcPerson == variableId) {
            setHouseTrtcPerson((com.smart.sdk.iowner.entity.HouseTrtcPersonDTO) variable);
        }
        else if (BR.idEdit == variableId) {
            setIdEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHouseTrtcPerson(@Nullable com.smart.sdk.iowner.entity.HouseTrtcPersonDTO HouseTrtcPerson) {
        this.mHouseTrtcPerson = HouseTrtcPerson;
        // The bit is ORed under the lock so a pass taking the flags at the same moment cannot drop
        // it.
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.houseTrtcPerson);
        // The screen does not change here; the views update only when the scheduled pass runs
        // executeBindings.
        super.requestRebind();
    }

    public void setIdEdit(@Nullable java.lang.Boolean IdEdit) {
        this.mIdEdit = IdEdit;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.idEdit);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags in one locked step means a setter that runs during the
            // pass sets its bit for the next pass instead of having it cleared.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.HouseTrtcPersonDTO houseTrtcPerson = mHouseTrtcPerson;
        java.lang.Boolean idEdit = mIdEdit;
        java.lang.String houseTrtcPersonPersonName = null;
        java.lang.String houseTrtcPersonPhone = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxIdEdit = false;
        int idEditViewVISIBLEViewGONE = 0;

        // Mask 0x5 is the record bit or the full-refresh bit. A null record leaves name and phone
        // null, which blanks both text views.
        if ((dirtyFlags & 0x5L) != 0) {



                if (houseTrtcPerson != null) {
                    // read houseTrtcPerson.personName
                    houseTrtcPersonPersonName = houseTrtcPerson.getPersonName();
                    // read houseTrtcPerson.phone
                    houseTrtcPersonPhone = houseTrtcPerson.getPhone();
                }
        }
        // safeUnbox turns a null flag into false. So with idEdit unset the button is GONE, and
        // with true it is VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(idEdit)
                androidxDatabindingViewDataBindingSafeUnboxIdEdit = androidx.databinding.ViewDataBinding.safeUnbox(idEdit);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIdEdit) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read androidx.databinding.ViewDataBinding.safeUnbox(idEdit) ? View.VISIBLE : View.GONE
                idEditViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxIdEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // api target 1

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, houseTrtcPersonPersonName);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, houseTrtcPersonPhone);
        }
        // Only visibility is bound here; the checked state and the status icon are left to other
        // code.
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.rbCheckMember.setVisibility(idEditViewVISIBLEViewGONE);
        }
    }
    /* flag mapping
        flag 0 (0x1L): houseTrtcPerson
        flag 1 (0x2L): idEdit
        flag 2 (0x4L): null
        flag 3 (0x8L): androidx.databinding.ViewDataBinding.safeUnbox(idEdit) ? View.VISIBLE : View.GONE
        flag 4 (0x10L): androidx.databinding.ViewDataBinding.safeUnbox(idEdit) ? View.VISIBLE : View.GONE
    flag mapping end*/
}
