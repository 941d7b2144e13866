/*
 * Concrete binding for the child cost-record row: it keeps one cost type and writes its text into
 * tvPayCostType. Its state lives in mDirtyFlags, where bit 0x1 means the cost type changed and bit
 * 0x2 means everything must be redrawn. setCostType and invalidateAll set bits and request a
 * rebind; executeBindings later takes and clears the bits under the same lock and applies only the
 * work those bits cover.
 */
package com.smart.cloud.live.community.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.community.BR;
import com.smart.cloud.live.community.R;

public class ItemPayCostRecordChildBindingImpl extends ItemPayCostRecordChildBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps view ids to slots in the bindings array; slots 0 and 1 (clMain and tvPayCostType) are
    // found by their layout tags instead, so they are not listed here.
    sViewsWithIds.put(R.id.iv_point, 2);
    sViewsWithIds.put(R.id.tv_pay_cost, 3);
    sViewsWithIds.put(R.id.iv_unfold, 4);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are bound, so a field change never triggers a rebind.
    return false;
  }

  /**
   * -1L sets every bit, so a binding counts as pending even before the constructor's invalidateAll
   * lowers the flags to 2L.
   */
  private long mDirtyFlags = -1L;

  public ItemPayCostRecordChildBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: the root, the bound text view and the three views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ItemPayCostRecordChildBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
      , (android.widget.ImageView) bindings[2]
      , (android.widget.ImageView) bindings[4]
      , (android.widget.TextView) bindings[3]
      , (android.widget.TextView) bindings[1]
    );
    // Removes the layout's binding tags once the views are mapped.
    this.clMain.setTag(null);
    this.tvPayCostType.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 2L falls inside the 0x3 mask in executeBindings, so the text is written even if
      // setCostType was never called, which gives null text.
      mDirtyFlags = 2L;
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
    // Returns false for unknown ids so the caller can tell the variable does not belong to this
    // layout; a value for costType that is not a CostType throws ClassCastException.
    if (BR.costType == variableId) {
      setCostType((com.smart.cloud.live.pay.bean.PayFeesBean.CostType) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setCostType(@Nullable com.smart.cloud.live.pay.bean.PayFeesBean.CostType CostType) {
    this.mCostType = CostType;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // notifyPropertyChanged informs this binding's observers, and requestRebind schedules
    // executeBindings instead of running it at once.
    notifyPropertyChanged(BR.costType);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // The flags are copied and reset together under the lock, so a setter that runs meanwhile
      // sets a fresh bit and triggers another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // localize variables for thread safety
    com.smart.cloud.live.pay.bean.PayFeesBean.CostType costType = mCostType;
    java.lang.String costTypeCostType = null;

    if ((dirtyFlags & 0x3L) != 0) {



      // A null cost type leaves the text null, so tvPayCostType shows no text.
      if (costType != null) {
        // read costType.costType
        costTypeCostType = costType.getCostType();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPayCostType, costTypeCostType);
    }
  }
  /* flag mapping
      flag 0 (0x1L): costType
      flag 1 (0x2L): null
    flag mapping end*/
}
