/*
 * Binds the repairs registration form: it sets the title bar, shows a live character counter for
 * the repair description, and lets two radio buttons hide or show the appointment-time section.
 * Text edits reach the counter through an InverseBindingListener that sets bit 0x2 and requests a
 * rebind; invalidateAll sets 0x4 and a title-bar change sets 0x1. executeBindings reads and clears
 * these bits under the lock, recomputes the counter when 0x2 or 0x4 is set, and does its one-time
 * wiring only on 0x4. The form holds no binding variables, so all of its state comes from the
 * views themselves.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityRepairsRegisterBindingImpl extends ActivityRepairsRegisterBinding implements com.smart.cloud.live.community.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 29 slots are laid out as follows: the root at 0, four tagged views at 1 to 4, the
        // title bar include at 5, and 23 ID-only views at 6 to 28.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {5},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_main, 6);
        sViewsWithIds.put(R.id.cl_select_info, 7);
        sViewsWithIds.put(R.id.cl_select_room, 8);
        sViewsWithIds.put(R.id.tv_select_room_hint, 9);
        sViewsWithIds.put(R.id.tv_select_room, 10);
        sViewsWithIds.put(R.id.iv_arrow1, 11);
        sViewsWithIds.put(R.id.view1, 12);
        sViewsWithIds.put(R.id.cl_select_repairs_type, 13);
        sViewsWithIds.put(R.id.tv_repair_type_hint, 14);
        sViewsWithIds.put(R.id.tv_repair_type, 15);
        sViewsWithIds.put(R.id.iv_arrow2, 16);
        sViewsWithIds.put(R.id.view2, 17);
        sViewsWithIds.put(R.id.cl4, 18);
        sViewsWithIds.put(R.id.tv_repair_time_hint, 19);
        sViewsWithIds.put(R.id.cl_appointment_time, 20);
        sViewsWithIds.put(R.id.view3, 21);
        sViewsWithIds.put(R.id.tv_appointment_time2, 22);
        sViewsWithIds.put(R.id.iv_arrow3, 23);
        sViewsWithIds.put(R.id.cl5, 24);
        sViewsWithIds.put(R.id.tv_repair_content_hint, 25);
        sViewsWithIds.put(R.id.et_repair_content, 26);
        sViewsWithIds.put(R.id.rl_photo, 27);
        sViewsWithIds.put(R.id.btn_submit, 28);
    }
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * The field suffixes do not match the source ids. mCallback5 carries id 1 and mCallback6
     * carries id 2, and _internalCallbackOnClick switches on that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etRepairContentandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // text changed: rebind the character counter
            synchronized(ActivityRepairsRegisterBindingImpl.this) {
                // Only the counter depends on the text, so this is the only bit set; the text
                // itself is read back from the EditText during binding.
                ActivityRepairsRegisterBindingImpl.this.mDirtyFlags |= 0x2L;
            }
            ActivityRepairsRegisterBindingImpl.this.requestRebind();
        }
    };

    public ActivityRepairsRegisterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 29-element array that the private constructor unpacks by index
        // into the base class fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityRepairsRegisterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, slot 0, which is the included title bar.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.EditText) bindings[26]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[5]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RadioButton) bindings[2]
            , (com.smart.cloud.live.widget.photo.edit.EditPhotoRecycleView) bindings[27]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[17]
            , (android.view.View) bindings[21]
            );
        setContainedBinding(this.includeTitle);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Clearing the tags on the four tagged views removes the markers mapBindings used to find
        // them.
        this.rbSelectTime1.setTag(null);
        this.rbSelectTime2.setTag(null);
        this.tvNumber.setTag(null);
        this.tvRepairTimeHint2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.smart.cloud.live.community.generated.callback.OnClickListener(this, 2);
        mCallback5 = new com.smart.cloud.live.community.generated.callback.OnClickListener(this, 1);
        // Starting with a full invalidation makes the first pass wire the listeners and the text
        // watcher, and set the counter for the EditText's current text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment drops other pending bits. 0x4 alone triggers every branch,
                // because both masks in executeBindings (0x6 and 0x4) include it.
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
        if (includeTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // The layout declares no variables, so nothing is stored for any id.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includeTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInclude((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInclude(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding Include, int fieldId) {
        // Only a whole-object change of the title-bar include sets 0x1. No branch tests 0x1, so it
        // only schedules a pass that executes the child binding.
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
        // Snapshot and reset under the lock, so text changes during this pass set a new bit and
        // cause another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String tvNumberAndroidStringRemarkLength = null;
        int etRepairContentLength = 0;

        // For example, with "leak in kitchen" (15 characters) typed, the counter becomes "15/100".
        // A null Editable counts as 0, giving "0/100".
        if ((dirtyFlags & 0x6L) != 0) {
                // read etRepairContent.getText().length()
                android.text.Editable etRepairContentText = etRepairContent.getText();
                if (etRepairContentText != null) {
                    etRepairContentLength = etRepairContentText.length();
                }


                // read etRepairContent.getText().length() + "/100"
                tvNumberAndroidStringRemarkLength = java.lang.String.valueOf(etRepairContentLength) + "/100";
        }
        // setTextWatcher installs the inverse listener so each text change reports back through
        // etRepairContentandroidTextAttrChanged; the other three text callbacks are passed as
        // null.
        if ((dirtyFlags & 0x4L) != 0) {
            includeTitle.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            includeTitle.setTitleName(getRoot().getResources().getString(R.string.repairs_register));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(etRepairContent, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etRepairContentandroidTextAttrChanged);
            this.rbSelectTime1.setOnClickListener(mCallback5);
            this.rbSelectTime2.setOnClickListener(mCallback6);
            // One extra character, U+3000 (a full-width space), is appended after the string
            // resource.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvRepairTimeHint2, tvRepairTimeHint2.getResources().getString(R.string.appointment_time_hint2) + "\u3000");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(tvNumber, tvNumberAndroidStringRemarkLength);
        }
        // The title bar's own pass runs after its back icon and title were set above.
        executeBindingsOn(includeTitle);
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 (rbSelectTime1) hides the appointment-time block with GONE so it takes no
        // space, and id 2 (rbSelectTime2) shows it again. Any other id does nothing.
        switch(sourceId) {
            case 1: {
                if(clAppointmentTime != null) {
                    clAppointmentTime.setVisibility(android.view.View.GONE);
                }
                break;
            }
            case 2: {
                if(clAppointmentTime != null) {
                    clAppointmentTime.setVisibility(android.view.View.VISIBLE);
                }
                break;
            }
        }
        return;
    }
}
