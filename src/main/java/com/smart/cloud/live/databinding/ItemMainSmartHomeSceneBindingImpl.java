/*
 * Binds a scene object to the scene item layout, writing only the scene's name into one text view.
 * The background image, execute icon and device-count text are kept as fields but are not written
 * here. setSceneBean and invalidateAll set bits in a lock-guarded dirty mask and request a rebind.
 * executeBindings drains the mask and updates the name view when either bit is set.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public class ItemMainSmartHomeSceneBindingImpl extends ItemMainSmartHomeSceneBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // These three views are found by id and placed in slots 2 to 4 of the bindings array,
        // which the private constructor casts to their field types.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_scene_device_num, 2);
        sViewsWithIds.put(R.id.iv_scene_execute, 3);
        sViewsWithIds.put(R.id.iv_scene_background, 4);
    }

    // 0x1: sceneBean changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemMainSmartHomeSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root layout at 0, the name text at 1, and the three id-mapped views
        // after them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemMainSmartHomeSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[2]
                , (android.widget.TextView) bindings[1]
        );
        // Only the root and the name view have their tags cleared; the other three were found by
        // id.
        this.clMain.setTag(null);
        this.tvSceneName.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit so the first pass writes the name, or clears it when no scene
        // is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the mask with the full-rebind bit; the 0x3 test in executeBindings still
            // fires.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // The same variable id as the auto item binding; any other id is rejected with false.
        if (154 == variableId) {
            setSceneBean((com.calverex.smart.home.sdk.bean.scene.SceneBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSceneBean(@Nullable com.calverex.smart.home.sdk.bean.scene.SceneBean SceneBean) {
        // The field is written before the dirty bit, so the pass triggered below reads this scene.
        mSceneBean = SceneBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(154);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return false;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and zeroing the mask together under the lock means a setter call made during
            // the pass sets a new bit and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sceneBeanName = null;
        com.calverex.smart.home.sdk.bean.scene.SceneBean sceneBean = mSceneBean;

        // A null scene gives a null name, which clears the text.
        if ((dirtyFlags & 0x3L) != 0) {
                // read sceneBean.name
                sceneBeanName = ((sceneBean != null) ? sceneBean.getName() : null);
        }
        // Example: after setSceneBean(x) the mask is 0x1, and 0x1 & 0x3 is nonzero, so tvSceneName
        // receives x's name.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSceneName, sceneBeanName);
        }
    }
}
