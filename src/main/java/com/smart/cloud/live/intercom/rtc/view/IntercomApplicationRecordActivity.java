/*
 * Shows a paged list of intercom applications for one house, with pull-to-refresh and load-more,
 * plus an edit mode for revoking checked applications. houseQuery carries the house id, a status
 * string and the current page. refreshData resets to page 1, load-more advances the page, and the
 * list observer replaces or appends records in list. Switching edit mode changes the status
 * between "1" and "0" and reloads. Revoking collects the audit ids of checked records, asks for
 * confirmation, then leaves edit mode and reloads from page 1.
 */
package com.smart.cloud.live.intercom.rtc.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smartrefresh.layout.constant.SpinnerStyle;
import com.scwang.smartrefresh.layout.footer.BallPulseFooter;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.community.R;
import com.smart.cloud.live.community.databinding.ActivityApplicationRecordBinding;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.intercom.rtc.adapter.IntercomApplicationRecordAdapter;
import com.smart.cloud.live.intercom.rtc.viewmodel.IntercomActivateViewModel;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.HouseQuery;
import com.smart.sdk.iowner.entity.HouseTrtcDTO;
import com.smart.sdk.iowner.entity.HouseTrtcPersonDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.smart.sdk.iowner.entity.Result;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class IntercomApplicationRecordActivity
        extends Hilt_IntercomApplicationRecordActivity<ActivityApplicationRecordBinding> {
    private static final String EXTRA_HOUSE_ID=  "extra_house_id";
    private IntercomActivateViewModel mViewModel;
    private IntercomApplicationRecordAdapter adapter;
    /**
     * Shared query state: the page is advanced before a load-more request and moved back by
     * requestFail when the response fails.
     */
    private final HouseQuery houseQuery = new HouseQuery();
    /**
     * Taken from the last non-empty response; load-more asks for another page only while the
     * current page is below it.
     */
    private long totalPage;

    /**
     * Records accumulated across pages; it is passed to the adapter and also filtered for
     * revocation.
     */
    private final List<HouseTrtcDTO> list = new ArrayList<>();

    private List<HouseTrtcDTO> selectList = new ArrayList<>();
    public static Intent newIntent(Context context, String houseId) {
        Intent intent = new Intent(context, IntercomApplicationRecordActivity.class);
        intent.putExtra(EXTRA_HOUSE_ID, houseId);
        return intent;
    }
    @Override
    protected int layoutResId() {
        return R.layout.activity_application_record;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        onBindViewModel();
        setOnClickListener();
        // This needs mViewModel from onBindViewModel and the house id and status set in initData,
        // so it runs last.
        refreshData();
    }

    private void initView() {
        mBinding.srlFeedback.setRefreshHeader(new ClassicsHeader(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlFeedback.setRefreshFooter(new BallPulseFooter(this).setSpinnerStyle(SpinnerStyle.Scale));
        mBinding.srlFeedback.setOnRefreshListener(refreshLayout -> {//下拉刷新
            refreshData();
        });
        mBinding.srlFeedback.setOnLoadmoreListener(layout -> {
            // For example, with totalPage 3 and current page 2, page 3 is requested; at page 3 the
            // footer is closed and the no-more-data toast is shown.
            if (totalPage > houseQuery.getCurrent()) {
                showLoadingDialog();
                mViewModel.requestHouseTrtcList(houseQuery.setCurrent(houseQuery.getCurrent() + 1));
            } else {
                mBinding.srlFeedback.finishLoadmore();
                ToastUtils.showBottomLong(getString(R.string.no_more_data));
            }
        });
    }

    private void initData() {
        mBinding.setIsEdit(false);
        // Status "0" is the non-edit query and matches setIsEdit(false) above.
        houseQuery.setHouseId(getIntent().getStringExtra(EXTRA_HOUSE_ID))
                .setStatus("0");
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(IntercomActivateViewModel.class);
        mViewModel.getHouseTrtcListLiveData().observe(mActivity,action->{
            dismissDialog();
            // Both refresh and load-more indicators are stopped on every outcome, including
            // errors.
            mBinding.srlFeedback.finishRefresh(0);
            mBinding.srlFeedback.finishLoadmore();
            if(action instanceof ExceptionAction){
                getExceptionMsg(((ExceptionAction)action).getThrowable());
            }else if(action instanceof ChangedAction){
                Response<Page<HouseTrtcDTO>> res = ((ChangedAction<Response<Page<HouseTrtcDTO>>>)action).getData();
                if(res.isSuccess()){
                    if (res.getData() == null ||res.getData().getRecords() == null || res.getData().getRecords().length == 0) {
                        // An empty page clears the list and shows the empty state only on page 1.
                        // An empty later page leaves the existing list and the page number as they
                        // are.
                        if (houseQuery.getCurrent() == 1) {
                            list.clear();
                            totalPage = 0;
                            setRecordAdapter(list);
                            mBinding.setHasData(false);
                        }
                    } else {
                        totalPage = res.getData().getPages();
                        if (houseQuery.getCurrent() == 1) {
                            list.clear();
                        }
                        // Page 1 replaces the list, and later pages append in response order.
                        Collections.addAll(list, res.getData().getRecords());
                        setRecordAdapter(list);
                        mBinding.setHasData(true);
                    }
                }else{
                    // requestFail moves the page back after a failed response. It is not called
                    // for an ExceptionAction.
                    requestFail();
                    ToastUtils.showBottomLong(res.getMsg());
                }
            }
        });

        mViewModel.getHouseTrtcRevokeLiveData().observe(mActivity,action->{
            dismissDialog();
            if(action instanceof ExceptionAction){
                getExceptionMsg(((ExceptionAction)action).getThrowable());
            }else if(action instanceof ChangedAction){
                Result res= ((ChangedAction<Result>)action).getData();
                // On failure the message is shown, but the screen still leaves edit mode, reloads
                // and sets RESULT_OK.
                if(!res.isSuccess()){
                    ToastUtils.showBottomLong(res.getMsg());
                }
                mBinding.setIsEdit(false);
                houseQuery.setStatus("0");
                refreshData();
                setResult(RESULT_OK);
            }
        });

    }

    private void setOnClickListener() {
        mBinding.btnOperation.setOnClickListener(v->{
            handleEdit(true);
        });
        mBinding.btnCancel1.setOnClickListener(v->{
            handleEdit(false);
        });
        mBinding.btnCancel.setOnClickListener(v->{
            handleEdit(false);
        });

        mBinding.btnRevoke.setOnClickListener(v->{
            // Only checked records are kept; with none checked the click does nothing.
            selectList = list.stream().filter(HouseTrtcDTO::isCheck).collect(Collectors.toList());
            if(selectList.size()>0){
                showRevokeDialog();
            }
        });
    }

    /**
     * Each toggle updates the adapter's mode, switches the status filter ("1" in edit mode, "0"
     * otherwise) and reloads from page 1.
     */
    private void handleEdit(boolean isEdit){
        mBinding.setIsEdit(isEdit);
        if(adapter!=null){
            adapter.setEdit(mBinding.getIsEdit());
        }
        if(isEdit){
            houseQuery.setStatus("1");
        }else{
            houseQuery.setStatus("0");
        }
        refreshData();
    }

    /**
     * The adapter is created once with the current edit flag; later calls update the flag before
     * swapping the data.
     */
    private void setRecordAdapter(List<HouseTrtcDTO> dataList) {
        if (adapter == null) {
            adapter = new IntercomApplicationRecordAdapter(this,dataList,mBinding.getIsEdit());
            mBinding.rvMember.setAdapter(adapter);
            mBinding.rvMember.setLayoutManager(new LinearLayoutManager(this));
        } else {
            adapter.setEdit(mBinding.getIsEdit());
            adapter.setDataList(dataList);
        }
    }

    private void refreshData() {
        showLoadingDialog();
        mViewModel.requestHouseTrtcList(houseQuery.setCurrent(1));
    }

    /**
     * For example, a failure while loading page 3 sets the page back to 2, so the next load-more
     * asks for page 3 again; a failure on page 1 shows the empty state instead.
     */
    private void requestFail() {
        if (houseQuery.getCurrent() > 1) {
            houseQuery.setCurrent(houseQuery.getCurrent() - 1);
        } else if (houseQuery.getCurrent() == 1) {
            mBinding.setHasData(false);
        }
    }


    private void showRevokeDialog() {
        List<HouseTrtcPersonDTO> memberList = new ArrayList<>();
        List<String> auditIdList =new ArrayList<>();
        selectList.stream().forEach(applyRecord->{
            // Records with no applicants are skipped. Each remaining record adds all of its
            // applicants to the summary and its audit id once to the revoke request.
            if(applyRecord.getApplyPersonList()!=null&&applyRecord.getApplyPersonList().size()>0&&applyRecord.isCheck()){
                memberList.addAll(applyRecord.getApplyPersonList());
                auditIdList.add(applyRecord.getTrtcAuditId());
            }
        });
        if(memberList.isEmpty()){
            return;
        }
        String message;
        String memberInfo = memberList.get(0).getPersonName()
                +"（"+memberList.get(0).getPhone()+"）";
        // For example, two records with two applicants each give the first applicant's name and
        // phone plus a hint with the count 4.
        if(memberList.size()>1){
            memberInfo += String.format(getString(R.string.house_trtc_open_hint1),String.valueOf(memberList.size()));
        }
        message = String.format(getString(R.string.house_trtc_revoke_hint),memberInfo);
        new ConfirmDialog.Builder(this)
                .setNowrap(true)
                .setMessage(message)
                .setNegativeButton(R.string.cancel,null )
                .setPositiveButton(R.string.confirm, (dialog, which) -> {
                    showLoadingDialog();
                    mViewModel.requestHouseTrtcRevoke(auditIdList);
                }).show();

    }
}
