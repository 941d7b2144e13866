/*
 * Binds the intercom activation screen to two variables, activate and houseTrtc, and fills an
 * included title bar. Each setter stores its value, sets its own dirty bit and asks for a rebind.
 * executeBindings then takes the bits under the lock and uses masks to recompute only what
 * changed: the button text for activate, the places-left text and visibility for houseTrtc, and
 * the title bar's constant icon and title on invalidation. Invalidation, pending checks and the
 * lifecycle owner are passed to the title bar binding as well.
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
 * Binding for R.layout.activity_intercom_activate_check, in the shape the data-binding compiler gives
 * it: activate names the button (enable or apply for a quota), and houseTrtc shows the house's places
 * left.
 */
public class ActivityIntercomActivateCheckBindingImpl extends ActivityIntercomActivateCheckBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root in 0, the title bar include in 1, and seven id'd views in 2 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // These id'd views get slots so the constructor can hand them to the abstract type's
        // fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_enable_intercom, 2);
        sViewsWithIds.put(R.id.ll_house_select, 3);
        sViewsWithIds.put(R.id.rv_member, 4);
        sViewsWithIds.put(R.id.tv_count_hint, 5);
        sViewsWithIds.put(R.id.tv_house_name, 6);
        sViewsWithIds.put(R.id.tv_last_count, 7);
        sViewsWithIds.put(R.id.view_line1, 8);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set until the constructor's invalidateAll narrows it to the constant
     * bit.
     */
    private long mDirtyFlags = -1L;

    public ActivityIntercomActivateCheckBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 9-entry array that the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityIntercomActivateCheckBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[2]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[8]
            );
        // Registers the title bar as a contained binding, so its pending work runs in this
        // binding's passes.
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass writes the title bar and also computes the
        // button text and quota views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the constant bit for the title bar's icon and title. It also falls inside
                // the 0x5 and 0x6 masks, so a full invalidation recomputes the button text and
                // quota views too.
                mDirtyFlags = 0x4L;
        }
        layoutTitleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // If this binding has no set bits, the title bar's own pending work still counts as
        // pending.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type under a known id throws
        // ClassCastException at the cast.
        if (BR.activate == variableId) {
            setActivate((java.lang.Boolean) variable);
        }
        else if (BR.houseTrtc == variableId) {
            setHouseTrtc((com.smart.sdk.iowner.entity.HouseTrtcDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivate(@Nullable java.lang.Boolean Activate) {
        this.mActivate = Activate;
        synchronized(this) {
            // Bit 0x1 marks activate as changed; it is set under the lock so a concurrent pass
            // cannot lose it.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.activate);
        super.requestRebind();
    }

    public void setHouseTrtc(@Nullable com.smart.sdk.iowner.entity.HouseTrtcDTO HouseTrtc) {
        this.mHouseTrtc = HouseTrtc;
        synchronized(this) {
            // Bit 0x2 marks houseTrtc, which the 0x6 mask in executeBindings picks up.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.houseTrtc);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar observes with the same lifecycle owner as this binding.
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the bits in one step; a setter that races the pass gets a pass of
            // its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean activate = mActivate;
        com.smart.sdk.iowner.entity.HouseTrtcDTO houseTrtc = mHouseTrtc;
        boolean androidxDatabindingViewDataBindingSafeUnboxActivate = false;
        java.lang.String activateBtnEnableIntercomEnableIntercomBtnEnableIntercomApplyForQuota = null;
        boolean houseTrtcJavaLangObjectNull = false;
        int houseTrtcSurplusQuota = 0;
        java.lang.String javaLangStringHouseTrtcSurplusQuota = null;
        int houseTrtcSurplusQuotaViewVISIBLEViewGONE = 0;

        // Mask 0x5 means an activate change or an invalidation.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(activate)
                androidxDatabindingViewDataBindingSafeUnboxActivate = androidx.databinding.ViewDataBinding.safeUnbox(activate);
            if((dirtyFlags & 0x5L) != 0) {
                // A null activate unboxes to false, so the button reads apply_for_quota until
                // activate is true. The 0x8 and 0x10 bits set here only record the branch taken
                // and are never tested.
                if(androidxDatabindingViewDataBindingSafeUnboxActivate) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read activate ? @string/enable_intercom : @string/apply_for_quota
                activateBtnEnableIntercomEnableIntercomBtnEnableIntercomApplyForQuota = ((androidxDatabindingViewDataBindingSafeUnboxActivate) ? (btnEnableIntercom.getResources().getString(R.string.enable_intercom)) : (btnEnableIntercom.getResources().getString(R.string.apply_for_quota)));
        }
        // Only a houseTrtc change or an invalidation (mask 0x6) recomputes the quota text and
        // visibility.
        if ((dirtyFlags & 0x6L) != 0) {
                // read houseTrtc != null
                houseTrtcJavaLangObjectNull = (houseTrtc) != (null);
                // With a null houseTrtc the quota stays 0, so the text becomes "0" while both
                // quota views are hidden.
                if (houseTrtc != null) {
                    // read houseTrtc.getSurplusQuota()
                    houseTrtcSurplusQuota = houseTrtc.getSurplusQuota();
                }
                // read ("") + (houseTrtc.getSurplusQuota())
                javaLangStringHouseTrtcSurplusQuota = ("") + (houseTrtcSurplusQuota);
            if((dirtyFlags & 0x6L) != 0) {
                // Worked example: a quota of 3 gives VISIBLE with text "3". A quota of -1 gives
                // GONE, though the text is still set to "-1".
                if(houseTrtcJavaLangObjectNull && houseTrtcSurplusQuota != -1) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // read houseTrtc != null && houseTrtc.getSurplusQuota() != -1 ? View.VISIBLE : View.GONE
                houseTrtcSurplusQuotaViewVISIBLEViewGONE = ((houseTrtcJavaLangObjectNull && houseTrtcSurplusQuota != -1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // An activated house enables the chosen members; otherwise they apply for a quota.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.btnEnableIntercom, activateBtnEnableIntercomEnableIntercomBtnEnableIntercomApplyForQuota);
        }
        // The back icon and title are constant, so they are set only on invalidation.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.intercom_activate));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The house's places left show unless the house has no limit (-1).
            this.tvCountHint.setVisibility(houseTrtcSurplusQuotaViewVISIBLEViewGONE);
            // The quota text is rewritten whenever the 0x6 mask matches, even when the view is
            // being hidden.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastCount, javaLangStringHouseTrtcSurplusQuota);
            this.tvLastCount.setVisibility(houseTrtcSurplusQuotaViewVISIBLEViewGONE);
        }
        // Runs after this pass has set the title bar's icon and title, so the title bar applies
        // them in the same pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): activate
        flag 1 (0x2L): houseTrtc
        flag 2 (0x4L): null
        flag 3 (0x8L): activate ? @string/enable_intercom : @string/apply_for_quota (false)
        flag 4 (0x10L): activate ? @string/enable_intercom : @string/apply_for_quota (true)
        flag 5 (0x20L): houseTrtc != null && houseTrtc.getSurplusQuota() != -1 ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): houseTrtc != null && houseTrtc.getSurplusQuota() != -1 ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
