/*
 * Binds the visitor audit layout: it fills in the title bar, wires the five filter buttons to
 * click callbacks that forward a fixed code to the current listener, and shows either the list or
 * an included no-data view depending on whether the audit list is empty. Setters and invalidation
 * set bits in mDirtyFlags under a lock and call requestRebind. executeBindings later reads and
 * clears those bits in one step and applies only the blocks whose inputs changed. Both included
 * bindings are invalidated, given the lifecycle owner, checked for pending work and executed along
 * with this one.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.generated.callback.OnClickListener;
import com.smart.cloud.live.visitor.view.VisitorAuditActivity;
import com.smart.cloud.live.widget.TitleRadioButton;

import java.util.List;

public class ActivityVisitorAuditBindingImpl extends ActivityVisitorAuditBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Size 12 matches the view array: the title bar include goes in slot 8 under the root in
        // slot 0, and the no-data include goes in slot 9 under the FrameLayout in slot 6; R here
        // is the base module's, which is why the community module's R is written out in full.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {8},
            new int[] {R.layout.layout_title_bar_binding});
        sIncludes.setIncludes(6, 
            new String[] {"layout_no_data_bind"},
            new int[] {9},
            new int[] {R.layout.layout_no_data_bind});
        // Only the radio group and the refresh layout are found by id alone; the other views are
        // found through tags and are untagged in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.rg_audit_status, 10);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.srl_audit, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final FrameLayout mboundView6;
    /**
     * Binding of the no-data include inside mboundView6; executeBindings shows its root whenever
     * the list is hidden.
     */
    @Nullable
    private final LayoutNoDataBindBinding mboundView61;
    // listeners
    private final View.OnClickListener mCallback13;
    /**
     * The listener fields hold callbacks with source ids mCallback9 = 1, mCallback10 = 2,
     * mCallback11 = 3, mCallback12 = 4 and mCallback13 = 5; _internalCallbackOnClick switches on
     * these ids, not on the field suffixes.
     */
    private final View.OnClickListener mCallback11;
    private final View.OnClickListener mCallback12;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback9;

    /**
     * Bit meanings: 0x1 title bar include changed, 0x2 audit list set, 0x4 click listener set, 0x8
     * full invalidation; starting at -1L keeps every bit set until invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityVisitorAuditBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Slots 0 to 11 are the root, the five buttons, the FrameLayout, the RecyclerView, the two
        // includes, the radio group and the refresh layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorAuditBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, so rbAuditAll comes from slot 1
        // and rvAudit from slot 7.
        super(bindingComponent, root, 1
            , (LayoutTitleBarBindingBinding) bindings[8]
            , (TitleRadioButton) bindings[1]
            , (TitleRadioButton) bindings[5]
            , (TitleRadioButton) bindings[4]
            , (TitleRadioButton) bindings[2]
            , (TitleRadioButton) bindings[3]
            , (RadioGroup) bindings[10]
            , (RecyclerView) bindings[7]
            , (SmartRefreshLayout) bindings[11]
            );
        // Links the title bar include to this binding as its container.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView6 = (FrameLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView61 = (LayoutNoDataBindBinding) bindings[9];
        setContainedBinding(this.mboundView61);
        // Clears the tags that served to locate these views, leaving them free for other uses.
        this.rbAuditAll.setTag(null);
        this.rbAuditNotPass.setTag(null);
        this.rbAuditPass.setTag(null);
        this.rbAuditUncensored.setTag(null);
        this.rbPropertyReview.setTag(null);
        this.rvAudit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback13 = new OnClickListener(this, 5);
        // Listeners are built once and reattached only on a full pass; each forwards its id to
        // _internalCallbackOnClick.
        mCallback11 = new OnClickListener(this, 3);
        mCallback12 = new OnClickListener(this, 4);
        mCallback10 = new OnClickListener(this, 2);
        mCallback9 = new OnClickListener(this, 1);
        // Must come last, since it touches both includes and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 alone triggers every block: executeBindings tests it in both the
                // title/listener block and the visibility block (0xa).
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, so their values are reapplied on the next pass.
        includeTitle.invalidateAll();
        mboundView61.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either include counts as pending for this binding.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView61.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, so the caller can tell the variable is not part of this
        // layout.
        if (BR.auditList == variableId) {
            setAuditList((List) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((VisitorAuditActivity.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAuditList(@Nullable List AuditList) {
        this.mAuditList = AuditList;
        synchronized(this) {
            // 0x2 makes the next pass recompute list and empty-view visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.auditList);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable VisitorAuditActivity.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No block in executeBindings tests 0x4; the callbacks read mClickListener when
            // clicked, so no view needs updating.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both includes so they follow the same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView61.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the title bar include, is the only observed field, so every other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) is accepted; returning true tells the base to
        // schedule a rebind.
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
        // Copying and clearing under the lock means a setter that runs during this pass sets its
        // bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        List auditList = mAuditList;
        int auditListSize0 = 0;
        int auditListEmptyViewGONEViewVISIBLEGONE = 0;
        int auditListEmptyViewVISIBLEGONEViewVISIBLEGONE = 0;
        boolean auditListEmpty = false;

        // 0xa is 0x2 or 0x8: the list was set, or everything was invalidated. Example: a list of 3
        // items gives size 3, not empty, so rvAudit is VISIBLE and the no-data view GONE; a null
        // or empty list gives the reverse.
        if ((dirtyFlags & 0xaL) != 0) {

                // A null list leaves the size at 0.
                if (auditList != null) {
                    // read auditList.size()
                    auditListSize0 = auditList.size();
                }

                // a missing list counts as empty
                auditListEmpty = auditListSize0 == 0;
            // Records the chosen branch in the local copy only; with 3 items the else branch sets
            // 0x10 and 0x40.
            if ((dirtyFlags & 0xaL) != 0) {
                if(auditListEmpty) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

                // read auditList.empty ? View.GONE : View.VISIBLE
                auditListEmptyViewGONEViewVISIBLEGONE = ((auditListEmpty) ? (View.GONE) : (View.VISIBLE));
                // read auditList.empty ? View.VISIBLE : View.GONE
                auditListEmptyViewVISIBLEGONEViewVISIBLEGONE = ((auditListEmpty) ? (View.VISIBLE) : (View.GONE));
        }
        // Only a full invalidation sets the back icon, the title and the click listeners; list
        // changes skip this block.
        if ((dirtyFlags & 0x8L) != 0) {

            // The drawable and the string are loaded through the root view's context and
            // resources.
            this.includeTitle.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.community.R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(com.smart.cloud.live.community.R.string.visitor_audit));
            // Routing: rbAuditAll passes an empty string, rbAuditUncensored "0", rbPropertyReview
            // "1", rbAuditPass "2" and rbAuditNotPass "9", through source ids 1 to 5.
            this.rbAuditAll.setOnClickListener(mCallback9);
            this.rbAuditNotPass.setOnClickListener(mCallback13);
            this.rbAuditPass.setOnClickListener(mCallback12);
            this.rbAuditUncensored.setOnClickListener(mCallback10);
            this.rbPropertyReview.setOnClickListener(mCallback11);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The two visibilities always come out opposite, so exactly one of the no-data view
            // and rvAudit shows.
            this.mboundView61.getRoot().setVisibility(auditListEmptyViewVISIBLEGONEViewVISIBLEGONE);
            this.rvAudit.setVisibility(auditListEmptyViewGONEViewVISIBLEGONE);
        }
        // Runs after this binding has set the title values, so the new back icon and title reach
        // the include in the same pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView61);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        switch(sourceId) {
            case 1: {
                VisitorAuditActivity.ItemClickListener clickListener1 = mClickListener;
                if (clickListener1 != null) {
                    // A null listener drops the click silently.
                    clickListener1.onItemClick("");
                }
                break;
            }
            case 2: {
                VisitorAuditActivity.ItemClickListener clickListener1 = mClickListener;
                if (clickListener1 != null) {
                    clickListener1.onItemClick("0");
                }
                break;
            }
            case 3: {
                VisitorAuditActivity.ItemClickListener clickListener1 = mClickListener;
                if (clickListener1 != null) {
                    clickListener1.onItemClick("1");
                }
                break;
            }
            case 4: {
                VisitorAuditActivity.ItemClickListener clickListener1 = mClickListener;
                if (clickListener1 != null) {
                    clickListener1.onItemClick("2");
                }
                break;
            }
            case 5: {
                VisitorAuditActivity.ItemClickListener clickListener1 = mClickListener;
                if (clickListener1 != null) {
                    // Source id 5 belongs to mCallback13, which is attached to rbAuditNotPass.
                    clickListener1.onItemClick("9");
                }
                break;
            }
        }
    }
}
