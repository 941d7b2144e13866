/*
 * Declares the typed view handles for the indoor unit network-hint screen: a title bar include, a
 * divider view, two text views, an image and a next-step button. The layout has no variables, so
 * the class carries no bindable state and exposes only the handles. The constructor only stores
 * the views it is given, in the order the subclass maps them. The static inflate and bind
 * overloads all target activity_indoor_unit_network_hint; the shorter ones fill in the default
 * binding component and delegate to the longer ones.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;
import com.smart.cloud.live.community.R;

public abstract class ActivityIndoorUnitNetworkHintBinding extends ViewDataBinding {

    @NonNull
    public final Button btnNextStep;
    @NonNull
    public final ImageView ivConnectNetwork;
    /**
     * A nested binding rather than a view: its root is the title bar view, and its own variables
     * set the icon and title.
     */
    @NonNull
    public final LayoutTitleBarBindingBinding layoutTitleBarBinding;
    @NonNull
    public final TextView tvConnectNetwork;
    @NonNull
    public final TextView tvConnectNetworkHint;
    @NonNull
    public final View viewTitleBottom;

    /**
     * Called only by the subclass, which supplies the mapped views and the number of observed
     * fields it needs.
     */
    protected ActivityIndoorUnitNetworkHintBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnNextStep, ImageView ivConnectNetwork, LayoutTitleBarBindingBinding layoutTitleBarBinding
        , TextView tvConnectNetwork, TextView tvConnectNetworkHint, View viewTitleBottom
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNextStep = btnNextStep;
        this.ivConnectNetwork = ivConnectNetwork;
        this.layoutTitleBarBinding = layoutTitleBarBinding;
        this.tvConnectNetwork = tvConnectNetwork;
        this.tvConnectNetworkHint = tvConnectNetworkHint;
        this.viewTitleBottom = viewTitleBottom;
    }
    @NonNull
    public static ActivityIndoorUnitNetworkHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, matching what DataBindingUtil.inflate would pick with no
        // component given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndoorUnitNetworkHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The returned binding is cast to this type; the cast is valid only because the layout
        // resource resolves to this class.
        return (ActivityIndoorUnitNetworkHintBinding)inflateInternal(inflater, R.layout.activity_indoor_unit_network_hint, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIndoorUnitNetworkHintBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates to the detached overload, so the root is not attached to any parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndoorUnitNetworkHintBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // A null parent and attachToRoot false inflate the view without layout params from a
        // container.
        return (ActivityIndoorUnitNetworkHintBinding)inflateInternal(inflater, R.layout.activity_indoor_unit_network_hint, null, false, bindingComponent);
    }
    @NonNull
    public static ActivityIndoorUnitNetworkHintBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityIndoorUnitNetworkHintBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The view passed in must be the root of activity_indoor_unit_network_hint for the cast to
        // succeed.
        return (ActivityIndoorUnitNetworkHintBinding)bind(bindingComponent, view, R.layout.activity_indoor_unit_network_hint);
    }
}
