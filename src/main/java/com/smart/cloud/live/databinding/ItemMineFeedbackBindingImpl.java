/*
 * Binds one feedback list entry from five nullable variables: a reply flag, a fold flag, an index,
 * an extra text and a feedback record. Each setter stores its value, ORs its own bit into
 * mDirtyFlags and requests a rebind. executeBindings then updates only the TextViews whose inputs
 * changed. Bit 0x20 marks a full refresh and is part of every mask, so the first pass after
 * construction writes every view. The reply flag shows or hides the reply and unfold views, the
 * fold flag switches the unfold label and the reply truncation, and the extra text shows only for
 * an unfolded reply.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.smart.cloud.live.R;

public class ItemMineFeedbackBindingImpl extends ItemMineFeedbackBinding {

    /**
     * Both tables are null because there are no included layouts and no views found by id alone,
     * so every bound view is located through its binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    /**
     * Starts with all bits set, so hasPendingBindings is true even before invalidateAll runs; the
     * bits are 0x1 reply flag, 0x2 fold, 0x4 index, 0x8 extra text, 0x10 feedback and 0x20 full
     * refresh, and every access goes through synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public ItemMineFeedbackBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and fills a six-slot array: slot 0 is the root
        // ConstraintLayout and slots 1 to 5 are the text views passed to the superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemMineFeedbackBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags are cleared once the views have been located, and setRootTag then links the root
        // view to this binding so it can be looked up from that view.
        this.mboundView0.setTag(null);
        this.tvFeedbackMsg.setTag(null);
        this.tvReplyMsg1.setTag(null);
        this.tvReplyMsg2.setTag(null);
        this.tvTime.setTag(null);
        this.tvUnfold.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs, because 0x20 alone matches every mask checked in
                // executeBindings.
                mDirtyFlags = 0x20L;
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
        if (79 == variableId) {
            setHaveReply((java.lang.Boolean) variable);
        }
        else if (60 == variableId) {
            setFold((java.lang.Boolean) variable);
        }
        else if (96 == variableId) {
            setIndex((java.lang.Integer) variable);
        }
        else if (55 == variableId) {
            setElseText((java.lang.String) variable);
        }
        else if (59 == variableId) {
            setFeedback((com.smart.sdk.iowner.entity.UserFeedbackDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHaveReply(@Nullable java.lang.Boolean HaveReply) {
        // The field is written before the dirty bit is set, so if this runs during a binding pass,
        // the bit it sets makes the next pass read the new value.
        this.mHaveReply = HaveReply;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 79, then schedules a later executeBindings pass instead
        // of updating views immediately.
        notifyPropertyChanged(79);
        super.requestRebind();
    }
    @Override
    public void setFold(@Nullable java.lang.Boolean Fold) {
        this.mFold = Fold;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Override
    public void setIndex(@Nullable java.lang.Integer Index) {
        this.mIndex = Index;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }
    @Override
    public void setElseText(@Nullable java.lang.String ElseText) {
        this.mElseText = ElseText;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(55);
        super.requestRebind();
    }
    @Override
    public void setFeedback(@Nullable com.smart.sdk.iowner.entity.UserFeedbackDTO Feedback) {
        this.mFeedback = Feedback;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so only the setters and invalidateAll cause a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears under the lock, so setter calls made while views are being
            // updated leave fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean haveReply = mHaveReply;
        java.lang.Boolean fold = mFold;
        java.lang.Integer index = mIndex;
        java.lang.String elseText = mElseText;
        com.smart.sdk.iowner.entity.UserFeedbackDTO feedback = mFeedback;
        java.lang.String feedbackMsgText = null;
        java.lang.String unfoldText = null;
        int haveReplyVisibility = 0;
        java.lang.String replyContent = null;
        int replyMsg2Visibility = 0;
        android.text.TextUtils.TruncateAt replyMsg1Ellipsize = null;
        java.lang.String feedbackTime = null;

        // 0x2b joins the reply flag, fold, extra text and full-refresh bits, which are the inputs
        // to visibility, label and truncation; a null Boolean unboxes to false through safeUnbox.
        if ((dirtyFlags & 0x2bL) != 0) {
            boolean haveReplyValue = safeUnbox(haveReply);
            boolean foldValue = safeUnbox(fold);
            boolean elseTextEmpty = android.text.TextUtils.isEmpty(elseText);
            if((dirtyFlags & 0x21L) != 0) {
                if(haveReplyValue) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }
            if((dirtyFlags & 0x22L) != 0) {
                if(foldValue) {
                        dirtyFlags |= 0x200L;
                                dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x100L;
                                dirtyFlags |= 0x400L;
                }
            }

            if ((dirtyFlags & 0x21L) != 0) {
                    haveReplyVisibility = haveReplyValue ? android.view.View.VISIBLE : android.view.View.GONE;
            }
            // the extra reply text shows only for an unfolded reply that has such text
            boolean showElseText = haveReplyValue && !foldValue && !elseTextEmpty;
            if((dirtyFlags & 0x2bL) != 0) {
                if(showElseText) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
            // Example: reply true, fold false and extra text "See you" give VISIBLE; a folded
            // entry, or an empty or null extra text, gives GONE.
            replyMsg2Visibility = showElseText ? android.view.View.VISIBLE : android.view.View.GONE;
            if ((dirtyFlags & 0x22L) != 0) {
                    // A folded entry shows the unfold label and cuts the reply at its end, while
                    // an unfolded one shows the fold label and removes truncation by passing null.
                    unfoldText = tvUnfold.getResources().getString(foldValue ? R.string.unfold : R.string.fold);
                    replyMsg1Ellipsize = foldValue ? android.text.TextUtils.TruncateAt.END : null;
            }
        }
        if ((dirtyFlags & 0x34L) != 0) {
                // Joins the index and the feedback content with the ideographic comma U+3001, so
                // index 3 and content "Noisy" give "3、Noisy".
                feedbackMsgText = index + "\u3001" + (feedback != null ? feedback.getContent() : null);
                // Time and reply are read only when the feedback or full-refresh bit is set; an
                // index-only change leaves them null, and the 0x30 guard below stops those nulls
                // from being written.
                if ((dirtyFlags & 0x30L) != 0 && feedback != null) {
                    feedbackTime = feedback.getFeedbackTime();
                    replyContent = feedback.getReplyContent();
                }
            }
        if ((dirtyFlags & 0x34L) != 0) {
            // Each write is guarded by the mask of its own inputs, so setting only the index (0x4)
            // updates tvFeedbackMsg and nothing else.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvFeedbackMsg, feedbackMsgText);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            this.tvReplyMsg1.setEllipsize(replyMsg1Ellipsize);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnfold, unfoldText);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMsg1, replyContent);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, feedbackTime);
        }
        if ((dirtyFlags & 0x21L) != 0) {
            // The reply and unfold views share the reply visibility, so a null or false reply flag
            // hides both.
            this.tvReplyMsg1.setVisibility(haveReplyVisibility);
            this.tvUnfold.setVisibility(haveReplyVisibility);
        }
        if ((dirtyFlags & 0x28L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvReplyMsg2, elseText);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            this.tvReplyMsg2.setVisibility(replyMsg2Visibility);
        }
    }
}
