/*
 * Fills the finished-vote screen from a VoteDTO and drives the included title bar and no-data
 * layouts. The constructor maps the view tree into a 21-slot array and hands the typed entries to
 * the parent constructor. Changes only set bits in mDirtyFlags: 0x1 when the title include reports
 * a whole-object change, 0x2 when setVoteDTO runs, and 0x4 on full invalidation. executeBindings
 * copies and clears those bits under the lock, then pushes texts and visibilities, and finally
 * runs both nested bindings. A null VoteDTO shows the no-data layout and hides the content frame.
 */
package com.smart.cloud.live.viewcommunity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.viewcommunity.BR;
import com.smart.cloud.live.viewcommunity.R;

public class ActivityVoteFinishedBindingImpl extends ActivityVoteFinishedBinding {

    /**
     * Index 0 is the root, and its two includes are bound at slots 5 (title bar) and 6 (no-data);
     * 21 matches the array size passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding", "layout_no_data_bind"},
            new int[] {5, 6},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding, com.smart.cloud.live.base.R.layout.layout_no_data_bind});
        // Maps view ids to array slots 7 to 20. Slots 1 to 4 are not listed here, and the
        // constructor clears their tags after mapping.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 7);
        sViewsWithIds.put(R.id.tv_vote_time_hint, 8);
        sViewsWithIds.put(R.id.tv_vote_time, 9);
        sViewsWithIds.put(R.id.tv_village_resident_hint, 10);
        sViewsWithIds.put(R.id.tv_voter_turnout_hint, 11);
        sViewsWithIds.put(R.id.voting_rate_hint, 12);
        sViewsWithIds.put(R.id.barrier, 13);
        sViewsWithIds.put(R.id.option_hint, 14);
        sViewsWithIds.put(R.id.tv_statistical_time, 15);
        sViewsWithIds.put(R.id.tv_vote_option, 16);
        sViewsWithIds.put(R.id.view_cut_off, 17);
        sViewsWithIds.put(R.id.guide, 18);
        sViewsWithIds.put(R.id.rv_vote, 19);
        sViewsWithIds.put(R.id.tv_vote_rule, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Slot 6, the no-data include; it is visible only while VoteDTO is null.
     */
    @NonNull
    private final com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding mboundView01;
    /**
     * Slot 1, the content frame; it is visible only while VoteDTO is non-null.
     */
    @NonNull
    private final android.widget.FrameLayout mboundView1;

    public ActivityVoteFinishedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the views and include bindings by slot, which
        // the private constructor then casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityVoteFinishedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 matches onFieldChange, which handles only field 0. Each index
        // must fit its parameter; for example bindings[2] becomes tvVillageResident and
        // bindings[4] becomes votingRate.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.Barrier) bindings[13]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Marks includeTitle as owned by this binding, so its rebinds are handled together with
        // this one.
        setContainedBinding(this.includeTitle);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that was used to find this view during mapping leaves the tag free for
        // other use.
        this.mboundView0.setTag(null);
        this.mboundView01 = (com.smart.cloud.live.base.databinding.LayoutNoDataBindBinding) bindings[6];
        setContainedBinding(this.mboundView01);
        this.mboundView1 = (android.widget.FrameLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvVillageResident.setTag(null);
        this.tvVoterTurnout.setTag(null);
        this.votingRate.setTag(null);
        // Stores this binding on the root view so a later bind on that root can find it.
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings fills in every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: it also replaces the all-ones starting value. 0x4
                // falls inside the 0x6 mask, so VoteDTO-driven views refresh as well.
                mDirtyFlags = 0x4L;
        }
        // Cascades invalidation so both includes also redraw in full.
        includeTitle.invalidateAll();
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means this binding still has work to do; the includes are checked only
            // when this binding is clean.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.voteDTO is accepted, and other ids return false. A value of the wrong type
        // throws ClassCastException at the cast.
        if (BR.voteDTO == variableId) {
            setVoteDTO((com.smart.sdk.iowner.entity.VoteDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVoteDTO(@Nullable com.smart.sdk.iowner.entity.VoteDTO VoteDTO) {
        this.mVoteDTO = VoteDTO;
        synchronized(this) {
            // 0x2 marks a VoteDTO change; notifyPropertyChanged then tells observers, and
            // requestRebind schedules executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.voteDTO);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to both includes so their LiveData bindings follow the same lifecycle.
        includeTitle.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is includeTitle; any other field id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) sets 0x1 and returns true; a single-field id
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
            // Reading and clearing the bits together under the lock means a setVoteDTO arriving
            // during this pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable includeTitleImgBackAndroidDrawableIconBackBlack = null;
        int mboundView0000Int0 = 0;
        int mboundView1Int1 = 0;
        String mVoteDTODivisionZero = null;
        java.lang.String voteDTOPeopleToStringTvVillageResidentAndroidStringEqualsCast = null;
        java.lang.String activitiesVote = null;
        com.smart.sdk.iowner.entity.VoteDTO voteDTO = mVoteDTO;
        int mVoteDTOPeople = 0;
        boolean voteDTOIsNull = false;
        java.lang.String voteDTOPeopleToStringTvVoterTurnoutAndroidStringEqualsCast = null;

        // True when VoteDTO changed (0x2) or on full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // With a null VoteDTO the three locals keep their defaults: null texts and a total
                // of 0.
                if (voteDTO != null) {
                    // read voteDTO.voteRate
                    mVoteDTODivisionZero = voteDTO.getVoteRate();
                    // read voteDTO.votePerson
                    voteDTOPeopleToStringTvVoterTurnoutAndroidStringEqualsCast = voteDTO.getVotePerson();
                    // read voteDTO.totalPerson
                    mVoteDTOPeople = voteDTO.getTotalPerson();
                }

                // read voteDTO == null
                voteDTOIsNull = (voteDTO) == (null);
                if ((dirtyFlags & 0x6L) != 0) {
                    if (voteDTOIsNull) {
                            dirtyFlags |= 0x10L;
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                }
                // read Integer.toString(voteDTO.totalPerson)
                voteDTOPeopleToStringTvVillageResidentAndroidStringEqualsCast = java.lang.Integer.toString(mVoteDTOPeople);
                // read voteDTO == null ? View.GONE : View.VISIBLE
                mboundView1Int1 = (voteDTOIsNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
                // read voteDTO == null ? View.VISIBLE : View.GONE
                mboundView0000Int0 = (voteDTOIsNull) ? (android.view.View.VISIBLE) : (android.view.View.GONE);

        }
        // The back icon and title string come from resources and do not depend on VoteDTO, so they
        // are set only on full invalidation.
        if ((0x4L & dirtyFlags) != 0) {
            // read @drawable/icon_back_black
            includeTitleImgBackAndroidDrawableIconBackBlack = androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black);
            // read @string/activities_vote
            activitiesVote = getRoot().getResources().getString(R.string.activities_vote);
            this.includeTitle.setImageBack(includeTitleImgBackAndroidDrawableIconBackBlack);
            this.includeTitle.setTitleName(activitiesVote);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            this.mboundView01.getRoot().setVisibility(mboundView0000Int0);
            this.mboundView1.setVisibility(mboundView1Int1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVillageResident, voteDTOPeopleToStringTvVillageResidentAndroidStringEqualsCast);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvVoterTurnout, voteDTOPeopleToStringTvVoterTurnoutAndroidStringEqualsCast);
            // The vote rate string is shown as returned; null leaves the view empty.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.votingRate, mVoteDTODivisionZero);
        }
        // The nested bindings run after the values above are pushed, so the new title and icon
        // appear in this same pass.
        executeBindingsOn(includeTitle);
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
