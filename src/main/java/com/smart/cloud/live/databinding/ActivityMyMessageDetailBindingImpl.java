/*
 * Fills the message-detail binding and keeps its views in step with the bound MessageDTO through a
 * bitmask of dirty flags. Flag 0x1 marks a change in the included title bar, 0x2 a new message,
 * and 0x4 a full invalidate. setMessage and invalidateAll set flags and request a rebind.
 * executeBindings then takes and clears the flags under the object lock, copies the message's
 * title and publish time into the text views, sets the title bar's constant icon and text only on
 * a full invalidate, and always runs the nested title bar binding last.
 */
package com.smart.cloud.live.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public class ActivityMyMessageDetailBindingImpl extends ActivityMyMessageDetailBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six binding slots, indexes 0 to 5; the include lives inside slot 0, the root
        // LinearLayout, and its binding is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {3},
            new int[] {R.layout.layout_title_bar_binding});
        sViewsWithIds = new SparseIntArray();
        // Views found by id rather than by binding tag: the divider goes to slot 4 and the web
        // view to slot 5, while the title and time views fill slots 1 and 2 from their tags.
        sViewsWithIds.put(R.id.view_title_bottom, 4);
        sViewsWithIds.put(R.id.wv_content, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityMyMessageDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityMyMessageDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 covers the title bar binding, which onFieldChange handles as
        // local field 0; slot 2 is the time view and slot 1 the title view.
        super(bindingComponent, root, 1
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            , (android.webkit.WebView) bindings[5]
            );
        // Registers the included title bar binding as a child of this one.
        setContainedBinding(this.layoutTitleBarBinding);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tags that mapBindings used to locate these views.
        this.mboundView0.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        // Stores this binding on the root view so a later lookup on that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending 0x1 or 0x2 bits are dropped; 0x4 alone still
                // passes both masks in executeBindings, because 0x4 & 0x6 is nonzero.
                mDirtyFlags = 0x4L;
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
        // Work still waiting in the nested title bar binding also counts as pending.
        if (layoutTitleBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 115 is the id under which the message property is bound; any other id returns false and
        // changes nothing.
        if (115 == variableId) {
            setMessage((com.smart.sdk.iowner.entity.MessageDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMessage(@Nullable com.smart.sdk.iowner.entity.MessageDTO Message) {
        // The field is set before the flag, so a pass that sees flag 0x2 also reads the new
        // message.
        this.mMessage = Message;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(115);
        // Schedules executeBindings instead of updating the views right away; several setters
        // called in a row are merged into one pass.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included title bar binding follows the same lifecycle as this binding.
        layoutTitleBarBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBarBinding((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBarBinding(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBarBinding, int fieldId) {
        switch (fieldId) {
            // 0 is BR._all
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
            // Taking a copy of the flags and zeroing them in one locked step means a setMessage
            // made during this pass sets a fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String messageNoticeTitle = null;
        java.lang.String messagePubTime = null;
        // Read once into a local so the whole pass uses the same message even if another
        // setMessage comes in meanwhile.
        com.smart.sdk.iowner.entity.MessageDTO message = mMessage;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null message both strings stay null, so the text views below are emptied
                // rather than left showing an earlier message.
                if (message != null) {
                    // read message.noticeTitle
                    messageNoticeTitle = message.getNoticeTitle();
                    // read message.pubTime
                    messagePubTime = message.getPubTime();
                }
        }
        // Runs only on a full invalidate, such as the first pass after construction, because the
        // back icon and the title string are constants.
        if ((dirtyFlags & 0x4L) != 0) {

            this.layoutTitleBarBinding.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBarBinding.setTitleName(getRoot().getResources().getString(R.string.message_detail));
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, messagePubTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, messageNoticeTitle);
        }
        // Called on every pass so the title bar's pending changes, including those flagged by 0x1,
        // are applied after the values set just above.
        executeBindingsOn(layoutTitleBarBinding);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBarBinding
        flag 1 (0x2L): message
        flag 2 (0x4L): null
    flag mapping end*/
}
