/*
 * Declares the abstract data binding for R.layout.dialog_passage_time_select. It holds final
 * references to seven views of that layout. It also offers static factories that either inflate
 * the layout or bind to an already inflated view. Each overload without a component argument
 * forwards to its component-taking counterpart with DataBindingUtil.getDefaultComponent(). Those
 * counterparts delegate to ViewDataBinding's inflateInternal or bind with the same layout id. A
 * concrete subclass finds the views by id and passes them to the protected constructor.
 */
package com.smart.cloud.live.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.R;

/**
 * Binding for R.layout.dialog_passage_time_select, in the shape the data-binding compiler gives it.
 */
public abstract class DialogPassageTimeSelectBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clCustom;
    @NonNull
    public final android.widget.EditText etCustom;
    @NonNull
    public final android.widget.RadioButton rbMultipleChoice;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvQrCodeSelect;
    @NonNull
    public final android.widget.TextView tvNegative;
    @NonNull
    public final android.widget.TextView tvPositive;
    @NonNull
    public final android.widget.TextView tvTitle;

    /**
     * Passes the binding component, the root and the number of observed local fields to
     * ViewDataBinding, then stores each view. Views must arrive in the declared order, because
     * each parameter lands in the field of the same name.
     */
    protected DialogPassageTimeSelectBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout clCustom
        , android.widget.EditText etCustom
        , android.widget.RadioButton rbMultipleChoice
        , androidx.recyclerview.widget.RecyclerView rvQrCodeSelect
        , android.widget.TextView tvNegative
        , android.widget.TextView tvPositive
        , android.widget.TextView tvTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clCustom = clCustom;
        this.etCustom = etCustom;
        this.rbMultipleChoice = rbMultipleChoice;
        this.rvQrCodeSelect = rvQrCodeSelect;
        this.tvNegative = tvNegative;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static DialogPassageTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses whatever component DataBindingUtil currently holds as the default, which may be
        // null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPassageTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The root may supply layout parameters even when attachToRoot is false, just as with
        // LayoutInflater.inflate.
        return ViewDataBinding.<DialogPassageTimeSelectBinding>inflateInternal(inflater, R.layout.dialog_passage_time_select, root, attachToRoot, component);
    }
    @NonNull
    public static DialogPassageTimeSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogPassageTimeSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the inflated root is left detached and the caller must add it to a
        // container.
        return ViewDataBinding.<DialogPassageTimeSelectBinding>inflateInternal(inflater, R.layout.dialog_passage_time_select, null, false, component);
    }

    public static DialogPassageTimeSelectBinding bind(@NonNull View view) {
        // Binds a view already inflated from dialog_passage_time_select, using the current default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static DialogPassageTimeSelectBinding bind(@NonNull View view, @Nullable Object component) {
        // The inherited bind looks up the binding registered for this layout id, and the cast
        // narrows it. A view from another layout makes that step fail.
        return (DialogPassageTimeSelectBinding)bind(component, view, R.layout.dialog_passage_time_select);
    }
}
