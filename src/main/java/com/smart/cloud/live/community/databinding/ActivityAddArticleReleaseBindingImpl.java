/*
 * Concrete binding for the article release screen: it places views into slots by an id table,
 * wires the included title bar, and keeps a counter label showing the description's length out of
 * 100 in step with the description field. Its state is one bitmask of dirty flags, guarded by
 * synchronizing on this binding. The text listener and invalidateAll set bits and request a
 * rebind; executeBindings later takes and clears the mask under the lock and updates only the
 * parts whose bits were set. The title bar's icon and title and the description watcher are set
 * only on the full-refresh bit 0x4, while the counter updates on 0x2 or 0x4.
 */
package com.smart.cloud.live.community.databinding;

import android.text.Editable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

/**
 * Construction order matters: the public constructor maps the views, and the private one casts
 * them, registers the title bar and finally marks everything dirty.
 */
public class ActivityAddArticleReleaseBindingImpl extends ActivityAddArticleReleaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 21 matches the slot count passed to mapBindings; slots 0 and 1 (the root and tvNumber)
        // are not in the id table and are resolved without it.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // Index 0 places the include directly under the root view, and the included title bar
        // binding lands in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {2},
            new int[] { com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Maps each layout id to its slot in the bindings array; the private constructor reads the
        // same slot numbers, so both must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sv_resident_register, 3);
        sViewsWithIds.put(R.id.ll_parent, 4);
        sViewsWithIds.put(R.id.ll_select_room, 5);
        sViewsWithIds.put(R.id.tv_community_room_name, 6);
        sViewsWithIds.put(R.id.ll_input, 7);
        sViewsWithIds.put(R.id.et_input_phone_number, 8);
        sViewsWithIds.put(R.id.ll_release_time, 9);
        sViewsWithIds.put(R.id.tv_article_release_time, 10);
        sViewsWithIds.put(R.id.tv_plate_number, 11);
        sViewsWithIds.put(R.id.et_plate_number, 12);
        sViewsWithIds.put(R.id.cb_new_power, 13);
        sViewsWithIds.put(R.id.rb_move_out, 14);
        sViewsWithIds.put(R.id.rb_move_in, 15);
        sViewsWithIds.put(R.id.rv_article_release_type, 16);
        sViewsWithIds.put(R.id.tv_complain_content_hint, 17);
        sViewsWithIds.put(R.id.et_article_release_desc, 18);
        sViewsWithIds.put(R.id.rl_photo, 19);
        sViewsWithIds.put(R.id.btn_submit, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener etArticleReleaseDescandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Fires from the text watcher that executeBindings installs, so it only starts after the
        // first full binding pass.
        @Override
        public void onChange() {
            // description text changed: mark the character counter dirty and rebind
            synchronized(ActivityAddArticleReleaseBindingImpl.this) {
                // OR keeps a pending full-refresh bit 0x4 intact, where plain assignment would
                // drop it.
                mDirtyFlags |= 0x2L;
            }
            requestRebind();
        }
    };

    /**
     * mapBindings walks the root and fills a 21-slot array using sIncludes and sViewsWithIds
     * before the private constructor casts each slot.
     */
    public ActivityAddArticleReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityAddArticleReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count 1 is the single observed object: the included title bar, handled as local
        // field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (android.widget.CheckBox) bindings[13]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[8]
            , (com.smart.cloud.live.widget.PlateNumberView) bindings[12]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioButton) bindings[14]
            , (com.smart.cloud.live.widget.photo.edit.EditUploadPhotoRecycleView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.core.widget.NestedScrollView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            );
        // Marks the title bar as contained in this binding, so its rebind requests are routed
        // through this one.
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the tags used during mapping leaves these views' tags free for app code.
        this.mboundView0.setTag(null);
        this.tvNumber.setTag(null);
        // Stores this binding on the root view so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Starts with a full refresh pending so the first pass fills the counter, the watcher and
        // the title bar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment is enough: 0x4 alone satisfies both the 0x6 and the 0x4 tests in
                // executeBindings. It also replaces the field's all-ones start value.
                mDirtyFlags = 0x4L;
        }
        // A full refresh here must also cover the child binding, or its views would keep stale
        // values.
        layoutTitleBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work exists if this binding's own flags are set or the title bar still has
            // unapplied changes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value without storing anything or requesting a rebind.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so the included binding follows the same lifecycle.
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is known; any other id returns false and triggers no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBarBinding((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        // Only a whole-object change (BR._all) sets bit 0x1 and reports true; any other field id
        // returns false.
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
        // Taking and clearing the mask in one locked step means edits arriving during this pass
        // set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            java.lang.String stringValueOfInt1 = null;

        // Mask 0x6 covers a text change (0x2) or a full refresh (0x4); a title bar bit 0x1 alone
        // skips the counter.
        if ((dirtyFlags & 0x6L) != 0) {
                // character count of the description, shown as "n/100"
                Editable etArticleReleaseDescText = etArticleReleaseDesc.getText();
                // A null Editable counts as 0, so the label reads 0/100; 37 typed characters give
                // 37/100.
                int etArticleReleaseDescLength = etArticleReleaseDescText != null ? etArticleReleaseDescText.length() : 0;
                stringValueOfInt1 = etArticleReleaseDescLength + "/100";
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNumber, stringValueOfInt1);
        }
        // Runs only on a full refresh, so typing, which sets 0x2 alone, never reinstalls the
        // watcher or reloads the title bar's drawable and string.
        if ((dirtyFlags & 0x4L) != 0) {
            // Only the inverse listener is passed; the three null callbacks mean no before, during
            // or after text handlers are attached.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etArticleReleaseDesc, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etArticleReleaseDescandroidTextAttrChanged);
            this.layoutTitleBarBinding.setImageBack(AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.article_register));
        }
        // Runs after the title bar's values are set above, so the back icon and title are applied
        // in this same pass.
        executeBindingsOn(layoutTitleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBarBinding
        flag 1 (0x2L): etArticleReleaseDesc text
        flag 2 (0x4L): null
    flag mapping end*/
}
