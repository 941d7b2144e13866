/*
 * Binds a SceneBean to an automation row, showing its cover icon, its name and an on/off switch
 * that mirrors whether the scene is enabled. setSceneBean sets dirty bit 0x1 and invalidateAll
 * sets 0x2. executeBindings reads all three scene properties whenever either bit is set and pushes
 * them to the views together. The device-count text and the settings icon are only located and get
 * no data.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.util.BindingAdapterUtils;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;

public class ItemAutomationBindingImpl extends ItemAutomationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_auto_dev_num, 4);
        sViewsWithIds.put(R.id.iv_auto_setting, 5);
    }

    public ItemAutomationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots cover the root, three tagged children and the two id-located views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemAutomationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order maps slot 0 to the root, 1 to the icon, 5 to the settings icon, 3 to
        // the switch, 4 to the count text and 2 to the name.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[0]
            , (ImageView) bindings[1]
            , (ImageView) bindings[5]
            , (Switch) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[2]
            );
        // Only views located by binding tag have their tags cleared.
        this.clMain.setTag(null);
        this.ivAutoIcon.setTag(null);
        this.switchControlAuto.setTag(null);
        this.tvAutoName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 lies inside mask 0x3, so a full refresh rewrites the icon, the switch and
                // the name.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the sceneBean id is handled. Other ids return false.
        if (BR.sceneBean == variableId) {
            setSceneBean((SceneBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSceneBean(@Nullable SceneBean SceneBean) {
        // Storing a null scene is allowed. The next pass then unchecks the switch and clears the
        // name.
        this.mSceneBean = SceneBean;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.sceneBean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared atomically so changes made during binding trigger
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SceneBean sceneBean = mSceneBean;
        String sceneBeanCoverIcon = null;
        boolean sceneBeanIsEnabled = false;
        String sceneBeanName = null;
        int sceneBeanPlaceholder = 0;

        if ((dirtyFlags & 0x3L) != 0) {

            // The placeholder is a fixed drawable and is not taken from the scene.
            sceneBeanPlaceholder = R.drawable.icon_home_athome_select;


            // With a null scene the URL and name stay null and isEnabled stays false, so the
            // switch is shown unchecked.
            if (sceneBean != null) {
                // read sceneBean.coverIcon
                sceneBeanCoverIcon = sceneBean.getCoverIcon();
                // read sceneBean.isEnabled()
                sceneBeanIsEnabled = sceneBean.isEnabled();
                // read sceneBean.name
                sceneBeanName = sceneBean.getName();
            }

            // Bits 0x8 and 0x4 note the enabled and disabled branch in the local flag copy only.
            if((dirtyFlags & 0x3L) != 0) {
                if(sceneBeanIsEnabled) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapterUtils.loadNetWorkImage(this.ivAutoIcon, sceneBeanCoverIcon, sceneBeanPlaceholder);
            // setChecked is given the enabled state on every pass, so the switch always reflects
            // the bean rather than the user's last tap.
            CompoundButtonBindingAdapter.setChecked(this.switchControlAuto, sceneBeanIsEnabled);
            TextViewBindingAdapter.setText(this.tvAutoName, sceneBeanName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): sceneBean
        flag 1 (0x2L): null
        flag 2 (0x4L): sceneBean.enabled
        flag 3 (0x8L): sceneBean.enabled
    flag mapping end*/
}
