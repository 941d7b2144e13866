/*
 * Binds menu entries into item_menu rows, setting each row's menu variable and a tap handler on
 * its main layout. A tap passes the entry to the optional onMenuClickListener and then reports the
 * click to the analytics helper.
 */
package com.smart.cloud.live.mainv2.adapter;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.databinding.ItemMenuBinding;
import com.smart.cloud.live.mainv2.pojo.MenuVO;

import java.util.List;

public class MenuAdapter extends DataBindingAdapter<MenuVO, ItemMenuBinding> {

	private onMenuClickListener menuClickListener;

	public MenuAdapter(List<MenuVO> dataList) {
		super(dataList);
	}

	public void setMenuClickListener(onMenuClickListener menuClickListener) {
		this.menuClickListener = menuClickListener;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder<MenuVO, ItemMenuBinding> holder, int position) {
		super.onBindViewHolder(holder, position);
	}

	@Override
	protected void onBindItem(ItemMenuBinding binding, MenuVO menuVO) {
		binding.setMenu(menuVO);
		binding.executePendingBindings();
		// A new lambda is set on every bind and captures the item bound now, so a recycled row
		// reports the right entry. The listener field is read at tap time, so it may be set after
		// binding.
		binding.clMain.setOnClickListener(v -> {
			if (menuClickListener != null) {
				menuClickListener.onClick(menuVO);
			}
			SensorsDataAutoTrackHelper.trackViewOnClick(v);
		});
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_menu;
	}

	public interface onMenuClickListener {
		void onClick(MenuVO menuVO);
	}

}
