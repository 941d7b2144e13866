/*
 * Declares the grading screen's binding type. It exposes a submit text, five star images, grade
 * and hint texts and an included title bar. It also has two bindable variables, the star count
 * mNumStart and a GradeActivity.ItemClickListener. The concrete subclass hands the found views to
 * the protected constructor and implements the two abstract setters, while the getters here only
 * read the protected fields. All inflate overloads reach ViewDataBinding.inflateInternal on
 * R.layout.activity_grade, and both bind overloads reach ViewDataBinding.bind, using
 * DataBindingUtil.getDefaultComponent() when no component is passed.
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
 * Binding for R.layout.activity_grade, in the shape the data-binding compiler gives it.
 */
public abstract class ActivityGradeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnSubmit;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clMain;
    @NonNull
    public final android.widget.ImageView ivStar1;
    @NonNull
    public final android.widget.ImageView ivStar2;
    @NonNull
    public final android.widget.ImageView ivStar3;
    @NonNull
    public final android.widget.ImageView ivStar4;
    @NonNull
    public final android.widget.ImageView ivStar5;
    /**
     * This is the binding of the included title-bar layout, not a view; it has its own views and
     * its own binding pass.
     */
    @NonNull
    public final com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout llStart;
    @NonNull
    public final android.widget.TextView tvGrade;
    @NonNull
    public final android.widget.TextView tvGradeHint;
    @NonNull
    public final android.widget.TextView tvGradeStar;
    /**
     * Backs getNumStart; as an int field it reads 0 until a value is written.
     */
    @Bindable
    protected int mNumStart;
    /**
     * Backs getClickListener; its value is written by the subclass's setClickListener.
     */
    @Bindable
    protected com.smart.cloud.live.repairs.view.GradeActivity.ItemClickListener mClickListener;

    protected ActivityGradeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView btnSubmit
        , androidx.constraintlayout.widget.ConstraintLayout clMain
        , android.widget.ImageView ivStar1
        , android.widget.ImageView ivStar2
        , android.widget.ImageView ivStar3
        , android.widget.ImageView ivStar4
        , android.widget.ImageView ivStar5
        , com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding layoutTitleBar
        , androidx.constraintlayout.widget.ConstraintLayout llStart
        , android.widget.TextView tvGrade
        , android.widget.TextView tvGradeHint
        , android.widget.TextView tvGradeStar
    ) {
        // The local field count passed up tells ViewDataBinding how many observable fields the
        // subclass may track.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.clMain = clMain;
        this.ivStar1 = ivStar1;
        this.ivStar2 = ivStar2;
        this.ivStar3 = ivStar3;
        this.ivStar4 = ivStar4;
        this.ivStar5 = ivStar5;
        this.layoutTitleBar = layoutTitleBar;
        this.llStart = llStart;
        this.tvGrade = tvGrade;
        this.tvGradeHint = tvGradeHint;
        this.tvGradeStar = tvGradeStar;
    }

    /**
     * The setter is left to the subclass, which owns the dirty flags; getNumStart below only reads
     * the field.
     */
    public abstract void setNumStart(@Nullable int NumStart);

    @Nullable
    public int getNumStart() {
        return mNumStart;
    }

    /**
     * Also implemented by the subclass; getClickListener only returns what was last stored in
     * mClickListener.
     */
    public abstract void setClickListener(@Nullable com.smart.cloud.live.repairs.view.GradeActivity.ItemClickListener ClickListener);

    @Nullable
    public com.smart.cloud.live.repairs.view.GradeActivity.ItemClickListener getClickListener() {
        return mClickListener;
    }

    @NonNull
    public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component by way of the deprecated overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityGradeBinding>inflateInternal(inflater, R.layout.activity_grade, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityGradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root.
        return ViewDataBinding.<ActivityGradeBinding>inflateInternal(inflater, R.layout.activity_grade, null, false, component);
    }

    public static ActivityGradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityGradeBinding bind(@NonNull View view, @Nullable Object component) {
        // Works only on a view inflated from activity_grade, whose layout id selects the binding
        // class before the cast.
        return (ActivityGradeBinding)bind(component, view, R.layout.activity_grade);
    }
}
