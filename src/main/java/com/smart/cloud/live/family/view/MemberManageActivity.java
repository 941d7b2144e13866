/*
 * Shows one family member's name, account and role, and lets the viewer rename the member, change
 * their role or remove them, depending on both the viewer's role and the member's role. onCreate
 * first reads the intent extras and the cached member from MemberManager, fills the views and
 * locks controls through one of three role branches. It then observes the view model's update and
 * removal results and wires click handlers that open dialogs and call the view model. Each request
 * shows a loading dialog that the matching observer dismisses. listData holds the role choices,
 * built in initPopupWindows and re-marked on every role click.
 */
package com.smart.cloud.live.family.view;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.livedata.SuccessAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.dialog.ConfirmDialog;
import com.smart.cloud.live.dialog.InputDialog;
import com.smart.cloud.live.dialog.RoleTypeSelectPopupWindow;
import com.smart.cloud.live.family.viewmodel.MemberManagerViewModel;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityMemberManageBinding;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.MemberManager;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.home.sdk.bean.MemberWrapperBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class MemberManageActivity extends TuyaDataBindActivity<ActivityMemberManageBinding> {

    private RoleTypeSelectPopupWindow roleTypeSelectPopupWindow;
    /**
     * Role choices for the popup; each map holds "mainTitle", "subTitle" and a Boolean "select".
     */
    private List<HashMap<String, Object>> listData = new ArrayList<>();
    private MemberManagerViewModel mViewModel;
    private String memberAccount;
    /**
     * The viewer's role as a display string, compared against string resources rather than role
     * numbers.
     */
    private String currentAccountRole;
    private long homeId;
    private long memberId;
    /**
     * The displayed member's role text, produced by MemberManager.getRoleType from the bean's role
     * number.
     */
    private String currentMemberRole;
    /**
     * Re-read from MemberManager after a successful update, so it reflects the latest nickname and
     * role.
     */
    private MemberBean mMemberBean;

    @Override
    protected int layoutResId() {
        return R.layout.activity_member_manage;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initData must run first: it sets memberAccount, memberId and mMemberBean, which the
        // click handlers read later.
        initData();
        onBindViewModel();
        onClickListener();
    }

    protected void initData() {
        currentAccountRole = getIntent().getStringExtra("currentAccountRole");
        // memberId and homeId fall back to -1 when the extra is missing.
        memberId = getIntent().getLongExtra("memberId", -1);
        homeId = getIntent().getLongExtra("homeId", -1);
        mMemberBean = MemberManager.getInstance().getMemberBean(memberId);
        // No cached member for this id means there is nothing to show, so the screen closes.
        if (mMemberBean == null) {
            finish();
            return;
        }
        currentMemberRole = MemberManager.getRoleType(mMemberBean == null ? 0 : mMemberBean.getRole());
        memberAccount = mMemberBean.getAccount();
        initPopupWindows();
        mBinding.tvMemberName.setText(mMemberBean.getNickName());
        mBinding.tvAccount.setText(mMemberBean.getAccount());
        mBinding.tvHomeRole.setText(currentMemberRole);

        //房主
        if (currentAccountRole.equals(getString(R.string.home_owner))) {
            initHomeOwner();
        } else if (currentAccountRole.equals(getString(R.string.administrator))) {
            initAdministrator();
        } else {
            initRankAndFile();
        }
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(MemberManagerViewModel.class);

        // On error it logs the code and message and shows a generic failure toast. On success it
        // reloads the bean, refreshes name and role, and sets RESULT_OK so the caller knows to
        // refresh. The loading dialog is dismissed in both cases.
        mViewModel.getUpdateMemberLiveData().observe(mActivity, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.e("ty-member- 修改成员名称或成员权限失败: code={},msg={}", code, msg);
                ToastUtils.showBottomLong(getString(R.string.doingFail));
            } else if (action instanceof SuccessAction) {
                mMemberBean = MemberManager.getInstance().getMemberBean(memberId);
                mBinding.tvMemberName.setText(mMemberBean == null ? "" : mMemberBean.getNickName());
                mBinding.tvHomeRole.setText(MemberManager.getRoleType(mMemberBean == null ? 0 : mMemberBean.getRole()));
                setResult(RESULT_OK);
            }
            dismissDialog();
        });

        // A successful removal leaves the screen with RESULT_OK. A failure keeps the screen open
        // and only shows a toast.
        mViewModel.getRemoveMemberLiveData().observe(mActivity, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<Integer> errorAction = (ErrorAction<Integer>) action;
                int errorCode = errorAction.getCode();
                String msg = errorAction.getMsg();
                ToastUtils.showBottomLong(getString(R.string.remove_member_fail));
                LogUtils.e("ty-member- 移除成员失败: code={},msg={}", errorCode, msg);
            } else if (action instanceof SuccessAction) {
                ToastUtils.showBottomLong(getString(R.string.remove_member_success));
                setResult(RESULT_OK);
                finish();
            }
            dismissDialog();
        });
    }


    private void onClickListener() {
        mBinding.clMemberName.setOnClickListener(view -> {
            // Captured when the dialog opens, so an unchanged name can be detected without a
            // request.
            String memberName = mBinding.tvMemberName.getText()
                    .toString().trim();
            new InputDialog.Builder(mActivity)
                    .setTitleMsg(getString(R.string.sceneModifyName))
                    .setEdtHint(getString(R.string.sceneModifyName))
                    .setEdtMsg(memberName)
                    .setEdtLength(10)
                    .setPositiveButton(getString(R.string.confirm), (dialog, newName) -> {
                        // The dialog closes before validation, so empty input ends the edit with a
                        // toast and the user must tap again.
                        dialog.dismiss();
                        if (TextUtils.isEmpty(newName)) {
                            ToastUtils.showBottomLong(getString(R.string.name_not_empty));
                            return;
                        }


                        // Re-entering the same name sends nothing and shows no loading dialog.
                        if (memberName.equals(newName)) {
                            return;
                        }

                        showLoadingDialog();
                        mViewModel.updateMemberName(memberId,newName);
                    }).setNegativeButton(getString(R.string.cancel), null).show();
        });

        mBinding.tvHomeRole.setOnClickListener(view -> {
            String memberRole = mBinding.tvHomeRole.getText().toString().trim();
            // Marks the entry whose title matches the shown role text. For example, if the view
            // shows the administrator string, that entry gets select=true and the rank-and-file
            // entry gets false.
            for (int i = 0; i < listData.size(); i++) {
                if (memberRole.equals(listData.get(i).get("mainTitle"))) {
                    listData.get(i).put("select", true);
                } else {
                    listData.get(i).put("select", false);
                }
            }
            roleTypeSelectPopupWindow = new RoleTypeSelectPopupWindow.Builder(mActivity)
                    .setTitle(getString(R.string.role_type))
                    .setRoleTypeList(listData).setOnItemListener((binding, item) -> {
                        dismissRoleTypeSelect();
                        String nickName = mBinding.tvMemberName.getText().toString().trim();
                        String roleName = mBinding.tvHomeRole.getText().toString().trim();
                        // Picking the role the member already has sends no request.
                        if (roleName.equals(item.get("mainTitle"))) {
                            return;
                        }
                        // Maps the chosen title to a role number: rank_and_file gives 0,
                        // home_owner gives 2, and any other title, such as administrator, gives 1.
                        int roleType;
                        if (getString(R.string.rank_and_file).equals(item.get("mainTitle"))) {
                            roleType = 0;
                        } else if (getString(R.string.home_owner).equals(item.get("mainTitle"))) {
                            roleType = 2;
                        } else {
                            roleType = 1;
                        }
                        // Name comes from the displayed text. Uid, admin flag, head picture and
                        // home id come from the cached bean. The country code is fixed at "86".
                        MemberWrapperBean memberWrapperBean = new MemberWrapperBean.Builder().setMemberId(memberId)
                                .setNickName(nickName)
                                .setAccount(memberAccount)
                                .setUid(mMemberBean.getUid())
                                .setCountryCode("86")
                                .setAdmin(mMemberBean.isAdmin())
                                .setHeadPic(mMemberBean.getHeadPic())
                                .setHomeId(mMemberBean.getHomeId())
                                .setRole(roleType).build();
                        showLoadingDialog();
                        mViewModel.updateMember(memberWrapperBean);
                    }).showInCenter();
        });


        mBinding.tvRemoveMember.setOnClickListener(view -> {
            new ConfirmDialog.Builder(mActivity)
                    .setMessage(getString(R.string.remove_member_hint))
                    .setPositiveButton(getString(R.string.confirm), (dialog, which) -> {
                        // Removal only starts after the user confirms. The loading dialog stays
                        // until the removal observer reports back.
                        showLoadingDialog();
                        mViewModel.removeMember(homeId,memberId);
                    }).setNegativeButton(getString(R.string.cancel), null).show();
        });
    }

    /**
     * Clearing the field after dismiss makes a second call do nothing. It is called both from item
     * selection and from onDestroy.
     */
    private void dismissRoleTypeSelect() {
        if (roleTypeSelectPopupWindow != null && roleTypeSelectPopupWindow.isShowing()) {
            roleTypeSelectPopupWindow.dismiss();
            roleTypeSelectPopupWindow = null;
        }
    }

    /**
     * A home-owner viewer can edit every member except a home owner, for whom removal is hidden
     * and the role is locked. The name stays editable.
     */
    private void initHomeOwner() {
        if (currentMemberRole.equals(getString(R.string.home_owner))) {//自己是房主
            mBinding.tvRemoveMember.setVisibility(View.GONE);
            mBinding.imgHomeRole.setVisibility(View.INVISIBLE);
            mBinding.tvHomeRole.setEnabled(false);
        }
    }

    /**
     * An administrator viewing their own entry can rename themselves but cannot change their role
     * or leave. For other owners or administrators, every control is locked. Rank-and-file members
     * stay fully editable.
     */
    private void initAdministrator() {
        //自己是管理员
        if (currentMemberRole.equals(getString(R.string.administrator)) && memberAccount.equals(FamilyManager.getInstance().getAccount())) {
            mBinding.tvRemoveMember.setVisibility(View.GONE);
            mBinding.tvHomeRole.setEnabled(false);
            mBinding.imgHomeRole.setVisibility(View.INVISIBLE);
        } else if (currentMemberRole.equals(getString(R.string.home_owner)) || currentMemberRole.equals(getString(R.string.administrator))) {
            mBinding.clMemberName.setEnabled(false);
            mBinding.imgMemberName.setVisibility(View.INVISIBLE);
            mBinding.imgHomeRole.setVisibility(View.INVISIBLE);
            mBinding.tvHomeRole.setEnabled(false);
            mBinding.tvRemoveMember.setVisibility(View.GONE);
        }
    }

    /**
     * A rank-and-file viewer may only rename their own entry. For anyone else, name, role and
     * removal are all disabled.
     */
    private void initRankAndFile() {
        //自己是普通成员
        if (currentMemberRole.equals(getString(R.string.rank_and_file)) && memberAccount.equals(FamilyManager.getInstance().getAccount())) {
            mBinding.tvRemoveMember.setVisibility(View.GONE);
            mBinding.tvHomeRole.setEnabled(false);
            mBinding.imgHomeRole.setVisibility(View.INVISIBLE);
        } else {
            mBinding.clMemberName.setEnabled(false);
            mBinding.imgMemberName.setVisibility(View.INVISIBLE);
            mBinding.imgHomeRole.setVisibility(View.INVISIBLE);
            mBinding.tvHomeRole.setEnabled(false);
            mBinding.tvRemoveMember.setVisibility(View.GONE);
        }
    }


    /**
     * Clears first so repeated calls do not duplicate entries. All choices start unselected until
     * a role click marks one.
     */
    private void initPopupWindows() {
        listData.clear();
        HashMap<String, Object> administrator = new HashMap<>();
        administrator.put("mainTitle", getString(R.string.administrator));
        administrator.put("subTitle", getString(R.string.administrator_hint));
        administrator.put("select", false);

        HashMap<String, Object> rankAndFile = new HashMap<>();
        rankAndFile.put("mainTitle", getString(R.string.rank_and_file));
        rankAndFile.put("subTitle", getString(R.string.rank_and_file_hint));
        rankAndFile.put("select", false);
        // Only a home owner is offered the administrator choice, placed before rank-and-file.
        // Other viewers get the rank-and-file entry alone.
        if (currentAccountRole.equals(getString(R.string.home_owner))) {
            listData.add(administrator);
        }
        listData.add(rankAndFile);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The null check matters because listData is set to null here.
        if (listData != null) {
            listData.clear();
            listData = null;
        }
        dismissRoleTypeSelect();
    }
}
