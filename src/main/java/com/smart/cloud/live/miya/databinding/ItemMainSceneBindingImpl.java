/*
 * Fills the item_main_scene views from a SceneBean. setSceneBean stores the bean, sets a dirty bit
 * and requests a rebind; executeBindings later writes the scene name into tvSceneName and loads
 * the cover icon into ivSceneIcon with a fixed placeholder. mDirtyFlags, guarded by the instance
 * lock, is the only state the setter and the binding pass share: bit 0x1 marks a new bean and bit
 * 0x2 a full refresh from invalidateAll.
 */
package com.smart.cloud.live.miya.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ItemMainSceneBindingImpl extends ItemMainSceneBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps three view ids to slots 3 to 5 of the bindings array, so views that have no binding
        // expression can still be found by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_home_scene_bg, 3);
        sViewsWithIds.put(R.id.ll_scene_setting, 4);
        sViewsWithIds.put(R.id.iv_scene_setting, 5);
    }

    public ItemMainSceneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and returns six slots, one for each view this
        // binding references.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMainSceneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root FrameLayout and slots 1 and 2 hold the icon and the name; the count
        // of watched observable fields is 0.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (com.smart.cloud.live.widget.MyLinearLayout) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the tags that marked the three bound views in the layout; the id-mapped views in
        // slots 3 to 5 carry no such tag.
        this.ivSceneIcon.setTag(null);
        this.llMain.setTag(null);
        this.tvSceneName.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds every view; this replaces the all-ones
        // value from the field initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // An unknown id returns false, so a caller that sets variables by id can tell that this
        // layout has no such variable.
        if (BR.sceneBean == variableId) {
            setSceneBean((com.calverex.smart.home.sdk.bean.scene.SceneBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSceneBean(@Nullable com.calverex.smart.home.sdk.bean.scene.SceneBean SceneBean) {
        // The field is written before the bit is set, so the pass that sees the bit also reads the
        // new bean.
        this.mSceneBean = SceneBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sceneBean);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the bits under the lock; a setter that runs meanwhile sets its bit
            // on the cleared value and requests another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.calverex.smart.home.sdk.bean.scene.SceneBean sceneBean = mSceneBean;
        java.lang.String tvSceneNameJavaLangStringNull = null;
        int placeholderIcon = 0;
        java.lang.String coverIconToString = null;

        // Either bit (0x1 new bean, 0x2 full refresh) recomputes both values; a null bean leaves
        // the name and icon URL null, so the text view gets null and loadNetWorkImage gets a null
        // URL with the placeholder.
        if ((dirtyFlags & 0x3L) != 0) {

                // placeholder shown for the scene cover icon
                placeholderIcon = R.drawable.icon_home_athome_select;

                if (sceneBean != null) {
                    // read sceneBean.name
                    tvSceneNameJavaLangStringNull = sceneBean.getName();
                    // read sceneBean.coverIcon
                    coverIconToString = sceneBean.getCoverIcon();
                }
        }
        // After invalidateAll the flags are 0x2, and 0x2 & 0x3 = 0x2 is nonzero, so both views are
        // rebound.
        if ((dirtyFlags & 0x3L) != 0) {

            com.smart.cloud.live.util.BindingAdapterUtils.loadNetWorkImage(this.ivSceneIcon, coverIconToString, placeholderIcon);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSceneName, tvSceneNameJavaLangStringNull);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sceneBean
        flag 1 (0x2L): null
    flag mapping end*/
}
