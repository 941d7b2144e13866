/*
 * Binds the application-record screen's layout to two nullable Boolean variables, hasData and
 * isEdit, and turns them into the visibility of four buttons, a list, a row container and an
 * included empty-state layout. Each setter stores its value, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and recomputes only the
 * views whose inputs changed. A full invalidation (bit 0x10) also loads the title text, the back
 * icon and the empty-state hint from resources. The two included layouts are child bindings, and
 * this binding passes its lifecycle owner, invalidation, pending checks and bind passes on to
 * them.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

/**
 * Meaning of the bits in mDirtyFlags: 0x1 is a change to the title-bar include, 0x2 a change to
 * the empty-state include, 0x4 a new hasData, 0x8 a new isEdit and 0x10 a full refresh. Higher
 * bits are set only in the local copy that executeBindings works on.
 */
public class ActivityApplicationRecordBindingImpl extends ActivityApplicationRecordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has eleven slots, the same count passed to mapBindings. The title-bar
        // layout included in the root (slot 0) becomes the child binding in slot 8, and the
        // empty-state layout included in the FrameLayout (slot 1) becomes slot 9.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {8},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data_bind"},
            new int[] {9},
            new int[] {com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        sViewsWithIds = new android.util.SparseIntArray();
        // The refresh layout is found by its id, not by a binding tag, and lands in slot 10, which
        // the constructor casts to SmartRefreshLayout.
        sViewsWithIds.put(R.id.srl_feedback, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    public ActivityApplicationRecordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityApplicationRecordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, one for each include, and it must match
        // the localFieldId cases in onFieldChange. Slots 4 to 7 are the four buttons and slot 2 is
        // the list.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[7]
            , (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[9]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            );
        this.btnCancel.setTag(null);
        this.btnCancel1.setTag(null);
        this.btnOperation.setTag(null);
        this.btnRevoke.setTag(null);
        // Each include is registered as a contained binding, so a rebind it requests is passed up
        // to this binding.
        setContainedBinding(this.layoutNoDataBind);
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.rvMember.setTag(null);
        setRootTag(root);
        // This call replaces the all-ones starting value of the flags with 0x10, so the first pass
        // applies every resource and every visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned here, not ORed. Any pending variable bits are dropped,
                // but 0x10 is part of every mask that executeBindings tests, so every view is
                // still recomputed.
                mDirtyFlags = 0x10L;
        }
        layoutTitleBarBinding.invalidateAll();
        layoutNoDataBind.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A rebind is pending if any bit of this binding is set or if either child has its own
            // pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        if (layoutNoDataBind.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only hasData and isEdit are accepted, and any other id returns false. A value of the
        // wrong type for a matching id throws ClassCastException at the cast.
        if (BR.hasData == variableId) {
            setHasData((java.lang.Boolean) variable);
        }
        else if (BR.isEdit == variableId) {
            setIsEdit((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is allowed and is read as false through safeUnbox. The field is written before the bit,
     * so the pass that sees 0x4 also sees the new value.
     */
    public void setHasData(@Nullable java.lang.Boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.hasData);
        super.requestRebind();
    }
    /**
     * Setting isEdit alone still recomputes the combined visibilities, and those read the current
     * hasData as well.
     */
    public void setIsEdit(@Nullable java.lang.Boolean IsEdit) {
        this.mIsEdit = IsEdit;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.isEdit);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
        layoutNoDataBind.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBarBinding((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
            case 1 :
                return onChangeLayoutNoDataBind((com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1, and a change to a single property
        // returns false. No mask in executeBindings tests 0x1; the include is refreshed by
        // executeBindingsOn at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLayoutNoDataBind(com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding LayoutNoDataBind, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset under the lock. A setter that runs during this pass then
        // sets fresh bits and schedules another pass, so its change is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasData = mHasData;
        java.lang.Boolean isEdit = mIsEdit;
        boolean androidxDatabindingViewDataBindingSafeUnboxHasData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsEdit = false;
        int hasDataGONEVISIBLE = 0;
        int hasDataVISIBLEGONE = 0;
        boolean hasDataAndIsEdit = false;
        boolean isEditAndNotHasData = false;
        boolean notIsEditAndNotHasData = false;
        int hasDataAndIsEditVISIBLEGONE = 0;
        int isEditAndNotHasDataVISIBLEGONE = 0;
        int notIsEditAndNotHasDataGONEVISIBLE = 0;
        int isEditGONEVISIBLE = 0;
        android.graphics.drawable.Drawable layoutTitleBarBindingImageBackGetRootContextDrawableIconBackBlack = null;
        java.lang.String layoutNoDataBindHintGetRootResourcesGetStringIntercomHouseTrtcApplicationRecordNoData = null;
        java.lang.String layoutTitleBarBindingTitleNameGetRootResourcesGetStringApplicationRecord = null;

        // The mask 0x1c covers hasData, isEdit or a full refresh. Both values are unboxed here,
        // with null becoming false, because the combined rules below need both even when only one
        // of them changed.
        if ((dirtyFlags & 0x1cL) != 0) {
                // read hasData
                androidxDatabindingViewDataBindingSafeUnboxHasData = androidx.databinding.ViewDataBinding.safeUnbox(hasData);
                // read isEdit
                androidxDatabindingViewDataBindingSafeUnboxIsEdit = androidx.databinding.ViewDataBinding.safeUnbox(isEdit);
            if((dirtyFlags & 0x14L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasData) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x18L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxIsEdit) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            // The empty-state layout and the list get opposite values, so exactly one of the two
            // is shown.
            if((dirtyFlags & 0x14L) != 0) {
                // read hasData ? GONE : VISIBLE
                hasDataGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHasData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read hasData ? VISIBLE : GONE
                hasDataVISIBLEGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
                // read hasData && isEdit
                hasDataAndIsEdit = androidxDatabindingViewDataBindingSafeUnboxHasData & androidxDatabindingViewDataBindingSafeUnboxIsEdit;
            // Example: with hasData true and isEdit true, btnCancel and btnRevoke are VISIBLE. Any
            // other pair of values hides both buttons.
            if((dirtyFlags & 0x1cL) != 0) {
                if(hasDataAndIsEdit) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                // read isEdit && !hasData
                isEditAndNotHasData = androidxDatabindingViewDataBindingSafeUnboxIsEdit & !androidxDatabindingViewDataBindingSafeUnboxHasData;
                // read !isEdit && !hasData
                notIsEditAndNotHasData = !androidxDatabindingViewDataBindingSafeUnboxIsEdit & !androidxDatabindingViewDataBindingSafeUnboxHasData;
                // read hasData && isEdit ? VISIBLE : GONE
                hasDataAndIsEditVISIBLEGONE = ((hasDataAndIsEdit) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // Example: with isEdit true and hasData null, isEditAndNotHasData is true, so
            // btnCancel1 is VISIBLE while btnCancel and btnRevoke are GONE.
            if((dirtyFlags & 0x1cL) != 0) {
                if(isEditAndNotHasData) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
            // The container in slot 3 is hidden only when both values are false. For example,
            // isEdit false with hasData true leaves it VISIBLE.
            if((dirtyFlags & 0x1cL) != 0) {
                if(notIsEditAndNotHasData) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
                // read isEdit && !hasData ? VISIBLE : GONE
                isEditAndNotHasDataVISIBLEGONE = ((isEditAndNotHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read !isEdit && !hasData ? GONE : VISIBLE
                notIsEditAndNotHasDataGONEVISIBLE = ((notIsEditAndNotHasData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // btnOperation depends on isEdit alone: it is GONE while editing and VISIBLE
            // otherwise.
            if((dirtyFlags & 0x18L) != 0) {
                // read isEdit ? GONE : VISIBLE
                isEditGONEVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxIsEdit) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }
        // These resource lookups depend on neither variable, so they run only on a full refresh.
        if ((dirtyFlags & 0x10L) != 0) {
            layoutNoDataBindHintGetRootResourcesGetStringIntercomHouseTrtcApplicationRecordNoData = getRoot().getResources().getString(R.string.intercom_house_trtc_application_record_no_data);
            layoutTitleBarBindingImageBackGetRootContextDrawableIconBackBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black);
            layoutTitleBarBindingTitleNameGetRootResourcesGetStringApplicationRecord = getRoot().getResources().getString(R.string.application_record);
        }

        if ((dirtyFlags & 0x1cL) != 0) {
            this.btnCancel.setVisibility(hasDataAndIsEditVISIBLEGONE);
            this.btnCancel1.setVisibility(isEditAndNotHasDataVISIBLEGONE);
            this.btnRevoke.setVisibility(hasDataAndIsEditVISIBLEGONE);
            this.mboundView3.setVisibility(notIsEditAndNotHasDataGONEVISIBLE);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.btnOperation.setVisibility(isEditGONEVISIBLE);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.layoutNoDataBind.getRoot().setVisibility(hasDataGONEVISIBLE);
            this.rvMember.setVisibility(hasDataVISIBLEGONE);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // The hint, icon and title are passed to the child bindings as their own variables.
            // They show up when the children are bound below.
            this.layoutNoDataBind.setHint(layoutNoDataBindHintGetRootResourcesGetStringIntercomHouseTrtcApplicationRecordNoData);
            this.layoutTitleBarBinding.setImageBack(layoutTitleBarBindingImageBackGetRootContextDrawableIconBackBlack);
            this.layoutTitleBarBinding.setTitleName(layoutTitleBarBindingTitleNameGetRootResourcesGetStringApplicationRecord);
        }
        // The children are bound last, after their variables were set, so this same pass shows the
        // new values.
        executeBindingsOn(layoutTitleBarBinding);
        executeBindingsOn(layoutNoDataBind);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
