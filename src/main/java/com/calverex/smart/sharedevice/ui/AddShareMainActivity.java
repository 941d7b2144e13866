/*
 * Runs the "add share" screen for one device, offering three routes: an app account, recent
 * contacts, and share links through application channels, plus a Matter route for Matter devices.
 * onCreate builds the screen in a fixed order. The presenter must exist before initView asks it
 * for share channel items, and initMatterUI must run before initData, which reveals the Matter
 * block. The presenter reports back through the IAddShareMainView callbacks with the sharing
 * limit, the contact list and share results. Each share action goes through the same offline check
 * for tripartite Matter devices, and the number box is clamped to the current limit.
 */
package com.calverex.smart.sharedevice.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.device.share.bean.ShareDevicesContactListResultBean;
import com.calverex.smart.framework.util.AppUtils;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sharedevice.R;
import com.calverex.smart.sharedevice.adapter.ShareByApplicationAdapter;
import com.calverex.smart.sharedevice.adapter.ShareByPersonAdapter;
import com.calverex.smart.sharedevice.api.AbsMatterDeviceShareService;
import com.calverex.smart.sharedevice.api.bean.BaseShareChannel;
import com.calverex.smart.sharedevice.api.matter.ITripartiteMatterWarnCallback;
import com.calverex.smart.sharedevice.presenter.AddShareMainPresenter;
import com.calverex.smart.sharedevice.utils.KeyboardStateObserver;
import com.calverex.smart.sharedevice.utils.MatterMoreClickableSpan;
import com.calverex.smart.sharedevice.utils.StatServiceUtil;
import com.calverex.smart.sharedevice.utils.StringUtils;
import com.calverex.smart.sharedevice.view.IAddShareMainView;
import com.calverex.smart.sharedevice.widget.MenuTextSubItem;
import com.calverex.smart.uispecs.component.dialog.BooleanConfirmAndCancelListener;
import com.calverex.smart.uispecs.component.toast.ThingToast;
import com.calverex.smart.uispecs.component.util.FamilyDialogUtils;
import com.calverex.stencil.base.activity.BaseActivity;
import com.calverex.stencil.utils.ActivityUtils;

import java.util.List;

public class AddShareMainActivity extends BaseActivity implements IAddShareMainView,
        ShareByPersonAdapter.ShareByPersonItemClickCallback, ShareByApplicationAdapter.onApplicationItemClickCallback, KeyboardStateObserver.OnKeyboardVisibilityListener {
    private final static String TAG = "AddShareMainActivity";

    /**
     * Request code for the more-contacts screen; onActivityResult below switches on the result
     * code, not on this value.
     */
    public static final int MORE_CONTACT_PERSON_REQUEST_CODE = 0x111;
    public static final int ADD_NEW_USER_REQUEST_CODE = 0x112;
    //最大可分享人数默认9999
    private static final int DEFAULT_SHARE_APPLICATION_MAX_NUM = 9999;
    //查询联系人列表时传入的数量
    private static final int LIMIT_CONTACT_PERSON_NUM = 1;
    //输入框默认的分享人数
    private final static int DEFAULT_LIMIT_NUM = 1;
    /**
     * Static, so the last successful contact query is shared by every instance of this screen.
     * onPersonItemClick reads its list size to decide whether a tap opens the full contact list.
     */
    public static ShareDevicesContactListResultBean mShareDevicesContactListResultBean;
    public static final String SHARE_DEVICE_ID = "SHARE_DEVICE_ID";
    public static final String SHARE_DEVICE_NUM = "SHARE_DEVICE_NUM";

    //-1 表示不限制
    private long mMaxSupportSharing = -1;
    private Context mContext;
    private AddShareMainPresenter mAddShareMainPresenter;
    private EditText mEtSharedNum;
    private TextView mTvShareByAppSubTitle;
    private ShareByPersonAdapter mSharePersonAdapter;
    private LinearLayout mLlRoot;

    private DeviceBean mDeviceBean;
    private LinearLayout mLlMatterShare;
    private AbsMatterDeviceShareService mMatterService;
    private RelativeLayout rlMatterWarningTip;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharedevice_activity_add_share_main);
        mContext = this;
        // Starts from the intent value, or 1 if absent. setDeviceCanSharedCount later overwrites
        // it with the presenter's answer, where -1 is replaced by 9999.
        mMaxSupportSharing = getIntent().getLongExtra(SHARE_DEVICE_NUM, 1);
        mMatterService = (AbsMatterDeviceShareService) MicroContext.getServiceManager().findServiceByInterface(AbsMatterDeviceShareService.class.getName());

        initToolbar();
        initTitle();
        initPresenter();
        initView();
        initData();
    }

    private void initTitle() {
        setDisplayHomeAsUpEnabled();
        hideTitleBarLine();
        setTitle(getString(R.string.personal_add_share));
        View view = findViewById(R.id.iv_menu_security);
        // Opens the share manager with OPEN_FORM 0; the cl_share_device row in initMatterUI opens
        // the same screen with OPEN_FORM 1.
        view.setOnClickListener(v -> {
            Intent intent = new Intent(mContext, ShareDeviceManagerActivity.class);
            intent.putExtra(SHARE_DEVICE_ID, mAddShareMainPresenter.getDeviceId());
            intent.putExtra("OPEN_FORM", 0);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initPresenter() {
        mAddShareMainPresenter = new AddShareMainPresenter(this, this);
    }

    private void initView() {
        MenuTextSubItem lsShareByUserName = findViewById(R.id.menu_app_share);
        lsShareByUserName.setMenuTitle(String.format(getString(R.string.thing_share_app_account), AppUtils.getApplicationName(this, getPackageName())));
        lsShareByUserName.setMenuSub(getString(R.string.add));

        // A click does nothing until initData has loaded mDeviceBean. A tripartite Matter device
        // that is offline first shows a warning dialog, and only "continue" adds the person. If
        // the Matter service was not found, the click is dropped.
        lsShareByUserName.setMenuItemClickListener(v -> {
            if (mDeviceBean != null) {
                if (mDeviceBean.isTripartiteMatter() && !mDeviceBean.getIsOnline()) {
                    if (mMatterService != null) {
                        mMatterService.showTripartiteMatterWarnDialog(this, new ITripartiteMatterWarnCallback() {
                            @Override
                            public void onContinue() {
                                mAddShareMainPresenter.addNewPerson();
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                } else {
                    mAddShareMainPresenter.addNewPerson();
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        RecyclerView rvContactPerson = findViewById(R.id.rv_contact_person);
        mSharePersonAdapter = new ShareByPersonAdapter();
        rvContactPerson.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rvContactPerson.setAdapter(mSharePersonAdapter);
        mSharePersonAdapter.setOnItemClickListener(this);

        RecyclerView recyclerView = findViewById(R.id.rv_share_type);
        // Reads items from the presenter, so initPresenter must already have run.
        ShareByApplicationAdapter adapter = new ShareByApplicationAdapter(mAddShareMainPresenter.getShareTypeItems());
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener(this);

        mLlRoot = findViewById(R.id.ll_root);
        LinearLayout rlSharedAppRoot = findViewById(R.id.rl_shared_app_root);
        mEtSharedNum = findViewById(R.id.et_person_num);
        mTvShareByAppSubTitle = findViewById(R.id.tv_menu_sub_title);

        // The layout listener scrolls mLlRoot so that the share-app block sits just above the
        // keyboard.
        controlKeyboardLayout(mLlRoot, rlSharedAppRoot);
        // Puts the default 1 in the box before the watcher is attached, so that first setText is
        // not clamped.
        setEditLimit();
        //通过监听软键盘高度设置view位置的工具类
        KeyboardStateObserver.getKeyboardStateObserver(this).setKeyboardVisibilityListener(this);

        //初始化matter设备的view
        initMatterUI();
    }

    private void initMatterUI() {
        mLlMatterShare = findViewById(R.id.ll_matter_share);
        rlMatterWarningTip = findViewById(R.id.rl_matter_warning_tip);

        TextView matterWarningDesc = findViewById(R.id.matter_warning_desc);
        // The "more >" text carries one clickable span over its whole length. Its click handling
        // is in MatterMoreClickableSpan.
        String matterWarnStr = getString(R.string.action_more) + ">";
        SpannableString spanableInfo = new SpannableString(matterWarnStr);
        spanableInfo.setSpan(new MatterMoreClickableSpan(this), 0, matterWarnStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        matterWarningDesc.setText(getString(R.string.thing_matter_share_top_warn_un_connect_tip));
        matterWarningDesc.append(spanableInfo);
        // Without LinkMovementMethod, the TextView would not pass taps to the span.
        matterWarningDesc.setMovementMethod(LinkMovementMethod.getInstance());

        findViewById(R.id.cl_via_matter).setOnClickListener(v -> {
            //通过matter模块进行分享
            if (mMatterService != null) {
                mMatterService.gotoMatterShareDevice(mContext, mDeviceBean.devId);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Hidden by default; initData shows it only when the device is Matter.
        mLlMatterShare.setVisibility(View.GONE);

        findViewById(R.id.cl_share_device).setOnClickListener(v -> {
            //跳转到原先正常的设备分享界面
            Intent intent = new Intent(mContext, ShareDeviceManagerActivity.class);
            intent.putExtra(SHARE_DEVICE_ID, mAddShareMainPresenter.getDeviceId());
            intent.putExtra("OPEN_FORM", 1);
            startActivity(intent);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initData() {
        // A null device means nothing can be shared, so the screen closes at once and neither
        // presenter query is sent.
        mDeviceBean = mAddShareMainPresenter.getDeviceBean();
        if(mDeviceBean == null){
            finish();
            return;
        }

        if (mDeviceBean.isMatter()) {
            mLlMatterShare.setVisibility(View.VISIBLE);
            // The offline warning shows only while the device is offline; onResume re-checks this
            // each time the screen returns.
            rlMatterWarningTip.setVisibility(mDeviceBean.getIsOnline() ? View.GONE : View.VISIBLE);
        }

        // Both requests complete asynchronously through setDeviceCanSharedCount and
        // queryDevUserListSuccess / queryDevUserListFailed.
        mAddShareMainPresenter.getDeviceCanSharedCount();
        mAddShareMainPresenter.queryDevShareTotalUserList(LIMIT_CONTACT_PERSON_NUM);
    }

    //获得输入框的数，如果为""则返回默认值1
    public int getSharedCount() {
        // Falls back to 1 for an empty box, since onKeyboardHide may not yet have restored the
        // default when a channel is tapped.
        String sharedNum = getSharedNumber().trim();
        if (sharedNum.isEmpty()) {
            return 1;
        }
        return Integer.parseInt(sharedNum);
    }

    //设置edit输入框的输入限制
    public void setEditLimit() {
        setNumValue(DEFAULT_LIMIT_NUM);
        // Clamps on every edit. Each setNumValue call fires onTextChanged again, and the second
        // pass stops because the value is now in range. For example, with a limit of 10, typing 25
        // rewrites the text to "10", which re-enters the watcher, passes both tests and is left
        // alone.
        mEtSharedNum.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // An empty box is allowed while typing; onKeyboardHide puts 1 back once the
                // keyboard closes.
                if (TextUtils.isEmpty(s)) {
                    return;
                }
                if (Integer.parseInt(s.toString()) > mMaxSupportSharing) {
                    setNumValue(mMaxSupportSharing);
                } else if (Integer.parseInt(s.toString()) < 0) {
                    setNumValue(DEFAULT_LIMIT_NUM);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void setShareNumSubTitleState() {
        // -1 means no limit. The subtitle is hidden and the limit becomes 9999, so the watcher
        // still has a real bound to clamp against.
        if (mMaxSupportSharing == -1) {
            mTvShareByAppSubTitle.setVisibility(View.GONE);
            mMaxSupportSharing = DEFAULT_SHARE_APPLICATION_MAX_NUM;
        } else {
            // Shows the limit in the subtitle, for example "5" for a limit of 5; the format string
            // comes from resources.
            mTvShareByAppSubTitle.setText(String.format(getString(R.string.thing_share_max_count), "" + mMaxSupportSharing));
        }
    }

    private void setNumValue(long num) {
        setNumValue(String.valueOf(num));
    }

    private void setNumValue(String num) {
        //根据当前输入框的字长设置光标
        mEtSharedNum.setText(num);
        // Moves the cursor to the end of the new text, so further typing appends.
        mEtSharedNum.setSelection(getSharedNumber().length());
    }

    @Override
    public String getSharedNum() {
        return getSharedNumber();
    }

    @Override
    public void setDeviceCanSharedCount(Long num) {
        // Replaces the intent-supplied limit with the presenter's value before the subtitle and
        // the 9999 fallback are applied.
        mMaxSupportSharing = num;
        setShareNumSubTitleState();
    }

    public String getSharedNumber() {
        // Returns the trimmed text; getSharedCount parses this.
        return mEtSharedNum.getText().toString().trim();
    }

    @Override
    public void onKeyboardShow() {
        // Keeps the cursor after the last digit when the keyboard opens.
        mEtSharedNum.setSelection(getSharedNumber().length());
    }

    @Override
    public void onKeyboardHide() {
        // Two separate checks: an empty box becomes 1, and a box holding a zero value, as judged
        // by StringUtils.isZeroNum, also becomes 1, so at least one share slot is always
        // requested.
        if (TextUtils.isEmpty(getSharedNumber())) {
            setNumValue(DEFAULT_LIMIT_NUM);
        }
        if (!TextUtils.isEmpty(getSharedNumber()) && StringUtils.isZeroNum(getSharedNumber())) {
            setNumValue(DEFAULT_LIMIT_NUM);
        }
        // Moves focus to the root so the box loses focus once the keyboard is gone.
        mLlRoot.requestFocus();
    }

    @Override
    protected boolean onPanelKeyDown(int featureId, KeyEvent event) {
        return super.onPanelKeyDown(featureId, event);
    }

    @Override
    public void queryDevUserListSuccess(ShareDevicesContactListResultBean bean) {
        List<ShareDevicesContactListResultBean.ContactBean> list = bean.getList();
        // A null list leaves both the adapter and the static result bean unchanged.
        if (list == null) {
            return;
        }
        mSharePersonAdapter.addData(list);
        // Stored only after a non-null list, because onPersonItemClick reads this bean's list
        // size.
        mShareDevicesContactListResultBean = bean;
    }

    @Override
    public void queryDevUserListFailed(String errorMsg) {
        ThingToast.show(this, errorMsg);
    }

    @Override
    public void sharedDeviceSuccess() {
        showToast(getString(R.string.thing_share_succeed));
    }

    @Override
    public void sharedDeviceFailed(String errorCode, String errorMsg) {
        ThingToast.show(this, errorMsg);
    }

    @Override
    public void onPersonItemClick(ShareDevicesContactListResultBean.ContactBean sharedUserInfoBean, int position) {
        // Follows the same offline-tripartite-Matter gate as the app-account row; cancelling the
        // warning, or a missing Matter service, drops the tap.
        if (mDeviceBean != null) {
            if (mDeviceBean.isTripartiteMatter() && !mDeviceBean.getIsOnline()) {
                if (mMatterService != null) {
                    mMatterService.showTripartiteMatterWarnDialog(this, new ITripartiteMatterWarnCallback() {
                        @Override
                        public void onContinue() {
                            //点击了最后一名联系人
                            if (position == 4 && mShareDevicesContactListResultBean.getList().size() > 5) {
                                gotoMoreContactPersonActivity();
                            } else {
                                addDevsToMemberDialog(sharedUserInfoBean);
                            }
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            } else {
                //点击了最后一名联系人
                if (position == 4 && mShareDevicesContactListResultBean.getList().size() > 5) {
                    gotoMoreContactPersonActivity();
                } else {
                    addDevsToMemberDialog(sharedUserInfoBean);
                }
            }
        }
    }

    private void addDevsToMemberDialog(ShareDevicesContactListResultBean.ContactBean sharedUserInfoBean) {
        // The message shows the contact's display name and account on two lines. Only confirm
        // calls the presenter's addDevsToMember; cancel makes no request.
        FamilyDialogUtils.showConfirmAndCancelDialog(
                this, "", getString(R.string.thing_device_share_user_name) + "：" + sharedUserInfoBean.getName() + "\n" + getString(R.string.account) + "：" + sharedUserInfoBean.getUsername(), getString(R.string.thing_device_share_confirm),
                getString(R.string.cancel), true, new BooleanConfirmAndCancelListener() {
                    @Override
                    public boolean onConfirm(Object o) {
                        L.d(TAG, "addDevsToMember");
                        mAddShareMainPresenter.addDevsToMember(sharedUserInfoBean);
                        return true;
                    }

                    @Override
                    public boolean onCancel(Object o) {
                        return true;
                    }
                });
    }

    private void gotoMoreContactPersonActivity() {
        //统计信息
        if (mDeviceBean != null) {
            // Records the statistic only when a device is loaded; the screen still opens either
            // way.
            StatServiceUtil.statLatestContact(mDeviceBean.devId);
        }
        Intent intent = new Intent(this, MoreContactTransparentActivity.class);
        intent.putExtra(SHARE_DEVICE_ID, mAddShareMainPresenter.getDeviceId());
        // Opens the contact list with MORE_CONTACT_PERSON_REQUEST_CODE; its outcome comes back
        // through onActivityResult.
        ActivityUtils.startActivityForResult(this, intent, MORE_CONTACT_PERSON_REQUEST_CODE, 3, false);
    }

    @Override
    public void onApplicationClicked(BaseShareChannel shareItemBean) {

        // Gated like the other share actions. The link is created with the parsed count from the
        // box, or 1 if empty, read when the presenter is called.
        if (mDeviceBean != null) {
            if (mDeviceBean.isTripartiteMatter() && !mDeviceBean.getIsOnline()) {
                if (mMatterService != null) {
                    mMatterService.showTripartiteMatterWarnDialog(this, new ITripartiteMatterWarnCallback() {
                        @Override
                        public void onContinue() {
                            mAddShareMainPresenter.createSharedLink(shareItemBean, getSharedCount());
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            } else {
                mAddShareMainPresenter.createSharedLink(shareItemBean, getSharedCount());
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Focus goes to the root so the number box does not take focus and raise the keyboard on
        // return.
        mLlRoot.requestFocus();

        // Refreshes the offline warning, so a change in online state while another screen was on
        // top appears here.
        if (mDeviceBean != null && mDeviceBean.isMatter() && rlMatterWarningTip != null) {
            L.d("matter_share", "=matter=onResume====online==" + mDeviceBean.getIsOnline());
            rlMatterWarningTip.setVisibility(mDeviceBean.getIsOnline() ? View.GONE : View.VISIBLE);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any child result of 101, from whichever request, shows the success toast. Other result
        // codes are ignored.
        switch (resultCode) {
            case 101:
                sharedDeviceSuccess();
                break;
            default:
                break;
        }
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public void finish() {
        // Hides the keyboard before the window goes away.
        KeyboardStateObserver.hideSoftKeyboard(this);
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mAddShareMainPresenter != null) {
            mAddShareMainPresenter.onDestroy();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Acts only on ACTION_DOWN. The event is always passed on afterwards, so the tapped view
        // still gets it.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                KeyboardStateObserver.hideSoftKeyboard(this);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    private boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText can be dismissed this way; any other focus, including none,
        // leaves the keyboard alone.
        if ((v instanceof EditText)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            // The bounds are strict, so a tap exactly on an edge counts as outside. For an
            // EditText at left 100, top 500, 200 wide and 80 tall, a tap at (150, 540) is inside
            // and returns false, while a tap at (50, 540) returns true and closes the keyboard.
            return !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        // 如果焦点不是EditText则忽略
        return false;
    }

    /**
     * 获取屏幕的高度，获取屏幕内容高度，获取软件盘顶部位置y, 如果屏幕内容的高度大于100,则是软键盘弹起情况
     * 编辑框的底边y - 键盘顶部的高度，如果大于零，则部分被键盘遮挡，反之则未被遮挡
     *
     * @param rootView
     * @param contentEt
     */
    private void controlKeyboardLayout(View rootView, View contentEt) {
        // Runs on every layout pass of the view tree, so it follows each keyboard open, close and
        // resize.
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect r = new Rect();
            //获取root在窗体的可视区域
            rootView.getWindowVisibleDisplayFrame(r);
            //获取root在窗体的不可视区域高度(被其他View遮挡的区域高度)
            int rootInvisibleHeight = rootView.getRootView().getHeight() - r.bottom;
            //若不可视区域高度大于100，则键盘显示
            if (rootInvisibleHeight > 100) {
                // As an example, with a root 2000 tall and a visible frame ending at 1200, the
                // hidden height is 800, above the threshold. If contentEt starts at 1100 and is
                // 300 tall, its bottom is 1400, so the root scrolls up by 200.
                int[] location = new int[2];
                //获取contentEt在窗体的坐标
                contentEt.getLocationInWindow(location);
                //计算root滚动高度，使contentEt在可见区域的底部
                int srollHeight = (location[1] + contentEt.getHeight()) - r.bottom;
                L.d(TAG, "onGlobalLayout: controlKeyboardLayout=" + srollHeight);
                // A negative value means contentEt is already visible; clamping to 0 keeps the
                // root from scrolling downward.
                rootView.scrollTo(0, Math.max(srollHeight, 0));
            } else {
                //键盘隐藏
                rootView.scrollTo(0, 0);
            }
        });
    }
}
