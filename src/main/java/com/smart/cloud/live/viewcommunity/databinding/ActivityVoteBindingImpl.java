/*
 * Implements the activity_vote binding: it links the included title bar and no-data layouts and
 * shows either the vote list or the empty-state view depending on whether voteList has any items.
 * setVoteList sets dirty bit 0x2, invalidateAll sets 0x4, and a whole-object change in the title
 * bar sets 0x1. executeBindings swaps and clears the flags under the lock and recomputes both
 * visibilities when 0x2 or 0x4 is set. It writes the title and back icon only on 0x4, then runs
 * both included bindings.
 */
package com.smart.cloud.live.viewcommunity.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.viewcommunity.BR;
import com.smart.cloud.live.viewcommunity.R;

public class ActivityVoteBindingImpl extends ActivityVoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven slots: 0 root ConstraintLayout, 1 refresh layout, 2 RecyclerView, 3 title bar
        // include, 4 no-data include, 5 search field, 6 cancel text.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {3},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // The no-data include sits inside the refresh layout at slot 1 and is kept only privately
        // as mboundView1, not as a public field.
        sIncludes.setIncludes(1, 
            new String[] {"layout_no_data_bind"},
            new int[] {4},
            new int[] {com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        // The search and cancel views are located by id into slots 5 and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_search, 5);
        sViewsWithIds.put(R.id.tv_cancel, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private final com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding mboundView1;

    public ActivityVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, 0, for the title bar; the no-data include has no slot, so its
        // property changes do not reach onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.EditText) bindings[5]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[4];
        setContainedBinding(this.mboundView1);
        this.rvVote.setTag(null);
        this.srlVote.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutTitleBarBinding.invalidateAll();
        // Both includes are invalidated so their own state is reapplied alongside this binding's.
        mboundView1.invalidateAll();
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
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.voteList == variableId) {
            // A value that is not a List throws ClassCastException; null is accepted and treated
            // as an empty list.
            setVoteList((java.util.List) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoteList(@Nullable java.util.List VoteList) {
        this.mVoteList = VoteList;
        synchronized(this) {
            // 0x2 drives only the visibility pass; the title and icon are not rewritten.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.voteList);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same lifecycle owner as this binding.
        mboundView1.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBarBinding((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        // Only BR._all marks 0x1; any specific property id returns false.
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
        // Taking and clearing the flags under the lock means a setVoteList call made during this
        // pass is picked up by the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List voteList = mVoteList;
        int voteListSize = 0;
        boolean voteListEmpty = false;
        int noDataVisibility = 0;
        int listVisibility = 0;

        // 0x6 covers 0x2 (voteList set) and 0x4 (full invalidate).
        if ((dirtyFlags & 0x6L) != 0) {


                // A null list keeps size 0, so it is treated as empty.
                if (voteList != null) {
                    // read voteList.size()
                    voteListSize = voteList.size();
                }


                // read voteList.size() == 0
                voteListEmpty = (voteListSize) == (0);
        }
        // 0 is View.VISIBLE and 8 is View.GONE. Example: an empty or null list gives
        // noDataVisibility 0 and listVisibility 8; a list of 3 items gives 8 and 0.
        if ((dirtyFlags & 0x6L) != 0) {
                if(voteListEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
                    if(voteListEmpty) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }


                // read voteList.size() == 0 ? View.VISIBLE : View.GONE
                noDataVisibility = ((voteListEmpty) ? (0) : (8));
                // read voteList.size() == 0 ? View.GONE : View.VISIBLE
                listVisibility = ((voteListEmpty) ? (8) : (0));
        }
        // The no-data view is toggled through its binding's root, so its inner content is left as
        // that binding sets it.
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView1.getRoot().setVisibility(noDataVisibility);
            this.rvVote.setVisibility(listVisibility);
        }
        // The title and icon are resolved from resources only on full invalidation, which happens
        // once after construction.
        if ((dirtyFlags & 0x4L) != 0) {
            this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.activities_vote_list));
        }
        // The includes run after this binding so the title and icon just set on the title bar are
        // applied in the same pass.
        executeBindingsOn(layoutTitleBarBinding);
        executeBindingsOn(mboundView1);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBarBinding
        flag 1 (0x2L): voteList
        flag 2 (0x4L): null
        flag 3 (0x8L): voteList.size() == 0 ? View.GONE : View.VISIBLE
        flag 4 (0x10L): voteList.size() == 0 ? View.GONE : View.VISIBLE
        flag 5 (0x20L): voteList.size() == 0 ? View.VISIBLE : View.GONE
        flag 6 (0x40L): voteList.size() == 0 ? View.VISIBLE : View.GONE
    flag mapping end*/
}
