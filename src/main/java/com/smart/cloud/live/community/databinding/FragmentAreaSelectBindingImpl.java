/*
 * Turns the three bound values into view state for the area selection screen. Each setter stores
 * its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings later takes and
 * clears the flags under the lock, then updates only the views whose inputs changed. The mode flag
 * switches backgrounds, text colours and the search hint between the city and project states, and
 * the two names fill their labels, falling back to string resources when empty. Bit 0x8 marks a
 * full refresh and is part of every mask tested, so invalidateAll redraws everything.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class FragmentAreaSelectBindingImpl extends FragmentAreaSelectBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Maps view ids to slots 6 to 11 of the bindings array so that mapBindings can find views that
    // carry no binding expression; slots 0 to 5 are found through their layout tags instead.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.view_cut_off1, 6);
    sViewsWithIds.put(R.id.tv_cancel, 7);
    sViewsWithIds.put(R.id.ll_select_city, 8);
    sViewsWithIds.put(R.id.view_cut_off2, 9);
    sViewsWithIds.put(R.id.ll_select_project, 10);
    sViewsWithIds.put(R.id.view_pager2, 11);
  }
  /**
   * This field and the next three hold the root and three text views that expressions update but
   * that have no public field.
   */
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  @NonNull
  private final android.widget.TextView mboundView2;
  @NonNull
  private final android.widget.TextView mboundView4;
  @NonNull
  private final android.widget.TextView mboundView5;

  // It will be used to invalidate the bindings
  private long mDirtyFlags = -1L;

  /**
   * Collects all twelve views, slots 0 to 11, in one pass over the view tree before the private
   * constructor casts them into fields.
   */
  public FragmentAreaSelectBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private FragmentAreaSelectBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Each index must match the slot that mapBindings filled, or the cast fails or the wrong view
    // is wired to a field.
    super(bindingComponent, root, 0
      , (android.widget.EditText) bindings[1]
      , (android.widget.LinearLayout) bindings[8]
      , (android.widget.LinearLayout) bindings[10]
      , (android.widget.TextView) bindings[7]
      , (android.widget.TextView) bindings[3]
      , (android.view.View) bindings[6]
      , (android.view.View) bindings[9]
      , (androidx.viewpager2.widget.ViewPager2) bindings[11]
      );
    // Clears the binding tags that mapBindings used to locate these views, now that they are held
    // in fields.
    this.etSearch.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView2 = (android.widget.TextView) bindings[2];
    this.mboundView2.setTag(null);
    this.mboundView4 = (android.widget.TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (android.widget.TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.tvCity.setTag(null);
    // Tags the root with this binding, so a later bind call on the same view can find it.
    setRootTag(root);
    // Marks everything dirty, so the first pass sets hints, colours and labels even if no setter
    // is ever called.
    invalidateAll();
  }

  /**
   * Assigning 0x8 rather than OR-ing it in is enough, because 0x8 alone satisfies every mask in
   * executeBindings.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }

  /**
   * Returns true while any bit is set, that is, from a setter or invalidateAll until the next
   * executeBindings clears the flags.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  /**
   * Returns false for variable ids this layout does not bind; a value of the wrong type for a
   * known id throws ClassCastException at the cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (BR.selectCity == variableId) {
      setSelectCity((Boolean) variable);
    }
    else if (BR.projectName == variableId) {
      setProjectName((String) variable);
    }
    else if (BR.cityName == variableId) {
      setCityName((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * Bit 0x1 marks the mode flag; property listeners are notified before the rebind is scheduled.
   */
  public void setSelectCity(@Nullable Boolean SelectCity) {
    this.mSelectCity = SelectCity;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.selectCity);
    super.requestRebind();
  }
  /**
   * Bit 0x2 marks the project name and is tested together with 0x8 through the 0xa mask.
   */
  public void setProjectName(@Nullable String ProjectName) {
    this.mProjectName = ProjectName;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.projectName);
    super.requestRebind();
  }
  /**
   * Bit 0x4 marks the city name and is tested together with 0x8 through the 0xc mask.
   */
  public void setCityName(@Nullable String CityName) {
    this.mCityName = CityName;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(BR.cityName);
    super.requestRebind();
  }

  /**
   * This binding tracks no observable fields (its local field count is 0), so a field change never
   * forces a rebind.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The flags are copied and cleared under the lock, so a setter that runs during this pass sets
    // fresh bits for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Each field is read once, so every branch in this pass sees the same values.
    java.lang.Boolean SelectCity = mSelectCity;
    java.lang.String ProjectName = mProjectName;
    java.lang.String CityName = mCityName;

    // Mask 0x9 means the mode flag changed or a full refresh is due; a null flag unboxes to false
    // and so selects the project state.
    if ((dirtyFlags & 0x9L) != 0) {
        if((dirtyFlags & 0x9L) != 0) {
            // The extra bits record in the local copy of the flags which branch was taken.
            if(androidx.databinding.ViewDataBinding.safeUnbox(SelectCity)) {
                    dirtyFlags |= 0x200L | 0x800L | 0x2000L | 0x8000L | 0x20000L | 0x80000L | 0x200000L;
            }
            else {
                    dirtyFlags |= 0x100L | 0x400L | 0x1000L | 0x4000L | 0x10000L | 0x40000L | 0x100000L;
            }
        }
        // read SelectCity ? @drawable/shape_round_primary1 : @drawable/shape_round_primary1_80
        final android.graphics.drawable.Drawable mboundView2SelectCityShaperoundPrimary1ShaperoundPrimary180drawable = androidx.databinding.ViewDataBinding.safeUnbox(SelectCity) ? AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_round_primary1) : AppCompatResources.getDrawable(mboundView2.getContext(), R.drawable.shape_round_primary1_80);
        // read mboundView4 context
        final android.content.Context androidxConstraintlayoutWidgetConstraintLayoutMboundView4AndroidWidgetTextViewAndroidxConstraintlayoutWidgetConstraintLayoutMboundView4AndroidWidgetTextView = androidx.databinding.ViewDataBinding.safeUnbox(SelectCity) ? mboundView4.getContext() : mboundView4.getContext();
        // read SelectCity ? @drawable/shape_round_cccccc : @drawable/shape_round_primary1
        final android.graphics.drawable.Drawable mboundView4SelectCityShaperoundCccccc1ShaperoundPrimary1 = androidx.databinding.ViewDataBinding.safeUnbox(SelectCity) ? AppCompatResources.getDrawable(androidxConstraintlayoutWidgetConstraintLayoutMboundView4AndroidWidgetTextViewAndroidxConstraintlayoutWidgetConstraintLayoutMboundView4AndroidWidgetTextView, R.drawable.shape_round_cccccc) : AppCompatResources.getDrawable(androidxConstraintlayoutWidgetConstraintLayoutMboundView4AndroidWidgetTextViewAndroidxConstraintlayoutWidgetConstraintLayoutMboundView4AndroidWidgetTextView, R.drawable.shape_round_primary1);
        // read SelectCity ? @color/textcolor_hightlight : @color/c0073ED_80
        final int tvCityAndroidColorTextcolorHightlightAndroidColorC0073ED80 = androidx.databinding.ViewDataBinding.safeUnbox(SelectCity) ? getColorFromResource(tvCity, R.color.textcolor_hightlight) : getColorFromResource(tvCity, R.color.c0073ED_80);
        // read etSearch resources
        final android.content.res.Resources androidxConstraintlayoutWidgetConstraintLayoutEtSearchAndroidWidgetEditTextAndroidxConstraintlayoutWidgetConstraintLayoutEtSearchAndroidWidgetEditText = androidx.databinding.ViewDataBinding.safeUnbox(SelectCity) ? etSearch.getResources() : etSearch.getResources();
        // read SelectCity ? @string/search_city_hint : @string/search_community_hint
        final java.lang.String androidxConstraintlayoutWidgetConstraintLayoutEtSearchAndroidWidgetEditTextAndroidxConstraintlayoutWidgetConstraintLayoutEtSearchAndroidWidgetEditText1 = androidx.databinding.ViewDataBinding.safeUnbox(SelectCity) ? androidxConstraintlayoutWidgetConstraintLayoutEtSearchAndroidWidgetEditTextAndroidxConstraintlayoutWidgetConstraintLayoutEtSearchAndroidWidgetEditText.getString(R.string.search_city_hint) : androidxConstraintlayoutWidgetConstraintLayoutEtSearchAndroidWidgetEditTextAndroidxConstraintlayoutWidgetConstraintLayoutEtSearchAndroidWidgetEditText.getString(R.string.search_community_hint);

        // Example: with the flag true, the hint becomes search_city_hint, mboundView2 gets
        // shape_round_primary1 with white text, mboundView4 gets shape_round_cccccc with white_80
        // text, mboundView5 takes c808080 and tvCity takes textcolor_hightlight; with false or
        // null, each pair switches to its other resource.
        if ((dirtyFlags & 0x9L) != 0) {
            this.etSearch.setHint(androidxConstraintlayoutWidgetConstraintLayoutEtSearchAndroidWidgetEditTextAndroidxConstraintlayoutWidgetConstraintLayoutEtSearchAndroidWidgetEditText1);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView2, mboundView2SelectCityShaperoundPrimary1ShaperoundPrimary180drawable);
            this.mboundView2.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(SelectCity) ? getColorFromResource(mboundView2, R.color.white) : getColorFromResource(mboundView2, R.color.white_80));
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView4, mboundView4SelectCityShaperoundCccccc1ShaperoundPrimary1);
            this.mboundView4.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(SelectCity) ? getColorFromResource(mboundView4, R.color.white_80) : getColorFromResource(mboundView4, R.color.white));
            this.mboundView5.setTextColor(androidx.databinding.ViewDataBinding.safeUnbox(SelectCity) ? getColorFromResource(mboundView5, R.color.c808080) : getColorFromResource(mboundView5, R.color.textcolor_hightlight));
            this.tvCity.setTextColor(tvCityAndroidColorTextcolorHightlightAndroidColorC0073ED80);
        }
    }
    // Mask 0xa means the project name changed or a full refresh is due.
    if ((dirtyFlags & 0xaL) != 0) {


        // read TextUtils.isEmpty(ProjectName)
        boolean projectNameTextUtilsIsEmptyProjectName = false;
        // read TextUtils.isEmpty(ProjectName) ? @string/select_community : ProjectName
        java.lang.String projectNameTextUtilsIsEmptyProjectNameSelectCommunityProjectName = null;

        // TextUtils.isEmpty treats null and an empty string alike, so either one shows the
        // select_community string.
        projectNameTextUtilsIsEmptyProjectName = android.text.TextUtils.isEmpty(ProjectName);
        if((dirtyFlags & 0xaL) != 0) {
            if(projectNameTextUtilsIsEmptyProjectName) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        // Example: a project name of null or "" displays select_community, while "Block A" is
        // displayed as it is.
        if (projectNameTextUtilsIsEmptyProjectName) {
                projectNameTextUtilsIsEmptyProjectNameSelectCommunityProjectName = mboundView5.getResources().getString(R.string.select_community);
        }
        else {
                projectNameTextUtilsIsEmptyProjectNameSelectCommunityProjectName = ProjectName;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, projectNameTextUtilsIsEmptyProjectNameSelectCommunityProjectName);
        }
    }
    // Mask 0xc means the city name changed or a full refresh is due; the same empty-name fallback
    // applies, using select_city for tvCity.
    if ((dirtyFlags & 0xcL) != 0) {


        // read TextUtils.isEmpty(CityName)
        boolean cityNameTextUtilsIsEmptyCityName = false;
        // read TextUtils.isEmpty(CityName) ? @string/select_city : CityName
        java.lang.String cityNameTextUtilsIsEmptyCityNameSelectCityCityName = null;

        cityNameTextUtilsIsEmptyCityName = android.text.TextUtils.isEmpty(CityName);
        if((dirtyFlags & 0xcL) != 0) {
            if(cityNameTextUtilsIsEmptyCityName) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }
        if (cityNameTextUtilsIsEmptyCityName) {
                cityNameTextUtilsIsEmptyCityNameSelectCityCityName = tvCity.getResources().getString(R.string.select_city);
        }
        else {
                cityNameTextUtilsIsEmptyCityNameSelectCityCityName = CityName;
        }

        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvCity, cityNameTextUtilsIsEmptyCityNameSelectCityCityName);
        }
    }
  }
}
