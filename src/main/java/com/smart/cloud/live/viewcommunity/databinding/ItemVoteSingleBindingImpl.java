/*
 * Binds a VoteItemDTO to the single-choice vote row: a checked or unchecked icon from whether the
 * item was voted, and a poll text built from the vote count and a string resource. Setting the
 * item or invalidating sets a bit in mDirtyFlags under the instance lock and requests a rebind.
 * executeBindings later takes and clears those bits in one locked step and writes the views only
 * when either bit is set. The layout declares no observable fields, so field changes trigger no
 * work.
 */
package com.smart.cloud.live.viewcommunity.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.viewcommunity.BR;
import com.smart.cloud.live.viewcommunity.R;

public class ItemVoteSingleBindingImpl extends ItemVoteSingleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only tv_content is looked up by id, into slot 3 of the binding array; the other three
        // views are found through their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_content, 3);
    }

    public ItemVoteSingleBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The four slots are 0 root layout, 1 icon, 2 poll text and 3 content text, matching the
        // casts in the next constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemVoteSingleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        // The views located through binding tags get those tags cleared once they're mapped.
        this.clMain.setTag(null);
        this.ivSingle.setTag(null);
        this.tvPoll.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass fills the views even if no item is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means a full refresh; this replaces any pending bits rather than adding
                // to them.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the voteItemDTO variable is handled; any other id returns false, so the caller
        // knows nothing was applied.
        if (BR.voteItemDTO == variableId) {
            setVoteItemDTO((com.smart.sdk.iowner.entity.VoteItemDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVoteItemDTO(@Nullable com.smart.sdk.iowner.entity.VoteItemDTO VoteItemDTO) {
        this.mVoteItemDTO = VoteItemDTO;
        synchronized(this) {
            // Bit 0x1 marks the item as changed and accumulates with a pending 0x2.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.voteItemDTO);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field count is 0, so there are no observed fields whose change could need a
        // rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter running during this pass sets
            // fresh bits and queues another rebind, so its change isn't lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ticketNum = null;
        com.smart.sdk.iowner.entity.VoteItemDTO voteItemDTO = mVoteItemDTO;
        android.graphics.drawable.Drawable ticketdoneDrawableTicketSquareDoneRes = null;
        int ticketNumInt = 0;
        boolean isSelected = false;
        int javaLangStringTivket = 0;
        android.content.res.Resources tvPollAndroidResourcesResources = null;

        // Mask 0x3 covers both the item bit and the full-refresh bit, so either one recomputes the
        // views.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item the defaults stay in place: false gives the unchecked icon, and
                // the count reads 0.
                if (voteItemDTO != null) {
                    // read voteItemDTO.isItemVoted
                    isSelected = voteItemDTO.isItemVoted();
                    // read voteItemDTO.voteNum
                    ticketNumInt = voteItemDTO.getVoteNum();
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(isSelected) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read voteItemDTO.isItemVoted ? @drawable/icon_pay_checked : @drawable/icon_pay_unchecked
                ticketdoneDrawableTicketSquareDoneRes = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivSingle.getContext(), isSelected ? R.drawable.icon_pay_checked : R.drawable.icon_pay_unchecked);
                // read @string/tivket
                javaLangStringTivket = R.string.tivket;
                // read tvPoll.getResources()
                tvPollAndroidResourcesResources = tvPoll.getResources();
                // read voteItemDTO.voteNum + tvPoll.getResources().getString(@string/tivket)
                ticketNum = (ticketNumInt)   + (tvPollAndroidResourcesResources.getString(javaLangStringTivket));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSingle, ticketdoneDrawableTicketSquareDoneRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPoll, ticketNum);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
