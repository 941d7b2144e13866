/*
 * Drives the exclusive-keeper screen's view visibility from two Boolean variables and hands work
 * on to an included title-bar binding. setHasData and setCallVideo store a value, set a dirty bit
 * and ask for a rebind. executeBindings snapshots and clears the bits, recomputes only the
 * visibilities whose inputs changed, then runs the title bar's own pass. invalidateAll sets bit
 * 0x4, which both masks 0x5 and 0x6 contain, so a full pass rewrites every bound view.
 * invalidateAll, hasPendingBindings and setLifecycleOwner each also act on or consult the title
 * bar.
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
 * Binding for R.layout.activity_exclusive_keeper, in the shape the data-binding compiler gives it:
 * hasData shows the keeper's card or the no-data panel, and callVideo shows the video call.
 */
public class ActivityExclusiveKeeperBindingImpl extends ActivityExclusiveKeeperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 17 matches the slot count given to mapBindings: the root at 0, the included title bar at
        // 1 and the views at 2 to 16.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        // Declares that the root, at index 0, holds one include of layout_title_bar_binding, whose
        // binding is placed in slot 1.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow_right, 2);
        sViewsWithIds.put(R.id.iv_keeper_avatar, 3);
        sViewsWithIds.put(R.id.iv_keeper_phone, 4);
        sViewsWithIds.put(R.id.iv_keeper_video, 5);
        sViewsWithIds.put(R.id.ll_call, 6);
        sViewsWithIds.put(R.id.ll_house_select, 7);
        sViewsWithIds.put(R.id.ll_no_data, 8);
        sViewsWithIds.put(R.id.ll_phone_call_keeper, 9);
        sViewsWithIds.put(R.id.ll_video_call_keeper, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.tv_house_name, 12);
        sViewsWithIds.put(R.id.tv_keeper_hint, 13);
        sViewsWithIds.put(R.id.tv_keeper_name, 14);
        sViewsWithIds.put(R.id.tv_phone_call_keeper, 15);
        sViewsWithIds.put(R.id.tv_video_call_keeper, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Bits 0x1 and 0x2 track hasData and callVideo, and 0x4 means everything must be rebound; the
     * flag mapping at the end of the class lists the rest.
     */
    private long mDirtyFlags = -1L;

    public ActivityExclusiveKeeperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityExclusiveKeeperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Marks the included title-bar binding as contained in this one, so its pending work is
        // carried out from this binding's pass through executeBindingsOn.
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags: 0x4 alone is enough, because both recompute
                // masks, 0x5 and 0x6, contain it.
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
        // The title bar is checked after the lock on this is released, so pending work in either
        // binding makes this return true.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Values are cast to Boolean, so a non-Boolean value for either id throws
        // ClassCastException. An unknown id returns false and leaves the binding unchanged.
        if (BR.hasData == variableId) {
            setHasData((Boolean) variable);
        }
        else if (BR.callVideo == variableId) {
            setCallVideo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasData(@Nullable Boolean HasData) {
        // Stores the value before setting bit 0x1, so the next executeBindings reads the new
        // value. requestRebind schedules that pass rather than running it here.
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasData);
        super.requestRebind();
    }

    public void setCallVideo(@Nullable Boolean CallVideo) {
        // Follows the same sequence as setHasData, using bit 0x2; a null value is kept and later
        // unboxes to false.
        this.mCallVideo = CallVideo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callVideo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included title bar works with the same lifecycle as this
        // binding.
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field changes are handled here, so the bound views change only through the two
        // setters or invalidateAll.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter called during this pass sets fresh
            // bits and schedules another pass, instead of its change being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean hasData = mHasData;
        java.lang.Boolean callVideo = mCallVideo;
        // safeUnbox below maps a null Boolean to false. So if hasData was never set, a full pass
        // hides the card and shows the no-data panel, and a null callVideo hides the video option.
        boolean androidxDatabindingViewDataBindingSafeUnboxHasData = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxCallVideo = false;
        int hasDataViewVISIBLEViewGONE = 0;
        int hasDataViewGONEViewVISIBLE = 0;
        int callVideoViewVISIBLEViewGONE = 0;

        // 0x5 is hasData's bit or the invalidate bit. For example, after only setHasData(true) the
        // flags are 0x1, so this block runs and gives the card views VISIBLE and llNoData GONE.
        // The callVideo block below is skipped, since 0x1 & 0x6 is 0.
        if ((dirtyFlags & 0x5L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasData)
                androidxDatabindingViewDataBindingSafeUnboxHasData = androidx.databinding.ViewDataBinding.safeUnbox(hasData);
            if((dirtyFlags & 0x5L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHasData) {
                        dirtyFlags |= 0x10L | 0x40L;
                }
                else {
                        dirtyFlags |= 0x8L | 0x20L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasData) ? View.VISIBLE : View.GONE
                hasDataViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxHasData) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read androidx.databinding.ViewDataBinding.safeUnbox(hasData) ? View.GONE : View.VISIBLE
                hasDataViewGONEViewVISIBLE = ((androidxDatabindingViewDataBindingSafeUnboxHasData) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x6 is callVideo's bit or the invalidate bit. On the first pass after construction the
        // flags are 0x4, so both this block and the one above run.
        if ((dirtyFlags & 0x6L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(callVideo)
                androidxDatabindingViewDataBindingSafeUnboxCallVideo = androidx.databinding.ViewDataBinding.safeUnbox(callVideo);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxCallVideo) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(callVideo) ? View.VISIBLE : View.GONE
                callVideoViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCallVideo) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x5L) != 0) {
            // The keeper's card shows only once a butler is found; the no-data panel otherwise.
            this.llCall.setVisibility(hasDataViewVISIBLEViewGONE);
            // llNoData takes the opposite visibility to the card views, so exactly one of the two
            // is shown.
            this.llNoData.setVisibility(hasDataViewGONEViewVISIBLE);
            this.tvKeeperName.setVisibility(hasDataViewVISIBLEViewGONE);
            this.tvKeeperHint.setVisibility(hasDataViewVISIBLEViewGONE);
            this.ivKeeperAvatar.setVisibility(hasDataViewVISIBLEViewGONE);
            this.llPhoneCallKeeper.setVisibility(hasDataViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The video call is offered only where the community has video calls.
            this.llVideoCallKeeper.setVisibility(callVideoViewVISIBLEViewGONE);
        }
        // Runs the contained title bar's pending work as part of every pass, even when neither
        // variable changed.
        executeBindingsOn(layoutTitleBarBinding);
    }
    /* flag mapping
        flag 0 (0x1L): hasData
        flag 1 (0x2L): callVideo
        flag 2 (0x4L): null
        flag 3 (0x8L): hasData ? View.VISIBLE : View.GONE (false)
        flag 4 (0x10L): hasData ? View.VISIBLE : View.GONE (true)
        flag 5 (0x20L): hasData ? View.GONE : View.VISIBLE (false)
        flag 6 (0x40L): hasData ? View.GONE : View.VISIBLE (true)
        flag 7 (0x80L): callVideo ? View.VISIBLE : View.GONE (false)
        flag 8 (0x100L): callVideo ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}
