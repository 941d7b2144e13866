/*
 * Base activity for shared screen lifecycle work: onCreate registers the activity with
 * ActivityStackManager and prepares a login launcher, onResume either reports a login from
 * elsewhere or forwards a pending incoming call, and onDestroy dismisses the loading dialog and
 * unregisters the activity. Request failures go through getExceptionMsg, where a 401 posts an
 * unauthorized status on LiveDataBus and opens the login screen; an OK result from that screen
 * calls reLoginSuccess. Subclasses call bindingTitleBar to hand the title, back and more views to
 * overridable hooks. The loading and permission dialogs are held in static fields shared by all
 * instances.
 */
package com.smart.cloud.live.base.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.ActivityStackManager;
import com.smart.cloud.live.base.R;
import com.smart.cloud.live.cache.PushCache;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.constant.UserLoginStatus;
import com.smart.cloud.live.dialog.LoadingDialog;
import com.smart.cloud.live.dialog.PermissionDialog;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.util.AppHelper;
import com.smart.cloud.live.util.DateUtils;
import com.smart.cloud.live.util.ExceptionUtils;
import com.smart.cloud.live.util.PermissionUtils;
import com.smart.cloud.live.util.ScreenUtil;
import com.smart.cloud.live.util.ToastUtils;

import retrofit2.HttpException;

/**
 * desc   : 基础Activity实现类
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Static, so one permission dialog reference is shared by every BaseActivity;
     * showPermissionDialog skips while it is showing.
     */
    private static Dialog permissionDialog;
    /**
     * Also static: the loading dialog reference is shared by all BaseActivity instances, so
     * dismissDialog in any of them acts on whichever dialog was last stored here.
     */
    private static Dialog mDialog;

    protected AppCompatActivity mActivity;

    private TextView tvTitle;

    /**
     * getExceptionMsg launches this on a 401, and an OK result from the login screen calls
     * reLoginSuccess.
     */
    private ActivityResultLauncher<Intent> loginLauncher;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mActivity = this;
        ScreenUtil.setStatusBar(this, ContextCompat.getColor(this, R.color.white));
        ActivityStackManager.getInstance().addActivity(mActivity);

        // Registration happens in onCreate because an activity result launcher must be registered
        // before the activity is started.
        toLoginLauncher();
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
    protected void onResume() {
        super.onResume();
        // TextUtils.isEmpty treats both null and "" as no login from elsewhere, and only then is a
        // pending incoming call considered.
        if (TextUtils.isEmpty(UserCache.getOtherPlaceLoginTime())) {
            if (PushCache.getDongCallInDeviceInfo() != null) {
                // The call is forwarded only if it is under a minute old, judged from the time
                // embedded in its msg.
                if (!dongCallTimeOut(PushCache.getDongCallInDeviceInfo().msg)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("device", PushCache.getDongCallInDeviceInfo());
                    bundle.putInt("business", 2);
                    Intent intent = new Intent();
                    // This is an implicit intent: whichever activity declares this action receives
                    // the device under "device" and business code 2.
                    intent.setAction("com.smart.cloud.live.ACTION_CALL_IN");
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
            // Cleared whether or not the call was forwarded, so an expired or handled call is not
            // reopened on the next resume.
            PushCache.clearDongPushInfo();
        } else {
            // In this branch the pending call info is left untouched.
            otherPlaceLoginAction(UserCache.getOtherPlaceLoginTime());
        }
    }

    /**
     * Returns true when the call time parsed from msg is at least 60000 ms old. msg must contain
     * at least three '<', or the [3] index throws. Example: "x<a>y<b>z<T>w" splits on '<' into [x,
     * a>y, b>z, T>w]; element 3 is "T>w", and the part before '>' is "T", which
     * DateUtils.dateToStamp turns into a timestamp.
     */
    private boolean dongCallTimeOut(String msg) {
        String serverTime = msg.split("<")[3].split(">")[0];
        long callInTime = DateUtils.dateToStamp(serverTime);
        // The stamp is compared with System.currentTimeMillis(), so it is in epoch milliseconds:
        // for a call at time t, now = t+59999 gives false and the call screen opens, while t+60000
        // gives true.
        if (System.currentTimeMillis() - callInTime >= 60 * 1000)
            return true;
        return false;
    }

    /**
     * 在别处登录时的回调，由子类实现
     *
     * @param time 登录时间
     */
    protected void otherPlaceLoginAction(String time) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The dialog is dismissed before the activity is unregistered. Because the reference is
        // static, this also clears it for other activities.
        dismissDialog();
        ActivityStackManager.getInstance().removeActivity(mActivity);
    }

    /**
     * 为防止请求接口时，产生异常，无法处理具体操作，默认调取该方法，在此进行登录判断
     *
     * @param throwable 异常
     */
    protected void getExceptionMsg(Throwable throwable) {
        // Only a Retrofit HTTP 401 counts as an expired login; any other throwable, HTTP or not,
        // just shows its message.
        if (throwable instanceof HttpException && ((HttpException) throwable).code() == 401) {
            // 退出回调
            LiveDataBus.getInstance().with("user_login_status", Integer.class).postValue(UserLoginStatus.UNAUTHORIZED);
            ToastUtils.showBottomLong(R.string.network_error_401);
            // The login screen's OK result flows back through the launcher from onCreate into
            // reLoginSuccess.
            loginLauncher.launch(AppHelper.getLoginViewIntent());
        } else {
            ToastUtils.showBottomLong(ExceptionUtils.getExceptionMsg(throwable));
        }

    }

    @Override
    protected void onTitleChanged(CharSequence title, int color) {
        super.onTitleChanged(title, color);
        // tvTitle is null until bindingTitleBar runs, so title changes before then only affect the
        // window title.
        if (tvTitle != null) {
            tvTitle.setText(title);
        }
    }

    /**
     * 当前页面的viewModel
     *
     * @param modelClass 需要实现的viewModel类型
     * @param <VM>       viewModel泛型
     * @return viewModel实体
     */
    @NonNull
    protected <VM extends ViewModel> VM getViewModel(@NonNull Class<VM> modelClass) {
        // Scoped to this activity's ViewModelStore, so repeated calls with the same class return
        // the same instance, and it survives configuration changes.
        return new ViewModelProvider(this).get(modelClass);
    }

    public void showLoadingDialog() {
        // Skips while a dialog is showing, so nested calls keep a single non-cancelable dialog
        // that one dismissDialog closes.
        if (mDialog != null && mDialog.isShowing()) {
            return;
        }
        mDialog = LoadingDialog.newBuilder(mActivity).setCancelable(false).show();
    }

    public void showLoadingDialog(DialogInterface.OnCancelListener listener) {
        // Unlike the no-argument version, this does not check for a showing dialog; it overwrites
        // the stored reference with a cancelable one.
        mDialog = LoadingDialog.newBuilder(mActivity).setCancelable(true).setOnCancelListener(listener).show();
    }

    public void dismissDialog() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            // Reset to null so the next showLoadingDialog builds a fresh dialog.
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
        // Only devices whose Build.MANUFACTURER is exactly "HUAWEI" get this dialog; everywhere
        // else the call does nothing.
        if (!"HUAWEI".equals(Build.MANUFACTURER)) {
            return;
        }
        // The dialog is shown only when PermissionUtils.checkPermissionByName returns true for
        // this permission name.
        if (!PermissionUtils.checkPermissionByName(mActivity, permission)) {
            return;
        }
        if (permissionDialog != null && permissionDialog.isShowing()) {
            return;
        }
        // The permission name doubles as the title; the one-argument overload passes empty
        // content.
        permissionDialog = PermissionDialog.newBuilder(mActivity)
                .setTitle(permission).setContent(content).setCancelable(false).show();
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

    /*****************************
     * 返回、标题、更多等功能位统一入口
     ***********************************/

    /**
     * 用于实现标题绑定逻辑
     *
     * @param view 入参为标题View
     */
    protected final void bindingTitleBar(@NonNull View view) {
        // Lookups go through the activity's own findViewById, so the passed view is not used. Ids
        // absent from the layout yield null, which each hook accepts.
        tvTitle = findViewById(R.id.tv_title);
        ImageView ivBack = findViewById(R.id.iv_back);
        TextView tvFunction = findViewById(R.id.tv_more);
        ImageView ivFunction = findViewById(R.id.iv_more);
        onTitleBinding(tvTitle);
        onBackBinding(ivBack);
        onMoreBinding(tvFunction, ivFunction);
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
        // Layouts without iv_back get no listener.
        if (ivBack != null) {
            ivBack.setOnClickListener(view -> {
                onBackPressed();
                // Reports the click to the Sensors Data auto-tracker after the back action.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }

    }

    /**
     * 用于定制更多功能键逻辑
     */
    protected void onMoreBinding(@Nullable TextView tvFunction, @Nullable ImageView ivFunction) {
    }
}
