/*
 * Binds the complaint registration screen: it sets up the title bar include with a back icon and a
 * title string, and keeps a character counter in tvNumber in step with the complaint text field. A
 * text watcher on the field sets a dirty bit and requests a rebind on each edit. executeBindings
 * then reads the text and writes "length/100" to the counter. Bits in mDirtyFlags decide which
 * parts each pass redoes, and the title include is rebound after the parent.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityComplainRegisterBindingImpl extends ActivityComplainRegisterBinding  {

    /**
     * Slot table for mapBindings: 17 slots, where the root view in slot 0 holds the title bar
     * include placed at slot 2.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {2},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Maps layout view ids to slots 3 to 16; slot 1, the counter, is absent because it is
        // bound through an expression and is located by its tag instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cl_portion1, 3);
        sViewsWithIds.put(R.id.cl_select_room, 4);
        sViewsWithIds.put(R.id.tv_select_room_hint, 5);
        sViewsWithIds.put(R.id.tv_select_room, 6);
        sViewsWithIds.put(R.id.iv_select_room, 7);
        sViewsWithIds.put(R.id.view1, 8);
        sViewsWithIds.put(R.id.cl_select_complain_type, 9);
        sViewsWithIds.put(R.id.tv_complaytype_hint, 10);
        sViewsWithIds.put(R.id.tv_complaytype, 11);
        sViewsWithIds.put(R.id.iv_select_type, 12);
        sViewsWithIds.put(R.id.tv_complain_content_hint, 13);
        sViewsWithIds.put(R.id.et_complain_content, 14);
        sViewsWithIds.put(R.id.rl_photo, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
    }
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    /**
     * Fires on each text change of the complaint field and marks only bit 0x2, so the next pass
     * recomputes the counter without redoing the title or reinstalling the watcher.
     */
    private InverseBindingListener etComplainContentAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            synchronized(ActivityComplainRegisterBindingImpl.this) {
                    mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };
    // 0x1: includeTitle, 0x2: complain content text, 0x4: full rebind
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated tree into a 17-element array using sIncludes and
     * sViewsWithIds; the private constructor then casts each slot into its typed field.
     */
    public ActivityComplainRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityComplainRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves field 0 for the title include, which onFieldChange
        // relies on.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[14]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[12]
            , (com.smart.cloud.live.widget.photo.edit.EditPhotoRecycleView) bindings[15]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[8]
            );
        // Registers the include as a child binding so that invalidation, pending checks and
        // lifecycle owners reach it.
        setContainedBinding(this.includeTitle);
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Tags used only to locate views while mapping are cleared once the views are stored.
        this.rootLayout.setTag(null);
        this.tvNumber.setTag(null);
        setRootTag(root);
        // Starts the first binding pass; mDirtyFlags begins as -1 with every bit set, and
        // invalidateAll narrows it to the full-rebind bit 0x4.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 is enough because 0x4 falls inside the 0x6 mask, so a full pass
                // also recomputes the counter.
                mDirtyFlags = 0x4L;
        }
        includeTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the title include also counts, so a caller waiting on this binding also
        // waits for the child.
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only field 0, the title include, is observed; any other id returns false.
            case 0 :
                return onChangeIncludeTitle((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeTitle(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding IncludeTitle, int fieldId) {
        // Only a whole-object change (BR._all) marks bit 0x1; any other field id returns false and
        // sets no bit.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so an edit arriving during this pass sets
        // fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String contentLengthText = null;
        android.text.Editable complainContentText = null;
        // Mask 0x6 covers a text edit (0x2) or a full rebind (0x4). Example: with 12 characters
        // typed the counter shows "12/100"; with null text it shows "0/100".
        if ((dirtyFlags & 0x6L) != 0) {
                // read etComplainContent.getText()
                complainContentText = etComplainContent.getText();

                // current content length out of 100, e.g. "12/100"
                contentLengthText = (complainContentText != null ? complainContentText.length() : 0) + "/100";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, contentLengthText);
        }
        // Runs only on a full rebind, so the watcher is installed once rather than on every
        // keystroke, and the title icon and string are set once.
        if ((dirtyFlags & 0x4L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etComplainContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etComplainContentAttrChanged);
            includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            includeTitle.setTitleName(getRoot().getResources().getString(R.string.complain_register));
        }
        // Runs the include's pending bindings after the parent has pushed the icon and title into
        // it.
        executeBindingsOn(includeTitle);
    }
}
