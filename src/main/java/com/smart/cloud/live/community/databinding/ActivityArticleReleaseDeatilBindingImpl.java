/*
 * Turns the inflated detail view tree into the fields of ActivityArticleReleaseDeatilBinding, then
 * copies ArticleReleaseDTO values into text views and shows or hides the reviewer and refusal rows
 * according to the audit status. All pending work is kept in the bit set mDirtyFlags. Setters and
 * change callbacks set bits under the instance lock and call requestRebind, and executeBindings
 * takes and clears the bits, then updates only the views whose inputs are flagged. The included
 * title bar is a child binding, so invalidation, the pending-work check, the lifecycle owner and
 * execution are all passed on to it.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ActivityArticleReleaseDeatilBindingImpl extends ActivityArticleReleaseDeatilBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Sized to the 25 slots of the bindings array; the title bar include sits in slot 10, under
    // the root in slot 0.
    sIncludes = new ViewDataBinding.IncludedLayouts(25);
    sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar_binding"},
            new int[] {10},
            new int[] {com.smart.cloud.live.base.R.layout.layout_title_bar_binding});
    // Views that only need a reference are located by id and placed in slots 11 to 24. Slots 1 to
    // 9 are the views that receive data, which are found by their binding tags instead; that is
    // why the constructor clears those tags afterwards.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_article_release_info, 11);
    sViewsWithIds.put(R.id.label_article_status, 12);
    sViewsWithIds.put(R.id.tv_article_release_type_hint, 13);
    sViewsWithIds.put(R.id.tv_article_release_type, 14);
    sViewsWithIds.put(R.id.tv_permit_type_hint, 15);
    sViewsWithIds.put(R.id.tv_permit_type, 16);
    sViewsWithIds.put(R.id.tv_permit_time_hint, 17);
    sViewsWithIds.put(R.id.tv_house_info_hint, 18);
    sViewsWithIds.put(R.id.tv_plate_number_hint, 19);
    sViewsWithIds.put(R.id.tv_proposer_hint, 20);
    sViewsWithIds.put(R.id.cl_release_desc, 21);
    sViewsWithIds.put(R.id.tv_article_release_desc_hint, 22);
    sViewsWithIds.put(R.id.rl_article_desc, 23);
    sViewsWithIds.put(R.id.tv_revoke, 24);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  public ActivityArticleReleaseDeatilBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings walks the root view and fills an array of 25 entries, laid out by the static
    // tables above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
  }
  private ActivityArticleReleaseDeatilBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 1 is the number of observed local fields, which is the title bar at local field id 0.
    // The slot to field mapping must follow the parameter order: for example slot 9 becomes
    // tvArticleReleaseDesc, slot 1 tvPermitTime and slot 2 tvHouseInfo.
    super(bindingComponent, root, 1
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
      , (android.widget.TextView) bindings[12]
      , (com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) bindings[10]
      , (com.smart.cloud.live.widget.photo.show.ShowPhotoRecyclerView) bindings[23]
      , (com.smart.cloud.live.widget.ScrollTextView) bindings[9]
      , (android.widget.TextView) bindings[22]
      , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[14]
      , (android.widget.TextView) bindings[13]
      , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[2]
      , (android.widget.TextView) bindings[18]
      , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[1]
      , (android.widget.TextView) bindings[17]
      , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[16]
      , (android.widget.TextView) bindings[15]
      , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[3]
      , (android.widget.TextView) bindings[19]
      , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[4]
      , (android.widget.TextView) bindings[20]
      , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[8]
      , (android.widget.TextView) bindings[7]
      , (com.smart.cloud.live.widget.text.DefaultHintTextView) bindings[6]
      , (android.widget.TextView) bindings[5]
      , (android.widget.TextView) bindings[24]
      );
    // Registers the title bar as local field 0, so that changes inside it arrive through
    // onFieldChange.
    setContainedBinding(this.layoutTitleBar);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the binding tags once the views have been resolved, so the tags no longer identify
    // these views.
    this.mboundView0.setTag(null);
    this.tvArticleReleaseDesc.setTag(null);
    this.tvHouseInfo.setTag(null);
    this.tvPermitTime.setTag(null);
    this.tvPlateNumber.setTag(null);
    this.tvProposer.setTag(null);
    this.tvRefuseReason.setTag(null);
    this.tvRefuseReasonHint.setTag(null);
    this.tvReviewer.setTag(null);
    this.tvReviewerHint.setTag(null);
    // Associates this binding with the root view, so a later bind or lookup on that view returns
    // this instance.
    setRootTag(root);
    // Sets the initial flags and schedules the first pass; without it, nothing would be shown
    // until a setter ran.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the full-refresh bit. Because executeBindings tests the DTO views with the mask
        // 0x6, the value 0x4 refreshes the constant title bar values and every DTO-driven view
        // too, even when the DTO is still null.
        mDirtyFlags = 0x4L;
    }
    layoutTitleBar.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Reports pending work if this binding has any dirty bit, or if the title bar still has
      // unexecuted bindings of its own.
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
    boolean variableSet = true;
    // Only BR.articleReleaseDTO is recognised; any other id returns false, so the caller knows the
    // value was not applied. A value of the wrong type fails at the cast.
    if (BR.articleReleaseDTO == variableId) {
      setArticleReleaseDTO((com.smart.sdk.iowner.entity.ArticleReleaseDTO) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setArticleReleaseDTO(@Nullable com.smart.sdk.iowner.entity.ArticleReleaseDTO ArticleReleaseDTO) {
    // The field is stored before the bit is set, so a pass that sees 0x2 reads the new DTO. Only
    // 0x2 is set, so the title bar constants are not applied again.
    this.mArticleReleaseDTO = ArticleReleaseDTO;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    // Tells property observers of this binding that the bindable articleReleaseDTO has changed.
    notifyPropertyChanged(BR.articleReleaseDTO);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    this.layoutTitleBar.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field 0 is the only observed field: the included title bar.
    switch (localFieldId) {
      case 0 :
        return onChangeLayoutTitleBar((com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeLayoutTitleBar(com.smart.cloud.live.base.databinding.LayoutTitleBarBindingBinding LayoutTitleBar, int fieldId) {
    switch (fieldId) {
      // Any change inside the title bar arrives as BR._all and sets 0x1. executeBindings has no
      // branch keyed on 0x1, but returning true schedules a pass that reaches the child through
      // executeBindingsOn.
      case BR._all: {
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
    // Copies and clears the flags in one locked step, so a setter that runs during this pass sets
    // fresh bits for the next pass instead of having them wiped.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean isStatusOne = false;
    java.lang.String articleReleaseDTOOperatorName = null;
    com.smart.sdk.iowner.entity.ArticleReleaseDTO articleReleaseDTO = mArticleReleaseDTO;
    // These defaults stand when the DTO is null: status 0 and all strings null.
    int articleReleaseDTOAuditStatus = 0;
    boolean isStatusNine = false;
    java.lang.String articleReleaseDTOOpenTime = null;
    java.lang.String articleReleaseDTOItemDesc = null;
    java.lang.String articleReleaseDTOHouseName = null;
    java.lang.String articleReleaseDTOPlateNumber = null;
    java.lang.String articleReleaseDTOAuditReason = null;
    java.lang.String articleReleaseDTOAuditorName = null;
    int refuseReasonVisibility = 0;
    boolean isStatusOneOrNine = false;
    int reviewerVisibility = 0;

    // True when the DTO changed (0x2) or the whole binding was invalidated (0x4).
    if ((dirtyFlags & 0x6L) != 0) {

        // With a null DTO, no getter is called, so the texts are cleared and status 0 hides both
        // conditional rows.
        if (articleReleaseDTO != null) {
          // read articleReleaseDTO.operatorName
          articleReleaseDTOOperatorName = articleReleaseDTO.getOperatorName();
          // read articleReleaseDTO.auditStatus
          articleReleaseDTOAuditStatus = articleReleaseDTO.getAuditStatus();
          // read articleReleaseDTO.openTime
          articleReleaseDTOOpenTime = articleReleaseDTO.getOpenTime();
          // read articleReleaseDTO.itemDesc
          articleReleaseDTOItemDesc = articleReleaseDTO.getItemDesc();
          // read articleReleaseDTO.houseName
          articleReleaseDTOHouseName = articleReleaseDTO.getHouseName();
          // read articleReleaseDTO.plateNumber
          articleReleaseDTOPlateNumber = articleReleaseDTO.getPlateNumber();
          // read articleReleaseDTO.auditorName
          articleReleaseDTOAuditorName = articleReleaseDTO.getAuditorName();
          // read articleReleaseDTO.auditReason
          articleReleaseDTOAuditReason = articleReleaseDTO.getAuditReason();
        }

          // read articleReleaseDTO.auditStatus == 1
          isStatusOne = (articleReleaseDTOAuditStatus) == (1);
          // read articleReleaseDTO.auditStatus == 9
          isStatusNine = (articleReleaseDTOAuditStatus) == (9);
      // The branch bits are set only on the local copy and only record which side of each status
      // test was taken; the visibility values below are computed directly from the booleans.
      if((dirtyFlags & 0x6L) != 0) {
        if(isStatusOne) {
              dirtyFlags |= 0x100L;
        }
        else {
              dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x6L) != 0) {
        if(isStatusNine) {
              dirtyFlags |= 0x10L;
        }
        else {
              dirtyFlags |= 0x8L;
        }
      }

      // read articleReleaseDTO.auditStatus == 9 ? View.VISIBLE : View.GONE
      refuseReasonVisibility = ((isStatusNine) ? (View.VISIBLE) : (View.GONE));
    }
    // Worked cases: status 9 makes the refusal row and the reviewer row both visible. Status 1
    // shows the reviewer row and hides the refusal row. Status 0, or any other value such as 2,
    // hides both.
    if ((dirtyFlags & 0x6L) != 0) {
      // read articleReleaseDTO.auditStatus == 1 || articleReleaseDTO.auditStatus == 9
      isStatusOneOrNine = isStatusOne || isStatusNine;
      if((dirtyFlags & 0x6L) != 0) {
        if(isStatusOneOrNine) {
              dirtyFlags |= 0x40L;
        }
        else {
              dirtyFlags |= 0x20L;
        }
      }

      // read (articleReleaseDTO.auditStatus == 1 || articleReleaseDTO.auditStatus == 9) ? View.VISIBLE : View.GONE
      reviewerVisibility = ((isStatusOneOrNine) ? (View.VISIBLE) : (View.GONE));
    }
    // Runs only on a full invalidate, since the back icon and the title do not depend on the DTO
    // and setArticleReleaseDTO sets just 0x2.
    if ((dirtyFlags & 0x4L) != 0) {

            this.layoutTitleBar.setImageBack(androidx.appcompat.content.res.AppCompatResources.getDrawable(getRoot().getContext(), R.drawable.icon_back_black));
        this.layoutTitleBar.setTitleName(getRoot().getResources().getString(R.string.article_release_detail));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        // TextViewBindingAdapter.setText leaves the view alone when the new text matches the
        // current one, so repeated passes do not needlessly reset unchanged fields.
        TextViewBindingAdapter.setText(this.tvArticleReleaseDesc, articleReleaseDTOItemDesc);
        TextViewBindingAdapter.setText(this.tvHouseInfo, articleReleaseDTOHouseName);
        TextViewBindingAdapter.setText(this.tvPermitTime, articleReleaseDTOOpenTime);
        TextViewBindingAdapter.setText(this.tvPlateNumber, articleReleaseDTOPlateNumber);
        TextViewBindingAdapter.setText(this.tvProposer, articleReleaseDTOOperatorName);
        TextViewBindingAdapter.setText(this.tvRefuseReason, articleReleaseDTOAuditReason);
        // Each value and its hint share one visibility value, so a label is never shown without
        // its value, or the other way round.
        this.tvRefuseReason.setVisibility(refuseReasonVisibility);
        this.tvRefuseReasonHint.setVisibility(refuseReasonVisibility);
        TextViewBindingAdapter.setText(this.tvReviewer, articleReleaseDTOAuditorName);
        this.tvReviewer.setVisibility(reviewerVisibility);
        this.tvReviewerHint.setVisibility(reviewerVisibility);
    }
    // Runs the child's pending bindings after this pass has set the title bar's icon and title, so
    // they appear in the same frame.
    executeBindingsOn(layoutTitleBar);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): layoutTitleBar
      flag 1 (0x2L): articleReleaseDTO
      flag 2 (0x4L): null
      flag 3 (0x8L): articleReleaseDTO.auditStatus == 9 ? View.VISIBLE : View.GONE
      flag 4 (0x10L): articleReleaseDTO.auditStatus == 9 ? View.VISIBLE : View.GONE
      flag 5 (0x20L): (articleReleaseDTO.auditStatus == 1 || articleReleaseDTO.auditStatus == 9) ? View.VISIBLE : View.GONE
      flag 6 (0x40L): (articleReleaseDTO.auditStatus == 1 || articleReleaseDTO.auditStatus == 9) ? View.VISIBLE : View.GONE
      flag 7 (0x80L): articleReleaseDTO.auditStatus == 1
      flag 8 (0x100L): articleReleaseDTO.auditStatus == 1
    flag mapping end*/
}
