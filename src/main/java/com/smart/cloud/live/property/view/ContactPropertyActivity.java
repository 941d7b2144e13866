/*
 * Shows a list of center machine devices followed by paged property contacts, with pull-to-refresh
 * and load-more. Loading is a chain: every center machine result triggers a contact page query,
 * whose records are wrapped as CenterMachineDTO rows and added after the devices in
 * centerMachineList. Tapping a contact dials its phone; tapping a device with a call user id
 * checks the local TRTC consent, then asks whether TRTC is open, then fetches the first house and
 * starts a call. The loading dialog shown at start and on a device tap is dismissed by whichever
 * observer ends that chain.
 */
package com.smart.cloud.live.property.view;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.DataBindingActivity;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityContactPropertyBinding;
import com.smart.cloud.live.intercom.rtc.util.TRTCIntercomHelper;
import com.smart.cloud.live.property.adapter.ContactPropertyAdapter;
import com.smart.cloud.live.property.viewmodel.ContactPropertyViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.CenterMachineDTO;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.PropertyContactDTO;
import com.smart.sdk.iowner.entity.Response;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * @describe 联系物业页面
 */
public class ContactPropertyActivity extends DataBindingActivity<ActivityContactPropertyBinding> {
    private ContactPropertyViewModel viewModel;
    private ContactPropertyAdapter adapter;
    /**
     * Rebuilt as a new list on every center machine result and then extended with contact rows, so
     * device rows always come first.
     */
    private List<CenterMachineDTO> centerMachineList;
    /**
     * Page count from the last successful contact response; compared with currentPage to decide
     * whether load-more fetches.
     */
    private long totalPages;
    /**
     * 1-based page of the last contact request; incremented before a load-more request and rolled
     * back if that request fails.
     */
    private long currentPage = 1;
    /**
     * Device row tapped last; stored before the TRTC check so the house observer knows whom to
     * call.
     */
    private CenterMachineDTO callCenterDevice;


    public static void gotoContactPropertyActivity(Context context) {
        if (context != null) {
            context.startActivity(new Intent(context, ContactPropertyActivity.class));
        }
    }


    @Override
    protected int layoutResId() {
        return R.layout.activity_contact_property;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        onObserverListener();
    }


    private void initView() {
        mBinding.srlContactProperty.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        // Example: with totalPages 3 and currentPage 2 this requests page 3; at currentPage 3 it
        // stops the footer at once and shows the no-more-data toast.
        mBinding.srlContactProperty.setOnLoadmoreListener(refreshLayout -> {
            if (totalPages > currentPage) {
                mBinding.srlContactProperty.setEnableAutoLoadmore(true);
                viewModel.queryPropertyContactList(++currentPage);
            } else {
                mBinding.srlContactProperty.setEnableAutoLoadmore(false);
                mBinding.srlContactProperty.finishLoadmore(0);
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
        mBinding.srlContactProperty.setRefreshHeader(new ClassicsHeader(this));
        mBinding.srlContactProperty.setOnRefreshListener(refreshLayout -> {
            // The center machine result that follows triggers the page 1 contact request, which
            // rebuilds the list from scratch.
            currentPage = 1;
            centerMachineList.clear();
            viewModel.queryCenterMachine();
        });
    }

    private void onObserverListener() {
        viewModel = getViewModel(ContactPropertyViewModel.class);
        // A failed or empty center machine result still leaves an empty list and goes on to query
        // contacts, so contacts show even without devices.
        viewModel.getCenterMachineLiveData().observe(this, centerMachineAction -> {
            centerMachineList = new ArrayList<>();
            if (centerMachineAction instanceof ChangedAction) {
                Response<List<CenterMachineDTO>> data = ((ChangedAction<Response<List<CenterMachineDTO>>>) centerMachineAction).getData();
                if (data.isSuccess() && data.getData() != null) {
                    centerMachineList.addAll(data.getData());
                }
            }
            viewModel.queryPropertyContactList(currentPage);

        });
        viewModel.getPropertyContactList().observe(this, contactListAction -> {
            // Both indicators are stopped because this result may answer either a refresh or a
            // load-more.
            mBinding.srlContactProperty.finishLoadmore(0);
            mBinding.srlContactProperty.finishRefresh(0);
            if (contactListAction instanceof ExceptionAction) {
                ExceptionAction<Response<Page<PropertyContactDTO>>> action = (ExceptionAction<Response<Page<PropertyContactDTO>>>) contactListAction;
                getExceptionMsg(action.getThrowable());
                // Only a failed first page with no device rows clears the bound list; otherwise
                // the rows already shown stay.
                if (currentPage == 1L && centerMachineList.size() == 0) {
                    mBinding.setPropertyList(null);
                }
                // Undoes the increment made by load-more, so the next attempt retries the same
                // page.
                if (currentPage > 1L) {
                    currentPage--;
                }
            } else if (contactListAction instanceof ChangedAction) {
                ChangedAction<Response<Page<PropertyContactDTO>>> action = (ChangedAction<Response<Page<PropertyContactDTO>>>) contactListAction;
                Response<Page<PropertyContactDTO>> data = action.getData();
                // Only code 0 counts as success here; any other code shows the server message and
                // takes the same rollback path as an exception.
                if (data.getCode() == 0) {
                    mBinding.srlContactProperty.setEnableAutoLoadmore(true);
                    totalPages = data.getData().getPages();
                    // Copied into an ArrayList because Arrays.asList returns a fixed-size view of
                    // the array.
                    List<PropertyContactDTO> list = new ArrayList<>(Arrays.asList(data.getData().getRecords()));
                    mBinding.setPropertyList(list);
                    // The server's current page decides the mode: page 1 rebuilds the list after
                    // the devices, later pages are appended.
                    setAdapterData(list, data.getData().getCurrent() ==1L ? true : false);
                } else {
                    ToastUtils.showBottomLong(data.getMsg());
                    if (currentPage == 1L && centerMachineList.size() == 0) {
                        mBinding.setPropertyList(null);
                    }
                    if (currentPage > 1L) {
                        currentPage--;
                    }
                }
            }
            dismissDialog();
        });
        viewModel.getHouseLiveData().observe(this, houseAction -> {
            if (houseAction instanceof ExceptionAction) {
                ExceptionAction<Response<Page<HouseDTO>>> action = (ExceptionAction<Response<Page<HouseDTO>>>) houseAction;
                getExceptionMsg(action.getThrowable());
            } else if (houseAction instanceof ChangedAction) {
                ChangedAction<Response<Page<HouseDTO>>> action = (ChangedAction<Response<Page<HouseDTO>>>) houseAction;
                Response<Page<HouseDTO>> data = action.getData();
                // Only the first record is used, matching the single-house query.
                if (data.isSuccess() && data.getData() != null&&data.getData().getRecords().length>0) {
                    HouseDTO houseDTO = data.getData().getRecords()[0];
                    String houseFullName = houseDTO
                            .getBuildingName() + houseDTO.getUnitName() + houseDTO
                            .getHouseName();
                    // callCenterDevice was set by the row tap that started this chain; the caller
                    // label joins the user's true name and the building, unit and house names with
                    // a slash.
                    TRTCIntercomHelper.startUserCallOutIntent(mActivity, UserCache.getTrueName()+"/"+houseFullName, callCenterDevice.getPrimaryCall().getUserId(),
                            UserCache.getCurProjectName()+" "+callCenterDevice.getPrimaryCall().getDeviceName() , "Center#Andorid");
                } else {
                    ToastUtils.showBottomLong(data.getMsg());
                }
            }
            dismissDialog();
        });
        viewModel.getHouseOpenTrtcLiveData().observe(mActivity, openTrtcAction -> {
            if (openTrtcAction instanceof ExceptionAction) {
                ExceptionAction<Response<Boolean>> action = (ExceptionAction<Response<Boolean>>) openTrtcAction;
                getExceptionMsg(action.getThrowable());
            } else if (openTrtcAction instanceof ChangedAction) {
                ChangedAction<Response<Boolean>> action = (ChangedAction<Response<Boolean>>) openTrtcAction;
                Response<Boolean> data = action.getData();
                if (data.isSuccess()) {
                    // Only an explicit true continues; the house observer then dismisses the
                    // dialog, which is why this branch returns early.
                    if(data.getData()!=null&&data.getData()){
                        viewModel.queryFirstPassHouse();
                        return;
                    }
                    // A false or null result and an unsuccessful response both show the same hint.
                    ToastUtils.showBottomLong(R.string.trtc_unauthorized_hint1);
                }else {
                    ToastUtils.showBottomLong(R.string.trtc_unauthorized_hint1);
                }
            }
            dismissDialog();

        });
        // Starts the load chain; the dialog is dismissed once the contact list result arrives.
        showLoadingDialog();
        viewModel.queryCenterMachine();
    }

    private void setAdapterData(List<PropertyContactDTO> list, boolean refresh) {
        // Created on the first successful page only; later pages reuse the same adapter and
        // listener.
        if (adapter == null) {
            adapter = new ContactPropertyAdapter(this);
            mBinding.rvContactProperty.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvContactProperty.setAdapter(adapter);
            // The listener runs at bind time and installs a click handler on the row's root,
            // replacing any handler a recycled view held for a previous item.
            adapter.setOnItemClickListener((binding, item) -> binding.clMain.setOnClickListener(view -> {
                // A contact row opens the dialer with its phone number; ACTION_DIAL lets the user
                // confirm before anything is called.
                if (item.getProperty() != null) {
                    Intent intent = new Intent(Intent.ACTION_DIAL);
                    Uri data = Uri.parse("tel:" + item.getProperty().getContactPhone());
                    intent.setData(data);
                    startActivity(intent);
                } else if (item.getPrimaryCall() != null && !TextUtils.isEmpty(item.getPrimaryCall().getUserId())) {
                    // The user's own TRTC consent is checked locally first; the server check
                    // follows through isOpenTRTC.
                    if (UserCache.getUserInfoDTO().agreeTrtcAuth()) {
                        showLoadingDialog();
                        this.callCenterDevice = item;
                        viewModel.isOpenTRTC(null);
                    } else {
                        ToastUtils.showBottomLong(getString(R.string.trtc_unauthorized_hint));
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }));
        }
        // Wrapping each contact in a CenterMachineDTO with only property set lets the adapter
        // render contact and device rows in one list.
        List<CenterMachineDTO> pageItems = new ArrayList<>();
        for (PropertyContactDTO item : list) {
            CenterMachineDTO centerMachineDTO = new CenterMachineDTO();
            centerMachineDTO.setProperty(item);
            pageItems.add(centerMachineDTO);
        }
        if (refresh) {
            // A page reported as 1 by the server also resets currentPage, keeping load-more in
            // step.
            currentPage = 1L;
            centerMachineList.addAll(pageItems);
            adapter.setDataList(centerMachineList);
        } else {
            // The adapter holds centerMachineList itself, so this also appends to it.
            adapter.appendDataList(pageItems);
        }
        // Rebinds the whole combined list, so the bound list is non-null whenever rows exist.
        mBinding.setPropertyList(centerMachineList);
        dismissDialog();
    }
}
