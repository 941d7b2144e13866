/*
 * Implements the item_vote_result binding, which shows for one option whether it was voted,
 * whether it has a picture, and its vote count. setVoteItemDTO and invalidateAll set bits in
 * mDirtyFlags under this object's lock and request a rebind. executeBindings then takes and clears
 * the mask. It writes only the selection mark, the picture visibility and the poll text, and only
 * when bit 0x1 or 0x2 is set. The option text, guidelines and divider are located but not written
 * here.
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
import com.smart.sdk.iowner.entity.VoteItemDTO;

public class ItemVoteResultBindingImpl extends ItemVoteResultBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views with ids but no expressions, placed in slots 4 to 7 of the bindings array.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.guide2, 4);
        sViewsWithIds.put(R.id.tv_vote_option, 5);
        sViewsWithIds.put(R.id.view_cut_off, 6);
        sViewsWithIds.put(R.id.guide, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ItemVoteResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 8 slots: 0 to 3 from bound views and 4 to 7 from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemVoteResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // guide sits in slot 7 and guide2 in slot 4, which is why the slot numbers here are not in
        // ascending order.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.Guideline) bindings[7]
                , (androidx.constraintlayout.widget.Guideline) bindings[4]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (android.view.View) bindings[6]
        );
        this.ivSelect.setTag(null);
        this.ivVote.setTag(null);
        // The root ConstraintLayout is kept only privately, with no public field.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPoll.setTag(null);
        setRootTag(root);
        // Marks everything dirty so that the first pass runs even before a DTO is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 alone suffices, since every write in executeBindings is gated on the 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only BR.voteItemDTO is handled; any other id returns false.
        if (BR.voteItemDTO == variableId) {
            setVoteItemDTO((VoteItemDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVoteItemDTO(@Nullable VoteItemDTO VoteItemDTO) {
        // The DTO is stored before the dirty bit, so the requested pass reads the new value.
        this.mVoteItemDTO = VoteItemDTO;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.voteItemDTO);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the mask in the same locked step as reading it makes a change made during
            // the pass schedule another pass.
            mDirtyFlags = 0;
        }
        java.lang.String voteNumTivket = null;
        int ivSelectVISIBLEInVISIBLE = 0;
        int ivVoteVISIBLEGONE = 0;
        VoteItemDTO voteItemDTO = mVoteItemDTO;

        if ((dirtyFlags & 0x3L) != 0) {
            boolean mVoteItemDTOIsVotedboolean0 = false;
            String mVoteItemDTOPicUrl = null;
            int mVoteItemDTOVoteNum = 0;

            // A null DTO leaves voted false, no URL and count 0. The mark is then invisible, the
            // picture is hidden, and the poll reads "0" followed by the string resource.
            if (voteItemDTO != null) {
                // read voteItemDTO.itemVoted
                mVoteItemDTOIsVotedboolean0 = voteItemDTO.isItemVoted();
                // read voteItemDTO.picUrl
                mVoteItemDTOPicUrl = voteItemDTO.getPicUrl();
                // read voteItemDTO.voteNum
                mVoteItemDTOVoteNum = voteItemDTO.getVoteNum();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (mVoteItemDTOIsVotedboolean0) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            // read voteItemDTO.itemVoted ? View.VISIBLE : View.INVISIBLE
            ivSelectVISIBLEInVISIBLE = mVoteItemDTOIsVotedboolean0 ? View.VISIBLE : View.INVISIBLE;
            // The selection mark uses INVISIBLE, so it keeps its space; the picture below uses
            // GONE and gives its space up.
            boolean mVoteItemDTOPicUrlIsEmptyboolean0 = TextUtils.isEmpty(mVoteItemDTOPicUrl);
            // Example: voteNum 7 gives "7" directly followed by the R.string.tivket text from
            // tvPoll's resources.
            voteNumTivket = mVoteItemDTOVoteNum + tvPoll.getResources().getString(R.string.tivket);
            if ((dirtyFlags & 0x3L) != 0) {
                if (mVoteItemDTOPicUrlIsEmptyboolean0) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // An empty or null URL collapses the picture.
            ivVoteVISIBLEGONE = mVoteItemDTOPicUrlIsEmptyboolean0 ? View.GONE : View.VISIBLE;
        }

        // All three writes share the 0x3 test, so a pass without a change touches no view.
        if ((dirtyFlags & 0x3L) != 0) {
            this.ivSelect.setVisibility(ivSelectVISIBLEInVISIBLE);
            this.ivVote.setVisibility(ivVoteVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvPoll, voteNumTivket);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
