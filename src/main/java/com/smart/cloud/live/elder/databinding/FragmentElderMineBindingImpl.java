/*
 * Binds the elder "mine" screen. It locates the views, then on each full bind pass reads the
 * aging-UI setting from UserCache and shows it in switchElder and tvElder. It declares no bindable
 * variables and no observed fields, so the only dirty bit is 0x1, which the constructor sets
 * through invalidateAll. The setting is read when executeBindings runs, not observed, so a later
 * change appears only after invalidateAll is called again and the pass runs.
 */
package com.smart.cloud.live.elder.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.elder.R;

public class FragmentElderMineBindingImpl extends FragmentElderMineBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 3 to 16 hold views found by id. Slots 0 to 2 are the root, switchElder and
        // tvElder, which the layout tags for binding.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_person_info, 3);
        sViewsWithIds.put(R.id.iv_user_avatar, 4);
        sViewsWithIds.put(R.id.tv_user_name, 5);
        sViewsWithIds.put(R.id.tv_phone_number, 6);
        sViewsWithIds.put(R.id.guideline, 7);
        sViewsWithIds.put(R.id.view_cut_off, 8);
        sViewsWithIds.put(R.id.nsv, 9);
        sViewsWithIds.put(R.id.ll_open_door_face, 10);
        sViewsWithIds.put(R.id.ll_message, 11);
        sViewsWithIds.put(R.id.tv_message_dot, 12);
        sViewsWithIds.put(R.id.ll_elder_manage, 13);
        sViewsWithIds.put(R.id.iv_elder, 14);
        sViewsWithIds.put(R.id.tv_elder_hint, 15);
        sViewsWithIds.put(R.id.ll_setting, 16);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentElderMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 slots, indexes 0 through 16; the highest, 16, is ll_setting.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private FragmentElderMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means nothing is observed. Each cast supplies the slot for the
        // matching parent parameter: for example, bindings[1] becomes switchElder and bindings[8]
        // becomes the plain View viewCutOff.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[7]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.Switch) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // The root ConstraintLayout has no field on the parent class, so it is kept here.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Clears the binding tags on the located views before setRootTag records this binding on
        // the root.
        this.switchElder.setTag(null);
        this.tvElder.setTag(null);
        setRootTag(root);
        // Sets bit 0x1 so the first pass applies the aging-UI state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit executeBindings tests, so setting it alone forces a full
                // pass.
                mDirtyFlags = 0x1L;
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
        // This layout has no variables: every id is reported as set and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes and clears the flags under the lock, so an invalidateAll during the pass
            // schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean agingUI = false;
        java.lang.String tvElderAndroidStringElderOpenTvElderAndroidStringElderClose = null;

        if ((dirtyFlags & 0x1L) != 0) {


            if((dirtyFlags & 0x1L) != 0) {
                    // read UserCache.isAgingUi()
                    agingUI = com.smart.cloud.live.cache.UserCache.isAgingUi();
                if((dirtyFlags & 0x1L) != 0) {
                    // Bits 0x2 to 0x10 only record which branch was taken; nothing later reads
                    // them.
                    if(agingUI) {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x2L;
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read UserCache.isAgingUi() ? @string/elder_open : @string/elder_close
                    tvElderAndroidStringElderOpenTvElderAndroidStringElderClose = ((agingUI) ? (tvElder.getResources().getString(R.string.elder_open)) : (tvElder.getResources().getString(R.string.elder_close)));
            }
        }
        if ((dirtyFlags & 0x1L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.switchElder, agingUI);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvElder, tvElderAndroidStringElderOpenTvElderAndroidStringElderClose);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
