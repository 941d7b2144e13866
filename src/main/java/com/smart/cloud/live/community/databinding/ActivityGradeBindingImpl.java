/*
 * Binds the star-rating screen: five star images, a count text and an included title bar, driven
 * by an int star count and a click listener. The setters set bits in one shared dirty-flag word
 * under the instance lock and then request a rebind. executeBindings takes a copy of that word,
 * clears it, and then updates only what the set bits cover. A count change recomputes each star's
 * background and the count text. The first full pass attaches the star click handlers and fills
 * the title bar. A click on a star goes through a numbered callback to the listener's onItemClick
 * with that star's position, 1 to 5.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.generated.callback.OnClickListener;

public class ActivityGradeBindingImpl extends ActivityGradeBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots match the size of the bindings array. The title bar layout is included
        // under the root view (index 0) and fills slot 7.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {7},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
        // Views that have an id but no binding expression get fixed slots 8 to 12, so mapBindings
        // can still hand them to the base constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cl_main, 8);
        sViewsWithIds.put(R.id.tv_grade, 9);
        sViewsWithIds.put(R.id.ll_start, 10);
        sViewsWithIds.put(R.id.tv_grade_hint, 11);
        sViewsWithIds.put(R.id.btn_submit, 12);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    @NonNull
    private final android.view.View.OnClickListener mCallback19;
    /**
     * Each callback holds a source id from 1 to 5, and _internalCallbackOnClick turns that id into
     * a star position. The field suffix does not equal the id: mCallback19 holds id 4, and
     * mCallback16 holds id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback16;
    @NonNull
    private final android.view.View.OnClickListener mCallback17;
    @NonNull
    private final android.view.View.OnClickListener mCallback20;
    @NonNull
    private final android.view.View.OnClickListener mCallback18;

    public ActivityGradeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root and fills a 13-slot array using the two
        // tables above. The private constructor then casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityGradeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields. Field 0 is the included title bar, whose
        // changes arrive through onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[1]
            );
        // The tags that located these views during mapping are cleared once the views are held in
        // fields.
        this.ivStar1.setTag(null);
        this.ivStar2.setTag(null);
        this.ivStar3.setTag(null);
        this.ivStar4.setTag(null);
        this.ivStar5.setTag(null);
        // Registering the included binding lets this binding forward invalidation, lifecycle owner
        // and pending state to it.
        setContainedBinding(this.layoutTitleBar);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvGradeStar.setTag(null);
        // Stores this binding on the root view, so a later lookup of a binding for the same view
        // finds this instance.
        setRootTag(root);
        // listeners
        mCallback19 = new OnClickListener(this, 4);
        // executeBindings pairs these with the stars: id 1 goes to ivStar1, and so on up to id 5
        // on ivStar5.
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        mCallback20 = new OnClickListener(this, 5);
        mCallback18 = new OnClickListener(this, 3);
        // The first pass runs with flag 3 set, which both computes the stars and attaches the
        // click handlers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing leaves only flag 3 (0x8). Both the star mask 0xa and the
        // one-time wiring mask 0x8 contain it, so a full pass redoes everything.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The title bar's contents are set from here, so it must also redo its own bindings.
        layoutTitleBar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Work is pending if any local bit is set or the included title bar still has unapplied
        // changes.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layoutTitleBar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // An id this layout does not declare returns false so the caller knows the variable was
        // not taken. The numStart branch unboxes the value, so a null there throws
        // NullPointerException.
        boolean variableSet = true;
        if (BR.numStart == variableId) {
            setNumStart((int) variable);
        }
        else if (BR.clickListener == variableId) {
            setClickListener((com.smart.cloud.live.repairs.view.GradeActivity.ItemClickListener) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setNumStart(@Nullable int NumStart) {
        // Marks flag 1 (0x2), which falls under the 0xa mask that recomputes the stars and the
        // count text.
        this.mNumStart = NumStart;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.numStart);
        super.requestRebind();
    }
    @Override
    public void setClickListener(@Nullable com.smart.cloud.live.repairs.view.GradeActivity.ItemClickListener ClickListener) {
        // Marks flag 2 (0x4), but no step in executeBindings tests it. Clicks read mClickListener
        // when they fire, so a new listener works without any view update.
        this.mClickListener = ClickListener;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.clickListener);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on so the included title bar observes under the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitleBar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title bar, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeLayoutTitleBar((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLayoutTitleBar(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBar, int fieldId) {
        // Only a whole-object change (BR._all) sets flag 0 and returns true to schedule a rebind.
        // That flag touches no view here, but executeBindingsOn still runs at the end of the pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock means a setter called during this pass
        // sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int NumStart = mNumStart;
        com.smart.cloud.live.repairs.view.GradeActivity.ItemClickListener ClickListener = mClickListener;
        java.lang.String NumStartStar = null;
        boolean NumStartGt3 = false;
        boolean NumStartGt2 = false;
        boolean NumStartGt1 = false;
        boolean NumStartGt4 = false;
        boolean NumStartGt0 = false;
        boolean NumStartLe5 = false;
        boolean ivStar1Lit = false;
        boolean ivStar2Lit = false;
        boolean ivStar3Lit = false;
        boolean ivStar4Lit = false;
        boolean ivStar5Lit = false;
        android.graphics.drawable.Drawable ivStar1Background = null;
        android.graphics.drawable.Drawable ivStar2Background = null;
        android.graphics.drawable.Drawable ivStar3Background = null;
        android.graphics.drawable.Drawable ivStar4Background = null;
        android.graphics.drawable.Drawable ivStar5Background = null;

        // The 0xa mask is numStart (0x2) or the full pass (0x8).
        if ((dirtyFlags & 0xaL) != 0) {

                // Each test compares against one less than a star's position. For example,
                // NumStart = 3 makes Gt0, Gt1 and Gt2 true and leaves Gt3 and Gt4 false.
                if (NumStart > 3) {
                    NumStartGt3 = true;
                }
                if (NumStart > 2) {
                    NumStartGt2 = true;
                }
                if (NumStart > 1) {
                    NumStartGt1 = true;
                }
                if (NumStart > 4) {
                    NumStartGt4 = true;
                }
                if (NumStart > 0) {
                    NumStartGt0 = true;
                }
            // read (NumStart) + (@string/star)
            NumStartStar = NumStart + tvGradeStar.getResources().getString(R.string.star);

            // Bits above 0x8 are marks for each outcome, kept only in the local copy; they never
            // reach mDirtyFlags.
            if((dirtyFlags & 0xaL) != 0) {
                if(NumStartGt3) {
                        dirtyFlags |= 0x800000L;
                }
                else {
                        dirtyFlags |= 0x400000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(NumStartGt2) {
                        dirtyFlags |= 0x800L;
                }
                else {
                        dirtyFlags |= 0x400L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(NumStartGt1) {
                        dirtyFlags |= 0x200000L;
                }
                else {
                        dirtyFlags |= 0x100000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(NumStartGt4) {
                        dirtyFlags |= 0x8000L;
                }
                else {
                        dirtyFlags |= 0x4000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(NumStartGt0) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }
        }
        // 0xa08880 is the union of the "true" marks for Gt0 (0x80), Gt2 (0x800), Gt4 (0x8000), Gt1
        // (0x200000) and Gt3 (0x800000). So the upper bound is read only when NumStart > 0;
        // otherwise it stays false, and no star can be lit anyway.
        if ((dirtyFlags & 0xa08880L) != 0) {

                // read NumStart <= 5
                NumStartLe5 = NumStart <= 5;
        }

        // Worked cases: NumStart = 3 lights stars 1 to 3 and leaves 4 and 5 dark. NumStart = 6
        // passes every greater-than test, but the upper bound fails, so all five stay dark.
        // NumStart = 0 or a negative count also leaves all five dark.
        if ((dirtyFlags & 0xaL) != 0) {

                // star n is lit when NumStart > n - 1 and NumStart <= 5
                ivStar1Lit = NumStartGt0 ? NumStartLe5 : false;
                ivStar3Lit = NumStartGt2 ? NumStartLe5 : false;
                ivStar5Lit = NumStartGt4 ? NumStartLe5 : false;
                ivStar2Lit = NumStartGt1 ? NumStartLe5 : false;
                ivStar4Lit = NumStartGt3 ? NumStartLe5 : false;

            if((dirtyFlags & 0xaL) != 0) {
                if(ivStar1Lit) {
                        dirtyFlags |= 0x20000L;
                }
                else {
                        dirtyFlags |= 0x10000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(ivStar3Lit) {
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x100L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(ivStar5Lit) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(ivStar2Lit) {
                        dirtyFlags |= 0x80000L;
                }
                else {
                        dirtyFlags |= 0x40000L;
                }
            }
            if((dirtyFlags & 0xaL) != 0) {
                if(ivStar4Lit) {
                        dirtyFlags |= 0x2000L;
                }
                else {
                        dirtyFlags |= 0x1000L;
                }
            }

                // A lit star gets icon_start2 and a dark one gets icon_start1. Each drawable is
                // resolved with its own view's context.
                ivStar1Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivStar1.getContext(), ivStar1Lit ? R.drawable.icon_start2 : R.drawable.icon_start1);
                ivStar3Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivStar3.getContext(), ivStar3Lit ? R.drawable.icon_start2 : R.drawable.icon_start1);
                ivStar5Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivStar5.getContext(), ivStar5Lit ? R.drawable.icon_start2 : R.drawable.icon_start1);
                ivStar2Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivStar2.getContext(), ivStar2Lit ? R.drawable.icon_start2 : R.drawable.icon_start1);
                ivStar4Background = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.ivStar4.getContext(), ivStar4Lit ? R.drawable.icon_start2 : R.drawable.icon_start1);
        }

        // The backgrounds and text are written under the same mask that computed them, so a pass
        // without a count change leaves these views untouched.
        if ((dirtyFlags & 0xaL) != 0) {

            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStar1, ivStar1Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStar2, ivStar2Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStar3, ivStar3Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStar4, ivStar4Background);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.ivStar5, ivStar5Background);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvGradeStar, NumStartStar);
        }
        // The click handlers, back icon and title do not depend on any variable, so they are set
        // only on a full pass.
        if ((dirtyFlags & 0x8L) != 0) {

            this.ivStar1.setOnClickListener(mCallback16);
            this.ivStar2.setOnClickListener(mCallback17);
            this.ivStar3.setOnClickListener(mCallback18);
            this.ivStar4.setOnClickListener(mCallback19);
            this.ivStar5.setOnClickListener(mCallback20);
            this.layoutTitleBar.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
            this.layoutTitleBar.setTitleName(getRoot().getResources().getString(R.string.grade));
        }
        // Runs the title bar's own pending bindings now, after its image and title were set above,
        // so they show in this same pass.
        executeBindingsOn(layoutTitleBar);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // ClickListener != null
        boolean ClickListenerJavaLangObjectNull = false;
        // clickListener
        com.smart.cloud.live.repairs.view.GradeActivity.ItemClickListener ClickListener = mClickListener;



        // The listener is read once into a local, so the null check and the call use the same
        // reference. A null listener makes the click do nothing. Each source id passes its own
        // value as the star position.
        switch(sourceId) {
            case 1: {

                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {




                    ClickListener.onItemClick(1);
                }
                break;
            }
            case 2: {

                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {




                    ClickListener.onItemClick(2);
                }
                break;
            }
            case 3: {

                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {




                    ClickListener.onItemClick(3);
                }
                break;
            }
            case 4: {

                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {




                    ClickListener.onItemClick(4);
                }
                break;
            }
            case 5: {

                ClickListenerJavaLangObjectNull = (ClickListener) != (null);
                if (ClickListenerJavaLangObjectNull) {




                    ClickListener.onItemClick(5);
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitleBar
        flag 1 (0x2L): numStart
        flag 2 (0x4L): clickListener
        flag 3 (0x8L): null
    flag mapping end*/
}
