/*
 * Binds the intercom activation screen to one nullable HouseTrtcDTO. Whether that object is null
 * shows or hides a ConstraintLayout container, and its surplus quota feeds a count TextView. Both
 * the count and its hint are hidden when the quota is -1. Setters and the included title bar's
 * change callback set bits in mDirtyFlags and request a rebind. executeBindings copies and clears
 * the bits, applies the house-related views and the title only when their bits are set, and then
 * runs the title bar binding.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;
import com.smart.sdk.iowner.entity.HouseTrtcDTO;

public class ActivityIntercomActivateBindingImpl extends ActivityIntercomActivateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots: tagged views in 0 to 3, the title bar include in 4, and six id-only views
        // in 5 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {4},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // These views carry no binding tag, so mapBindings finds them by resource id and stores
        // each in the slot given here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_house_select, 5);
        sViewsWithIds.put(R.id.tv_house_name, 6);
        sViewsWithIds.put(R.id.ll_application_record, 7);
        sViewsWithIds.put(R.id.view_line1, 8);
        sViewsWithIds.put(R.id.rv_member, 9);
        sViewsWithIds.put(R.id.btn_enable_intercom, 10);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;

    public ActivityIntercomActivateBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityIntercomActivateBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A single observed local field, the included title bar, which onFieldChange handles as
        // field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[10]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[8]
            );
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Only the tagged views get their marker cleared; the id-mapped views never had one.
        this.tvCountHint.setTag(null);
        this.tvLastCount.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 also overlaps the 0x6 mask in executeBindings, so a full invalidation
                // recomputes every houseTrtc-derived value as well as the title.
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
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only houseTrtc is accepted; any other id returns false.
        if (BR.houseTrtc == variableId) {
            setHouseTrtc((com.smart.sdk.iowner.entity.HouseTrtcDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHouseTrtc(@Nullable HouseTrtcDTO HouseTrtc) {
        this.mHouseTrtc = HouseTrtc;
        synchronized(this) {
            // Bit 0x2 records a new houseTrtc; null is allowed and leaves the container INVISIBLE
            // on the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.houseTrtc);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
     * Only a whole-object change of the title bar marks bit 0x1; other field ids are ignored.
     */
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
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
        // The snapshot and reset happen together under the lock, so changes made during this pass
        // are kept for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.HouseTrtcDTO houseTrtc = mHouseTrtc;
        // The raw 0 and 4 chosen below are the values of View.VISIBLE and View.INVISIBLE.
        int houseTrtcViewVISIBLEViewINVISIBLE = 0;
        int houseTrtcSurplusQuotaGroup0ViewGONEViewVISIBLE = 0;
        java.lang.Integer houseTrtcSurplusQuota = null;
        java.lang.String houseTrtcSurplusQuotaJavaLangObjectNull = null;
        boolean houseTrtcSurplusQuotaGroup0 = false;

        // 0x6 covers houseTrtc (0x2) and invalidateAll (0x4); either one makes every house-derived
        // value recompute.
        if ((dirtyFlags & 0x6L) != 0) {
            // read houseTrtc != null
            houseTrtcViewVISIBLEViewINVISIBLE = ((houseTrtc) != (null)) ? 0 : 4;


            if ((dirtyFlags & 0x6L) != 0) {
                if (houseTrtc != null) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // When houseTrtc is null the quota stays null. The string concatenation then
                // produces the text "null", and safeUnbox gives 0, so the count stays VISIBLE. A
                // quota of 3 gives the text "3" and VISIBLE, and a quota of -1 gives the text "-1"
                // but GONE.
                if (houseTrtc != null) {
                    // read houseTrtc.getSurplusQuota()
                    houseTrtcSurplusQuota = houseTrtc.getSurplusQuota();
                }
            // read ("") + (houseTrtc.getSurplusQuota())
            houseTrtcSurplusQuotaJavaLangObjectNull = ("") + (houseTrtcSurplusQuota);


            // read androidx.databinding.ViewDataBinding.safeUnbox(houseTrtc.getSurplusQuota()) == -1
            houseTrtcSurplusQuotaGroup0 = (androidx.databinding.ViewDataBinding.safeUnbox(houseTrtcSurplusQuota)) == (-1);
        if((dirtyFlags & 0x6L) != 0) {
            if(houseTrtcSurplusQuotaGroup0) {
                    dirtyFlags |= 0x10L;
            }
            else {
                    dirtyFlags |= 0x8L;
            }
        }
            // read androidx.databinding.ViewDataBinding.safeUnbox(houseTrtc.getSurplusQuota()) == -1 ? View.GONE : View.VISIBLE
            houseTrtcSurplusQuotaGroup0ViewGONEViewVISIBLE = ((houseTrtcSurplusQuotaGroup0) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // The back icon and title text are loaded from resources only on a full invalidation.
            this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.intercom_activate));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The container is INVISIBLE rather than GONE when houseTrtc is null, so it still
            // takes up its space in the layout.
            this.mboundView1.setVisibility(houseTrtcViewVISIBLEViewINVISIBLE);
            this.tvCountHint.setVisibility(houseTrtcSurplusQuotaGroup0ViewGONEViewVISIBLE);
            // The count text is set through the TextView binding adapter; the hint and the count
            // share one visibility value, so they show or hide together.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvLastCount, houseTrtcSurplusQuotaJavaLangObjectNull);
            this.tvLastCount.setVisibility(houseTrtcSurplusQuotaGroup0ViewGONEViewVISIBLE);
        }
        // The included title bar runs its own pending bindings after the values above are set on
        // it.
        executeBindingsOn(layoutTitleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBarBinding
        flag 1 (0x2L): houseTrtc
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): houseTrtc.getSurplusQuota() == -1 ? View.GONE : View.VISIBLE (false)
        flag 4 (0x10L): houseTrtc.getSurplusQuota() == -1 ? View.GONE : View.VISIBLE (true)
        flag 5 (0x20L): houseTrtc != null ? View.VISIBLE : View.INVISIBLE (false)
        flag 6 (0x40L): houseTrtc != null ? View.VISIBLE : View.INVISIBLE (true)
    flag mapping end*/
}
