/*
 * Declares the typed binding for the item_vote_multiple layout: a container, two images and three
 * texts, plus a bindable VoteItemDTO that the concrete subclass fills through setVoteItemDTO.
 * Instances come only from the static inflate and bind factories. All inflate paths end in
 * ViewDataBinding.inflateInternal with R.layout.item_vote_multiple, and bind wraps a view tree
 * that already exists. The overloads without a component argument use
 * DataBindingUtil.getDefaultComponent(). Once an option is set, the subclass writes its text, vote
 * count, checked icon and picture visibility into these views.
 */
package com.smart.cloud.live.viewcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.viewcommunity.R;
import com.smart.sdk.iowner.entity.VoteItemDTO;

public abstract class ItemVoteMultipleBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final ImageView ivSingle;
    @NonNull
    public final ImageView ivVote;
    @NonNull
    public final TextView tvContent;
    @NonNull
    public final TextView tvPoll;
    @NonNull
    public final TextView tvSortName;
    /**
     * The option shown in this row. It may be null; the subclass writes it in setVoteItemDTO and
     * reads it during each view refresh.
     */
    @Bindable
    protected VoteItemDTO mVoteItemDTO;

    /**
     * Views arrive already located by the subclass. The three TextView parameters share a type, so
     * their order must match what the subclass passes.
     */
    protected ItemVoteMultipleBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      ConstraintLayout clMain, ImageView ivSingle, ImageView ivVote,
                                      TextView tvContent, TextView tvPoll, TextView tvSortName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.ivSingle = ivSingle;
        this.ivVote = ivVote;
        this.tvContent = tvContent;
        this.tvPoll = tvPoll;
        this.tvSortName = tvSortName;
    }

    public abstract void setVoteItemDTO(@Nullable VoteItemDTO voteItemDTO);

    @Nullable
    public VoteItemDTO getVoteItemDTO() {
        return mVoteItemDTO;
    }

    /**
     * With attachToRoot false, root only provides layout parameters; with true, the row is added
     * to root.
     */
    @NonNull
    public static ItemVoteMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoteMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                  boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_vote_multiple, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVoteMultipleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoteMultipleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVoteMultipleBinding>inflateInternal(inflater, R.layout.item_vote_multiple, null, false, component);
    }

    @NonNull
    public static ItemVoteMultipleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVoteMultipleBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree; the layout id tells the library which binding class to
        // create for it.
        return (ItemVoteMultipleBinding) bind(component, view, R.layout.item_vote_multiple);
    }
}
