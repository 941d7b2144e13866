/*
 * Shows a mixed list of home cards in a RecyclerView, choosing a view holder from each item's
 * device type. Type 2 gets the scene holder, type 3 the automation holder, and any other type gets
 * the count holder. Every holder receives the single click listener passed to the constructor, so
 * scene and automation callbacks all reach one place. On each bind, after the base binding, the
 * card root gets new layout params whose height depends on the type, with 8dp right and top
 * margins.
 */
package com.smart.cloud.live.mainv2.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.recyclerview.BaseAdapter;
import com.smart.cloud.live.mainv2.bean.MiyaCommonDeviceBean;
import com.smart.cloud.live.mainv2.viewholder.SmartHomeAutoVH;
import com.smart.cloud.live.mainv2.viewholder.SmartHomeBaseVH;
import com.smart.cloud.live.mainv2.viewholder.SmartHomeCountVH;
import com.smart.cloud.live.mainv2.viewholder.SmartHomeSceneVH;
import com.smart.cloud.live.util.UIHelper;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;
import com.calverex.smart.uispecs.component.SwitchButton;

import java.util.List;

public class SmartHomeCommonDeviceAdapter extends BaseAdapter<MiyaCommonDeviceBean, SmartHomeBaseVH<?>> {

  /**
   * Callbacks raised by the scene and automation holders; the two automation callbacks also pass
   * the SwitchButton that was touched.
   */
  public interface OnClickListener {
    /**
     * 场景开关点击
     */
    void onAutoClick(SwitchButton v, SceneBean bean, boolean isChecked);

    /**
     * 编辑自动化
     */
    void onAutoEditClick(SwitchButton v, SceneBean bean);

    /**
     * 场景开关点击
     */
    void onSceneClick(SceneBean bean, boolean isChecked);
  }


  private final OnClickListener listener;

  public SmartHomeCommonDeviceAdapter(List<MiyaCommonDeviceBean> list, OnClickListener listener) {
    super(list);
    this.listener = listener;
  }


  @Override
  public int getItemViewType(int position) {
    // The device type is used directly as the view type, so onCreateViewHolder and
    // onBindViewHolder must agree on these numbers.
    return mDataList.get(position).getDeviceType();
  }

  @Override
  public SmartHomeBaseVH<?> onCreateViewHolder(ViewGroup parent, int viewType) {
    final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
    SmartHomeBaseVH<?> vh;
    // Any type other than 2 or 3, including 1, falls through to the count holder.
    if (viewType == 2) {
      vh = SmartHomeSceneVH.newInstance(inflater, parent);
    } else if (viewType == 3) {
      vh = SmartHomeAutoVH.newInstance(inflater, parent);
    } else {
      vh = SmartHomeCountVH.newInstance(inflater, parent);
    }
    // The listener is attached once at creation, not per bind, so a recycled holder keeps it.
    vh.setOnClickListener(listener);
    return vh;
  }

  @Override
  public void onBindViewHolder(SmartHomeBaseVH<?> holder, int position) {
    // Height is reset on every bind because one count holder can be recycled between a type 1 card
    // (184dp) and another type (92dp).
    super.onBindViewHolder(holder, position);
    int deviceType = mDataList.get(position).getDeviceType();
    int height;
    if (deviceType == 2 || deviceType == 1) {
      // 类型 1、2 使用较高的卡片高度
      height = AppHolder.getDimensionPixelOffset(R.dimen.dp_184);
    } else {
      height = AppHolder.getDimensionPixelOffset(R.dimen.dp_92);
    }
    // Fresh params replace whatever the parent assigned, with the width filling the parent.
    ConstraintLayout.LayoutParams lp = new ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
    lp.rightMargin = UIHelper.dp2px(8f);
    lp.topMargin = UIHelper.dp2px(8f);
    holder.mBinding.getRoot().setLayoutParams(lp);
  }
}
