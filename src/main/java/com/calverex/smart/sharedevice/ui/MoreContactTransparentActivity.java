/*
 * Shows a dialog-like list of contacts, lets the user pick one, and asks MoreContactPresenter to
 * share devices with that contact. The first page of contacts is not fetched here. It is read from
 * the bean held in AddShareMainActivity.mShareDevicesContactListResultBean, and a missing bean or
 * empty list closes the screen at once. Scrolling past the end requests the next page from the
 * presenter, and queryDevUserListSuccess appends the results to the list the adapter shows. On a
 * successful share the activity sets result 101 and closes; a failed share shows a toast.
 */
package com.calverex.smart.sharedevice.ui;

import android.app.Activity;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.smart.android.common.utils.L;
import com.calverex.smart.device.share.bean.ShareDevicesContactListResultBean;
import com.calverex.smart.sharedevice.R;
import com.calverex.smart.sharedevice.presenter.MoreContactPresenter;
import com.calverex.smart.sharedevice.ui.adapter.ContentSingleChoiceAdapter;
import com.calverex.smart.sharedevice.view.IMoreContractInfoView;
import com.calverex.smart.uispecs.component.SwipeToLoadLayout;
import com.calverex.smart.uispecs.component.swipetoloadlayout.OnLoadMoreListener;
import com.calverex.smart.uispecs.component.util.ViewUtil;
import com.calverex.smart.utils.CommonUtil;
import com.calverex.smart.utils.ToastUtil;
import com.calverex.stencil.base.activity.BaseActivity;
import com.calverex.stencil.utils.PadUtil;
import com.calverex.stencil.utils.RecyclerViewUtils;

import java.util.List;

public class MoreContactTransparentActivity extends BaseActivity implements IMoreContractInfoView, View.OnClickListener {

    private static final String TAG = "MoreContactTransparentActivity";
    public static final String SHARED_USER_LIST = "SHARED_USER_LIST";

    private Activity mActivity;

    /**
     * Number of the last contact page held. It starts at 1 because the first page arrives already
     * loaded, so the first load-more requests page 2.
     */
    private int currentPage = 1;

    private TextView mTvTitle, mTvCancel, mTvAddShare;

    private ShareDevicesContactListResultBean mShareDevicesContactListResultBean;
    /**
     * Contacts shown by the adapter and indexed by the add button's click handler; it grows as
     * load-more pages are appended.
     */
    private List<ShareDevicesContactListResultBean.ContactBean> mSharedUserInfoBeanList;

    private SwipeToLoadLayout mSwipeToLoadLayout;
    private RecyclerView mRv;
    private ContentSingleChoiceAdapter mContentSingleChoiceAdapter;

    private MoreContactPresenter mMoreContactPresenter;

    private View mViewTransparent;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        getWindow().setStatusBarColor(getResources().getColor(R.color.transparent));

        setContentView(R.layout.sharedevice_recycle_dialog_choose_contact_person);
        CommonUtil.initSystemBarColor(this, 0);

        initView();
        initData();

        // The presenter is created after initView. The load-more listener and the add button read
        // mMoreContactPresenter only when the user acts, so it is set by then.
        initPresenter();

        // On tablets the window becomes a bottom-anchored popup at the popup width and 80% of the
        // popup height (a spec height of 1000 px gives 800 px), lifted from the bottom edge by the
        // theme p3 dimension.
        if (PadUtil.isPad()) {
            int[] sizeSpec = PadUtil.getPadPopupSizeSpec(this);
            WindowManager.LayoutParams params = this.getWindow().getAttributes();
            params.width = sizeSpec[0];
            params.height = (int) (sizeSpec[1] * 0.8);
            params.gravity = Gravity.BOTTOM;
            params.y = getResources().getDimensionPixelSize(R.dimen.thing_theme_dimen_p3);
            getWindow().setAttributes(params);
            getWindow().setWindowAnimations(R.style.dialogBottomAnimation);
        }

    }

    private void initPresenter() {
        mMoreContactPresenter = new MoreContactPresenter(this, this);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that comes before initPresenter has run.
        if (mMoreContactPresenter != null){
            mMoreContactPresenter.onDestroy();
        }

        super.onDestroy();
    }

    /**
     * Advances currentPage before the request, so the presenter always receives the page after the
     * last one loaded.
     */
    private OnLoadMoreListener onLoadMoreListener = new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            L.d(TAG,"onLoadMore: currentPage="+currentPage);
            currentPage++;
            mMoreContactPresenter.refreshMoreContact(currentPage);
        }
    };

    public void initData() {

    }

    public void initView() {
        // Contacts arrive through a static field on AddShareMainActivity, not the intent. A null
        // bean or an empty list closes the screen without building the view.
        mShareDevicesContactListResultBean = AddShareMainActivity.mShareDevicesContactListResultBean;
        if (mShareDevicesContactListResultBean == null) {
            finishSettings();
            return;
        }
        if (mShareDevicesContactListResultBean.getList().isEmpty()) {
            finishSettings();
            return;
        }

        mSharedUserInfoBeanList = mShareDevicesContactListResultBean.getList();

        mViewTransparent = findViewById(R.id.view_transparent);
        if (mViewTransparent != null) {
            mViewTransparent.setOnClickListener(this);
        }

        mTvCancel = findViewById(R.id.tv_cancel);
        mTvTitle = findViewById(R.id.tv_title);
        mRv = findViewById(R.id.swipe_target);
        mTvAddShare = findViewById(R.id.tv_add);
        mSwipeToLoadLayout = findViewById(R.id.sw_layout);

        RecyclerViewUtils.initRecycler(mRv);
        mContentSingleChoiceAdapter = new ContentSingleChoiceAdapter();
        // -1 gives no pre-checked position on the first fill.
        mContentSingleChoiceAdapter.addData(mSharedUserInfoBeanList, -1);
        // Any item click enables the add button. The button starts disabled below, so the add
        // handler can only run after an item has been picked.
        mContentSingleChoiceAdapter.setOnItemClickListener(new ContentSingleChoiceAdapter.OnItemClickListener() {
            @Override
            public void onItemClicked() {
                setShareButtonState(true);
            }
        });

        mRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        mRv.setAdapter(mContentSingleChoiceAdapter);
        mSwipeToLoadLayout.getChildAt(0).setBackgroundColor(getResources().getColor(R.color.transparent));
        // Load-more starts idle but enabled. The spinner is stopped again in
        // queryDevUserListSuccess or showToast.
        mSwipeToLoadLayout.setLoadingMore(false);
        mSwipeToLoadLayout.setLoadMoreEnabled(true);
        mSwipeToLoadLayout.setRefreshing(false);
        mSwipeToLoadLayout.setLoadMoreCompleteDelayDuration(1000);

        mSwipeToLoadLayout.setOnLoadMoreListener(onLoadMoreListener);

        setShareButtonState(false);

        mTvCancel.setOnClickListener(v -> {
            finishSettings();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        ViewUtil.preventRepeatedClick(
                mTvAddShare,
                (View v) -> {
                    // The adapter's checked item is used as an index into mSharedUserInfoBeanList,
                    // so the adapter and this list must keep the same order.
                    ShareDevicesContactListResultBean.ContactBean contactBean = mSharedUserInfoBeanList.get(mContentSingleChoiceAdapter.getCheckItem());
                    mMoreContactPresenter.addDevsToMember(contactBean);
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
        );
    }

    /**
     * Switches the add button between its active and greyed drawable and text colour and sets
     * whether it accepts clicks. It is false at start and true after a selection.
     */
    public void setShareButtonState(boolean enableNext) {
        mTvAddShare.setBackground(enableNext ?
                ContextCompat.getDrawable(this, R.drawable.sharedevice_btn_add_share_none_bg) :
                ContextCompat.getDrawable(this, R.drawable.sharedevice_btn_add_share_not_support_bg));
        mTvAddShare.setTextColor(
                ContextCompat.getColor(this, (enableNext ? R.color.thing_theme_color_m1_n1 : R.color.thing_theme_color_m1_1_n1)));
        mTvAddShare.setEnabled(enableNext);
    }

    /**
     * On Android 8.0 requests an unspecified screen orientation instead of the default one.
     *
     * @return false on Android 8.0, true otherwise
     * @see Build.VERSION_CODES#O
     */
    @Override
    protected boolean isDefaultScreenOrientation() {
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
            return false;
        }
        return true;
    }

    @Override
    protected String getPageName() {
        return "MoreContactTransparentActivity";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

        finishSettings();
    }

    /**
     * Exits from cancel, back, the outside tap and success all come through here, so each uses the
     * slide animation pair.
     */
    public void finishSettings() {
        finish();
        overridePendingTransition(R.anim.sharedevice_slide_from_bottom, R.anim.sharedevice_slide_to_top);
    }

    @Override
    public void queryDevUserListSuccess(List<ShareDevicesContactListResultBean.ContactBean> shareContactListBeans) {
        // Stops the load-more spinner before the new page is appended.
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        mSharedUserInfoBeanList.addAll(shareContactListBeans);
        // Refills the adapter with the whole grown list. It passes the current checked index
        // instead of the -1 used at first load, so the chosen contact stays selected across pages.
        mContentSingleChoiceAdapter.addData(mSharedUserInfoBeanList, mContentSingleChoiceAdapter.getCheckItemIndex());
    }

    @Override
    public void sharedDeviceSuccess() {
        // Result code 101 is returned to the starting activity only on a successful share.
        setResult(101);
        finishSettings();
    }

    @Override
    public void sharedDeviceFailed(String errorCode, String errorMsg) {
        ToastUtil.showToast(this, getString(R.string.thing_share_fail));
    }

    @Override
    public void showToast(String s) {
        super.showToast(s);

        // Any toast from the presenter also stops the load-more and refresh spinners, so a failed
        // page request does not leave them running.
        if (mSwipeToLoadLayout.isLoadingMore()) {
            mSwipeToLoadLayout.setLoadingMore(false);
        }
        if (mSwipeToLoadLayout.isRefreshing()) {
            mSwipeToLoadLayout.setRefreshing(false);
        }
    }

    @Override
    public void onClick(View v) {
        // A tap on the transparent area outside the list closes the screen. Every click, whatever
        // its view, is then reported to Sensors Data tracking.
        if (v.getId() == R.id.view_transparent) {
            finishSettings();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
