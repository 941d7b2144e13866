/*
 * Shows the user's houses as a horizontal row of cards, and lets each card's member area open the
 * member list page for that house. On view creation the fragment binds the house-info LiveData of
 * MainMineViewModel and then either asks the view model for house info, when a current project
 * exists, or shows a single placeholder card at once. Every branch of the observer ends in
 * setAdapter. On its first call for a view, setAdapter wires the RecyclerView; after that it only
 * swaps the data. The houseList field is shared by the observer, setDefaultData and the adapter.
 */
package com.smart.cloud.live.mainv2.fragment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.databinding.FragmentHouseCardBinding;
import com.smart.cloud.live.main.MainMineViewModel;
import com.smart.cloud.live.mainv2.adapter.MineHouseCardAdapter;
import com.smart.cloud.live.mp.manager.MpBusinessManager;
import com.smart.cloud.live.widget.MyLinearLayoutManager;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.UserHouseInfoDTO;

import java.util.ArrayList;
import java.util.List;

public class HouseCardFragment extends Hilt_HouseCardFragment<FragmentHouseCardBinding> {

    private MainMineViewModel mViewModel;
    private MineHouseCardAdapter houseCardAdapter;
    private List<UserHouseInfoDTO> houseList = new ArrayList<>();

    public static HouseCardFragment newInstance() {
        return new HouseCardFragment();
    }

    @Override
    protected int layoutResId() {
        return R.layout.fragment_house_card;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Clears any adapter kept from an earlier view, so the first setAdapter call builds a new
        // one and attaches it to this view's RecyclerView. If the old adapter were kept, it would
        // only receive setDataList and the new RecyclerView would get no adapter.
        houseCardAdapter = null;
        // Must run before requestData, because requestData calls mViewModel, which is assigned
        // here.
        onBindViewModel();
        requestData();
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(MainMineViewModel.class);
        // The observer is tied to the view lifecycle, so it stops when the view is destroyed, even
        // though the fragment instance lives on.
        mViewModel.getUserHouseInfoLiveData().observe(getViewLifecycleOwner(), action -> {
            dismissDialog();
            if (action instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction) action).getThrowable());
            } else if (action instanceof ChangedAction) {
                Response<List<UserHouseInfoDTO>> response = ((ChangedAction<Response<List<UserHouseInfoDTO>>>) action).getData();
                // Only a successful response with at least one house replaces the list. A
                // successful response with an empty list falls through to the placeholder, as does
                // an exception or a failed response.
                if (response.isSuccess() && response.getData() != null && response.getData().size() > 0) {
                    // houseList now points at the list object from the response; it is not copied.
                    houseList = response.getData();
                    setAdapter();
                    return;
                }
            }
            // No houses or request failed: show the placeholder card
            setDefaultData();
            setAdapter();
        });
    }

    private void requestData() {
        // With no current project, no request is sent and no loading dialog is shown; the
        // placeholder card appears straight away.
        if (ICloudSdk.getProjectClient().getCurrentProject() != null) {
            showLoadingDialog();
            mViewModel.requestUserHouseInfo();
        } else {
            setDefaultData();
            setAdapter();
        }
    }

    /**
     * Empties houseList and adds one otherwise empty DTO with card type "2". This is the same list
     * object that setAdapter hands to the adapter.
     */
    private void setDefaultData() {
        houseList.clear();
        UserHouseInfoDTO userHouseInfoDTO = new UserHouseInfoDTO();
        userHouseInfoDTO.setCardType("2");
        houseList.add(userHouseInfoDTO);
    }

    /**
     * The first call for each view builds the adapter, click wiring and layout manager; later calls
     * only swap the data list.
     */
    private void setAdapter() {
        if (houseCardAdapter == null) {
            houseCardAdapter = new MineHouseCardAdapter(houseList);
            // The listener receives each card's binding and its DTO, and attaches a click handler
            // to that card's member area. The handler opens the member list using the house id and
            // the building, unit and house names.
            houseCardAdapter.setOnItemClickListener((binding, dto) -> {
                binding.llSelectHouseMember.setOnClickListener(view -> {
                    FragmentActivity activity = getActivity();
                    // getActivity returns null once the fragment is detached; navigation is then
                    // skipped, but the click is still tracked.
                    if (activity != null) {
                        MpBusinessManager.getInstance().getMpPageManager().goHouseMemberList(activity, dto.getHouseId(), dto.getBuildingName(), dto.getUnitName(), dto.getHouseName());
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                });
            });
            LinearLayoutManager manager = new MyLinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            mBinding.rvHouses.setLayoutManager(manager);
            mBinding.rvHouses.setAdapter(houseCardAdapter);
        } else {
            houseCardAdapter.setDataList(houseList);
        }
    }
}
