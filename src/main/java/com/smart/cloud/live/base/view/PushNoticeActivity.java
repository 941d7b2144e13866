/*
 * Handles a screen opened from a push notification. It reads a project id, a parent notice id and
 * a business type from the launching intent, both on creation and on every new intent. With a
 * non-zero project id it runs a chain of view-model requests: house list, then service expiry,
 * then menu list. The observer for each result starts the next request, and when every check
 * passes, requestMenuSuccess runs for subclasses. With no project id it only requests the notice
 * detail. Leaving with a project id reloads that project's info and trims the activity stack
 * instead of simply closing.
 */
package com.smart.cloud.live.base.view;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ViewDataBinding;

import com.smart.cloud.live.ActivityStackManager;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.viewmodel.PushNoticeViewModel;
import com.smart.cloud.live.dialog.LoadingDialog;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.util.JumpHelper;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.PushMenuUtils;
import com.smart.cloud.live.util.PushUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.HouseDTO;
import com.smart.sdk.iowner.entity.MenuDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.ProjectServiceDTO;
import com.smart.sdk.iowner.entity.Response;

/**
 * Subclasses choose the binding type T and can override requestMenuSuccess to act once the push
 * checks pass.
 */
public abstract class PushNoticeActivity<T extends ViewDataBinding> extends DataBindingActivity<T> {

    /**
     * The project id extra is read as a String and parsed to a long; an empty or missing value
     * leaves projectId at 0.
     */
    public final static String EXTRA_PROJECT_ID = "extra_project_id";
    public final static String EXTRA_PARENT_NOTICE_ID = "extra_parent_notice_id";
    public final static String EXTRA_BUSINESS_TYPE = "extra_business_type";

    /**
     * 0 marks "not opened from a push"; checkPushNotice, noticeRequest, queryServiceExpire and
     * onBackPressed all branch on it.
     */
    protected long projectId = 0;
    protected String noticeId;
    protected String businessType = "";
    private PushNoticeViewModel pushNoticeViewModel;
    /**
     * Static, so one dialog reference is shared by every instance of every subclass; it is set to
     * null again after each dismiss.
     */
    private static Dialog loadingDialog;
    /**
     * Set only by the menu observer when the menu is missing, and read later by the project detail
     * observer.
     */
    private boolean jumpToNoticeList = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before noticeRequest, which calls methods on pushNoticeViewModel and would
        // otherwise find it null.
        setViewModel();
        noticeRequest(getIntent());
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Uses the new intent directly, because getIntent keeps returning the original intent
        // unless setIntent is called.
        noticeRequest(intent);
    }

    /**
     * 初始化变量
     */
    private void initData(Intent intent) {
        String pid = intent.getStringExtra(EXTRA_PROJECT_ID);
        if (TextUtils.isEmpty(pid)) {
            projectId = 0;
        } else {
            // A non-numeric extra makes parseLong throw NumberFormatException, which this method
            // does not catch.
            projectId = Long.parseLong(pid);
        }
        noticeId = intent.getStringExtra(EXTRA_PARENT_NOTICE_ID);
        // A missing extra sets businessType to null, replacing the "" default; the isEmpty check
        // in queryServiceExpire treats null the same as empty.
        businessType = intent.getStringExtra(EXTRA_BUSINESS_TYPE);
    }

    private void noticeRequest(Intent intent){
        initData(intent);
        // With a non-zero id this starts the push chain, and checkUnreadNotice then runs only
        // later, from the menu observer; with id 0 it returns at once and the notice-detail branch
        // below runs instead.
        checkPushNotice();
        if (projectId == 0){
            //不是推送进入
            checkUnreadNotice();
        }
    }
    /**
     * 检测进入类型
     */
    private void checkPushNotice() {
        //检测是否是推送进入
        if (projectId == 0) {
            return;
        }
        LogUtils.d("notice- 推送进入 设置sdk项目id={}", projectId);
        //换新项目
        ProjectDTO projectDTO = new ProjectDTO();
        projectDTO.setProjectId(projectId);
        // The SDK's current project becomes a ProjectDTO that carries only the pushed id, set
        // before the house query.
        ICloudSdk.getProjectClient().setCurrentProject(projectDTO);
        showLoadDialog();
        pushNoticeViewModel.queryPassedHouse();
    }

    /**
     * 是否点击通知系统消息
     */
    private void checkUnreadNotice() {
        if (TextUtils.isEmpty(noticeId)) {
            return;
        }
        LogUtils.d("notice- 设置消息已读 noticeId={}", noticeId);
        //点击了普通推送需要标记已读
        pushNoticeViewModel.requestMessageDetail(noticeId);
    }

    /**
     * 获取服务费用详情
     */
    private void queryServiceExpire() {
        // Either condition ends the chain quietly: the dialog closes and no further request is
        // made.
        if (projectId == 0 || TextUtils.isEmpty(businessType)) {
            dismissLoadDialog();
            return;
        }
        //检查项目是否欠费
        showLoadDialog();
        pushNoticeViewModel.queryServerExpire();
    }

    /**
     * base页面数据观察
     */
    private void setViewModel() {
        //获取viewModel
        pushNoticeViewModel = getViewModel(PushNoticeViewModel.class);
        // An exception here is reported but still falls through to queryServiceExpire. A
        // successful page with 0 records opens the main activity and stops. For example, 0 records
        // goes to the main screen, while 3 records goes on to the expiry query.
        pushNoticeViewModel.getHouseListLiveData().observe(this, houseDTOResponseOnPageAction -> {
            if (houseDTOResponseOnPageAction instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) houseDTOResponseOnPageAction).getThrowable());
            } else if (houseDTOResponseOnPageAction instanceof ChangedAction) {
                Response<Page<HouseDTO>> responseData = (Response<Page<HouseDTO>>) ((ChangedAction<?>) houseDTOResponseOnPageAction).getData();
                if (responseData.isSuccess() && responseData.getData().getRecords().length == 0) {
                    //没有绑定住宅信息，返回主业面
                    JumpHelper.startMainActivity(PushNoticeActivity.this);
                    //不再进行其它消息处理
                    return;
                }
            }
            queryServiceExpire();
        });

        pushNoticeViewModel.getPropertyServiceExpireLiveData().observe(this, responseAction -> {
            // Clears the cached service before every result, so a failed or expired response
            // leaves no stale value behind.
            PushMenuUtils.getInstance().setPropertyServiceDTO(null);
            if (responseAction instanceof ChangedAction) {
                Response<ProjectServiceDTO> responseData = (Response<ProjectServiceDTO>) ((ChangedAction<?>) responseAction).getData();
                if (responseData.isSuccess()) {
                    //服务费用返回成功
                    PushMenuUtils.getInstance().setPropertyServiceDTO(responseData.getData());
                    // Only a successful, non-null, non-expired service moves on to the menu
                    // request. Every other outcome, including an ExceptionAction, reaches the
                    // toast and onBackPressed below.
                    if (responseData.getData() != null && !responseData.getData().isExpire()) {
                        //没欠费 再判断菜单权限
                        pushNoticeViewModel.requestMenuList();
                        return;
                    }
                }
            }
            ToastUtils.showBottomLong(R.string.service_is_expire_hint);
            // Because projectId is non-zero on this path, onBackPressed queries the project info
            // rather than closing the screen directly.
            onBackPressed();
        });

        pushNoticeViewModel.getRequestMenuList().observe(this, menus -> {
            if (menus instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) menus).getThrowable());
            } else if (menus instanceof ChangedAction) {
                Response<?> menuList = (Response<?>) ((ChangedAction<?>) menus).getData();
                if (menuList.isSuccess() && menuList.getData() != null) {
                    int menuId = PushUtils.businessTypeChangeToMenu(businessType);
                    MenuDTO menuDTO = PushMenuUtils.getInstance().getMenuVO(menuId);
                    // Three outcomes follow from the lookup. A menu that is found and not expired
                    // proceeds. A missing menu with any id other than -99 takes the permission
                    // branch. A missing menu whose id is -99, or an expired menu, falls through to
                    // the expiry toast.
                    if (menuDTO != null && !menuDTO.isExpire()) {
                        //菜单没有被停用
                        dismissLoadDialog();
                        // Marks the notice on the push path only after the menu check has passed.
                        checkUnreadNotice();
                        LogUtils.d("push- 推送进入，有菜单权限 menuId={}", businessType);
                        requestMenuSuccess();
                        return;
                    } else if (menuDTO == null && menuId != -99) {
                        // The flag makes the project detail observer open the notice list after
                        // the project query that onBackPressed triggers.
                        jumpToNoticeList = true;//如果没有权限跳转到消息列表
                        ToastUtils.showBottomLong(R.string.menu_not_have_permission);
                        onBackPressed();
                        return;
                    }
                }
            }
            // Reached on a failed or null menu list, an exception, an expired menu, or a missing
            // menu with id -99.
            ToastUtils.showBottomLong(R.string.service_is_expire_hint);
            onBackPressed();
        });

        // Only failures are handled here; a successful detail response is ignored.
        pushNoticeViewModel.getNoticeDetailLiveData().observe(this, messageDTOSResponseAction -> {
            if (messageDTOSResponseAction instanceof ExceptionAction) {
                //获取关联通知时异常不进行其它操作
                getExceptionMsg(((ExceptionAction<?>) messageDTOSResponseAction).getThrowable());
            }
        });
        // On success it saves and applies the project, posts a value of 1 on
        // current_project_update, closes every activity except the main one, and opens the notice
        // list if the flag is set. A failed response shows its message, and both that case and an
        // exception end in finish().
        pushNoticeViewModel.getProjectDetailLiveData().observe(this, projectDTOstandardResponseAction -> {
            if (projectDTOstandardResponseAction instanceof ExceptionAction) {
                getExceptionMsg(((ExceptionAction<?>) projectDTOstandardResponseAction).getThrowable());
            } else if (projectDTOstandardResponseAction instanceof ChangedAction) {
                Response<ProjectDTO> responseData = (Response<ProjectDTO>) ((ChangedAction<?>) projectDTOstandardResponseAction).getData();
                if (responseData.isSuccess()) {
                    pushNoticeViewModel.saveSelectedProject(responseData.getData());
                    ICloudSdk.getProjectClient().setCurrentProject(responseData.getData());
                    //更新项目
                    LiveDataBus.getInstance().with("current_project_update", Long.class).postValue(1L);
                    ActivityStackManager.getInstance().killAllActivityExceptMainView();
                    //去消息列表
                    if (jumpToNoticeList) {
                        JumpHelper.startNoticeListActivity(mActivity);
                    }
                    return;
                } else {
                    ToastUtils.showBottomLong(responseData.getMsg());
                }
            }
            //本地选中切换失败
            finish();
        });
    }

    /**
     * 菜单请求成功
     */
    protected void requestMenuSuccess() {

    }

    /**
     * 开始加载
     */
    private void showLoadDialog() {
        // The guard keeps a second dialog from opening while one is already showing.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            return;
        }
        loadingDialog = LoadingDialog.newBuilder(mActivity).setCancelable(false).show();
    }

    /**
     * 取消加载
     */
    private void dismissLoadDialog() {
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
            // Set to null so the next showLoadDialog builds a fresh dialog.
            loadingDialog = null;
        }
    }

    @Override
    public void onBackPressed() {
        // A push-opened screen does not close here; it is closed by the project detail observer
        // once the project query returns.
        if (projectId != 0) {
            showLoadDialog();
            pushNoticeViewModel.queryCurrentProjectInfo(String.valueOf(projectId));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Because the field is static, this dismisses whichever dialog the field holds at that
        // moment.
        dismissLoadDialog();
    }
}
