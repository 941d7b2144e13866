/*
 * Binds the vote sign-up layout. mapBindings collects its views into a 14-slot array, and the
 * constructor casts those slots into typed fields; slot 1 holds the included title bar's own
 * binding. A long of dirty bits records what has changed: setVoteDTO sets one bit and
 * invalidateAll another. Each binding pass takes and clears the bits, then writes only the
 * affected views, which are the vote's title and description and the title bar's back icon and
 * text. The title bar binding is invalidated, given the lifecycle owner and executed together with
 * this one.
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

/**
 * Binding for R.layout.activity_vote_register, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the vote sets its title and description.
 */
public class ActivityVoteRegisterBindingImpl extends ActivityVoteRegisterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The root (slot 0) includes the title bar layout, and that layout's binding goes into
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Each view id maps to the array slot that mapBindings puts the view in. The constructor's
        // casts read the same slots, so a change on one side must be matched on the other.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.btn_submit, 2);
        sViewsWithIds.put(R.id.cl_main, 3);
        sViewsWithIds.put(R.id.rv_multiple, 4);
        sViewsWithIds.put(R.id.rv_single, 5);
        sViewsWithIds.put(R.id.tv_participants_number, 6);
        sViewsWithIds.put(R.id.tv_single_choice, 7);
        sViewsWithIds.put(R.id.tv_single_choice_hint, 8);
        sViewsWithIds.put(R.id.tv_title, 9);
        sViewsWithIds.put(R.id.tv_vote_rule, 10);
        sViewsWithIds.put(R.id.tv_vote_time, 11);
        sViewsWithIds.put(R.id.tv_vote_time_hint, 12);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The description text view has no id in the map. mapBindings finds it by its binding tag, and
     * the constructor then clears that tag.
     */
    @NonNull
    private final android.widget.TextView mboundView13;

    /**
     * Starts with every bit set, so everything counts as pending until the constructor's
     * invalidateAll narrows it.
     */
    private long mDirtyFlags = -1L;

    public ActivityVoteRegisterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityVoteRegisterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved; onFieldChange below ignores it.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            );
        // Registers the included title bar binding as a child of this one, so its rebind requests
        // go through this binding.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        // Tags the root view with this binding, which lets bind and DataBindingUtil.getBinding
        // return this instance later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, leaving only the full-refresh bit 0x2. Both masks in
                // executeBindings include that bit, so every view is rewritten on the next pass.
                mDirtyFlags = 0x2L;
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
        // Pending if this binding or the included title bar has work left.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the voteDTO variable is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (BR.voteDTO == variableId) {
            setVoteDTO((com.smart.sdk.iowner.entity.VoteDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * A null vote is allowed, and the next pass then writes null to the title and description.
     */
    public void setVoteDTO(@Nullable com.smart.sdk.iowner.entity.VoteDTO VoteDTO) {
        this.mVoteDTO = VoteDTO;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.voteDTO);
        // Schedules a pass instead of running one now, so several setters in a row lead to one
        // pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included title bar gets the same owner, so both follow one lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock means a setter that runs during the pass sets its
        // bit again for the next pass instead of having it wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable includeTitleImgBackAndroidDrawableIconBackBlack = null;
        java.lang.String activitiesVote = null;
        com.smart.sdk.iowner.entity.VoteDTO voteDTO = mVoteDTO;
        java.lang.String voteDTOTitle = null;
        java.lang.String voteDTOVoteDesc = null;

        // Bit 0x1 is a new vote and 0x2 a full refresh. After only setVoteDTO the flags are 0x1,
        // so the texts are read here but the title bar block below is skipped.
        if ((dirtyFlags & 0x3L) != 0) {
                if (voteDTO != null) {
                    // read voteDTO.title
                    voteDTOTitle = voteDTO.getTitle();
                    // read voteDTO.voteDesc
                    voteDTOVoteDesc = voteDTO.getVoteDesc();
                }
        }
        // As on the vote result screen: the back icon and the title are constants, loaded on a
        // full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            // read @drawable/icon_back_black
            includeTitleImgBackAndroidDrawableIconBackBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black);
            // read @string/activities_vote
            activitiesVote = getRoot().getResources().getString(R.string.activities_vote);
            this.includeTitle.setImageBack(includeTitleImgBackAndroidDrawableIconBackBlack);
            this.includeTitle.setTitleName(activitiesVote);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The vote's title and description; the screen sets the time, count and options.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, voteDTOVoteDesc);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, voteDTOTitle);
        }
        // Runs the included binding's own pass after its back icon and title were handed to it
        // above.
        executeBindingsOn(includeTitle);
    }
    /* flag mapping
        flag 0 (0x1L): voteDTO
        flag 1 (0x2L): null
    flag mapping end*/
}
