/*
 * Bottom dialog where the user confirms a Wi-Fi name and enters its password, then hands both to a
 * ClickAddWifiDialogListener. The base constructor runs onCreate, which binds the views, before
 * this constructor wires the click and text handlers, subscribes to network and GPS LiveData, and
 * fills the name from the currently connected SSID. Each network or GPS change reruns setSSID,
 * which refreshes the name, the shared tip line for missing location permission or missing Wi-Fi,
 * and whether connect is enabled. The ssid field follows the name field through its text watcher
 * and is what the connect callback receives.
 */
package com.calverex.smart.device.net.ui.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputType;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.smart.device.net.ui.R;
import com.calverex.smart.device.net.ui.wifiutil.GpsLiveData;
import com.calverex.smart.device.net.ui.wifiutil.NetworkLiveData;
import com.calverex.smart.device.net.ui.wifiutil.NetworkUtils;
import com.calverex.smart.device.net.ui.wifiutil.PermissionUtil;
import com.calverex.smart.device.net.ui.wifiutil.Wifi;
import com.calverex.smart.theme.ThingTheme;
import com.calverex.smart.uispecs.component.util.FamilyDialogUtils;
import com.calverex.stencil.utils.ActivityUtils;

public class AddWifiDialog extends BaseBottomDialog{
    private final Context context;

    private TextView tvCancel;
    private TextView permissionTip;
    private TextView tvConnect;
    private EditText etName;
    private EditText etPassword;
    private ImageView ivEye;

    private LinearLayout llConnect;
    private ImageView changeWifi;

    /**
     * False while the password is masked; the eye toggle flips it before choosing the icon and
     * input type.
     */
    private boolean passwordOn;
    /**
     * Name passed on connect; written both by the text watcher and by setSSID, so it follows
     * whatever the name field last held.
     */
    private String ssid;
    private ClickAddWifiDialogListener listener;
    private ImageView ivLoading;

    /**
     * The context is cast to LifecycleOwner in initObserver and to Activity in
     * checkLocationPermission, so it must be both; buttonStr becomes the connect label.
     */
    public AddWifiDialog(Context context, String buttonStr) {
        super(context);
        setCancelable(false);
        this.context = context;
        // tvConnect is already bound here because super(context) ran init, which calls onCreate
        // and so initView before this body runs.
        tvConnect.setText(buttonStr);
        initClick();
        initObserver();
        // setSSID runs after initClick so that rewriting the name fires the text watcher and
        // updates ssid.
        setSSID();
    }

    @Override
    protected void onCreate() {
        initView();
    }

    /**
     * Runs from the base constructor before this class's context field is assigned, so strings are
     * read through getContext() rather than context.
     */
    private void initView() {
        setContentView(R.layout.net_pool_dialog_net_set);
        TextView tvTitle = findViewById(R.id.tv_title);
        tvCancel = findViewById(R.id.tv_cancel);
        permissionTip = findViewById(R.id.permissionTip);
        tvConnect = findViewById(R.id.tv_connect);
        etName = findViewById(R.id.et_name);
        etPassword = findViewById(R.id.et_password);
        ivEye = findViewById(R.id.iv_password_eye);
        ivLoading = findViewById(R.id.iv_loading);
        changeWifi = findViewById(R.id.change_wifi);
        llConnect = findViewById(R.id.ll_connect);
        tvTitle.setText(getContext().getString(R.string.thing_net_pool_select_wifi));

    }

    private void initClick(){
        changeWifi.setOnClickListener(v -> {
            Wifi.INSTANCE.openWifiSetting();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        tvCancel.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        etName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Connect stays disabled and dimmed to 20% opacity while the name is empty; any
                // non-empty text, even only spaces, enables it here.
                if(s == null) {
                    llConnect.setEnabled(false);
                    llConnect.setAlpha(0.2f);
                    ssid = null;
                    return;
                }
                ssid = s.toString();
                llConnect.setAlpha(TextUtils.isEmpty(ssid)?0.2f:1f);
                llConnect.setEnabled(!TextUtils.isEmpty(ssid));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        ivEye.setOnClickListener(v -> {
            passwordOn = !passwordOn;
            if (!passwordOn) {
                ivEye.setImageResource(R.drawable.net_pool_password_off);
                // Changing the input type moves the cursor, so setSelection puts it back at the
                // end of any entered text.
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                setSelection();
            } else {
                ivEye.setImageResource(R.drawable.net_pool_password_on);
                etPassword.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD);
                setSelection();
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        llConnect.setOnClickListener(v -> {
            // Without a listener the click does nothing beyond being tracked.
            if(listener != null) {
                // An empty password is not sent directly; the user must confirm it in a second
                // dialog first.
                if(TextUtils.isEmpty(etPassword.getText())) {
                    showNoPasswordDialog("");

                } else {
                    String password = etPassword.getText().toString();
                    listener.onClickConnect(this.ssid, password);
                }

            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setSelection(){
        if (!TextUtils.isEmpty(etPassword.getText())){
            etPassword.setSelection(etPassword.getText().toString().length());
        }
    }

    /**
     * pwd is the empty string passed by the connect click; on confirm it goes to the listener with
     * the ssid field as read at that moment.
     */
    private void showNoPasswordDialog(String pwd) {
        FamilyDialogUtils.showConfirmAndCancelDialog(context, "", getContext().getString(R.string.thing_net_pool_input_password_empty_tip),
                new FamilyDialogUtils.ConfirmAndCancelListener() {

                    @Override
                    public void onConfirmClick() {
                        listener.onClickConnect(ssid, pwd);
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    private void initObserver() {
        // The emitted value is ignored; any change simply reruns setSSID. Observation is tied to
        // the context's lifecycle, so it stops when that owner is destroyed.
        NetworkLiveData.getInstance().observe((LifecycleOwner) context, connected -> setSSID());
        GpsLiveData.getInstance().observe((LifecycleOwner) context, connected -> setSSID());
    }


    public void setSSID() {
        //读取当前连接的Wifi名称
        String currentSsid = Wifi.INSTANCE.currentSSID();

        // An empty current SSID leaves the previous ssid value in place rather than clearing it.
        boolean noWifi = TextUtils.isEmpty(currentSsid);
        if (!noWifi) {
            ssid = currentSsid;
        }

        // Both tips share permissionTip. showNoWifiTip runs second, so when both apply its text
        // replaces the permission text. When it does not apply, it leaves the view as
        // showNoPermissionTip set it.
        showNoPermissionTip(!PermissionUtil.checkGpsAndLocationPermission(context));

        showNoWifiTip(noWifi && !NetworkUtils.INSTANCE.isEnabled());

        // The field is rewritten whenever a connected SSID differs from its trimmed text,
        // including a name the user typed; setText also fires the text watcher, which stores the
        // same value in ssid.
        if (!noWifi && !TextUtils.equals(ssid, etName.getText().toString().trim())) {
            //如果检测到当前连接wifi账号有变化
            etName.setText(ssid);
            etName.setSelection(ssid.length());
        }
        // The final enable state uses trimmed text, so a name of only spaces leaves connect
        // disabled here, unlike in the text watcher.
        llConnect.setEnabled(!TextUtils.isEmpty(etName.getText().toString().trim()));
        llConnect.setAlpha(TextUtils.isEmpty(etName.getText().toString().trim())?0.2f:1f);
    }

    private void showNoPermissionTip(boolean isShow) {
        permissionTip.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // Example: tips "Allow location" (14 chars) and link "Open" give "Allow location Open " of
        // length 20; the span runs from 14 to 19, covering " Open" and leaving the trailing space
        // outside it.
        String noWifi = context.getString(R.string.wifi_permission_tips) + " " + context.getString(R.string.wifi_to_open_permission);
        SpannableString sp = new SpannableString(noWifi.trim() + " ");
        int clickStart = context.getString(R.string.wifi_permission_tips).length();
        int clickLength = sp.length() - 1;
        // With an empty link string, start equals end, so plain text is shown instead of a span.
        if (clickStart < clickLength) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(@NonNull View widget) {
                    showOpenLocationInfoDialog();
                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    super.updateDrawState(ds);
                    ds.setColor(ThingTheme.INSTANCE.getM4());//设置链接颜色（主题M4）
                    ds.setUnderlineText(false);//设置无下划线
                }
            };
            sp.setSpan(clickableSpan, clickStart, clickLength, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            // LinkMovementMethod is needed for the span to receive clicks, and the transparent
            // highlight hides the press background.
            permissionTip.setMovementMethod(LinkMovementMethod.getInstance());
            permissionTip.setHighlightColor(Color.TRANSPARENT);
            permissionTip.setText(sp);
        } else {
            permissionTip.setText(noWifi);
        }
    }

    private void showOpenLocationInfoDialog() {
        FamilyDialogUtils.showConfirmAndCancelDialog(context, getContext().getString(R.string.thing_simple_confirm_title), getContext().getString(R.string.wifi_to_open_permission_tip), getContext().getString(R.string.setup), getContext().getString(R.string.thing_cancel),
                new FamilyDialogUtils.ConfirmAndCancelListener() {

                    @Override
                    public void onConfirmClick() {
                        checkLocationPermission();
                    }

                    @Override
                    public void onCancelClick() {

                    }
                });
    }

    /**
     * Location turned off at system level takes precedence and opens the location source settings.
     * Otherwise a missing location permission opens this app's details page. If both checks pass,
     * nothing happens.
     */
    private void checkLocationPermission() {
        if (!PermissionUtil.checkSystemGPSLocation(context)) {
            Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            ActivityUtils.startActivity(((Activity) context), intent, 0, false);
        } else if (!PermissionUtil.checkOneLocationPermission(context)) {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.fromParts("package", PermissionUtil.getPackageName(context), null));
            ActivityUtils.startActivity(((Activity) context), intent, 0, false);
        }
    }

    private void showNoWifiTip(boolean isShow) {
        if (isShow) {
            permissionTip.setVisibility(View.VISIBLE);
            // Clearing the name fires the text watcher, which empties ssid and disables connect.
            etName.setText("");
            String noWifi = context.getString(R.string.thing_ez_current_no_wifi) + " " + context.getString(R.string.thing_permission_manager_go_settings);
            SpannableString sp = new SpannableString(noWifi.trim() + " ");
            //提示信息中，文字开始点：
            int start = context.getString(R.string.thing_ez_current_no_wifi).length();
            //提示信息中，文字结束点：
            int end = sp.length() - 1;
            if (start < end) {
                //设置点击事件：
                ClickableSpan clickableSpan = new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View widget) {
                        Wifi.INSTANCE.openWifiSetting();
                        SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        super.updateDrawState(ds);
                        ds.setColor(ThingTheme.INSTANCE.getM4());//设置链接颜色（主题M4）
                        ds.setUnderlineText(false);//设置无下划线
                    }
                };
                sp.setSpan(clickableSpan, start, end, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                permissionTip.setMovementMethod(LinkMovementMethod.getInstance());
                permissionTip.setHighlightColor(Color.TRANSPARENT);//设置点击后的颜色为透明
                permissionTip.setText(sp);
            } else {
                permissionTip.setText(noWifi);
            }
        }
    }

    /**
     * Disables connect and cancel while showing the spinner; hiding it re-enables connect without
     * rechecking whether the name is empty.
     */
    public void setLoading(boolean show) {
        llConnect.setEnabled(!show);
        tvCancel.setEnabled(!show);
        ivLoading.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setClickAddWifiDialogListener(ClickAddWifiDialogListener listener) {
        this.listener = listener;
    }

    /**
     * Receives the name and password; the password is the empty string when the user confirmed
     * connecting without one.
     */
    public interface ClickAddWifiDialogListener {
        void onClickConnect(String ssid, String pwd);
    }

}
