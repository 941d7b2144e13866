/*
 * Binds the gateway-migration screen to one String variable, gateWayId, and keeps it in two-way
 * sync with the EditText. Typing goes through the inverse listener into setGateWayId, which sets a
 * dirty bit and schedules a rebind. executeBindings takes and clears the dirty bits under the
 * object lock, then applies only the groups that changed: the constant bindings after a full
 * invalidation, and the icon and text whenever gateWayId changes. The included title bar binding
 * is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.smart.cloud.live.miya.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.miya.BR;
import com.smart.cloud.live.miya.R;

public class ActivityMigrationGatewayBindingImpl extends ActivityMigrationGatewayBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots: the root is slot 0, and the included title bar layout fills slot 3
        // inside it.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {3},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Views that have ids but no expressions take slots 4 to 6, so the constructor can hand
        // them to the base class fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_migration_gateway_hint, 4);
        sViewsWithIds.put(R.id.tv_select_gateway, 5);
        sViewsWithIds.put(R.id.tv_check_device_info, 6);
    }
    // Inverse binding: copies the edited text back into gateWayId
    private InverseBindingListener tvGatewayIdandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the EditText's current text and pushes it into the variable, which marks bit
            // 0x2 so the next executeBindings sees the new value.
            String text = TextViewBindingAdapter.getTextString(tvGatewayId);
            setGateWayId(text);
        }
    };

    public ActivityMigrationGatewayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and fills a 7-element array indexed by the slot
        // numbers in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivityMigrationGatewayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is observed, the included title binding, as local id 0 (see
        // onFieldChange). The casts follow the slot numbers: 0 root LinearLayout, 1 EditText, 2
        // ImageView, 3 title, 4 to 6 TextViews.
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.EditText) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            );
        setContainedBinding(this.includeTitle);
        // Clears the tags on the bound views, which are held in fields from here on.
        this.ivNext.setTag(null);
        this.llMain.setTag(null);
        this.tvGatewayId.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR resets every bit to 0x4 alone. Because 0x4 is inside
                // the 0x6 mask, a full invalidation also re-applies the icon and the text.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work here or in the included title binding both count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // gateWayId is the only variable this layout takes; any other id returns false and nothing
        // is stored.
        if (BR.gateWayId == variableId) {
            setGateWayId((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setGateWayId(@Nullable String GateWayId) {
        // The field is set before the flag, so a bind pass triggered by the flag reads the new
        // value.
        this.mGateWayId = GateWayId;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.gateWayId);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same lifecycle owner as this one.
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) of the title binding marks bit 0x1 and counts as
        // handled; any other field id returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setter called during this pass sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String gateWayId = mGateWayId;
        android.graphics.drawable.Drawable ivNextAndroidDrawableIconMigrationGatewayUnselectIvNextAndroidDrawableIconMigrationGatewaySelectAndroidDrawableIconMigrationGatewaySelect = null;

        // Mask 0x6 covers a gateWayId change (0x2) or a full invalidation (0x4). Null or "" picks
        // the unselect icon; "A1" picks the select icon.
        if ((dirtyFlags & 0x6L) != 0) {

                // read TextUtils.isEmpty(gateWayId)
                boolean gateWayIdJavaLangObjectNull = android.text.TextUtils.isEmpty(gateWayId);
                // Bits 0x10 (empty) and 0x8 (not empty) go only into the local copy and record
                // which branch the icon choice took.
                if((dirtyFlags & 0x6L) != 0) {
                    if(gateWayIdJavaLangObjectNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                // read TextUtils.isEmpty(gateWayId) ? icon_migration_gateway_unselect : icon_migration_gateway_select
                ivNextAndroidDrawableIconMigrationGatewayUnselectIvNextAndroidDrawableIconMigrationGatewaySelectAndroidDrawableIconMigrationGatewaySelect = androidx.appcompat.content.res.AppCompatResources.getDrawable(ivNext.getContext(), gateWayIdJavaLangObjectNull ? R.drawable.icon_migration_gateway_unselect : R.drawable.icon_migration_gateway_select);
        }
        // Runs only after invalidateAll. It sets the title bar's back icon and installs a text
        // watcher whose last argument is the inverse listener, so every edit reaches setGateWayId.
        if ((dirtyFlags & 0x4L) != 0) {

            includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvGatewayId, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvGatewayIdandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Writes the chosen icon and the current gateWayId into the views.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivNext, ivNextAndroidDrawableIconMigrationGatewayUnselectIvNextAndroidDrawableIconMigrationGatewaySelectAndroidDrawableIconMigrationGatewaySelect);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGatewayId, gateWayId);
        }
        // Always runs the included binding's own pending work, whatever bits were set here.
        executeBindingsOn(includeTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeTitle
        flag 1 (0x2L): gateWayId
        flag 2 (0x4L): constant bindings
        flag 3 (0x8L): gateWayId not empty
        flag 4 (0x10L): gateWayId empty
    flag mapping end*/
}
