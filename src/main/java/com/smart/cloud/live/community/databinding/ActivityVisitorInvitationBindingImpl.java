/*
 * Connects the visitor invitation screen's views to its two bindable variables through a dirty-bit
 * scheme. The setters and invalidateAll set bits in mDirtyFlags and request a rebind;
 * executeBindings later takes and clears those bits and updates only the affected views. A full
 * pass applies the title bar's back icon and text and attaches four click callbacks to the status
 * radio buttons; each click reaches _internalCallbackOnClick, which forwards a status string to
 * the current listener. Whenever the list is rebound, its size decides whether the empty-state
 * layout or the RecyclerView is shown. The two included bindings are invalidated, queried and
 * executed alongside this one.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

import java.util.List;

public class ActivityVisitorInvitationBindingImpl extends ActivityVisitorInvitationBinding implements com.smart.cloud.live.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The views are mapped into 12 slots: slot 0 (the root) holds the title bar include in
        // slot 7, and slot 5 (a FrameLayout) holds the no-data include in slot 8.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {7},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sIncludes.setIncludes(5, 
            new String[] {"layout_no_data_bind"},
            new int[] {8},
            new int[] {com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        // Views that are known only by id, not by binding tag, get fixed slots: the radio group at
        // 9, the refresh layout at 10 and the button at 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_visit_status, 9);
        sViewsWithIds.put(R.id.srl_visit, 10);
        sViewsWithIds.put(R.id.btn_visit, 11);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding mboundView51;
    // listeners
    private final android.view.View.OnClickListener mCallback25;
    private final android.view.View.OnClickListener mCallback23;
    private final android.view.View.OnClickListener mCallback26;
    private final android.view.View.OnClickListener mCallback24;

    public ActivityVisitorInvitationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityVisitorInvitationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here must match the maps above: 1 is the all button, 2 under review, 3 pass,
        // 4 not pass, and 6 the RecyclerView.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[7]
            , (com.smart.cloud.live.widget.TitleRadioButton) bindings[1]
            , (com.smart.cloud.live.widget.TitleRadioButton) bindings[4]
            , (com.smart.cloud.live.widget.TitleRadioButton) bindings[3]
            , (com.smart.cloud.live.widget.TitleRadioButton) bindings[2]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            );
        // Registers the included title binding so it is treated as part of this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Binding tags are cleared once the views have been mapped.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[8];
        setContainedBinding(this.mboundView51);
        this.rbVisitAll.setTag(null);
        this.rbVisitNotPass.setTag(null);
        this.rbVisitPass.setTag(null);
        this.rbVisitUnderReview.setTag(null);
        this.rvVisit.setTag(null);
        setRootTag(root);
        // listeners
        mCallback25 = new com.smart.cloud.live.community.generated.callback.OnClickListener(this, 3);
        mCallback23 = new com.smart.cloud.live.community.generated.callback.OnClickListener(this, 1);
        mCallback26 = new com.smart.cloud.live.community.generated.callback.OnClickListener(this, 4);
        mCallback24 = new com.smart.cloud.live.community.generated.callback.OnClickListener(this, 2);
        // Starts from a full rebind, so the static title and click wiring are applied on the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones starting value with just flag 0x8, which triggers
                // both the one-time setup block and the list-visibility block in executeBindings.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true if this binding or either included binding still has work to apply.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView51.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so callers can tell that
        // nothing was stored.
        if (BR.mDataList == variableId) {
            setMDataList((List) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.smart.cloud.live.visitor.view.VisitorInvitationActivity.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMDataList(@Nullable List MDataList) {
        this.mMDataList = MDataList;
        synchronized(this) {
            // Flag 0x2 later causes executeBindings to recompute the empty or list visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.mDataList);
        super.requestRebind();
    }
    public void setClickListener(@Nullable com.smart.cloud.live.visitor.view.VisitorInvitationActivity.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // No view binding reads flag 0x4; the callbacks read mClickListener at click time, so
            // a listener set here takes effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner to both included bindings so they observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView51.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only a change reported as BR._all marks the title include dirty; any other field id is
        // ignored.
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
            // Reads and clears the flags inside the lock, so a setter that runs during this pass
            // sets new bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List mDataList = mMDataList;
        int mDataListSizeInt0 = 0;
        com.smart.cloud.live.visitor.view.VisitorInvitationActivity.ItemClickListener clickListener = mClickListener;
        boolean mDataListSizeInt00 = false;
        int mDataListSizeInt00ViewVISIBLEViewGONE = 0;
        int mDataListSizeInt00ViewGONEViewVISIBLE = 0;

        // 0xa is 0x2 (list changed) or 0x8 (full rebind); either one requires reading the list
        // size, and a null list counts as size 0.
        if ((dirtyFlags & 0xaL) != 0) {

            // read mDataList.size()
            mDataListSizeInt0 = (mDataList != null) ? mDataList.size() : 0;

            // read mDataList.size() == 0
            mDataListSizeInt00 = (mDataListSizeInt0) == (0);
            // Bits 0x10 to 0x80 are set only on the local copy and choose the visibility branch;
            // nothing else in this method reads them.
            if((dirtyFlags & 0xaL) != 0) {
                if(mDataListSizeInt00) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                }
            }

            // read mDataList.size() == 0 ? View.VISIBLE : View.GONE
            mDataListSizeInt00ViewVISIBLEViewGONE = ((mDataListSizeInt00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            // read mDataList.size() == 0 ? View.GONE : View.VISIBLE
            mDataListSizeInt00ViewGONEViewVISIBLE = ((mDataListSizeInt00) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // Runs only on a full rebind, since the back icon, the title text and the click callbacks
        // do not depend on any variable.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.includeTitle.setTitleName(getRoot().getResources().getString(R.string.visitor_invitation));
            this.rbVisitAll.setOnClickListener(mCallback23);
            this.rbVisitNotPass.setOnClickListener(mCallback26);
            this.rbVisitPass.setOnClickListener(mCallback25);
            this.rbVisitUnderReview.setOnClickListener(mCallback24);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // Example: a list of 3 items gives a size of 3, which is not 0, so the no-data view is
            // GONE and the RecyclerView is VISIBLE; a null or empty list swaps the two.
            this.mboundView51.getRoot().setVisibility(mDataListSizeInt00ViewVISIBLEViewGONE);
            this.rvVisit.setVisibility(mDataListSizeInt00ViewGONEViewVISIBLE);
        }
        // Included bindings apply their own pending changes only after this layout has pushed the
        // icon and title into them.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView51);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 1 is the all button and passes "", 2 is under review and passes "1", 3 is pass
        // and passes "2", and 4 is not pass and passes "9".
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // clickListener
                com.smart.cloud.live.visitor.view.VisitorInvitationActivity.ItemClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onItemClick("");
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // clickListener
                com.smart.cloud.live.visitor.view.VisitorInvitationActivity.ItemClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Reached from the pass button, whose callback was created with id 3.
                    clickListener.onItemClick("2");
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // clickListener
                com.smart.cloud.live.visitor.view.VisitorInvitationActivity.ItemClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Reached from the under-review button, whose callback was created with id 2.
                    clickListener.onItemClick("1");
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // clickListener
                com.smart.cloud.live.visitor.view.VisitorInvitationActivity.ItemClickListener clickListener = mClickListener;
                // clickListener != null
                boolean clickListenerJavaLangObjectNull = false;



                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    // Reached from the not-pass button, whose callback was created with id 4.
                    clickListener.onItemClick("9");
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): mDataList
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
        flag 4 (0x10L): mDataList.size() == 0 ? View.VISIBLE : View.GONE
        flag 5 (0x20L): mDataList.size() == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): mDataList.size() == 0 ? View.GONE : View.VISIBLE
        flag 7 (0x80L): mDataList.size() == 0 ? View.GONE : View.VISIBLE
    flag mapping end*/
}
