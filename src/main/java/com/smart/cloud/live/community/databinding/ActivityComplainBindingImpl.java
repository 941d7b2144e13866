/*
 * Binds the complaint list screen. It maps the inflated layout's views into fields and records
 * which inputs changed in the bit mask mDirtyFlags. On executeBindings it writes only the affected
 * views. The setters for the list and the click listener store their value, set a bit and request
 * a rebind; executeBindings then chooses between the empty-state layout and the RecyclerView based
 * on the list size. The four status radio buttons share one click path: each gets a listener
 * numbered 1 to 4, and _internalCallbackOnClick turns that number into a status string for the
 * current click listener. The title bar and the empty-state layout are nested bindings that are
 * invalidated, given the lifecycle owner and executed along with this one.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.base.R;
import com.smart.cloud.live.community.BR;

public class ActivityComplainBindingImpl extends ActivityComplainBinding implements com.smart.cloud.live.community.generated.callback.OnClickListener.Listener {

    /**
     * Two nested layouts are declared. Slot 0, the root, contains the title bar at slot 7, and
     * slot 5, a FrameLayout, contains the no-data layout at slot 8.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 9 to 11 to views that have ids but no binding expressions, so mapBindings still
     * fills them into the 12-slot array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"layout_title_bar_binding"},
            new int[] {7},
            new int[] {R.layout.layout_title_bar_binding});
        sIncludes.setIncludes(5,
            new String[] {"layout_no_data_bind"},
            new int[] {8},
            new int[] {R.layout.layout_no_data_bind});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.rg_complain_status, 9);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.srl_complain, 10);
        sViewsWithIds.put(com.smart.cloud.live.community.R.id.btn_complain, 11);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView5;
    @NonNull
    private final com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding mboundView51;
    private final android.view.View.OnClickListener mCallback1;
    private final android.view.View.OnClickListener mCallback2;
    private final android.view.View.OnClickListener mCallback3;
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Bit 0x1 marks a title bar change, 0x2 the list, 0x4 the listener and 0x8 a full rebind. Bits
     * 0x10 to 0x80 are only set on the local copy inside executeBindings.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityComplainBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree and returns one object per slot 0 to 11. The private
        // constructor then reads those slots by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityComplainBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Only includeTitle is observed, as field id
        // 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[11]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[7]
            , (com.smart.cloud.live.widget.TitleRadioButton) bindings[2]
            , (com.smart.cloud.live.widget.TitleRadioButton) bindings[1]
            , (com.smart.cloud.live.widget.TitleRadioButton) bindings[4]
            , (com.smart.cloud.live.widget.TitleRadioButton) bindings[3]
            , (android.widget.RadioGroup) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[10]
            );
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags used to locate views during mapping leaves each view's tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.FrameLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView51 = (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[8];
        setContainedBinding(this.mboundView51);
        this.rbComplainAccept.setTag(null);
        this.rbComplainAll.setTag(null);
        this.rbComplainComplete.setTag(null);
        this.rbComplainProcess.setTag(null);
        this.rvComplain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.smart.cloud.live.community.generated.callback.OnClickListener(this, 4);
        mCallback2 = new com.smart.cloud.live.community.generated.callback.OnClickListener(this, 2);
        mCallback3 = new com.smart.cloud.live.community.generated.callback.OnClickListener(this, 3);
        mCallback1 = new com.smart.cloud.live.community.generated.callback.OnClickListener(this, 1);
        // Forces the first executeBindings to set the title, the click listeners and the
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending bits are replaced by 0x8. 0x8 also falls
                // inside the 0xa test in executeBindings, so a full invalidate recomputes the
                // visibilities as well.
                mDirtyFlags = 0x8L;
        }
        includeTitle.invalidateAll();
        mboundView51.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any bit is set or either nested binding still has pending
            // work.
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
        // Unknown variable ids return false and leave the state untouched.
        boolean variableSet = true;
        if (BR.complainList == variableId) {
            setComplainList((java.util.List) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.smart.cloud.live.complain.view.ComplainActivity.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setComplainList(@Nullable java.util.List ComplainList) {
        this.mComplainList = ComplainList;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings recount the list and reset both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.complainList);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.smart.cloud.live.complain.view.ComplainActivity.ItemClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized(this) {
            // Bit 0x4 is not tested in executeBindings. The new listener takes effect because
            // _internalCallbackOnClick reads mClickListener at click time.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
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
        // Only a whole-object change of the title binding marks bit 0x1. Any other field id
        // returns false.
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
            // The mask is snapshotted and cleared under the lock. A setter that runs during
            // binding therefore sets fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List complainList = mComplainList;
        int complainListSizeInt0 = 0;
        int dataNodataConstantVisibility = 0;
        com.smart.cloud.live.complain.view.ComplainActivity.ItemClickListener clickListener = mClickListener;
        int recyclerViewFallbackInt = 0;
        boolean complainListSizeInt0Int0 = false;

        // 0xa is 0x2 | 0x8, so this runs when the list changed or after invalidateAll.
        if ((dirtyFlags & 0xaL) != 0) {

                // read complainList.size(), 0 when the list is null
                complainListSizeInt0 = complainList != null ? complainList.size() : 0;
                // read complainList.size() == 0
                complainListSizeInt0Int0 = complainListSizeInt0 == 0;

                if((dirtyFlags & 0xaL) != 0) {
                        if(complainListSizeInt0Int0) {
                                // The chosen branch is recorded only in the local mask. The
                                // visibilities below are computed straight from the same boolean.
                                dirtyFlags |= 0x20L;
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                                dirtyFlags |= 0x40L;
                        }
                }

                    // empty list shows the no-data view and hides the list
                    dataNodataConstantVisibility = ((complainListSizeInt0Int0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // For example, a null list counts as size 0, so the no-data view is VISIBLE
                    // and the RecyclerView GONE. A list of 3 gives the reverse.
                    recyclerViewFallbackInt = ((complainListSizeInt0Int0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        if ((dirtyFlags & 0xaL) != 0) {

            this.mboundView51.getRoot().setVisibility(dataNodataConstantVisibility);
            this.rvComplain.setVisibility(recyclerViewFallbackInt);
        }
        // The title image, title text and the four radio listeners are set only on a full rebind,
        // not when the list changes.
        if ((dirtyFlags & 0x8L) != 0) {

            this.includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(this.getRoot().getContext(), com.smart.cloud.live.community.R.drawable.icon_back_black));
            this.includeTitle.setTitleName(this.getRoot().getResources().getString(com.smart.cloud.live.community.R.string.complain));
            this.rbComplainAccept.setOnClickListener(mCallback2);
            this.rbComplainAll.setOnClickListener(mCallback1);
            this.rbComplainComplete.setOnClickListener(mCallback4);
            this.rbComplainProcess.setOnClickListener(mCallback3);
        }
        // The nested bindings run after this binding's own view updates.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView51);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The listener is read when the click happens. If none is set, the click is ignored.
        com.smart.cloud.live.complain.view.ComplainActivity.ItemClickListener clickListener = mClickListener;
        boolean clickListenerJavaLangObjectNull = false;
        com.smart.cloud.live.complain.view.ComplainActivity.ItemClickListener clickListener1 = mClickListener;
        boolean clickListenerJavaLangObjectNull1 = false;
        com.smart.cloud.live.complain.view.ComplainActivity.ItemClickListener clickListener2 = mClickListener;
        boolean clickListenerJavaLangObjectNull2 = false;
        com.smart.cloud.live.complain.view.ComplainActivity.ItemClickListener clickListener3 = mClickListener;
        boolean clickListenerJavaLangObjectNull3 = false;

        switch(sourceId) {
            // The id comes from the listener it was built with: 1 on rbComplainAll, 2 on
            // rbComplainAccept, 3 on rbComplainProcess and 4 on rbComplainComplete. These pass "",
            // "0", "1" and "2" to onItemClick.
            case 1: {
                clickListenerJavaLangObjectNull = (clickListener) != (null);
                if (clickListenerJavaLangObjectNull) {

                    clickListener.onItemClick("");
                }
                break;
            }
            case 2: {
                clickListenerJavaLangObjectNull1 = (clickListener1) != (null);
                if (clickListenerJavaLangObjectNull1) {

                    clickListener1.onItemClick("0");
                }
                break;
            }
            case 3: {
                clickListenerJavaLangObjectNull2 = (clickListener2) != (null);
                if (clickListenerJavaLangObjectNull2) {

                    clickListener2.onItemClick("1");
                }
                break;
            }
            case 4: {
                clickListenerJavaLangObjectNull3 = (clickListener3) != (null);
                if (clickListenerJavaLangObjectNull3) {

                    clickListener3.onItemClick("2");
                }
                break;
            }
        }
    }
}
