package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

/**
 * Binding for R.layout.activity_exclusive_keeper, in the shape the data-binding compiler gives it: the views are
 * found by their ids, and the layout binds no expressions, so a binding pass only clears the
 * dirty flags and runs the included bindings.
 */
public class ActivityExclusiveKeeperBindingImpl extends ActivityExclusiveKeeperBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {1},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_arrow_right, 2);
        sViewsWithIds.put(R.id.iv_keeper_avatar, 3);
        sViewsWithIds.put(R.id.iv_keeper_phone, 4);
        sViewsWithIds.put(R.id.iv_keeper_video, 5);
        sViewsWithIds.put(R.id.ll_call, 6);
        sViewsWithIds.put(R.id.ll_house_select, 7);
        sViewsWithIds.put(R.id.ll_no_data, 8);
        sViewsWithIds.put(R.id.ll_phone_call_keeper, 9);
        sViewsWithIds.put(R.id.ll_video_call_keeper, 10);
        sViewsWithIds.put(R.id.tv_content, 11);
        sViewsWithIds.put(R.id.tv_house_name, 12);
        sViewsWithIds.put(R.id.tv_keeper_hint, 13);
        sViewsWithIds.put(R.id.tv_keeper_name, 14);
        sViewsWithIds.put(R.id.tv_phone_call_keeper, 15);
        sViewsWithIds.put(R.id.tv_video_call_keeper, 16);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;

    private long mDirtyFlags = -1L;

    public ActivityExclusiveKeeperBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityExclusiveKeeperBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        layoutTitleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.hasData == variableId) {
            setHasData((Boolean) variable);
        }
        else if (BR.callVideo == variableId) {
            setCallVideo((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHasData(@Nullable Boolean HasData) {
        this.mHasData = HasData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.hasData);
        super.requestRebind();
    }

    public void setCallVideo(@Nullable Boolean CallVideo) {
        this.mCallVideo = CallVideo;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.callVideo);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(layoutTitleBarBinding);
    }
}
