/*
 * Abstract binding for the gateway-migration state layout. It holds the views the layout maps
 * (frames for the outcomes, a constraint Group, two gateway images, state texts, three dot views
 * and the included title bar) and four bindable variables: timeNum, newGateWayUrl, badGateWayUrl
 * and status. Subclass setters fill the protected fields, and the getters return whatever was last
 * stored. The static factories inflate or bind activity_migration_gateway_state and cast the
 * result, with the default component when none is given.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.R;

public abstract class ActivityMigrationGatewayStateBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFail;
    @NonNull
    public final FrameLayout flSuccess;
    @NonNull
    public final Group groupMigration;
    @NonNull
    public final LayoutTitleBarBindingBinding includeTitle;
    @NonNull
    public final ImageView ivBadGateway;
    @NonNull
    public final ImageView ivNewGateway;
    @NonNull
    public final TextView tvState;
    @NonNull
    public final TextView tvStateHint;
    @NonNull
    public final View viewDot1;
    @NonNull
    public final View viewDot2;
    @NonNull
    public final View viewDot3;
    /**
     * These fields hold the last value passed to the matching setter and stay null until then; the
     * boxed Integer types let null be stored.
     */
    @Bindable
    protected Integer mTimeNum;
    @Bindable
    protected String mNewGateWayUrl;
    @Bindable
    protected String mBadGateWayUrl;
    @Bindable
    protected Integer mStatus;
    /**
     * Only stores the view references that the generated subclass casts from its mapped array; no
     * binding work happens here.
     */
    protected ActivityMigrationGatewayStateBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout flFail, FrameLayout flSuccess, Group groupMigration, LayoutTitleBarBindingBinding includeTitle, ImageView ivBadGateway, ImageView ivNewGateway, TextView tvState, TextView tvStateHint, View viewDot1, View viewDot2, View viewDot3) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFail = flFail;
        this.flSuccess = flSuccess;
        this.groupMigration = groupMigration;
        this.includeTitle = includeTitle;
        this.ivBadGateway = ivBadGateway;
        this.ivNewGateway = ivNewGateway;
        this.tvState = tvState;
        this.tvStateHint = tvStateHint;
        this.viewDot1 = viewDot1;
        this.viewDot2 = viewDot2;
        this.viewDot3 = viewDot3;
    }
    /**
     * The subclass implementation stores the value in mTimeNum, which getTimeNum reads back
     * without further processing.
     */
    public abstract void setTimeNum(@Nullable Integer TimeNum);
    @Nullable
    public Integer getTimeNum() {
        return mTimeNum;
    }
    /**
     * The value passed here is the one getNewGateWayUrl returns.
     */
    public abstract void setNewGateWayUrl(@Nullable String NewGateWayUrl);
    @Nullable
    public String getNewGateWayUrl() {
        return mNewGateWayUrl;
    }
    public abstract void setBadGateWayUrl(@Nullable String BadGateWayUrl);
    @Nullable
    public String getBadGateWayUrl() {
        return mBadGateWayUrl;
    }
    /**
     * The value passed here is the one getStatus returns; null is allowed.
     */
    public abstract void setStatus(@Nullable Integer Status);
    @Nullable
    public Integer getStatus() {
        return mStatus;
    }
    @NonNull
    public static ActivityMigrationGatewayStateBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMigrationGatewayStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent, attaching only when attachToRoot is true.
        return (ActivityMigrationGatewayStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_migration_gateway_state, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMigrationGatewayStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMigrationGatewayStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the root view.
        return (ActivityMigrationGatewayStateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_migration_gateway_state, null, false, component);
    }
    public static ActivityMigrationGatewayStateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMigrationGatewayStateBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that is already inflated from this layout instead of inflating a new
        // one.
        return (ActivityMigrationGatewayStateBinding)bind(component, view, R.layout.activity_migration_gateway_state);
    }
}
