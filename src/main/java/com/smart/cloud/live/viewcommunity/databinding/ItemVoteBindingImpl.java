/*
 * Implements the item_vote binding by turning the current VoteDTO into texts and visibilities.
 * setVote and invalidateAll set bits in mDirtyFlags while holding this object's lock and then
 * request a rebind. executeBindings takes a snapshot of the mask, clears it and writes to the
 * views only when bit 0x1 (vote replaced) or 0x2 (everything invalidated) is set. An empty picture
 * URL hides the image. Status 0 hides both participants and result. The description shows only
 * when there is no picture and its text is non-empty.
 */
package com.smart.cloud.live.viewcommunity.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.viewcommunity.BR;
import com.smart.cloud.live.viewcommunity.R;
import com.smart.sdk.iowner.entity.VoteDTO;

public class ItemVoteBindingImpl extends ItemVoteBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have an id but no binding expression, mapped to slots 6 to 8 of the bindings
     * array so that the constructor can hand them to the base class.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_vote_state, 6);
        sViewsWithIds.put(R.id.tv_vote_time_hint, 7);
        sViewsWithIds.put(R.id.tv_vote_time, 8);
    }

    // views
    @NonNull
    private final android.widget.TextView mboundView2;

    /**
     * mapBindings walks root and fills a 9-slot array: slots 0 to 5 come from bound views and
     * slots 6 to 8 come from sViewsWithIds.
     */
    public ItemVoteBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ItemVoteBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8 and 7 are passed in that order because the base constructor takes tvVoteTime
        // before tvVoteTimeHint, while the id map places the hint at 7 and the time at 8.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[6]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
        );
        // Clears the tags that mapBindings used to find the bound views; the root then receives
        // the binding's own tag.
        this.clMain.setTag(null);
        this.ivVote.setTag(null);
        // The title TextView has no public field; only executeBindings writes to it.
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvVoteDesc.setTag(null);
        this.tvVoteParticipants.setTag(null);
        this.tvVoteResult.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass fills every view even before a vote is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because executeBindings tests only the 0x3 mask, so 0x2
            // alone causes a full update.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.vote is accepted; any other id returns false. A value that is not a VoteDTO
        // fails at the cast.
        if (BR.vote == variableId) {
            setVote((com.smart.sdk.iowner.entity.VoteDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVote(@Nullable com.smart.sdk.iowner.entity.VoteDTO Vote) {
        // The field is written before the bit is set, so the rebind this call requests sees the
        // new vote.
        this.mVote = Vote;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the vote changed, then schedules the pass that runs
        // executeBindings.
        notifyPropertyChanged(BR.vote);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the mask together under the lock means a setVote that arrives
        // during a pass sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoteDTO vote = mVote;
        java.lang.String voteTitle = null;
        java.lang.String votePicUrl = null;
        java.lang.String voteVoteDesc = null;
        int voteStatus = 0;
        boolean votePicUrlIsEmpty = false;
        boolean voteStatusIsZero = false;
        boolean voteDescIsNotEmpty = false;
        int ivVoteVISIBLEGONE = 0;
        int tvVoteParticipantsVISIBLEGONE = 0;
        int tvVoteDescVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null vote every value keeps its default, null strings and status 0, so the
            // image, description, participants and result are all hidden.
            if (vote != null) {
                // read vote.picUrl
                votePicUrl = vote.getPicUrl();
                // read vote.title
                voteTitle = vote.getTitle();
                // read vote.status
                voteStatus = vote.getStatus();
                // read vote.voteDesc
                voteVoteDesc = vote.getVoteDesc();
            }
            votePicUrlIsEmpty = TextUtils.isEmpty(votePicUrl);
            voteStatusIsZero = (voteStatus == 0);
            // Bits 0x4 to 0x200 record which branch each condition took. Of these, only 0x8 (no
            // picture) is read later, to decide whether the description text is checked.
            if ((dirtyFlags & 0x3L) != 0) {
                if (votePicUrlIsEmpty) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (voteStatusIsZero) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            ivVoteVISIBLEGONE = votePicUrlIsEmpty ? View.GONE : View.VISIBLE;
            // participants and result are hidden while the vote has status 0
            tvVoteParticipantsVISIBLEGONE = voteStatusIsZero ? View.GONE : View.VISIBLE;
        }
        // the description is only evaluated when there is no picture
        if ((dirtyFlags & 0x8L) != 0) {
            // Runs only on the no-picture branch. With a picture, voteDescIsNotEmpty stays false,
            // which is what showVoteDesc would pick in that case anyway.
            voteDescIsNotEmpty = !TextUtils.isEmpty(voteVoteDesc);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: picUrl null and voteDesc "Hi" give true, so the description is VISIBLE. A
            // non-empty picUrl gives GONE whatever the description is.
            boolean showVoteDesc = votePicUrlIsEmpty ? voteDescIsNotEmpty : false;
            if ((dirtyFlags & 0x3L) != 0) {
                if (showVoteDesc) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            tvVoteDescVISIBLEGONE = showVoteDesc ? View.VISIBLE : View.GONE;
        }

        // Every view write sits under the same 0x3 test, so a pass with no pending change touches
        // no view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivVote.setVisibility(ivVoteVISIBLEGONE);
            TextViewBindingAdapter.setText(this.mboundView2, voteTitle);
            // The description text is set even when its view ends up GONE.
            TextViewBindingAdapter.setText(this.tvVoteDesc, voteVoteDesc);
            this.tvVoteDesc.setVisibility(tvVoteDescVISIBLEGONE);
            this.tvVoteParticipants.setVisibility(tvVoteParticipantsVISIBLEGONE);
            // tvVoteResult reuses the participants visibility, so both appear or hide together
            // depending on the status.
            this.tvVoteResult.setVisibility(tvVoteParticipantsVISIBLEGONE);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
