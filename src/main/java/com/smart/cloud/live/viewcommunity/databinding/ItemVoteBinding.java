/*
 * Declares the typed binding for the item_vote layout: final references to its container, image
 * and text views, plus a bindable VoteDTO that the concrete subclass fills through setVote.
 * Instances are obtained only through the static inflate and bind factories. Every inflate path
 * ends in ViewDataBinding.inflateInternal with R.layout.item_vote, and bind wraps a view tree that
 * already exists. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Once a binding exists, the caller sets a vote and the
 * subclass pushes its values into these views.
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
import com.smart.sdk.iowner.entity.VoteDTO;

public abstract class ItemVoteBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final ImageView ivVote;
    @NonNull
    public final TextView tvVoteDesc;
    @NonNull
    public final TextView tvVoteParticipants;
    @NonNull
    public final TextView tvVoteResult;
    @NonNull
    public final TextView tvVoteState;
    @NonNull
    public final TextView tvVoteTime;
    @NonNull
    public final TextView tvVoteTimeHint;
    /**
     * Holds the vote shown in the row. It may be null; the subclass writes it in setVote and reads
     * it when it refreshes the views.
     */
    @Bindable
    protected VoteDTO mVote;

    /**
     * Receives views that the subclass has already located in the inflated tree. Five of the
     * parameters are TextView, so a swapped argument would still compile but would bind the wrong
     * view.
     */
    protected ItemVoteBinding(Object _bindingComponent, View _root, int _localFieldCount,
                              ConstraintLayout clMain, ImageView ivVote, TextView tvVoteDesc,
                              TextView tvVoteParticipants, TextView tvVoteResult, TextView tvVoteState,
                              TextView tvVoteTime, TextView tvVoteTimeHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clMain = clMain;
        this.ivVote = ivVote;
        this.tvVoteDesc = tvVoteDesc;
        this.tvVoteParticipants = tvVoteParticipants;
        this.tvVoteResult = tvVoteResult;
        this.tvVoteState = tvVoteState;
        this.tvVoteTime = tvVoteTime;
        this.tvVoteTimeHint = tvVoteTimeHint;
    }

    public abstract void setVote(@Nullable VoteDTO vote);

    @Nullable
    public VoteDTO getVote() {
        return mVote;
    }

    /**
     * With attachToRoot true the inflated row is added to root; with false, root only supplies
     * layout parameters and may be null.
     */
    @NonNull
    public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                          boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.item_vote, root, attachToRoot, component);
    }

    @NonNull
    public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemVoteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemVoteBinding>inflateInternal(inflater, R.layout.item_vote, null, false, component);
    }

    @NonNull
    public static ItemVoteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemVoteBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps an existing view tree instead of inflating a new one; the layout id tells the
        // library which binding class to build for that view.
        return (ItemVoteBinding) bind(component, view, R.layout.item_vote);
    }
}
