/*
 * Screen for adding a member to a home: a name, an account and a role are entered, checked and
 * packed into a MemberWrapperBean sent through AddMembersViewModel. The home comes from the
 * "homeId" extra, and its cached HomeBean decides which roles the popup offers; those roles are
 * kept as maps in listData. On error the view model's result shows the message; on success it may
 * publish a member event, then sets RESULT_OK and closes the screen. Click handlers use mViewModel
 * only when clicked, so binding it after they are registered in onCreate is enough.
 */
package com.smart.cloud.live.family.view;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.dialog.RoleTypeSelectPopupWindow;
import com.smart.cloud.live.family.viewmodel.AddMembersViewModel;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityAddMembersBinding;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.sdk.manager.MemberManager;
import com.smart.cloud.live.util.KeyboardUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.StringUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.home.sdk.bean.HomeBean;
import com.calverex.smart.home.sdk.bean.MemberBean;
import com.calverex.smart.home.sdk.bean.MemberWrapperBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AddMembersActivity extends TuyaDataBindActivity<ActivityAddMembersBinding> {

    private AddMembersViewModel mViewModel;
    private RoleTypeSelectPopupWindow roleTypeSelectPopupWindow;

    private long homeId;
    private HomeBean homeBean;
    /**
     * False only when the launching intent passes "addType" as false; in that case a successful
     * add also sends a member panel event.
     */
    private boolean isNormalAdd;

    /**
     * Role choices for the popup. Each map holds "mainTitle", "subTitle" and a Boolean "select"
     * flag, and the chosen role is later found by comparing the displayed label with "mainTitle".
     */
    private List<HashMap<String, Object>> listData = new ArrayList<HashMap<String, Object>>();

    @Override
    protected int layoutResId() {
        return R.layout.activity_add_members;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        onClickListener();
        onBindViewModel();
    }

    private void initView() {
        mBinding.layoutTitleBarBinding.tvMore.setTextColor(AppHolder.getColor(R.color.textcolor_hightlight));
    }


    private void initData() {
        // Defaults to -1 when the extra is absent; the same id goes into the add request and is
        // compared in onHomeRemoved.
        homeId = getIntent().getLongExtra("homeId", -1);
        // Callers that omit this extra, such as AddShareActivity, get the normal add path.
        isNormalAdd = getIntent().getBooleanExtra("addType", true);

        // Must be loaded before initPopupWindows, which reads its role.
        homeBean = FamilyManager.getInstance().getCacheHomeBean(homeId);

        initPopupWindows();
    }

    /**
     * 弹窗数据
     */
    private void initPopupWindows() {
        // Cleared first so that a repeated call rebuilds the list instead of appending duplicate
        // roles.
        listData.clear();
        HashMap<String, Object> administratorMap = new HashMap<String, Object>();
        administratorMap.put("mainTitle", getString(R.string.administrator));
        administratorMap.put("subTitle", getString(R.string.administrator_hint));
        administratorMap.put("select", false);


        HashMap<String, Object> rankAndFileMap = new HashMap<String, Object>();
        rankAndFileMap.put("mainTitle", getString(R.string.rank_and_file));
        rankAndFileMap.put("subTitle", getString(R.string.rank_and_file_hint));
        rankAndFileMap.put("select", false);

        // only offer the administrator role when the current account's role value is 2
        if (homeBean.getRole() == 2){
            listData.add(administratorMap);
        }
        // The ordinary member role is always offered, so the list has one entry, or two with the
        // administrator first when the role is 2.
        listData.add(rankAndFileMap);
    }

    private void onBindViewModel() {
        mViewModel = getViewModel(AddMembersViewModel.class);
        mViewModel.getAddMemberLiveData().observe(mActivity, result -> {
            if (result instanceof ErrorAction) {
                ErrorAction<MemberBean> action = (ErrorAction<MemberBean>) result;
                int code = action.getCode();
                String msg = action.getMsg();

                // The server message is shown as is; the code only goes to the log.
                ToastUtils.showBottomLong(msg);
                LogUtils.e("ty-member- 添加成员失败: code={}, msg={}", code, msg);
            } else if (result instanceof ChangedAction) {
                ChangedAction<MemberBean> action = (ChangedAction<MemberBean>) result;
                MemberBean data = action.getData();
                // Only in the non-normal flow is the member reloaded from MemberManager by the
                // returned id, with its fields sent as a "createFamilyMember" event bundle.
                if (!isNormalAdd){
                    MemberBean memberBean = MemberManager.getInstance().getMemberBean(data.getMemberId());
                    Bundle bundle = new Bundle();
                    bundle.putString("action", "createFamilyMember");
                    bundle.putLong("homeId", memberBean.getHomeId());
                    bundle.putString("nickName", memberBean.getNickName());
                    bundle.putBoolean("admin", memberBean.isAdmin());
                    bundle.putLong("memberId", memberBean.getMemberId());
                    bundle.putString("headPic", memberBean.getHeadPic());
                    bundle.putString("account", memberBean.getAccount());
                    MemberManager.getInstance().sendMemberPanelSdkEvent(this, bundle);
                }

                ToastUtils.showBottomLong(getString(R.string.addDeviceSecond_fplSuccess));

                // RESULT_OK makes the caller's result handler, such as the one in
                // AddShareActivity, query the member list again.
                setResult(RESULT_OK);
                finish();
            }

            // Runs for every result, even after finish(), closing the loading dialog shown before
            // addMember.
            dismissDialog();
        });
    }

    private void onClickListener() {

        mBinding.layoutTitleBarBinding.tvMore.setOnClickListener(v -> {
            String name = mBinding.etMemberName.getText().toString().trim();
            String account = mBinding.etPhone.getText().toString().trim();
            String role = mBinding.tvHomeRole.getText().toString().trim();
            // Name is checked before account, so with both empty only the name toast appears and
            // no request is sent.
            if (TextUtils.isEmpty(name)) {
                ToastUtils.showBottomLong(getString(R.string.family_member_not_empty));
                return;
            }

            if (TextUtils.isEmpty(account)) {
                ToastUtils.showBottomLong(getString(R.string.ml_account_not_empty));
                return;
            }

            showLoadingDialog();
            int roleId = 0;
            boolean isAdmin = false;
            // The role is read from the label text. Only an exact match with the administrator
            // string gives roleId 1 and admin true; the ordinary role text, or a label never set,
            // gives roleId 0 and admin false.
            if (role.equals(getString(R.string.administrator))) {
                roleId = 1;
                isAdmin = true;
            }
            // Country code is fixed to "86" and auto-accept is on for every request.
            MemberWrapperBean build = new MemberWrapperBean.Builder()
                    .setRole(roleId)
                    .setAdmin(isAdmin)
                    .setHomeId(homeId)
                    .setNickName(name)
                    .setAccount(account)
                    .setAutoAccept(true)
                    .setCountryCode("86")
                    .build();

            mViewModel.addMember(build);
        });

        mBinding.tvHomeRole.setOnClickListener(v -> {
            KeyboardUtils.hide(mActivity);
            String choiceText = mBinding.tvHomeRole.getText().toString().trim();

            // Marks as selected only the entry whose title equals the current label, so the popup
            // shows the present choice; with no match, every flag is false.
            for (int i = 0; i < listData.size(); i++) {
                if (choiceText.equals((listData.get(i).get("mainTitle")))) {
                    listData.get(i).put("select", true);
                } else {
                    listData.get(i).put("select", false);
                }
            }

            // A new popup is built on each click and replaces the reference that
            // dismissRoleTypeSelect works on.
            roleTypeSelectPopupWindow = new RoleTypeSelectPopupWindow.Builder(mActivity)
                    .setTitle(getString(R.string.role_type))
                    .setRoleTypeList(listData)
                    .setOnItemListener((binding, item) -> {
                        dismissRoleTypeSelect();
                        // This text is what the submit handler later compares with the
                        // administrator title.
                        mBinding.tvHomeRole.setText((String) item.get("mainTitle"));
                    })
                    .showInCenter();
        });

        mBinding.etMemberName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Runs on every keystroke, passing a limit of 20 to StringUtils.checkName.
                StringUtils.checkName(mBinding.etMemberName, 20, true);
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
    }

    private void dismissRoleTypeSelect() {
        // Does nothing when no popup exists or it is already hidden; the reference is dropped
        // after dismissal.
        if (roleTypeSelectPopupWindow != null && roleTypeSelectPopupWindow.isShowing()) {
            roleTypeSelectPopupWindow.dismiss();
            roleTypeSelectPopupWindow = null;
        }
    }

    @Override
    protected void onHomeRemoved(long homeId) {
        super.onHomeRemoved(homeId);
        // Only the removal of the home this screen adds to closes it.
        if (homeId == this.homeId) {
            finish();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Null-checked because the list is set to null right here after clearing.
        if (listData != null) {
            listData.clear();
            listData = null;
        }
        // Closes a popup that is still open so it does not outlive the activity.
        dismissRoleTypeSelect();
    }
}
