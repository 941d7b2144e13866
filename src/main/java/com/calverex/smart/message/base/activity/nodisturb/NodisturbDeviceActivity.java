/*
 * Lets the user choose whether do-not-disturb covers all devices or only a hand-picked subset.
 * onCreate binds the views, seeds the shared deviceSelected set from the intent extra, restores
 * the all-or-section mode from the "nodisturb_select_all" preference, and finally asks the
 * presenter for devices, which come back through refreshDeviceList.
 * FamilyConfigUtil.isSupportHomeManager decides whether devices show as grouped families in an
 * ExpandableListView or as a flat RecyclerView of the first group's devices. Both adapters hold
 * the same deviceSelected set, and onBackPressed hands that set to the presenter before finishing.
 */
package com.calverex.smart.message.base.activity.nodisturb;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.smart.commonbiz.api.family.FamilyConfigUtil;
import com.calverex.smart.message.R;
import com.calverex.smart.message.base.adapter.nodisturb.DeviceSelectAdapter;
import com.calverex.smart.message.base.adapter.nodisturb.NodisturbDeviceAdapter;
import com.calverex.smart.message.base.adapter.nodisturb.NodisturbDeviceNoFamilyAdapter;
import com.calverex.smart.message.base.presenter.nodisturb.NodisturbDevicePresenter;
import com.calverex.smart.message.base.utils.DeviceUtils;
import com.calverex.smart.message.base.view.INodisturbDeviceView;
import com.calverex.smart.sdk.bean.message.NodisturbDevicesBean;
import com.calverex.stencil.base.activity.BaseActivity;
import com.calverex.stencil.utils.PreferencesUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * 无打扰设备
 */
public class NodisturbDeviceActivity extends BaseActivity implements INodisturbDeviceView, View.OnClickListener {

    private static final String TAG = "NoDisturbTimerOptionActivity";

    private ExpandableListView mExpandDeviceList;
    private NodisturbDeviceAdapter mNodisturbDeviceAdapter;
    private NodisturbDeviceNoFamilyAdapter mNodisturbDeviceNoFamilyAdapter;
    private NodisturbDevicePresenter mPresenter;

    private DeviceSelectAdapter adapter;
    private ImageView mAllSelectView;
    private ImageView mSectionSelectView;
    private RelativeLayout mAllSelectLayout;
    private RelativeLayout mSectionSelectLayout;
    private LinearLayout llDeviceList;
    private LinearLayout llEmpty;
    /**
     * Starts empty and is replaced, not mutated, by refreshDeviceList, so adapters built in
     * initViews keep the old list until their refresh method is called.
     */
    List<NodisturbDevicesBean> nodisturbDevicesBeans = new ArrayList<>();
    private Context context;
    /**
     * The same Set instance is passed to whichever adapter is created and later to the presenter
     * on back, so all of them see one selection.
     */
    private Set<String> deviceSelected = new HashSet<>();
    private ImageView mPullView;
    /**
     * Only a cached copy: every reader re-fetches the "nodisturb_select_all" preference first,
     * which stays the source of truth.
     */
    private boolean isSelectAll = true;
    private RecyclerView recyclerDeviceList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_activity_nodisturb_device);
        context = this;
        initToolbar();
        setDisplayHomeAsUpEnabled();
        setTitle(getString(R.string.message_dnd_device));

        initViews();
        initData();
        // Runs last so the presenter's callback into refreshDeviceList finds the empty-state and
        // list views already looked up.
        initPresenter(this, this);
    }

    private void initData() {
        String[] data = getIntent().getStringArrayExtra("extra_choose_day_mode");
        // Without the extra, the method returns before the mode check marks are set; they are then
        // set only once refreshDeviceList gets a non-empty list.
        if (data == null) {
            return;
        }
        deviceSelected.clear();
        deviceSelected.addAll(Arrays.asList(data));
        isSelectAll = PreferencesUtil.getBoolean("nodisturb_select_all", true);
        initDeviceList();

        // In section mode the device list is revealed with the pull icon at 0 degrees; in
        // all-devices mode the list keeps its layout visibility.
        if (!isSelectAll) {
            if (mExpandDeviceList != null) {
                mExpandDeviceList.setVisibility(View.VISIBLE);
                mPullView.setRotation(0.0f);
            }else if (recyclerDeviceList != null) {
                recyclerDeviceList.setVisibility(View.VISIBLE);
                mPullView.setRotation(0.0f);
            }
        }
    }

    private void initPresenter(Context context, INodisturbDeviceView v) {
        mPresenter = new NodisturbDevicePresenter(context, v);
        mPresenter.getNoDisturbDeviceList();
    }

    private void initViews() {
        // Only one branch runs, so the other list view and adapter stay null; the null checks
        // elsewhere rely on this to know which mode is active.
        if (FamilyConfigUtil.isSupportHomeManager()) {
            mExpandDeviceList = (ExpandableListView) findViewById(R.id.elv_select_device);
            mNodisturbDeviceAdapter = new NodisturbDeviceAdapter(this, nodisturbDevicesBeans, deviceSelected);
            mExpandDeviceList.setAdapter(mNodisturbDeviceAdapter);
        } else {
            recyclerDeviceList = (RecyclerView) findViewById(R.id.rv_select_nofamily_device);
            ArrayList<NodisturbDevicesBean.DeviceBean> deviceBeans = new ArrayList<>();
            // During onCreate the list is still the empty initial one, so the flat adapter starts
            // with no devices until refreshDeviceList.
            if (nodisturbDevicesBeans.size() > 0) {
                deviceBeans.addAll(nodisturbDevicesBeans.get(0).getDevices());
            }
            LinearLayoutManager layoutManager = new LinearLayoutManager(this);
            mNodisturbDeviceNoFamilyAdapter = new NodisturbDeviceNoFamilyAdapter(this, deviceBeans, deviceSelected);
            recyclerDeviceList.setAdapter(mNodisturbDeviceNoFamilyAdapter);
            recyclerDeviceList.setLayoutManager(layoutManager);
        }
        llDeviceList = findViewById(R.id.ll_nodisturb_list);
        mAllSelectView = findViewById(R.id.iv_nodisturb_device_check);
        mSectionSelectView = findViewById(R.id.iv_nodisturb_section_device_check);
        mAllSelectLayout = findViewById(R.id.rl_all_device_select);
        mSectionSelectLayout = findViewById(R.id.rl_section_device_select);

        mAllSelectLayout.setOnClickListener(this);
        mSectionSelectLayout.setOnClickListener(this);

        llEmpty = findViewById(R.id.ll_empty);
        mPullView = findViewById(R.id.iv_push_pull_icon);
    }

    private void destroyPresenter() {
        mPresenter.onDestroy();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyPresenter();
    }

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public void refreshDeviceList(List<NodisturbDevicesBean> beanList) {

        // Filtering runs before the emptiness check, so a list whose devices are all filtered out
        // still shows the empty view.
        nodisturbDevicesBeans = DeviceUtils.filterNodisturbDeviceList(beanList);
        if (nodisturbDevicesBeans == null || nodisturbDevicesBeans.size() == 0) {
            llEmpty.setVisibility(View.VISIBLE);
            llDeviceList.setVisibility(View.GONE);
            return;
        }
        llEmpty.setVisibility(View.GONE);
        llDeviceList.setVisibility(View.VISIBLE);
        initDeviceList();
        if (mNodisturbDeviceAdapter != null) {
            mNodisturbDeviceAdapter.refresh(nodisturbDevicesBeans);
        }
        if (mNodisturbDeviceNoFamilyAdapter != null) {
            if (nodisturbDevicesBeans.size() > 0) {
                // Flat mode shows only the first group's devices, copied into a new list before
                // being handed to the adapter.
                ArrayList<NodisturbDevicesBean.DeviceBean> deviceBeans = new ArrayList<>(nodisturbDevicesBeans.get(0).getDevices());
                mNodisturbDeviceNoFamilyAdapter.refresh(deviceBeans);
            }
        }
    }


    /**
     * Shows exactly one of the two check marks, chosen from the stored preference rather than the
     * field.
     */
    private void initDeviceList() {
        isSelectAll = PreferencesUtil.getBoolean("nodisturb_select_all", true);
        if (isSelectAll) {
            mAllSelectView.setVisibility(View.VISIBLE);
            mSectionSelectView.setVisibility(View.GONE);
        } else {
            mAllSelectView.setVisibility(View.GONE);
            mSectionSelectView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBackPressed() {
        isSelectAll = PreferencesUtil.getBoolean("nodisturb_select_all", true);
        if (isSelectAll) {
            // In all-devices mode any earlier picks are dropped, so the presenter receives an
            // empty set.
            deviceSelected.clear();
        }
        // The presenter is told before super.onBackPressed starts closing the activity.
        mPresenter.onBackPressed(deviceSelected);
        super.onBackPressed();
        finishActivity();
    }

    @Override
    public boolean needLogin() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.rl_all_device_select) {
            // The preference is written before initDeviceList, which reads it back to pick the
            // check mark; all mode also hides the list and turns the pull icon to 180 degrees.
            PreferencesUtil.set("nodisturb_select_all", true);
            initDeviceList();
            if (mExpandDeviceList != null) {
                mExpandDeviceList.setVisibility(View.GONE);
            }
            if(recyclerDeviceList != null){
                recyclerDeviceList.setVisibility(View.GONE);
            }
            mPullView.setRotation(180.0f);
        } else if (v.getId() == R.id.rl_section_device_select) {
            // Section mode stores false, shows whichever list exists and returns the pull icon to
            // 0 degrees.
            PreferencesUtil.set("nodisturb_select_all", false);
            initDeviceList();
            if (mExpandDeviceList != null) {
                mExpandDeviceList.setVisibility(View.VISIBLE);
            }
            if(recyclerDeviceList != null){
                recyclerDeviceList.setVisibility(View.VISIBLE);
            }
            mPullView.setRotation(0.0f);
        }
        // Reached for every click, including views other than the two layouts.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}
