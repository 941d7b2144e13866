/*
 * Keeps one text view of an article-release item in step with an ArticleReleaseDTO.
 * setArticleRelease stores the DTO, ORs in dirty bit 0x1 and requests a rebind. executeBindings
 * then copies the DTO's openTime into tvPermitTime. invalidateAll sets bit 0x2 for a full refresh.
 * Both bits fall inside the 0x3 mask, so either path rewrites the time. The other seven views are
 * located and handed to the superclass but never written here.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ItemArticleReleaseBindingImpl extends ItemArticleReleaseBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Six views get slots 2 to 7 by id. Slot 0 (the ConstraintLayout) and slot 1
        // (tvPermitTime) are reached through tags, which is why the constructor clears the tags on
        // only those two.
        sViewsWithIds.put(R.id.tv_article_release_type, 2);
        sViewsWithIds.put(R.id.tv_article_release_desc, 3);
        sViewsWithIds.put(R.id.label_article_status, 4);
        sViewsWithIds.put(R.id.tv_permit_type_hint, 5);
        sViewsWithIds.put(R.id.tv_permit_type, 6);
        sViewsWithIds.put(R.id.tv_permit_time_hint, 7);
    }

    public ItemArticleReleaseBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, indices 0 to 7. The count must stay one above the highest slot in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ItemArticleReleaseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts turn slot numbers into constructor order, so slot 1 becomes tvPermitTime and
        // slot 4 becomes labelArticleStatus.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[1]
            , (android.widget.TextView) bindings[7]
            , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            );
        this.clParent.setTag(null);
        this.tvPermitTime.setTag(null);
        setRootTag(root);
        // Requests the first pass so the time is shown once the frame is drawn.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.articleRelease is recognised; any other id returns false and nothing is stored.
        if (BR.articleRelease == variableId) {
            setArticleRelease((com.smart.sdk.iowner.entity.ArticleReleaseDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setArticleRelease(@Nullable com.smart.sdk.iowner.entity.ArticleReleaseDTO ArticleRelease) {
        this.mArticleRelease = ArticleRelease;
        synchronized(this) {
            // OR keeps a pending 0x2 full refresh set rather than replacing it.
            mDirtyFlags |= 0x1L;
        }
            notifyPropertyChanged(BR.articleRelease);
            super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking a snapshot and then zeroing means a setArticleRelease call made during this
            // pass schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.smart.sdk.iowner.entity.ArticleReleaseDTO articleRelease = mArticleRelease;

        java.lang.String articleReleaseOpenTime = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // With a null DTO, openTime stays null and tvPermitTime is cleared.
                if (articleRelease != null) {
                    // read articleRelease.openTime
                    articleReleaseOpenTime = articleRelease.getOpenTime();
                }
        }
        // Example: after setArticleRelease, dirtyFlags is 0x1, and 0x1 & 0x3 = 1, so the text is
        // set again.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPermitTime, articleReleaseOpenTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): articleRelease
        flag 1 (0x2L): null
    flag mapping end*/
}
