/*
 * Lists common devices and scenes, using a schedule card for entries of common-device type 1 and a
 * device card for all others. Every holder gets the constructor's OnClickListener when it is
 * created. Each bind replaces the card's root layout params with full width, a height chosen by
 * type, and 8dp right and top margins.
 */
package com.smart.cloud.live.mainv2.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.recyclerview.BaseAdapter;
import com.smart.cloud.live.db.entity.CommonDeviceEntity;
import com.smart.cloud.live.mainv2.viewholder.CommonDeviceBaseVH;
import com.smart.cloud.live.mainv2.viewholder.CommonDeviceVH;
import com.smart.cloud.live.mainv2.viewholder.CommonScheduleVH;
import com.smart.cloud.live.util.UIHelper;
import com.smart.sdk.iowner.entity.UndoneDTO;

import java.util.List;

public class CommonDeviceAdapter extends BaseAdapter<CommonDeviceEntity, CommonDeviceBaseVH<?>> {

	private final OnClickListener listener;

	public CommonDeviceAdapter(List<CommonDeviceEntity> dataList, OnClickListener listener) {
		super(dataList);
		this.listener = listener;
	}

	@Override
	public int getItemViewType(int position) {
		return mDataList.get(position).getCommonDeviceType();
	}

	@Override
	public CommonDeviceBaseVH<?> onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		CommonDeviceBaseVH<?> commonDeviceBaseVH;
		// type 1 is the schedule card
		if (viewType == 1) {
			commonDeviceBaseVH = CommonScheduleVH.newInstance(inflater, parent);
		} else {
			commonDeviceBaseVH = CommonDeviceVH.newInstance(inflater, parent);
		}
		// The listener is attached once per created holder rather than on each bind, so recycled
		// holders keep the one passed to the constructor.
		commonDeviceBaseVH.setOnClickListener(listener);
		return commonDeviceBaseVH;
	}

	@Override
	public void onBindViewHolder(CommonDeviceBaseVH<?> holder, int position) {
		super.onBindViewHolder(holder, position);
		// Type 1 cards take the dp_184 height and all other types take dp_92. The type is read
		// again from the list here rather than from the holder.
		int dimensionPixelOffset = AppHolder.getDimensionPixelOffset(mDataList.get(position).getCommonDeviceType() == 1 ? R.dimen.dp_184 : R.dimen.dp_92);
		// New params are built on every bind and replace any set by the layout, so the margins
		// have to be applied here.
		ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, dimensionPixelOffset);
		layoutParams.rightMargin = UIHelper.dp2px(8.0F);
		layoutParams.topMargin = UIHelper.dp2px(8.0F);
		holder.mBinding.getRoot().setLayoutParams(layoutParams);
	}

	public interface OnClickListener {
		/**
		 * 点击常用设备与场景
		 *
		 * @param commonDeviceEntity 常用设备与场景实体
		 */
		void onItemClick(CommonDeviceEntity commonDeviceEntity);

		/**
		 * 单个设备待办点击事件
		 *
		 * @param undoneDTO 设备待办DTO
		 */
		void onScheduleDetailClick(UndoneDTO undoneDTO);
	}

}
