/*
 * Drives the gateway-migration status screen from four variables: timeNum, status and two icon
 * URLs. Each setter stores its value, sets its own dirty bit and schedules a pass. executeBindings
 * then takes the bits under the lock and updates only the views tied to the bits that are set,
 * while bit 0x10 from invalidateAll refreshes all of them. The included title bar is invalidated,
 * given the lifecycle owner and executed alongside this layout.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

/**
 * Binding for R.layout.activity_migration_gateway_state, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and status shows the migrating, success or failure part, timeNum lights
 * the waiting dots, and the two URLs load the gateways' icons.
 */
public class ActivityMigrationGatewayStateBindingImpl extends ActivityMigrationGatewayStateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: 0 is the root, 1 the included title bar's binding, and 2 to 11 the views
        // listed below by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_fail, 2);
        sViewsWithIds.put(R.id.fl_success, 3);
        sViewsWithIds.put(R.id.group_migration, 4);
        sViewsWithIds.put(R.id.iv_bad_gateway, 5);
        sViewsWithIds.put(R.id.iv_new_gateway, 6);
        sViewsWithIds.put(R.id.tv_state, 7);
        sViewsWithIds.put(R.id.tv_state_hint, 8);
        sViewsWithIds.put(R.id.view_dot1, 9);
        sViewsWithIds.put(R.id.view_dot2, 10);
        sViewsWithIds.put(R.id.view_dot3, 11);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Starts with every bit set, so the binding is pending from the start; the constructor's
     * invalidateAll then replaces it with 0x10.
     */
    private long mDirtyFlags = -1L;

    public ActivityMigrationGatewayStateBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMigrationGatewayStateBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, yet onFieldChange returns false for every change.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[3]
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[11]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root before setRootTag links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies in every mask used in executeBindings (0x11, 0x12, 0x14 and 0x18). A
                // full pass therefore refreshes the dots, both icons and the status parts.
                mDirtyFlags = 0x10L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Each id goes to its setter, and any other id returns false. The casts need an Integer
        // for timeNum and status and a String for the URLs, or they throw ClassCastException.
        if (BR.timeNum == variableId) {
            setTimeNum((Integer) variable);
        }
        else if (BR.newGateWayUrl == variableId) {
            setNewGateWayUrl((String) variable);
        }
        else if (BR.badGateWayUrl == variableId) {
            setBadGateWayUrl((String) variable);
        }
        else if (BR.status == variableId) {
            setStatus((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTimeNum(@Nullable Integer TimeNum) {
        // Bit 0x1 falls only in the 0x11 mask, so it updates only the dots.
        this.mTimeNum = TimeNum;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.timeNum);
        super.requestRebind();
    }

    public void setNewGateWayUrl(@Nullable String NewGateWayUrl) {
        // Bit 0x2 falls only in the 0x12 mask, so it reloads only ivNewGateway.
        this.mNewGateWayUrl = NewGateWayUrl;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.newGateWayUrl);
        super.requestRebind();
    }

    public void setBadGateWayUrl(@Nullable String BadGateWayUrl) {
        // Bit 0x4 falls only in the 0x14 mask, so it reloads only ivBadGateway.
        this.mBadGateWayUrl = BadGateWayUrl;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.badGateWayUrl);
        super.requestRebind();
    }

    public void setStatus(@Nullable Integer Status) {
        // Bit 0x8 falls only in the 0x18 mask, so it refreshes only the three status parts.
        this.mStatus = Status;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.status);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The title bar gets the same owner, so both bindings follow one lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every field change is ignored, so nothing the title bar reports sets a flag here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing under the lock lets a setter that runs during the pass set bits
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.Integer timeNum = mTimeNum;
        java.lang.String newGateWayUrl = mNewGateWayUrl;
        java.lang.String badGateWayUrl = mBadGateWayUrl;
        java.lang.Integer status = mStatus;
        int safeUnboxTimeNum = 0;
        int safeUnboxStatus = 0;
        boolean timeNumInt0 = false;
        boolean timeNumInt1 = false;
        boolean timeNumInt2 = false;
        int statusInt0ViewVISIBLEViewGONE = 0;
        int statusInt1ViewVISIBLEViewGONE = 0;
        int statusInt2ViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x11L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(timeNum)
                safeUnboxTimeNum = androidx.databinding.ViewDataBinding.safeUnbox(timeNum);
                // read safeUnbox(timeNum) == 0, 1, 2
                timeNumInt0 = (safeUnboxTimeNum) == (0);
                timeNumInt1 = (safeUnboxTimeNum) == (1);
                // Any other value leaves all three dots unselected; for example, 3 selects none.
                timeNumInt2 = (safeUnboxTimeNum) == (2);
        }
        if ((dirtyFlags & 0x18L) != 0) {
                // read androidx.databinding.ViewDataBinding.safeUnbox(status)
                safeUnboxStatus = androidx.databinding.ViewDataBinding.safeUnbox(status);
                // read safeUnbox(status) == 0 ? View.VISIBLE : View.GONE
                statusInt0ViewVISIBLEViewGONE = (((safeUnboxStatus) == (0)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(status) == 1 ? View.VISIBLE : View.GONE
                statusInt1ViewVISIBLEViewGONE = (((safeUnboxStatus) == (1)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(status) == 2 ? View.VISIBLE : View.GONE
                statusInt2ViewVISIBLEViewGONE = (((safeUnboxStatus) == (2)) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Mask 0x14 is bit 0x4 (badGateWayUrl) or the full-pass bit 0x10. The icon reloads only
        // when its URL was set or everything is rebound.
        if ((dirtyFlags & 0x14L) != 0) {
            // The faulty gateway's icon, from the device cache's icon URL.
            com.smart.cloud.live.util.ImageLoadUtils.loadNetImageViewBuilder(this.ivBadGateway.getContext(), badGateWayUrl, R.drawable.icon_mydevice_yxwg).into(this.ivBadGateway);
        }
        // The same applies to the new gateway's icon with bit 0x2; both loads pass the same
        // drawable resource.
        if ((dirtyFlags & 0x12L) != 0) {
            com.smart.cloud.live.util.ImageLoadUtils.loadNetImageViewBuilder(this.ivNewGateway.getContext(), newGateWayUrl, R.drawable.icon_mydevice_yxwg).into(this.ivNewGateway);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // Status 0 is migrating (the gateways and the waiting dots), 1 succeeded, 2 failed.
            this.flFail.setVisibility(statusInt2ViewVISIBLEViewGONE);
            this.flSuccess.setVisibility(statusInt1ViewVISIBLEViewGONE);
            this.groupMigration.setVisibility(statusInt0ViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            // The waiting dots light one after another as timeNum cycles 0, 1, 2.
            this.viewDot1.setSelected(timeNumInt0);
            this.viewDot2.setSelected(timeNumInt1);
            this.viewDot3.setSelected(timeNumInt2);
        }
        // The title bar's bindings run last, inside the same pass.
        executeBindingsOn(includeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): timeNum
        flag 1 (0x2L): newGateWayUrl
        flag 2 (0x4L): badGateWayUrl
        flag 3 (0x8L): status
        flag 4 (0x10L): null
    flag mapping end*/
}
