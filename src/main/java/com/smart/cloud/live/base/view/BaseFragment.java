/*
 * Base fragment that, once its view exists, binds the title bar views to overridable hooks,
 * registers the login launcher and reports the view to the Sensors Data tracker. getExceptionMsg
 * turns a 401 into an unauthorized status on LiveDataBus plus a login screen launch, whose OK
 * result calls reLoginSuccess; other errors show as toasts. Each fragment owns its loading dialog
 * and dismisses it in onDestroyView, while the permission dialog is static and shared. Pause,
 * resume, hidden and visible-hint changes are forwarded to the tracker.
 */
package com.smart.cloud.live.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.constant.UserLoginStatus;
import com.smart.cloud.live.dialog.LoadingDialog;
import com.smart.cloud.live.dialog.PermissionDialog;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.util.AppHelper;
import com.smart.cloud.live.util.ExceptionUtils;
import com.smart.cloud.live.util.PermissionUtils;
import com.smart.cloud.live.util.ToastUtils;

import retrofit2.HttpException;

/**
 * desc    : 基础Fragment实现类
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Per instance, unlike the static permission dialog, so each fragment manages its own loading
     * dialog.
     */
    private Dialog mDialog;
    /**
     * Static and shared by all BaseFragment instances, so only one permission dialog shows at a
     * time across fragments.
     */
    private static Dialog permissionDialog;

    private TextView tvTitle;

    /**
     * Null until onViewCreated runs, so getExceptionMsg must not be called before the view is
     * created.
     */
    private ActivityResultLauncher<Intent> loginLauncher;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs in onViewCreated because the view must already exist: findViewById here reads
        // getView().
        bindingTitleBar(view);
        // Runs on every view creation, so a recreated view replaces the launcher.
        toLoginLauncher();
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    private void toLoginLauncher() {
        loginLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> {
            if (result.getResultCode() == Activity.RESULT_OK) {
                // 重新登录成功后需要刷新数据
                reLoginSuccess();
            }
        });
    }

    /**
     * 具体的重新登录成功后操作由子类来实现
     */
    protected void reLoginSuccess() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Closes the loading dialog together with the view so it does not outlive the fragment's
        // UI.
        dismissDialog();
    }

    /**
     * 为防止请求接口时，产生异常，无法处理具体操作，默认调取该方法，在此进行登录判断
     *
     * @param throwable 异常
     */
    protected void getExceptionMsg(Throwable throwable) {
        // As in the activity, only a Retrofit 401 triggers re-login; everything else toasts the
        // message from ExceptionUtils.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            // 退出回调
            LiveDataBus.getInstance().with("user_login_status", Integer.class).postValue(UserLoginStatus.UNAUTHORIZED);
            ToastUtils.showBottomLong(R.string.network_error_401);
            // Relies on the launcher set in onViewCreated.
            loginLauncher.launch(AppHelper.getLoginViewIntent());
        } else {
            ToastUtils.showBottomLong(ExceptionUtils.getExceptionMsg(throwable));
        }
    }

    /*****************************
     * 返回、标题、更多等功能位统一入口
     ***********************************/

    /**
     * 用于实现控件统一绑定，部分界面标题样式是一样的，可以存在一个界面管理
     *
     * @param view 入参为标题View
     */
    public void bindingTitleBar(View view) {
        // Lookups use this class's findViewById, which searches the fragment's root view. Missing
        // ids give null, which the hooks accept.
        tvTitle = findViewById(R.id.tv_title);
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvMore = findViewById(R.id.tv_more);
        ImageView ivMore = findViewById(R.id.iv_more);
        onTitleBinding(tvTitle);
        onBackBinding(ivBack);
        onMoreBinding(tvMore, ivMore);
    }

    /**
     * 用于定制标题逻辑，标题控件可能用于文字展示，也可能用于界面切换，也可能作为弹框入口等，需要在此定制实现
     *
     * @param tvTitle 入参为标题View
     */
    protected void onTitleBinding(@Nullable TextView tvTitle) {
    }

    /**
     * 用于定制后退按钮逻辑，默认按钮都是直接进行返回处理，如果需要额外逻辑可对此方法进行重写
     *
     * @param ivBack 入参为返回键View
     */
    protected void onBackBinding(@Nullable ImageView ivBack) {
        if (ivBack != null) {
            ivBack.setOnClickListener(view -> {
                // Calls the fragment's own onBackPressed, which forwards to the host activity when
                // attached.
                onBackPressed();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    /**
     * 用于定制更多功能键逻辑
     */
    protected void onMoreBinding(@Nullable TextView tvFunction, @Nullable ImageView ivFunction) {
    }

    /**
     * 后退逻辑，默认交由所属Activity处理
     */
    protected void onBackPressed() {
        Activity activity = getActivity();
        // A detached fragment has no activity, so the back press is dropped.
        if (activity != null) {
            activity.onBackPressed();
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // Before bindingTitleBar runs, or when the layout has no tv_title, the title is ignored.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * 设置标题
     */
    public void setTitle(@StringRes int id) {
        if (tvTitle != null) {
            tvTitle.setText(id);
        }
    }

    /**
     * 查找View
     */
    public final <V extends View> V findViewById(@IdRes int id) {
        View view = getView();
        // Returns null instead of throwing when no view exists, that is, before onCreateView or
        // after onDestroyView.
        if (view == null) {
            return null;
        }
        return view.findViewById(id);
    }

    /**
     * 获取当前fragment的viewModel
     *
     * @param modelClass 需要实现的viewModel类型
     * @param <VM>       viewModel泛型
     * @return viewModel实体
     */
    @NonNull
    protected <VM extends ViewModel> VM getViewModel(@NonNull Class<VM> modelClass) {
        // Scoped to this fragment, so the instance is separate from the activity's and lives as
        // long as the fragment does.
        return new ViewModelProvider(this).get(modelClass);
    }

    /**
     * activity 在创建时会生成一个viewModel，如果在 fragment 中也需要使用相同的 viewmodel 实例实现数据共享，接可以使用该方法获取 activity 的 viewModel 实例
     *
     * @param modelClass 需要实现的viewModel类型
     * @param <VM>       viewModel泛型
     * @return viewModel实体
     */
    @NonNull
    protected <VM extends ViewModel> VM getActivityViewModel(@NonNull Class<VM> modelClass) {
        // requireActivity throws if the fragment is not attached. Otherwise the activity and all
        // its fragments share one instance per class.
        return new ViewModelProvider(requireActivity()).get(modelClass);
    }

    public void showLoadingDialog() {
        // A hint of 0 means no string resource, so the dialog gets an empty hint.
        showLoadingDialog(0);
    }

    public void showLoadingDialog(DialogInterface.OnCancelListener listener) {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        // Checked before requireContext, which would throw while detached; a detached fragment
        // shows nothing.
        if (getContext() == null) {
            return;
        }
        mDialog = LoadingDialog.newBuilder(requireContext()).setCancelable(true).setOnCancelListener(listener).show();
    }

    public void showLoadingDialog(@StringRes int hint) {
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        if (getContext() == null) {
            return;
        }
        // Non-cancelable. A hint of 0 becomes an empty string and is not resolved, while any other
        // id is resolved with getString.
        mDialog = LoadingDialog.newBuilder(requireContext())
                .setCancelable(false)
                .setHint(hint == 0 ? "" : getString(hint))
                .show();
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            // Nulled so later show calls build a new dialog.
            mDialog = null;
        }
    }

    public void showPermissionDialog(String permission) {
        showPermissionDialog(permission, "");
    }

    /**
     * 显示权限请求弹框
     */
    public void showPermissionDialog(String permission, String content) {
        // Only on devices reporting the manufacturer "HUAWEI"; elsewhere nothing happens.
        if (!"HUAWEI".equals(Build.MANUFACTURER)) {
            return;
        }
        // Because requireContext is used, the fragment must be attached when this is called.
        if (!PermissionUtils.checkPermissionByName(requireContext(), permission)) {
            return;
        }
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        permissionDialog = PermissionDialog.newBuilder(requireContext()).setTitle(permission).setContent(content).setCancelable(false).show();
    }

    /**
     * 关闭权限请求弹框
     */
    public void dismissPermissionDialog() {
        if (permissionDialog != null && permissionDialog.isShowing()) {
            permissionDialog.dismiss();
            permissionDialog = null;
        }
    }

    /**
     * Each lifecycle override below calls super first, then reports the change to the Sensors Data
     * fragment tracker.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden);
    }

    @Override
    public void onPause() {
        super.onPause();
        FragmentTrackHelper.trackFragmentPause(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        FragmentTrackHelper.trackFragmentResume(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser);
    }
}
