/*
 * Binds the settings screen by combining an included title-bar binding, one Boolean variable named
 * existPwd, and values read from UserCache. Dirty bit 0x1 marks a change inside the title bar, 0x2
 * a new existPwd, and 0x4 a full invalidate. executeBindings takes and clears these bits under the
 * lock, then updates only the views whose inputs are covered. UserCache is read only on a full
 * invalidate, so changing existPwd alone does not refresh those values. Each pass ends by running
 * the title bar's own pending bindings.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.R;

public class ActivitySettingBindingImpl extends ActivitySettingBinding  {

    /**
     * Declares that slot 4 of the root holds an included layout_title_bar_binding, so mapBindings
     * stores a nested binding there instead of a plain view. 15 is the size of the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {4},
            new int[] {com.smart.cloud.live.R.layout.layout_title_bar_binding});
        // Covers slots 5 to 14. Slots 0 to 3 are the views that carry expressions.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_about_us, 5);
        sViewsWithIds.put(R.id.ll_permission_setting, 6);
        sViewsWithIds.put(R.id.view_fl_permission_setting_bottom, 7);
        sViewsWithIds.put(R.id.ll_law_info, 8);
        sViewsWithIds.put(R.id.ll_feedback, 9);
        sViewsWithIds.put(R.id.view_feedback_bottom, 10);
        sViewsWithIds.put(R.id.iv_elder, 11);
        sViewsWithIds.put(R.id.tv_elder_hint, 12);
        sViewsWithIds.put(R.id.ll_pwd_manage, 13);
        sViewsWithIds.put(R.id.tv_logout, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves local field 0 for the included title bar.
        // onFieldChange handles that field.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[11]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.Switch) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[7]
            );
        // Registers the title bar as a contained binding, so its changes and rebinds go through
        // this binding.
        setContainedBinding(this.layoutTitleBarBinding);
        this.llElderManage.setTag(null);
        this.llNotPwd.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.switchElder.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so a full refresh also redraws the title
        // bar.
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
        // Reports pending work when either this binding or the title bar still has bindings to
        // run.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 57, existPwd, is accepted. Other ids return false, and a non-Boolean
        // value fails on the cast.
        if (57 == variableId) {
            setExistPwd((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setExistPwd(@Nullable java.lang.Boolean ExistPwd) {
        this.mExistPwd = ExistPwd;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title bar. Any other field id is ignored and returns false.
                return onChangeLayoutTitleBar((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBar, int fieldId) {
        switch (fieldId) {
            // any property of the included binding
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean existPwd = mExistPwd;
        int llNotPwdAndroidViewVisibleViewGONE = 0;
        int llElderManageAndroidViewVisibleViewGONE = 0;
        boolean curProjectHasHouse = false;
        boolean AgingUI = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxExistPwd = false;

        // The mask 0x6 matches a new existPwd or a full invalidate. For example, existPwd true
        // gives llNotPwd INVISIBLE, which keeps its space, while false or null gives VISIBLE.
        if ((dirtyFlags & 0x6L) != 0) {



                // read androidx.databinding.ViewDataBinding.safeUnbox(existPwd)
                androidxDatabindingViewDataBindingSafeUnboxExistPwd = androidx.databinding.ViewDataBinding.safeUnbox(existPwd);
            if((dirtyFlags & 0x6L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxExistPwd) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read androidx.databinding.ViewDataBinding.safeUnbox(existPwd) ? View.INVISIBLE : View.VISIBLE
                llNotPwdAndroidViewVisibleViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxExistPwd) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
        }
        // UserCache is queried only on a full invalidate, so llElderManage and switchElder show
        // the values from the last invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

                // read com.smart.cloud.live.cache.UserCache.isCurProjectHasHouse()
                curProjectHasHouse = com.smart.cloud.live.cache.UserCache.isCurProjectHasHouse();
                // read com.smart.cloud.live.cache.UserCache.isAgingUi()
                AgingUI = com.smart.cloud.live.cache.UserCache.isAgingUi();
            if((dirtyFlags & 0x4L) != 0) {
                if(curProjectHasHouse) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x4L) != 0) {
                if(AgingUI) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read UserCache.isCurProjectHasHouse() ? View.VISIBLE : View.GONE
                llElderManageAndroidViewVisibleViewGONE = ((curProjectHasHouse) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
            if ((dirtyFlags & 0x4L) != 0) {

                // The back icon and the setting title are pushed into the title bar only on a full
                // invalidate, which happens in the constructor or on a later invalidateAll.
                this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), com.smart.cloud.live.R.drawable.icon_back_black));
                this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.setting));
                this.llElderManage.setVisibility(llElderManageAndroidViewVisibleViewGONE);
                // The switch shows the aging-UI flag read above. CompoundButtonBindingAdapter
                // applies it rather than a direct call.
                androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchElder, AgingUI);
            }
            if ((dirtyFlags & 0x6L) != 0) {

                this.llNotPwd.setVisibility(llNotPwdAndroidViewVisibleViewGONE);
            }
        // Runs after the title-bar setters above, so the icon and title they set are applied in
        // this same pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
