/*
 * Abstract binding for the device-info check layout, exposing only the included title bar. Each
 * static factory inflates or binds activity_migration_gateway_check_sn and casts the result.
 * Overloads that take no component pass DataBindingUtil's default component.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.miya.R;

public abstract class ActivityMigrationGatewayCheckSnBinding extends ViewDataBinding {
    @NonNull
    public final LayoutTitleBarBindingBinding includeTitle;
    /**
     * Stores the title binding that the generated subclass maps from the view tree.
     */
    protected ActivityMigrationGatewayCheckSnBinding(Object _bindingComponent, View _root, int _localFieldCount, LayoutTitleBarBindingBinding includeTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeTitle = includeTitle;
    }
    @NonNull
    public static ActivityMigrationGatewayCheckSnBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMigrationGatewayCheckSnBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates into the given parent, attaching only when attachToRoot is true.
        return (ActivityMigrationGatewayCheckSnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_migration_gateway_check_sn, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMigrationGatewayCheckSnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMigrationGatewayCheckSnBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attachment, so the caller places the root view.
        return (ActivityMigrationGatewayCheckSnBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_migration_gateway_check_sn, null, false, component);
    }
    public static ActivityMigrationGatewayCheckSnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMigrationGatewayCheckSnBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view tree that is already inflated from this layout instead of inflating a new
        // one.
        return (ActivityMigrationGatewayCheckSnBinding)bind(component, view, R.layout.activity_migration_gateway_check_sn);
    }
}
