/*
 * Declares the typed binding for the item_vote_result layout: two guidelines, a selection image, a
 * vote image, the poll and option texts, a divider view, and a bindable VoteItemDTO that the
 * concrete subclass sets. Instances are created only through the static inflate and bind
 * factories. These reach ViewDataBinding.inflateInternal or the library's bind with
 * R.layout.item_vote_result. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). The subclass drives the selection mark, the picture
 * visibility and the poll text from the DTO.
 */
package com.smart.cloud.live.viewcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.viewcommunity.R;
import com.smart.sdk.iowner.entity.VoteItemDTO;

public abstract class ItemVoteResultBinding extends ViewDataBinding {
    @NonNull
    public final Guideline guide;
    @NonNull
    public final Guideline guide2;
    @NonNull
    public final ImageView ivSelect;
    @NonNull
    public final ImageView ivVote;
    @NonNull
    public final TextView tvPoll;
    @NonNull
    public final TextView tvVoteOption;
    @NonNull
    public final View viewCutOff;
    /**
     * The option whose result this row shows. It may be null; the subclass assigns it and reads it
     * when it refreshes the views.
     */
    @Bindable
    protected VoteItemDTO mVoteItemDTO;

    /**
     * Takes views the subclass has already found. The two Guideline parameters and the two
     * ImageView parameters have matching types, so their order must agree with the caller's.
     */
    protected ItemVoteResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    Guideline guide, Guideline guide2, ImageView ivSelect,
                                    ImageView ivVote, TextView tvPoll, TextView tvVoteOption, View viewCutOff) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guide = guide;
        this.guide2 = guide2;
        this.ivSelect = ivSelect;
        this.ivVote = ivVote;
        this.tvPoll = tvPoll;
        this.tvVoteOption = tvVoteOption;
        this.viewCutOff = viewCutOff;
    }

    public abstract void setVoteItemDTO(@Nullable VoteItemDTO voteItemDTO);

    @Nullable
    public VoteItemDTO getVoteItemDTO() {
        return mVoteItemDTO;
    }

    /**
     * With attachToRoot false, root is used only for layout parameters; with true, the row is
     * attached to it.
     */
    @NonNull
    public static ItemVoteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_vote_result, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVoteResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoteResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVoteResultBinding>inflateInternal(inflater, R.layout.item_vote_result, null, false, component);
    }

    @NonNull
    public static ItemVoteResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVoteResultBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree; the layout id decides which binding class the library
        // builds.
        return (ItemVoteResultBinding) bind(component, view, R.layout.item_vote_result);
    }
}
