/*
 * Turns the nullable hasNews flag into the visibility of three views: the news list is shown only
 * when the flag is true, while the empty image and a text view are shown otherwise. Setting the
 * flag through setHasNews or setVariable marks a dirty bit and asks for a rebind; executeBindings
 * later takes and clears the dirty bits under the instance lock and applies the visibilities. The
 * constructor maps the layout's views into a six-slot array, clears their tags and invalidates
 * everything, so the first binding pass always applies the visibilities.
 */
package com.smart.cloud.live.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.R;

public class FragmentCommunityNewsBindingImpl extends FragmentCommunityNewsBinding  {

        @Nullable
        private static final ViewDataBinding.IncludedLayouts sIncludes = null;
        @Nullable
        private static final android.util.SparseIntArray sViewsWithIds;
        static {
        // Views that have ids but no binding expression get fixed slots 4 and 5 in the array built
        // by mapBindings; slots 0 to 3 hold the root, the list, the empty image and the text view,
        // as the private constructor reads them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_swiper, 4);
        sViewsWithIds.put(R.id.iv_default_bg, 5);
        }
        /**
         * Text view from slot 3 with no public field; only its visibility is driven here, always
         * the opposite of the list's.
         */
        @NonNull
        private final android.widget.TextView mboundView3;

            public FragmentCommunityNewsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
                // Six is the slot count, indices 0 to 5, that the private constructor reads back.
                this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
            }
        private FragmentCommunityNewsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
            super(bindingComponent, root, 0
                , (android.widget.FrameLayout) bindings[4]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[2]
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
                , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[0]
            );
            // Clears each bound view's tag once mapBindings has placed the view in the array.
            this.ivEmpty.setTag(null);
            this.mboundView3 = (android.widget.TextView) bindings[3];
            this.mboundView3.setTag(null);
            this.rvCommunityNews.setTag(null);
            this.srlCommunityNews.setTag(null);
            // Stores this binding on the root view so it can be found again from that view.
            setRootTag(root);
            // Replaces the all-ones starting value of mDirtyFlags with 0x2 and schedules the first
            // pass.
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // 0x2 is the flag mapped to no variable; it still falls inside the 0x3 mask in
                    // executeBindings, so a full rebind reapplies the visibilities even if hasNews
                    // never changed.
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
            // 74 is the same id setHasNews reports through notifyPropertyChanged; any other id
            // leaves state untouched and returns false, so a caller can tell the variable does not
            // belong to this layout.
            if (74 == variableId) {
                setHasNews((java.lang.Boolean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
        }

        @Override
        public void setHasNews(@Nullable java.lang.Boolean HasNews) {
            // The field is written before the flag is set, and executeBindings reads mHasNews only
            // after taking the flags, so a pass triggered by this bit sees the new value.
            this.mHasNews = HasNews;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            // Listeners on this binding hear of the change before the rebind is requested.
            notifyPropertyChanged(74);
            super.requestRebind();
        }

        @Override
        protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // The local field count is 0, so no observable field is tracked and no field change
            // triggers a rebind.
            return false;
        }

        @Override
        protected void executeBindings() {
            // The flags are copied and zeroed under the lock, so a setHasNews arriving during this
            // pass sets a fresh bit and gets its own rebind instead of being lost.
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            java.lang.Boolean hasNews = mHasNews;
            int hasNewsViewVisibleViewGONE = 0;
            int ivEmptyViewGONEViewVISIBLE = 0;
            int mboundView3ViewGONEViewVISIBLE = 0;

            // Either bit, hasNews changed or invalidateAll, leads here; safeUnbox turns null into
            // false, so a null flag shows the empty image and text and hides the list. For
            // example, hasNews true yields rvCommunityNews VISIBLE and the other two GONE.
            if ((dirtyFlags & 0x3L) != 0) {
                // read safeUnbox(hasNews)
                boolean hasNews_boolean = androidx.databinding.ViewDataBinding.safeUnbox(hasNews);
                if((dirtyFlags & 0x3L) != 0) {
                    if(hasNews_boolean) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }


                    // read safeUnbox(hasNews) ? View.GONE : View.VISIBLE
                    ivEmptyViewGONEViewVISIBLE = (hasNews_boolean) ? android.view.View.GONE : android.view.View.VISIBLE;
                    // read safeUnbox(hasNews) ? View.VISIBLE : View.GONE
                    hasNewsViewVisibleViewGONE = (hasNews_boolean) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read safeUnbox(hasNews) ? View.GONE : View.VISIBLE
                    mboundView3ViewGONEViewVISIBLE = (hasNews_boolean) ? android.view.View.GONE : android.view.View.VISIBLE;
            }
            if ((dirtyFlags & 0x3L) != 0) {

                // Uses the same mask as the computation above, so the visibilities are only
                // applied after they have been computed and never from the zero defaults.
                this.ivEmpty.setVisibility(ivEmptyViewGONEViewVISIBLE);
                this.mboundView3.setVisibility(mboundView3ViewGONEViewVISIBLE);
                this.rvCommunityNews.setVisibility(hasNewsViewVisibleViewGONE);
            }
        }
        // dirty flag
        private  long mDirtyFlags = 0xffffffffffffffffL;
        /* flag mapping
            flag 0 (0x1L): hasNews
            flag 1 (0x2L): null
        flag mapping end*/
}
