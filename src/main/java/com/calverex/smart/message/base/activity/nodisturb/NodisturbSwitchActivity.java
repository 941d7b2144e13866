/*
 * Builds the message push settings screen from three switch lists and an optional Line row, with a
 * presenter from NodisturbSwitchController driving both the data and the navigation. The alarm
 * list uses MenuList2Adapter, while the system and notify lists use MenuList3Adapter; all three
 * forward item clicks and switch toggles to the same presenter methods, so the presenter tells
 * menus apart by the MenuBean it receives. The presenter pushes list contents back through
 * updateList and asks for navigation through the jump methods. The presenter must exist before any
 * of these callbacks fire and is released in onDestroy.
 */
package com.calverex.smart.message.base.activity.nodisturb;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.smart.message.R;
import com.calverex.smart.message.base.activity.line.LineNotifyActivity;
import com.calverex.smart.message.base.activity.remind.AlarmPhoneSMSActivity;
import com.calverex.smart.message.base.activity.remind.AlarmSystemActivity;
import com.calverex.smart.message.base.controller.NodisturbSwitchController;
import com.calverex.smart.message.weiget.recycler.MenuItem3Decoration;
import com.calverex.smart.message.weiget.recycler.MenuItemDecoration;
import com.calverex.smart.personal.core.PersonalCore;
import com.calverex.stencil.adapter.MenuList2Adapter;
import com.calverex.stencil.adapter.MenuList3Adapter;
import com.calverex.stencil.base.activity.BaseActivity;
import com.calverex.stencil.bean.MenuBean;
import com.calverex.stencil.utils.ActivityUtils;
import com.calverex.stencil.utils.PreferencesUtil;
import com.calverex.stencil.utils.RecyclerViewUtils;

import java.util.List;

public class NodisturbSwitchActivity extends BaseActivity implements NodisturbSwitchController.NodisturbSwitchView {

    private static final String TAG = "NodisturbSwitchActivity";

    private NodisturbSwitchController.NodisturbSwitchPresenter mPresenter;
    private MenuList2Adapter mAlarmAdapter;
    private MenuList3Adapter mNotifyAdapter;
    private MenuList3Adapter mSystemAdapter;
    private TextView tvSystemAlarm;

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_activity_nodisturb_switch);

        // Created before the lists so that the click and switch listeners set up in initView
        // already have a presenter to forward to.
        mPresenter = new NodisturbSwitchController.NodisturbSwitchPresenter(this, this);

        initToolbar();
        initMenu();
        initView();

    }

    private void initView() {
        initAlarmList();
        initSystemList();
        initNotifyList();
        initLineView();
    }

    private void initAlarmList() {
        // The RecyclerView is kept only as a local here; the adapter field is what updateList uses
        // to fill it.
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.rv_message_switch);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        RecyclerViewUtils.initRecycler(mRecyclerView);
        mAlarmAdapter = new MenuList2Adapter(this);
        mRecyclerView.addItemDecoration(new MenuItemDecoration(mRecyclerView, linearLayoutManager, mAlarmAdapter));
        mRecyclerView.setAdapter(mAlarmAdapter);

        // Row taps and switch changes go to separate presenter calls, and the switch call carries
        // the new checked state.
        mAlarmAdapter.setOnItem2ClickListener(new MenuList2Adapter.OnItem2ClickListener() {
            @Override
            public void onItemClick(MenuBean menu) {
                mPresenter.onItemClick(NodisturbSwitchActivity.this, menu);
            }
        });
        mAlarmAdapter.setOnSwitchCheckedListener(new MenuList2Adapter.OnSwitchButtonCheckedListener() {
            @Override
            public void onChecked(MenuBean menu, boolean isChecked) {
                mPresenter.onSwitchChecked(menu, isChecked);
            }
        });
    }

    private void initSystemList() {
        // The system header is kept as a field because updateList toggles it together with the
        // system list.
        tvSystemAlarm = findViewById(R.id.tvSystemAlarm);
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.rv_system_switch);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        RecyclerViewUtils.initRecycler(mRecyclerView);
        mSystemAdapter = new MenuList3Adapter(this);
        mRecyclerView.addItemDecoration(new MenuItem3Decoration(mRecyclerView, linearLayoutManager, mSystemAdapter));
        mRecyclerView.setAdapter(mSystemAdapter);

        mSystemAdapter.setOnItem2ClickListener(new MenuList3Adapter.OnItem2ClickListener() {
            @Override
            public void onItemClick(MenuBean menu) {
                mPresenter.onItemClick(NodisturbSwitchActivity.this, menu);
            }
        });
        mSystemAdapter.setOnSwitchCheckedListener(new MenuList3Adapter.OnSwitchButtonCheckedListener() {
            @Override
            public void onChecked(MenuBean menu, boolean isChecked) {
                mPresenter.onSwitchChecked(menu, isChecked);
            }
        });
    }

    /**
     * Built the same way as the system list, with its own MenuList3Adapter instance so the two
     * lists hold separate data.
     */
    private void initNotifyList() {
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.rv_notify_switch);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        RecyclerViewUtils.initRecycler(mRecyclerView);
        mNotifyAdapter = new MenuList3Adapter(this);
        mRecyclerView.addItemDecoration(new MenuItem3Decoration(mRecyclerView, linearLayoutManager, mNotifyAdapter));
        mRecyclerView.setAdapter(mNotifyAdapter);

        mNotifyAdapter.setOnItem2ClickListener(new MenuList3Adapter.OnItem2ClickListener() {
            @Override
            public void onItemClick(MenuBean menu) {
                mPresenter.onItemClick(NodisturbSwitchActivity.this, menu);
            }
        });
        mNotifyAdapter.setOnSwitchCheckedListener(new MenuList3Adapter.OnSwitchButtonCheckedListener() {
            @Override
            public void onChecked(MenuBean menu, boolean isChecked) {
                mPresenter.onSwitchChecked(menu, isChecked);
            }
        });
    }

    private void initLineView() {
        RelativeLayout rlLineSwitch = (RelativeLayout) findViewById(R.id.rl_line_switch);
        // The Line row is shown and clickable only when PersonalCore reports Line notify support;
        // otherwise it is hidden and gets no listener.
        if (PersonalCore.INSTANCE.isSupportLineNotify()) {
            rlLineSwitch.setVisibility(View.VISIBLE);
            rlLineSwitch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The presenter decides what to do and may call back jumpLineNotifyActivity;
                    // the click is then reported to the analytics helper.
                    mPresenter.onClickLineItem();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        } else {
            rlLineSwitch.setVisibility(View.GONE);
        }
    }

    private void initMenu() {
        setTitle(getString(R.string.thing_message_push_title));
        setDisplayHomeAsUpEnabled();
    }

    @Override
    protected void onResume() {
        super.onResume();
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
    public void updateList(List<MenuBean> mMessageList, List<MenuBean> mRiskList, List<MenuBean> mNotifyList) {
        // The alarm and notify lists are always filled and left visible, even when given empty
        // data.
        mAlarmAdapter.setData(mMessageList);
        mSystemAdapter.setData(mRiskList);
        mNotifyAdapter.setData(mNotifyList);

        // The system header and its list are shown only for a non-null, non-empty risk list, so a
        // null list hides both.
        if (mRiskList != null && !mRiskList.isEmpty()) {
            tvSystemAlarm.setVisibility(View.VISIBLE);
        } else {
            tvSystemAlarm.setVisibility(View.GONE);
        }
        // Looked up again because initSystemList kept this view only as a local.
        RecyclerView mRecyclerView = (RecyclerView) findViewById(R.id.rv_system_switch);
        if (mRiskList != null && !mRiskList.isEmpty()) {
            mRecyclerView.setVisibility(View.VISIBLE);
        } else {
            mRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public void jumpNoDisturbSettingActivity() {
        // Opens NoDisturbListActivity with a plain startActivity, passing no extras.
        Intent intent = new Intent(NodisturbSwitchActivity.this, NoDisturbListActivity.class);
        startActivity(intent);
    }

    @Override
    public void jumpNoDisturbListActivity() {
        Intent intent = new Intent(NodisturbSwitchActivity.this, NoDisturbSettingActivity.class);
        // Resets the "nodisturb_select_all" preference to true before opening
        // NoDisturbSettingActivity, so NodisturbDeviceActivity starts in all-devices mode when
        // reached from there.
        PreferencesUtil.set("nodisturb_select_all", true);
        // The boolean extra is set before the start so the opened screen receives it.
        intent.putExtra("EXTRA_DEVICE_ALARM_NODISTURB_FIRST", true);
        ActivityUtils.startActivity(NodisturbSwitchActivity.this, intent, 3, false);
    }

    @Override
    public void jumpNoDisturbMoreSettingActivity() {
        Intent intent = new Intent(NodisturbSwitchActivity.this, NoDisturbMoreSettingActivity.class);
        startActivity(intent);
    }

    @Override
    public void jumpLineNotifyActivity() {
        Intent intent = new Intent(NodisturbSwitchActivity.this, LineNotifyActivity.class);
        // Opened through ActivityUtils like the settings screen above, but with 0 instead of 3 as
        // the third argument.
        ActivityUtils.startActivity(NodisturbSwitchActivity.this, intent, 0, false);
    }

    @Override
    public void jumpPhoneOrMessageRemindActivity(String name) {
        // The name from the presenter is passed unchanged to the SMS and phone reminder screen.
        AlarmPhoneSMSActivity.launch(this, name);
    }

    @Override
    public void jumpSystemAlarmActivity() {
        AlarmSystemActivity.launch(this);
    }
}
