/*
 * Shows one VisitorPeriodBean as a selectable cell. setBean stores the bean, sets bit 0x1 of
 * mDirtyFlags and requests a rebind. executeBindings then turns the bean's time into text and its
 * checked flag into the text color and the llMain background. The constructor calls invalidateAll,
 * which sets bit 0x2, so the first pass binds even before a bean is set.
 */
package com.smart.cloud.live.community.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ItemVisitorSelectMonthBindingImpl extends ItemVisitorSelectMonthBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;

    public ItemVisitorSelectMonthBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Uses three slots: the root LinearLayout at 0, llMain at 1 and the time text view at 2.
        // All are found by tag, since no ids are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private ItemVisitorSelectMonthBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (android.widget.LinearLayout) bindings[1]
        );
        // Clears the tags used to find the bound views, then tags the root with this binding and
        // schedules the first full bind.
        this.llMain.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, folding any pending 0x1 bit into the full refresh;
            // executeBindings treats both bits alike through its 0x3 mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the bean id is accepted; any other id returns false.
        if (BR.bean == variableId) {
            setBean((com.smart.cloud.live.visitor.bean.VisitorPeriodBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBean(@Nullable com.smart.cloud.live.visitor.bean.VisitorPeriodBean Bean) {
        this.mBean = Bean;
        synchronized (this) {
            // Sets the bean-changed bit under the lock that executeBindings uses to read and clear
            // the mask, then notifies observers and schedules a rebind.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.bean);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a setBean that runs during binding
        // leaves a bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int beanTime = 0;
        boolean beanChecked = false;
        com.smart.cloud.live.visitor.bean.VisitorPeriodBean bean = mBean;
        android.graphics.drawable.Drawable llMainAndroidDrawableBeanCheckedR0xdrawableShapeRoundPrimary1X = null;
        java.lang.String myTvSelectTimeHintBeanTimeX = null;
        int myTvSelectTimeHintAndroidColorBeanCheckedAndroidRcolorWhiteAndroidRcolorTextcolorTitle = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                    // With a null bean, time stays 0 and checked stays false, so the cell shows
                    // "0" in textcolor_title with no background.
                    if (bean != null) {
                        // read bean.time
                        beanTime = bean.getTime();
                        // read bean.checked
                        beanChecked = bean.isChecked();
                    }
            if ((dirtyFlags & 0x3L) != 0) {
                if (beanChecked) {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x4L;
                    dirtyFlags |= 0x10L;
                }
            }


                    // read bean.time + ""
                    myTvSelectTimeHintBeanTimeX = beanTime + "";

                    // Only a checked bean gets a drawable; otherwise the value stays null and the
                    // background is cleared below. Example: time 3 with checked true gives the
                    // text "3", white text and shape_round_primary1.
                    if (beanChecked) {
                        llMainAndroidDrawableBeanCheckedR0xdrawableShapeRoundPrimary1X = AppCompatResources.getDrawable(llMain.getContext(), R.drawable.shape_round_primary1);
                    }
                    // read bean.checked ? @color/white : @color/textcolor_title
                    myTvSelectTimeHintAndroidColorBeanCheckedAndroidRcolorWhiteAndroidRcolorTextcolorTitle = ((beanChecked) ? (getColorFromResource(mboundView2, R.color.white)) : (getColorFromResource(mboundView2, R.color.textcolor_title)));
                }
        // Writes the background, text and color together under the same mask, so a pass with
        // neither bit set leaves the views unchanged.
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapter.setBackground(this.llMain, llMainAndroidDrawableBeanCheckedR0xdrawableShapeRoundPrimary1X);
            TextViewBindingAdapter.setText(this.mboundView2, myTvSelectTimeHintBeanTimeX);
                    this.mboundView2.setTextColor(myTvSelectTimeHintAndroidColorBeanCheckedAndroidRcolorWhiteAndroidRcolorTextcolorTitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so a change inside the bean does not rebind by itself;
        // setBean must be called again.
        return false;
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
