/*
 * Lists the members of the current home and lets the user open a member's management screen or the
 * add-member screen. Members are fetched through AddShareViewModel and pushed into a
 * MembersManageAdapter set up in initData. Both screens are started with memberLauncher, and a
 * RESULT_OK from either triggers a fresh query. Order in onCreate matters: the adapter needs
 * homeBean, the launcher must exist before any click, and mViewModel must be bound before the
 * first queryMemberList.
 */
package com.smart.cloud.live.family.view;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.family.adapter.MembersManageAdapter;
import com.smart.cloud.live.family.viewmodel.AddShareViewModel;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityAddShareBinding;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.MemberManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.MemberBean;

import java.util.ArrayList;
import java.util.List;

public class AddShareActivity extends TuyaDataBindActivity<ActivityAddShareBinding> {

    private AddShareViewModel mViewModel;
    MembersManageAdapter memberManageAdapter;
    /**
     * Replaced by the list from each successful query; the adapter receives it through
     * setDataList.
     */
    private List<MemberBean> mMemberList = new ArrayList<>();

    private long homeId;
    private ActivityResultLauncher<Intent> memberLauncher;

    private HomeBean homeBean;


    @Override
    protected int layoutResId() {
        return R.layout.activity_add_share;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        registerForActivityResult();
        onBindViewModel();
        onClickListener();
        // The observer dismisses this dialog whatever the query result.
        showLoadingDialog();
        mViewModel.queryMemberList(homeId);
    }

    private void initView() {
        mBinding.layoutTitleBarBinding.tvMore.setTextColor(getColor(R.color.textcolor_hightlight));
    }


    private void initData() {
        // Uses the current home rather than an intent extra, and reads its cached HomeBean for the
        // role passed to member screens.
        homeId = FamilyManager.getInstance().getCurrentHomeId();
        homeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);
        initAdapter();
    }

    private void registerForActivityResult() {
        // Registered in onCreate because Android allows registering for results only before the
        // activity is started.
        memberLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Any other result code, such as from a back press, leaves the list as it is.
                    if (RESULT_OK == result.getResultCode()) {
                        showLoadingDialog();
                        mViewModel.queryMemberList(homeId);
                    }
                });
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(AddShareViewModel.class);

        mViewModel.getQueryMemberListLiveData().observe(mActivity, result -> {
            // On error the UI is refreshed with the list already held, so the previous rows or the
            // empty state stay shown. A fixed failure text is toasted while the code and message
            // go to the log.
            if (result instanceof ErrorAction) {
                refreshUIData();
                ErrorAction<List<MemberBean>> action = (ErrorAction<List<MemberBean>>) result;
                int code = action.getCode();
                String msg = action.getMsg();

                ToastUtils.showBottomLong(getString(R.string.family_menbers_request_fail));
                LogUtils.e("ty-member- 请求家庭成员数据失败: code={}, msg={}", code, msg);
            }

            // A separate if rather than an else, but a result is only one of the two types, so
            // only one branch runs.
            if (result instanceof ChangedAction) {
                ChangedAction<List<MemberBean>> action = (ChangedAction<List<MemberBean>>) result;
                mMemberList = action.getData();

                refreshUIData();
            }
            dismissDialog();
        });
    }

    private void onClickListener() {
        mBinding.layoutTitleBarBinding.tvMore.setOnClickListener(v -> {
            Intent intent = new Intent(mActivity, AddMembersActivity.class);
            // No "addType" extra is set, so AddMembersActivity takes its normal add path.
            intent.putExtra("homeId", FamilyManager.getInstance().getCurrentHomeId());
            memberLauncher.launch(intent);
        });
    }

    private void initAdapter() {
        // Built once; later updates go through setDataList rather than a new adapter.
        if (memberManageAdapter == null) {
            memberManageAdapter = new MembersManageAdapter(mMemberList, bean -> {
                Intent intent = new Intent(mActivity, MemberManageActivity.class);
                // The current account's role, converted by MemberManager.getRoleType, and the
                // clicked member's id are passed to MemberManageActivity.
                intent.putExtra("currentAccountRole", MemberManager.getRoleType(homeBean.getRole()));
                intent.putExtra("memberId", bean.getMemberId());
                intent.putExtra("homeId", homeBean.getHomeId());
                memberLauncher.launch(intent);
            });
            mBinding.rvFamilyMembers.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.VERTICAL,
                    false));
            mBinding.rvFamilyMembers.setAdapter(memberManageAdapter);
        }
    }

    private void refreshUIData() {
        // A null or empty list only switches hasData to false; the adapter keeps its previous
        // list.
        if (mMemberList != null && mMemberList.size() > 0) {
            mBinding.setHasData(true);
            memberManageAdapter.setDataList(mMemberList);
        } else {
            mBinding.setHasData(false);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mMemberList != null) {
            mMemberList.clear();
            mMemberList = null;
        }
    }
}
