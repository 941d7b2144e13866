/*
 * Concrete binding for the third-party account screen that keeps its views in step with the
 * bindWeChat value and fills the included title bar. Setters and change callbacks only OR bits
 * into mDirtyFlags under a lock and request a rebind. executeBindings later takes and clears those
 * bits in one step and updates only the views whose bits are set. Bit 0x2 tracks bindWeChat, 0x4
 * the fixed title bar values, and 0x1 a change reported by the included binding. The included
 * binding is invalidated, given the lifecycle owner and executed along with this one.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding;

public class ActivityBindThirdPartyAccountBindingImpl extends ActivityBindThirdPartyAccountBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_title_bar_binding, and that binding lands at index 3
        // of the five-slot bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {3},
            new int[] {R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        // The WeChat icon has no expression, so it is located by id and stored at index 4.
        sViewsWithIds.put(R.id.iv_wechat, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Text view at index 1 whose text switches between the already-bound and unbound strings.
     */
    @NonNull
    private final TextView mboundView1;

    // 0x1: title bar binding, 0x2: bindWeChat, 0x4: static title bar values
    private long mDirtyFlags = -1L;

    public ActivityBindThirdPartyAccountBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills five slots: root layout, text view,
        // switch, title bar binding and icon.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ActivityBindThirdPartyAccountBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is registered: the included title bar binding, observed as local field
        // 0.
        super(bindingComponent, root, 1
            , (ImageView) bindings[4]
            , (LayoutTitleBarBindingBinding) bindings[3]
            , (Switch) bindings[2]
            );
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tags used only to find bound views during mapping; setRootTag then ties the
        // root view to this binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.switchBindWechat.setTag(null);
        setRootTag(root);
        // Replaces the initial -1 flags and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4; because the 0x6 mask used in executeBindings also matches
                // 0x4, the first pass still sets the text and switch from the current value.
                mDirtyFlags = 4L;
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
        // Pending work in the included binding also counts, since executeBindings runs it.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 16 is handled, and its value is cast to Boolean, so any other type
        // throws ClassCastException; other ids return false.
        if (16 == variableId) {
            setBindWeChat((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBindWeChat(@Nullable Boolean BindWeChat) {
        this.mBindWeChat = BindWeChat;
        synchronized(this) {
            // The bit is set under the lock before requestRebind so the scheduled pass sees it.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that the bindable property changed.
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so both bindings work under one lifecycle.
        this.layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBarBinding((LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBarBinding(LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        // Only field id 0 marks bit 0x1 and returns true; any other field change is ignored.
        if (fieldId == 0) {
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
            // Reading and clearing the flags together keeps a change that arrives mid-pass for the
            // next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean bindWeChat = mBindWeChat;
        boolean androidxDatabindingViewDataBinding = false;
        String androidStringAccountBindAlreadyBindMBoundView1AndroidStringAccountBindUnBind = null;

        if ((dirtyFlags & 0x6L) != 0) {
                    // safeUnbox turns null into false; for example, after invalidateAll with no
                    // value set, flags 0x4 give false, so the unbound string is shown and
                    // setChecked(false) is applied.
                    androidxDatabindingViewDataBinding = ViewDataBinding.safeUnbox(bindWeChat);
                if((dirtyFlags & 0x6L) != 0) {
                    if(androidxDatabindingViewDataBinding) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }
                    // true selects account_bind_already_bind and false selects
                    // account_bind_un_bind, both read from the text view's resources.
                    androidStringAccountBindAlreadyBindMBoundView1AndroidStringAccountBindUnBind = ((androidxDatabindingViewDataBinding) ? (mboundView1.getResources().getString(R.string.account_bind_already_bind)) : (mboundView1.getResources().getString(R.string.account_bind_un_bind)));
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The fixed back icon and title are pushed only when 0x4 is set, which only
            // invalidateAll does.
            this.layoutTitleBarBinding.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.third_party_account_bind));
        }
        if ((dirtyFlags & 0x6L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, androidStringAccountBindAlreadyBindMBoundView1AndroidStringAccountBindUnBind);
            CompoundButtonBindingAdapter.setChecked(this.switchBindWechat, androidxDatabindingViewDataBinding);
        }
        // Runs the included binding's pending work after its icon and title were set above.
        executeBindingsOn(layoutTitleBarBinding);
    }
}
