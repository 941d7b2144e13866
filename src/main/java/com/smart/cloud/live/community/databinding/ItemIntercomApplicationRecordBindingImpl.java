/*
 * Implements the record item binding by recording which inputs changed in a bit mask and applying
 * them on the next rebind. Bit 0x1 marks the house record, 0x2 the edit flag and 0x4 a full
 * refresh. The setters and invalidateAll set bits while holding the object's lock, and
 * executeBindings takes and clears the mask, then updates only the views whose inputs are marked.
 * The record drives the reason and time texts and the reason pair's visibility, while the edit
 * flag drives the checkbox visibility.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.widget.text.DefaultHintTextView;
import com.smart.sdk.iowner.entity.HouseTrtcDTO;

public class ItemIntercomApplicationRecordBindingImpl extends ItemIntercomApplicationRecordBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Views with no binding expression are found by id and placed in slots 5 to 9 of the bindings
    // array; slots 0 to 4 hold the root and the views that have expressions.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_default_avatar, 5);
    sViewsWithIds.put(R.id.tv_apply_for_account, 6);
    sViewsWithIds.put(R.id.iv_trtc_status, 7);
    sViewsWithIds.put(R.id.rv_member, 8);
    sViewsWithIds.put(R.id.tv_time_hint, 9);
  }

  public ItemIntercomApplicationRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // mapBindings fills a ten-slot array, and the count must cover every slot index read by the
    // casts below, which is 0 to 9.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }
  private ItemIntercomApplicationRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot order has to match the id map and the layout: for example, slot 3 is the
    // DefaultHintTextView tvReason and slot 2 is tvReasonHint.
    super(bindingComponent, root, 0
        , (ConstraintLayout) bindings[0]
        , (ImageView) bindings[5]
        , (ImageView) bindings[7]
        , (CheckBox) bindings[1]
        , (RecyclerView) bindings[8]
        , (TextView) bindings[6]
        , (DefaultHintTextView) bindings[3]
        , (TextView) bindings[2]
        , (TextView) bindings[4]
        , (TextView) bindings[9]
        );
    // Clears the tags that were used to find the expression views while mapping.
    this.clHouses.setTag(null);
    this.rbCheckMember.setTag(null);
    this.tvReason.setTag(null);
    this.tvReasonHint.setTag(null);
    this.tvTime.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first rebind fills every view before any setter has run.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Replaces the mask instead of ORing into it; 0x4 alone passes both the 0x5 and the 0x6
        // checks in executeBindings.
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
    if (BR.houseTrtc == variableId) {
      setHouseTrtc((HouseTrtcDTO) variable);
    }
    else if (BR.idEdit == variableId) {
      setIdEdit((Boolean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHouseTrtc(@Nullable HouseTrtcDTO HouseTrtc) {
    this.mHouseTrtc = HouseTrtc;
    synchronized(this) {
      // Only the record bit is set, so unless a full refresh is also pending, the next pass leaves
      // the checkbox visibility untouched.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.houseTrtc);
    super.requestRebind();
  }
  public void setIdEdit(@Nullable Boolean IdEdit) {
    this.mIdEdit = IdEdit;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(BR.idEdit);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is copied and cleared under the lock, so a setter that runs during binding sets a
    // fresh bit and schedules another pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String houseTrtcAuditReason = null;
    String houseTrtcApplyTime = null;
    boolean idEditSafeUnboxIdEdit = false;
    String houseTrtcAuditStatus = null;
    HouseTrtcDTO houseTrtc = mHouseTrtc;
    Boolean idEdit = mIdEdit;
    int tvReasonVISIBLEGONE = 0;

    // Example: audit status "2" makes tvReason and tvReasonHint VISIBLE; any other status, or a
    // null record, makes them GONE, though the reason text is still set.
    if ((dirtyFlags & 0x5L) != 0) {



        // With a null record, all three strings stay null, so the reason and time texts are
        // cleared.
        if (houseTrtc != null) {
          // read houseTrtc.auditReason
          houseTrtcAuditReason = houseTrtc.getAuditReason();
          // read houseTrtc.applyTime
          houseTrtcApplyTime = houseTrtc.getApplyTime();
          // read houseTrtc.auditStatus
          houseTrtcAuditStatus = houseTrtc.getAuditStatus();
        }


        // read ("2").equals(houseTrtc.auditStatus)
        boolean houseTrtcAuditStatusEquals2 = ("2").equals(houseTrtcAuditStatus);
      if((dirtyFlags & 0x5L) != 0) {
        if(houseTrtcAuditStatusEquals2) {
                dirtyFlags |= 0x40L;
            }
        else {
                dirtyFlags |= 0x20L;
            }
      }
        // read ("2").equals(houseTrtc.auditStatus) ? View.VISIBLE : View.GONE
        tvReasonVISIBLEGONE = ((houseTrtcAuditStatusEquals2) ? (View.VISIBLE) : (View.GONE));
    }
    int rbCheckMemberVISIBILITYIdEdit = 0;

    // safeUnbox turns a null flag into false, so null and false both hide rbCheckMember, and true
    // shows it.
    if ((dirtyFlags & 0x6L) != 0) {

        // read safeUnbox(idEdit)
        idEditSafeUnboxIdEdit = ViewDataBinding.safeUnbox(idEdit);
      if((dirtyFlags & 0x6L) != 0) {
        if(idEditSafeUnboxIdEdit) {
                dirtyFlags |= 0x10L;
            }
        else {
                dirtyFlags |= 0x8L;
            }
      }
        // read safeUnbox(idEdit) ? View.VISIBLE : View.GONE
        rbCheckMemberVISIBILITYIdEdit = ((idEditSafeUnboxIdEdit) ? (View.VISIBLE) : (View.GONE));
    }
    // View writes come only after all values are computed, and only for the groups whose bits were
    // set in this pass.
    if ((dirtyFlags & 0x5L) != 0) {

      TextViewBindingAdapter.setText(this.tvReason, houseTrtcAuditReason);
      this.tvReason.setVisibility(tvReasonVISIBLEGONE);
      this.tvReasonHint.setVisibility(tvReasonVISIBLEGONE);
      TextViewBindingAdapter.setText(this.tvTime, houseTrtcApplyTime);
    }
    if ((dirtyFlags & 0x6L) != 0) {

      this.rbCheckMember.setVisibility(rbCheckMemberVISIBILITYIdEdit);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
