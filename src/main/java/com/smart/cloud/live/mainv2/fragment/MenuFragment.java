/*
 * Shows the child menus of one parent menu as a four-column grid. newInstance stores the parent id
 * in the arguments. onViewCreated reads it back in initData and then asks MenuUtils for that
 * parent's children, so initData must run before initMenuAdapter. Clicks go to
 * handleMenuClickEvent. The project and menu switch overrides only call the base class, so the
 * grid is built once per view and is not rebuilt after a switch.
 */
package com.smart.cloud.live.mainv2.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.smart.cloud.live.R;
import com.smart.cloud.live.databinding.FragmentMenuFunctionBinding;
import com.smart.cloud.live.mainv2.adapter.MenuAdapter;
import com.smart.cloud.live.mainv2.pojo.MenuVO;
import com.smart.cloud.live.mainv2.utils.MenuUtils;
import com.smart.sdk.iowner.entity.ProjectDTO;

import java.util.List;

public class MenuFragment extends Hilt_MenuFragment<FragmentMenuFunctionBinding> {

    private static final String PARENT_ID = "parent_id";

    /**
     * -1 means no parent was given. initMenuAdapter then returns at once, leaving the grid at its
     * layout visibility.
     */
    private int parentMenuId = -1;

    public static MenuFragment newInstance(int parentMenuId) {
        MenuFragment menuFragment = new MenuFragment();
        Bundle bundle = new Bundle();
        bundle.putInt(PARENT_ID, parentMenuId);
        menuFragment.setArguments(bundle);
        return menuFragment;
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_menu_function;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initData();
        initMenuAdapter();
    }

    private void initData() {
        Bundle arguments = getArguments();
        if (arguments != null) {
            // A missing key also yields -1.
            parentMenuId = arguments.getInt(PARENT_ID, -1);
        }
    }

    @Override
    protected void handleProjectSwitch(ProjectDTO projectDTO) {
        super.handleProjectSwitch(projectDTO);
    }

    @Override
    protected void handleMenuSwitch(List<MenuVO> menuList) {
        super.handleMenuSwitch(menuList);
    }

    private void initMenuAdapter() {
        if (parentMenuId < 0) {
            return;
        }
        List<MenuVO> menuList = MenuUtils.getInstance().getChildMenuList(parentMenuId);
        // The grid is hidden when MenuUtils returns null or an empty list for this parent.
        mBinding.rvMenu.setVisibility(menuList != null && menuList.size() > 0 ? View.VISIBLE : View.GONE);
        if (menuList != null && menuList.size() > 0) {
            MenuAdapter menuAdapter = new MenuAdapter(menuList);
            menuAdapter.setMenuClickListener(menuVO -> handleMenuClickEvent(menuVO));
            // Four menu items per row.
            mBinding.rvMenu.setLayoutManager(new GridLayoutManager(getContext(), 4));
            mBinding.rvMenu.setAdapter(menuAdapter);
            menuAdapter.setDataList(menuList);
        }
    }
}
