/*
 * Binds a scene object to an item view made of a constraint-layout root, a switch button and two
 * text views. The scene's name goes into one text view and its enabled state into the switch.
 * Setting the scene or invalidating sets bits in a dirty mask under the instance lock and then
 * requests a rebind. executeBindings later takes and clears that mask, and writes the views only
 * when one of its two bits is set.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;

import com.smart.cloud.live.R;

public class ItemMainSmartHomeAutoBindingImpl extends ItemMainSmartHomeAutoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lets mapBindings locate the device-count text view by its id and put it in slot 3 of the
     * bindings array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_auto_device_num, 3);
    }

    // 0x1: sceneBean changed, 0x2: full rebind requested
    private long mDirtyFlags = -1L;

    public ItemMainSmartHomeAutoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array from the view tree: 0 is the root layout, 1 the name
        // text, 2 the switch and 3 the device-count text, matching the casts in the private
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemMainSmartHomeAutoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.calverex.smart.uispecs.component.SwitchButton) bindings[2]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[1]
        );
        // Clears the tags on the three tagged views once mapping is done; the device-count view
        // was found by id instead.
        this.clMain.setTag(null);
        this.switchEnable.setTag(null);
        this.tvAutoName.setTag(null);
        setRootTag(root);
        // Marks everything pending, so the first binding pass writes the name and switch state
        // even if no scene has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; that is harmless because executeBindings tests 0x3, which
            // treats the full-rebind bit the same as a scene change.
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
        // Only variable id 154 is accepted; any other id leaves the binding untouched and returns
        // false.
        if (154 == variableId) {
            setSceneBean((com.calverex.smart.home.sdk.bean.scene.SceneBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSceneBean(@Nullable com.calverex.smart.home.sdk.bean.scene.SceneBean SceneBean) {
        // The field is written outside the lock; only the dirty mask is guarded.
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
            // Copying and clearing the mask under the lock means a setSceneBean racing with this
            // pass sets a fresh bit and requests another rebind, so the change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String sceneBeanName = null;
        boolean sceneBeanEnabled = false;
        com.calverex.smart.home.sdk.bean.scene.SceneBean sceneBean = mSceneBean;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null scene leaves the name null and enabled false, so the text is cleared and the
            // switch unchecked.
            if (sceneBean != null) {
                // read sceneBean.name
                sceneBeanName = sceneBean.getName();
                // read sceneBean.enabled
                sceneBeanEnabled = sceneBean.isEnabled();
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (sceneBeanEnabled) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
        }
        // Example: the mask is 0x2 after invalidateAll or 0x1 after setSceneBean, and both give a
        // nonzero result with 0x3, so both views are written; with 0 nothing is touched.
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.switchEnable, sceneBeanEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvAutoName, sceneBeanName);
        }
    }
}
