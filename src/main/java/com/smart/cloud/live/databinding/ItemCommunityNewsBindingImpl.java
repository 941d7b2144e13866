/*
 * Copies the title, content and createTime of the bound NewsDTO into three text views.
 * setCommunityNews and invalidateAll mark bits in mDirtyFlags and request a rebind.
 * executeBindings clears those bits under a lock, reads the three getters when the item is
 * non-null, and hands the strings to TextViewBindingAdapter. A null item yields null for all three
 * strings.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public class ItemCommunityNewsBindingImpl extends ItemCommunityNewsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the barrier, the spacer view and the image are found by id, in slots 4 to 6; the
        // root and the text views occupy slots 0 to 3 through their binding tags.
        sViewsWithIds.put(R.id.barrier, 4);
        sViewsWithIds.put(R.id.view_img_left, 5);
        sViewsWithIds.put(R.id.iv_news, 6);
    }

    public ItemCommunityNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots are the root, title, content, time, barrier, view_img_left and iv_news.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ItemCommunityNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast order follows the superclass constructor: slot 1 is the title, slot 2 the
        // content and slot 3 the time.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Barrier) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[5]
            );
        // Removes the binding tags from the four tagged views once they are held in fields.
        this.clNews.setTag(null);
        this.tvContent.setTag(null);
        this.tvTime.setTag(null);
        this.tvTitle.setTag(null);
        setRootTag(root);
        // Schedules a first pass, so the texts are written even before any item is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate bit; it falls under the 0x3 mask, so the next
                // executeBindings rewrites all three texts.
                mDirtyFlags = 0x2L;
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
        // 31 matches the id that setCommunityNews passes to notifyPropertyChanged; other ids
        // return false.
        if (31 == variableId) {
            setCommunityNews((com.smart.sdk.iowner.entity.NewsDTO) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCommunityNews(@Nullable com.smart.sdk.iowner.entity.NewsDTO CommunityNews) {
        this.mCommunityNews = CommunityNews;
        synchronized(this) {
            // 0x1 records the variable change, and the OR keeps any pending invalidate bit.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets a setter that runs during the text
            // writes schedule a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        java.lang.String content = null;
        com.smart.sdk.iowner.entity.NewsDTO communityNews = mCommunityNews;
        java.lang.String createTime = null;
        java.lang.String communityNewsTitle = null;
        java.lang.String communityNewsCreateTime = null;
        java.lang.String communityNewsContent = null;

        if ((dirtyFlags & 0x3L) != 0) {
                // The getters are called only on a non-null item; otherwise the three strings stay
                // null.
                if (communityNews != null) {
                    // read community_news.title
                    communityNewsTitle = communityNews.getTitle();
                    // read community_news.content
                    communityNewsContent = communityNews.getContent();
                    // read community_news.createTime
                    communityNewsCreateTime = communityNews.getCreateTime();
                }
                // Worked case: an item whose getters return "A", "B" and "C" leaves title "A",
                // content "B" and createTime "C" for the writes below.
                title = communityNewsTitle;
                content = communityNewsContent;
                createTime = communityNewsCreateTime;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The adapter is handed null when there is no item, which removes any text shown
            // before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvContent, content);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, createTime);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, title);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): communityNews
        flag 1 (0x2L): null
    flag mapping end*/
}
