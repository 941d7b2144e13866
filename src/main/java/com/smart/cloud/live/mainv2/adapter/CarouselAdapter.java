/*
 * Shows carousel entries in a RecyclerView, using a weather card for items of type 1 and a plain
 * carousel card for every other type. It remembers the most recently created weather holder so
 * that destroy() can release it. Each bound item is also reported to the optional listener.
 */
package com.smart.cloud.live.mainv2.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.smart.cloud.live.OnItemClickListener;
import com.smart.cloud.live.base.recyclerview.BaseAdapter;
import com.smart.cloud.live.mainv2.bean.CarouselBean;
import com.smart.cloud.live.mainv2.viewholder.CarouselBaseVH;
import com.smart.cloud.live.mainv2.viewholder.CarouselVH;
import com.smart.cloud.live.mainv2.viewholder.WeatherVH;

public class CarouselAdapter extends BaseAdapter<CarouselBean, CarouselBaseVH<?>> {

	private OnItemClickListener<CarouselBean, CarouselBaseVH<?>> onItemClickListener;
	private WeatherVH weatherVH;

	public void setOnItemClickListener(OnItemClickListener<CarouselBean, CarouselBaseVH<?>> onItemClickListener) {
		this.onItemClickListener = onItemClickListener;
	}

	@Override
	public int getItemViewType(int position) {
		return mDataList.get(position).getType();
	}

	@Override
	public CarouselBaseVH<?> onCreateViewHolder(ViewGroup parent, int viewType) {
		LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
		if (viewType == 1) {
			// Only the last weather holder created is kept. If several type 1 items each get a
			// holder, destroy() reaches just the latest one.
			weatherVH = WeatherVH.newInstance(layoutInflater, parent);
			return weatherVH;
		} else {
			return CarouselVH.newInstance(layoutInflater, parent);
		}
	}

	@Override
	public void onBindViewHolder(CarouselBaseVH<?> holder, int position) {
		CarouselBean item = mDataList.get(position);
		holder.setData(item);
		if (onItemClickListener != null) {
			// The listener is invoked once per bind, at bind time, and not from a tap on the view.
			onItemClickListener.onItemClick(holder, item);
		}
	}

	/**
	 * 如果轮播中含天气模块，释放资源
	 */
	public void destroy() {
		if (weatherVH != null) {
			weatherVH.onDestroy();
		}
	}

}
