/*
 * Implements the item_vote_multiple binding: each row shows an option's sort name, content, vote
 * count, a checked or unchecked icon, and a picture that is hidden when there is no URL.
 * setVoteItemDTO and invalidateAll set bits in mDirtyFlags under this object's lock and request a
 * rebind. executeBindings takes and clears the mask under the same lock. It reads the DTO once,
 * derives every value, and writes to the views only when bit 0x1 or 0x2 is set. The count text is
 * built from the number plus the R.string.tivket resource.
 */
package com.smart.cloud.live.viewcommunity.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.viewcommunity.BR;
import com.smart.cloud.live.viewcommunity.R;
import com.smart.sdk.iowner.entity.VoteItemDTO;

public class ItemVoteMultipleBindingImpl extends ItemVoteMultipleBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No id-only views: all six slots of the bindings array come from bound views, so no id map is
     * needed.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    public ItemVoteMultipleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 6-slot array from the inflated root, one slot for each bound view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ItemVoteMultipleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order follows the layout, not the parameter order: sort name is at slot 2,
        // poll at 3, vote image at 4 and content at 5.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );
        // Clears the lookup tags set on the bound views during mapping, then tags the root with
        // this binding.
        this.clMain.setTag(null);
        this.ivSingle.setTag(null);
        this.ivVote.setTag(null);
        this.tvContent.setTag(null);
        this.tvPoll.setTag(null);
        this.tvSortName.setTag(null);
        setRootTag(root);
        // Starts fully dirty so that the first pass fills every view even while the DTO is still
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting only 0x2 is enough, because every write in executeBindings is gated on the
            // 0x3 mask.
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
        // Only BR.voteItemDTO is handled; other ids return false and leave the binding unchanged.
        if (BR.voteItemDTO == variableId) {
            setVoteItemDTO((VoteItemDTO) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setVoteItemDTO(@Nullable VoteItemDTO VoteItemDTO) {
        // The field is stored before the dirty bit is set, so the requested rebind reads the new
        // option.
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
        // The snapshot and reset are done together under the lock; a change made during a pass
        // therefore triggers another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        VoteItemDTO voteItem = mVoteItemDTO;
        java.lang.String voteItemPicUrl = null;
        java.lang.String voteItemSortName = null;
        java.lang.String voteItemContent = null;
        java.lang.String voteItemVoteNumTivket = null;
        Drawable ivSingleDrawable = null;
        int ivVoteVISIBLEGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            int voteItemVoteNum = 0;
            boolean voteItemItemVoted = false;

            // A null item leaves null texts, count 0 and voted false. The row then shows the
            // unchecked icon, a hidden picture and a count text of "0" followed by the string
            // resource.
            if (voteItem != null) {
                // read voteItem.sortName
                voteItemSortName = voteItem.getSortName();
                // read voteItem.picUrl
                voteItemPicUrl = voteItem.getPicUrl();
                // read voteItem.content
                voteItemContent = voteItem.getContent();
                // read voteItem.voteNum
                voteItemVoteNum = voteItem.getVoteNum();
                // read voteItem.itemVoted
                voteItemItemVoted = voteItem.isItemVoted();
            }
            // The branch bits 0x4 to 0x20 are set here but never read again in this method.
            if ((dirtyFlags & 0x3L) != 0) {
                if (voteItemItemVoted) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            boolean voteItemPicUrlIsEmpty = TextUtils.isEmpty(voteItemPicUrl);
            // Example: voteNum 12 gives "12" directly followed by the R.string.tivket text, looked
            // up from tvPoll's resources.
            voteItemVoteNumTivket = voteItemVoteNum + tvPoll.getResources().getString(R.string.tivket);
            // The voted flag chooses between the checked and unchecked drawables, loaded through
            // AppCompatResources from ivSingle's context.
            ivSingleDrawable = voteItemItemVoted
                    ? AppCompatResources.getDrawable(this.ivSingle.getContext(), R.drawable.icon_pay_checked)
                    : AppCompatResources.getDrawable(this.ivSingle.getContext(), R.drawable.icon_pay_unchecked);
            if ((dirtyFlags & 0x3L) != 0) {
                if (voteItemPicUrlIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // GONE rather than INVISIBLE, so a row without a picture gives up the image's space.
            ivVoteVISIBLEGONE = voteItemPicUrlIsEmpty ? View.GONE : View.VISIBLE;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // Every view write shares one 0x3 test, so a pass with no change leaves the views
            // untouched.
            ImageViewBindingAdapter.setImageDrawable(this.ivSingle, ivSingleDrawable);
            this.ivVote.setVisibility(ivVoteVISIBLEGONE);
            TextViewBindingAdapter.setText(this.tvContent, voteItemContent);
            TextViewBindingAdapter.setText(this.tvPoll, voteItemVoteNumTivket);
            TextViewBindingAdapter.setText(this.tvSortName, voteItemSortName);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
