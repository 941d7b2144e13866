/*
 * Shows parent menu groups, each with a four-column grid of its child menus. Binding a group
 * builds a new MenuAdapter for getChildMenuList() and gives it the shared click listener. It then
 * installs that adapter in the row's nested list with a scroll-disabled grid manager.
 */
package com.smart.cloud.live.mainv2.adapter;

import com.smart.cloud.live.R;
import com.smart.cloud.live.base.recyclerview.BaseViewHolder;
import com.smart.cloud.live.base.recyclerview.DataBindingAdapter;
import com.smart.cloud.live.databinding.ItemMineParentMenuBinding;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.widget.DisableScrollGridManager;

import java.util.List;

public class MenuModuleAdapter extends DataBindingAdapter<MenuVO, ItemMineParentMenuBinding> {

	private final MenuAdapter.onMenuClickListener menuClickListener;

	public MenuModuleAdapter(List<MenuVO> dataList, MenuAdapter.onMenuClickListener menuClickListener) {
		super(dataList);
		this.menuClickListener = menuClickListener;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder<MenuVO, ItemMineParentMenuBinding> holder, int position) {
		super.onBindViewHolder(holder, position);
		holder.mBinding.setPosition(position);
	}

	@Override
	protected void onBindItem(ItemMineParentMenuBinding binding, MenuVO menuVO) {
		binding.setMenu(menuVO);
		binding.executePendingBindings();

		// A new child adapter and layout manager are made on every bind, so a recycled row never
		// keeps the previous group's children.
		MenuAdapter menuAdapter = new MenuAdapter(menuVO.getChildMenuList());
		menuAdapter.setMenuClickListener(menuClickListener);
		binding.rvChildMenu.setLayoutManager(new DisableScrollGridManager(binding.getRoot().getContext(), 4));
		binding.rvChildMenu.setAdapter(menuAdapter);
	}

	@Override
	protected int getLayoutId() {
		return R.layout.item_mine_parent_menu;
	}
}
