/*
 * Concrete binding for the parent bill row: it maps six views and stores the unfold flag and the
 * PayFeesBean. The two setters only assign their fields; they set no dirty bit, send no change
 * notice and request no rebind. executeBindings only clears mDirtyFlags and writes nothing to the
 * views, so the views show only what the layout or other callers put in them.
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

public class ItemPayCostRecordParentBindingImpl extends ItemPayCostRecordParentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Ids 1 to 5 map straight to slots, and slot 0 is the root LinearLayout.
    sViewsWithIds.put(R.id.tv_bill_date, 1);
    sViewsWithIds.put(R.id.iv_unfold, 2);
    sViewsWithIds.put(R.id.tv_yuany, 3);
    sViewsWithIds.put(R.id.tv_money, 4);
    sViewsWithIds.put(R.id.rv_cost_type, 5);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // There are no observable fields, so a field change never requests a rebind.
    return false;
  }

  /**
   * -1L marks the binding as pending until the first executeBindings clears it.
   */
  private long mDirtyFlags = -1L;

  public ItemPayCostRecordParentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Six slots: the root plus the five views mapped by id.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
  }
  private ItemPayCostRecordParentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (android.widget.ImageView) bindings[2]
      , (android.widget.LinearLayout) bindings[0]
      , (androidx.recyclerview.widget.RecyclerView) bindings[5]
      , (android.widget.TextView) bindings[1]
      , (android.widget.TextView) bindings[4]
      , (android.widget.TextView) bindings[3]
    );
    this.llMain.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // 4L is the only bit this class sets; hasPendingBindings reports true until executeBindings
      // resets it.
      mDirtyFlags = 4L;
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
    if (BR.unfold == variableId) {
      // Unboxing a null value for unfold throws NullPointerException; other unknown ids return
      // false.
      setUnfold((boolean) variable);
    }
    else if (BR.payFeesBean == variableId) {
      setPayFeesBean((com.smart.cloud.live.pay.bean.PayFeesBean) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setUnfold(boolean Unfold) {
    this.mUnfold = Unfold;
  }

  public void setPayFeesBean(@Nullable com.smart.cloud.live.pay.bean.PayFeesBean PayFeesBean) {
    this.mPayFeesBean = PayFeesBean;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
