/*
 * Binds five title-bar variables (title text, back icon, background color, right-hand text and
 * right-hand icon) onto a FrameLayout root and four child views. Each setter stores its value, ORs
 * its own bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those
 * bits under the object's lock, then updates only the views whose bit, or the 0x20 refresh-all
 * bit, is set. setVariable routes values by BR id to the same setters, and the constructor's
 * invalidateAll makes the first pass write every view.
 */
package com.smart.cloud.live.base.databinding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.smart.cloud.live.base.BR;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.util.BindingAdapterUtils;

public class LayoutTitleBarBindingBindingImpl extends LayoutTitleBarBindingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * Bit set of pending updates: 0x1 title, 0x2 back icon, 0x4 background color, 0x8 right-hand
     * text, 0x10 right-hand icon and 0x20 refresh everything; it is only read or written inside
     * synchronized (this).
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mboundView0;

    public LayoutTitleBarBindingBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the five bound views into an array: index 0 is the root
        // FrameLayout, 1 the back icon, 2 the title, 3 the right-hand text and 4 the right-hand
        // icon, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private LayoutTitleBarBindingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[1]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
        );

        // Clears the tag that mapBindings used to locate each view.
        this.ivBack.setTag(null);
        this.ivMore.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvMore.setTag(null);
        this.tvTitle.setTag(null);
        // Links the root view to this binding so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because 0x20 alone is enough: every mask tested in
            // executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, including the 0x20 left by the constructor, means a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Unknown ids return false so the caller can tell the variable is not part of this layout;
        // a value of the wrong type throws ClassCastException, and a null bgColor throws
        // NullPointerException when it is unboxed.
        boolean variableSet = true;
        if (BR.titleName == variableId) {
            setTitleName((String) variable);
        } else if (BR.imageBack == variableId) {
            setImageBack((Drawable) variable);
        } else if (BR.bgColor == variableId) {
            setBgColor((Integer) variable);
        } else if (BR.tvMore == variableId) {
            setTvMore((String) variable);
        } else if (BR.imageMore == variableId) {
            setImageMore((Drawable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setTitleName(@Nullable String titleName) {
        this.mTitleName = titleName;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.titleName);
        // Setters don't touch views directly: requestRebind asks for a later executeBindings pass,
        // and setter calls made before it runs are merged because their bits accumulate in
        // mDirtyFlags.
        super.requestRebind();
    }

    @Override
    public void setImageBack(@Nullable Drawable imageBack) {
        this.mImageBack = imageBack;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.imageBack);
        super.requestRebind();
    }

    @Override
    public void setBgColor(int bgColor) {
        this.mBgColor = bgColor;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.bgColor);
        super.requestRebind();
    }

    @Override
    public void setTvMore(@Nullable String tvMore) {
        this.mTvMore = tvMore;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.tvMore);
        super.requestRebind();
    }

    @Override
    public void setImageMore(@Nullable Drawable imageMore) {
        this.mImageMore = imageMore;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.imageMore);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Fields are read once into locals so every test and view update in this pass sees the
        // same values.
        String titleName = mTitleName;
        Drawable imageBack = mImageBack;
        int bgColor = mBgColor;
        String tvMore = mTvMore;
        Drawable imageMore = mImageMore;

        boolean imageBackIsNull = false;
        boolean bgColorIsNull = false;
        boolean strUtilsIsEmpty = false;
        boolean imageMoreIsNull = false;

        // imageBack
        if ((dirtyFlags & 0x22L) != 0) {
            // Mask 0x22 is the back-icon bit plus refresh-all; 0x24, 0x28, 0x30 and 0x21 pair the
            // other variables with 0x20 the same way, and the higher bits set here record, in the
            // local copy only, which side of each test was taken.
            imageBackIsNull = imageBack == null;
            if ((dirtyFlags & 0x22L) != 0) {
                if (imageBackIsNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
        }
        // bgColor
        if ((dirtyFlags & 0x24L) != 0) {
            // Example: setBgColor(0) leaves dirtyFlags at 0x4; 0x4 & 0x24 is nonzero, so
            // bgColorIsNull becomes true and the color is replaced further down.
            bgColorIsNull = bgColor == 0;
            if ((dirtyFlags & 0x24L) != 0) {
                if (bgColorIsNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
        }
        // tvMore
        if ((dirtyFlags & 0x28L) != 0) {
            // TextUtils.isEmpty is true for both null and "", and the result later decides the
            // right-hand text's visibility.
            strUtilsIsEmpty = TextUtils.isEmpty(tvMore);
            if ((dirtyFlags & 0x28L) != 0) {
                if (strUtilsIsEmpty) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        }
        // imageMore
        if ((dirtyFlags & 0x30L) != 0) {
            imageMoreIsNull = imageMore == null;
            if ((dirtyFlags & 0x30L) != 0) {
                if (imageMoreIsNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
        }


        // batch finished
        if ((dirtyFlags & 0x30L) != 0) {
            if (imageMoreIsNull) {
                imageMore = null;
            }
        }
        if ((dirtyFlags & 0x22L) != 0) {

            if (imageBackIsNull) {
                imageBack = null;
            }
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // A color of 0 falls back to the default action bar color
            if (bgColorIsNull) {
                bgColor = getColorFromResource(mboundView0, R.color.actionBarColor);
            }
        }

        if ((dirtyFlags & 0x22L) != 0) {
            BindingAdapterUtils.loadLocalImage(this.ivBack, imageBack);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            BindingAdapterUtils.loadLocalImage(this.ivMore, imageMore);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // The color, including the resource fallback, is wrapped in a ColorDrawable and set as
            // the root's background.
            ViewBindingAdapter.setBackground(this.mboundView0, Converters.convertColorToDrawable(bgColor));
        }
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvMore, tvMore);
            // Null or empty text hides the view with GONE so it takes no space in the bar; any
            // other text shows it.
            this.tvMore.setVisibility(strUtilsIsEmpty ? View.GONE : View.VISIBLE);
        }
        // Example: calling only setTitleName leaves dirtyFlags at 0x1, so this is the only block
        // whose mask matches and just the title text is rewritten.
        if ((dirtyFlags & 0x21L) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, titleName);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor was given a local field count of 0, so no observable field is
        // watched and there is never a change to react to.
        return false;
    }

}
