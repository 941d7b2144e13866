/*
 * Base type for the vote-rule dialog layout. It exposes the close icon and the time, title and
 * rule text views as public fields. Its static inflate and bind methods hand the layout to the
 * data binding library, which returns the concrete subclass for R.layout.dialog_vote_rule. The
 * layout declares no variables, so the fields are all a caller works with.
 */
package com.smart.cloud.live.viewcommunity.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.viewcommunity.R;

/**
 * Binding for R.layout.dialog_vote_rule, in the shape the data-binding compiler gives it.
 */
public abstract class DialogVoteRuleBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivClose;
    @NonNull
    public final android.widget.TextView tvTime;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvVoteRule;

    /**
     * Stores the views the subclass found in the layout; the local field count is passed on to
     * ViewDataBinding unchanged.
     */
    protected DialogVoteRuleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivClose
        , android.widget.TextView tvTime
        , android.widget.TextView tvTitle
        , android.widget.TextView tvVoteRule
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivClose = ivClose;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
        this.tvVoteRule = tvVoteRule;
    }

    @NonNull
    public static DialogVoteRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false the parent only supplies layout params, and the caller adds the
        // root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVoteRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogVoteRuleBinding>inflateInternal(inflater, R.layout.dialog_vote_rule, root, attachToRoot, component);
    }
    @NonNull
    public static DialogVoteRuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root's layout params from the XML are not applied until
        // it is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogVoteRuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogVoteRuleBinding>inflateInternal(inflater, R.layout.dialog_vote_rule, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout; the view should be that layout's root.
     */
    public static DialogVoteRuleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogVoteRuleBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogVoteRuleBinding)bind(component, view, R.layout.dialog_vote_rule);
    }
}
