/*
 * Implements the member row binding with a two-bit dirty mask: 0x1 marks a new person and 0x2 a
 * full refresh. setHouseTrtcPerson and invalidateAll set bits while holding the object's lock.
 * executeBindings takes and clears the mask, then writes the formatted name and phone into
 * tvApplyForAccount whenever either bit is set.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.smart.cloud.live.community.BR;
import com.smart.sdk.iowner.entity.HouseTrtcPersonDTO;

public class ItemIntercomApplicationRecordMemberBindingImpl extends ItemIntercomApplicationRecordMemberBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // No id-only views exist, so both views are located through their binding tags.
    sViewsWithIds = null;
  }

  public ItemIntercomApplicationRecordMemberBindingImpl(
      @Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // The slot count 2 covers the root at slot 0 and tvApplyForAccount at slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ItemIntercomApplicationRecordMemberBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Tags used for lookup are cleared, then invalidateAll sets the refresh bit so the first pass
    // writes the text.
    super(bindingComponent, root, 0, (ConstraintLayout) bindings[0], (TextView) bindings[1]);
    this.clHouses.setTag(null);
    this.tvApplyForAccount.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // 0x2 alone passes the 0x3 check in executeBindings.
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
    // Only the houseTrtcPerson id is accepted; any other id returns false, and a value of the
    // wrong type fails at the cast.
    boolean variableSet = true;
    if (BR.houseTrtcPerson == variableId) {
      setHouseTrtcPerson((HouseTrtcPersonDTO) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setHouseTrtcPerson(@Nullable HouseTrtcPersonDTO HouseTrtcPerson) {
    this.mHouseTrtcPerson = HouseTrtcPerson;
    synchronized (this) {
      // Sets the person bit under the lock that executeBindings also takes.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(BR.houseTrtcPerson);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The mask is read and zeroed atomically, so a change made during binding schedules another
    // pass.
    long dirtyFlags = 0;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    HouseTrtcPersonDTO houseTrtcPerson = mHouseTrtcPerson;
    String houseTrtcPersonPersonName = null;
    String houseTrtcPersonPhone = null;

    // Example: name "X" and phone "100" give "X  (100)", with two spaces before the parenthesis.
    // With a null person or null fields, Java string concatenation prints "null", so the text
    // becomes "null  (null)".
    if ((dirtyFlags & 0x3L) != 0) {


      if (houseTrtcPerson != null) {
        // read houseTrtcPerson.personName
        houseTrtcPersonPersonName = houseTrtcPerson.getPersonName();
        // read houseTrtcPerson.phone
        houseTrtcPersonPhone = houseTrtcPerson.getPhone();
      }


      // read (((houseTrtcPerson.personName) + ("  (")) + (houseTrtcPerson.phone)) + (")")
      houseTrtcPersonPersonName = ((((houseTrtcPersonPersonName) + ("  (")) + (houseTrtcPersonPhone)) + (")"));
    }
    if ((dirtyFlags & 0x3L) != 0) {

      TextViewBindingAdapter.setText(this.tvApplyForAccount, houseTrtcPersonPersonName);
    }
  }

  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;
}
