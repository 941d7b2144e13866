/*
 * Concrete binding for the photo item that turns photoUrl and delete into view state. Setters
 * record the value, set a dirty bit (0x1 delete, 0x2 photoUrl, 0x4 everything) and request a
 * rebind. executeBindings later takes and clears the bits under the lock and updates only the
 * views whose inputs changed. An empty URL shows the dotted-circle hint and background and hides
 * the photo; the delete icon shows only when a URL exists and delete is true.
 */
package com.smart.cloud.live.base.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.base.BR;
import com.smart.cloud.live.base.R;

public class ItemSelectPhotoBindingImpl extends ItemSelectPhotoBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, the four views are found through their binding tags. Slot 0 is llMain, 1
        // ivPhoto, 2 ivDelete and 3 ivPhotoHint, matching the constructor's casts.
        sViewsWithIds = null;
    }

    public ItemSelectPhotoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ItemSelectPhotoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        // Clears the mapping tags now that each view is held in a field.
        this.ivDelete.setTag(null);
        this.ivPhoto.setTag(null);
        this.ivPhotoHint.setTag(null);
        this.llMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set; this narrows it to 0x4, which marks every
                // input stale so the next executeBindings recomputes all views.
                mDirtyFlags = 0x4L;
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
        // Dispatches on generated BR ids. Any other id returns false and changes nothing, and a
        // value of the wrong type throws ClassCastException at the cast.
        if (BR.photoUrl == variableId) {
            setPhotoUrl((java.lang.String) variable);
        }
        else if (BR.delete == variableId) {
            setDelete((java.lang.Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhotoUrl(@Nullable java.lang.String PhotoUrl) {
        this.mPhotoUrl = PhotoUrl;
        synchronized(this) {
            // The bit is set under the same lock executeBindings uses, so a change made after that
            // method clears the flags survives for the next pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.photoUrl);
        super.requestRebind();
    }
    @Override
    public void setDelete(@Nullable java.lang.Boolean Delete) {
        this.mDelete = Delete;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.delete);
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
            // Copying and then clearing under the lock means setters called during this update set
            // fresh bits for the next pass instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean delete = mDelete;
        java.lang.String photoUrl = mPhotoUrl;

        boolean isShowPhoto = false;
        boolean delete1 = false;
        int deleteViewVISIBLEViewGONE = 0;
        int photoUrlViewVISIBLEViewGONE = 0;
        boolean photoUrlIsEmpty = false;
        int photoUrlViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable photoUrlIsEmptyIvPhotoHintAttrDrawableIvPhotoHintAndroidDrawableIvPhotoHintCompatAppCompatResourcesGetDrawableIvPhotoHintContextR_drawableShapeCircleDottedLine = null;

        // 0x7 means any input changed; the emptiness test is computed here because both the photo
        // and the delete paths use it.
        if ((dirtyFlags & 0x7L) != 0) {


            // read TextUtils.isEmpty(photoUrl)
            photoUrlIsEmpty = TextUtils.isEmpty(photoUrl);
            if((dirtyFlags & 0x6L) != 0) {
                if(photoUrlIsEmpty) {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }


            // read !TextUtils.isEmpty(photoUrl)
            isShowPhoto = !photoUrlIsEmpty;
            if((dirtyFlags & 0x7L) != 0) {
                if(isShowPhoto) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

            // Runs only when photoUrl changed or everything is stale (0x6). For example, photoUrl
            // "" gives ivPhoto GONE, ivPhotoHint VISIBLE and the dotted-line drawable as
            // background; "a.jpg" gives the reverse and a null background.
            if((dirtyFlags & 0x6L) != 0) {
                // read TextUtils.isEmpty(photoUrl) ? View.VISIBLE : View.GONE
                photoUrlViewVISIBLEViewGONE = ((photoUrlIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read TextUtils.isEmpty(photoUrl) ? View.GONE : View.VISIBLE
                photoUrlViewGONEViewVISIBLE = ((photoUrlIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read TextUtils.isEmpty(photoUrl) ? R.drawable.shape_circle_dotted_line : null
                photoUrlIsEmptyIvPhotoHintAttrDrawableIvPhotoHintAndroidDrawableIvPhotoHintCompatAppCompatResourcesGetDrawableIvPhotoHintContextR_drawableShapeCircleDottedLine = ((photoUrlIsEmpty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(llMain.getContext(), R.drawable.shape_circle_dotted_line)) : (null));
            }
        }
        // Runs for any change, since delete1 depends on both inputs. For example, photoUrl "a.jpg"
        // with delete null gives false because safeUnbox turns null into false, so ivDelete is
        // GONE. With delete true it is VISIBLE, and with an empty URL it is GONE whatever delete
        // holds.
        if ((dirtyFlags & 0x7L) != 0) {

                // read isShowPhoto && delete
                delete1 = ((isShowPhoto) && (androidx.databinding.ViewDataBinding.safeUnbox(delete)));
            if((dirtyFlags & 0x7L) != 0) {
                if(delete1) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


            // read isShowPhoto && delete ? View.VISIBLE : View.GONE
            deleteViewVISIBLEViewGONE = ((delete1) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }

        if ((dirtyFlags & 0x7L) != 0) {

            this.ivDelete.setVisibility(deleteViewVISIBLEViewGONE);
        }
        // A change to delete alone (0x1) skips this block, leaving the photo, hint and background
        // as they were.
        if ((dirtyFlags & 0x6L) != 0) {

            this.ivPhoto.setVisibility(photoUrlViewGONEViewVISIBLE);
            this.ivPhotoHint.setVisibility(photoUrlViewVISIBLEViewGONE);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.llMain, photoUrlIsEmptyIvPhotoHintAttrDrawableIvPhotoHintAndroidDrawableIvPhotoHintCompatAppCompatResourcesGetDrawableIvPhotoHintContextR_drawableShapeCircleDottedLine);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
