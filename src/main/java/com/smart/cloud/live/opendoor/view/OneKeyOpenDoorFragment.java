/*
 * Shows a three-item grid of open-door methods (remote 1, Bluetooth 2, password 3) and places a
 * child OpenDoorFragment for the selected type in fl_container. A tap marks only the item of that
 * type as checked, records the choice through OpenDoorViewModel.requestSaveMenuOperate, and
 * replaces the child fragment. onViewCreated binds the view model before initOpenDoorTypeAdapter,
 * which calls it. A create-shortcut button, hidden when pinning is unsupported, pins the open-door
 * shortcut and may show an explanatory dialog.
 */
package com.smart.cloud.live.opendoor.view;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.FragmentOneKeyOpenDoorBinding;
import com.smart.cloud.live.opendoor.adapter.OpenDoorTypeAdapter;
import com.smart.cloud.live.opendoor.bean.OpenDoorTypeBean;
import com.smart.cloud.live.opendoor.dialog.ShortcutDialog;
import com.smart.cloud.live.opendoor.util.ShortcutManagerUtils;
import com.smart.cloud.live.opendoor.viewmodel.OpenDoorViewModel;
import com.smart.cloud.live.util.SPUtils;
import com.smart.cloud.live.util.ShortcutUtils;

import java.util.ArrayList;
import java.util.List;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * 一键开门页面
 */

@AndroidEntryPoint
public class OneKeyOpenDoorFragment extends Hilt_OneKeyOpenDoorFragment<FragmentOneKeyOpenDoorBinding> {

    private OpenDoorViewModel mViewModel;
    /**
     * Shared by the adapter and the click handler, which changes the checked flags on these same
     * objects.
     */
    private final List<OpenDoorTypeBean> openDoorTypeBeanList = new ArrayList<>();
    private OpenDoorTypeAdapter openDoorTypeAdapter;

    public static OneKeyOpenDoorFragment newInstance() {
        return new OneKeyOpenDoorFragment();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_one_key_open_door;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        onBindViewModel();
        initView();
        onClickListener();
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(OpenDoorViewModel.class);
        mViewModel.getSaveMenuOperateLiveData().observe(getViewLifecycleOwner(), action -> {}
        );
    }

    private void initView() {
        // The button is shown only when the launcher supports pinned shortcuts.
        mBinding.tvCreateShortcut.setVisibility(ShortcutUtils.isRequestPinShortcutSupported(getActivity()) ? View.VISIBLE : View.GONE);
        // Type 1 makes remote opening the initial selection.
        initOpenDoorTypeAdapter(1);

    }

    private void initOpenDoorTypeAdapter(int type) {
        // The drawables need an activity context, so nothing is built while the fragment is
        // detached.
        if (getActivity() == null) {
            return;
        }
        // The checked flag is n == type, so only the item matching the given type starts checked.
        openDoorTypeBeanList.add(new OpenDoorTypeBean(getString(R.string.remote_open_door), 1,
                ContextCompat.getDrawable(getActivity(), R.drawable.icon_open_door_remote),
                ContextCompat.getDrawable(getActivity(), R.drawable.icon_open_door_remote_check),
                1 == type)
        );
        openDoorTypeBeanList.add(new OpenDoorTypeBean(getString(R.string.bluetooth_open_door), 2,
                ContextCompat.getDrawable(getActivity(), R.drawable.icon_open_door_bluetooth),
                ContextCompat.getDrawable(getActivity(), R.drawable.icon_open_door_bluetooth_check),
                2 == type)
        );
        openDoorTypeBeanList.add(new OpenDoorTypeBean(getString(R.string.password_open_door), 3,
                ContextCompat.getDrawable(getActivity(), R.drawable.icon_open_door_password),
                ContextCompat.getDrawable(getActivity(), R.drawable.icon_open_door_password_check),
                3 == type)
        );
        openDoorTypeAdapter = new OpenDoorTypeAdapter(openDoorTypeBeanList, item -> {
            for (OpenDoorTypeBean openDoorTypeBean : openDoorTypeBeanList) {
                // The types 1, 2 and 3 are distinct, so exactly one item ends up checked after a
                // tap.
                openDoorTypeBean.setChecked(openDoorTypeBean.getType() == item.getType());
            }
            // A full refresh, since the old and new checked items may be anywhere in the grid.
            openDoorTypeAdapter.notifyDataSetChanged();

            mViewModel.requestSaveMenuOperate("", item.getName());

            showTabFragment(OpenDoorFragment.newInstance(item.getType()));
        });
        mBinding.rvNavigation.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        mBinding.rvNavigation.setAdapter(openDoorTypeAdapter);

        // Records the remote label for the initial selection, which matches the type 1 passed from
        // initView.
        mViewModel.requestSaveMenuOperate("", getString(R.string.remote_open_door));

        // replace removes any earlier child in fl_container, so only one OpenDoorFragment is shown
        // at a time.
        showTabFragment(OpenDoorFragment.newInstance(type));
    }

    // 点击事件
    private void onClickListener() {
        mBinding.tvCreateShortcut.setOnClickListener(v -> {
            if (getActivity() == null){
                return;
            }

            // The shortcut request is made on every tap, before the dialog flags are checked.
            ShortcutManagerUtils.createOpenDoorPinnedShortcut(getActivity());

            // The dialog appears only when both the UserCache flag and the SPUtils flag are true.
            if (UserCache.isOpenShortcutDialog()) {
                if (SPUtils.isOpenShortcutDialog(getActivity())) {
                    new ShortcutDialog(getActivity()).showShortcutDialog();
                }
            }

        });
    }


    private void showTabFragment(Fragment fragment) {
        if (fragment == null) {
            return;
        }
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_container, fragment)
                .commit();
    }
}
