/*
 * Lists device alarm do-not-disturb entries under a master switch. Loading, status changes,
 * removal and activity results go to NodisturbListPresenter, which reports back through the
 * INoDisturbView methods. The presenter is built at the end of onCreate, when it also requests the
 * switch status, and it reloads the list on every onResume. Tapping an entry opens editing, a long
 * press asks for confirmation before removal, and the add row opens the settings screen for a
 * result. When launched with the from_flutter extra, leaving posts the switch state and entry
 * count on a live-bus channel; otherwise leaving starts NodisturbSwitchActivity with CLEAR_TOP.
 */
package com.calverex.smart.message.base.activity.nodisturb;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.android.eventbus.ThingLiveBus;
import com.calverex.smart.message.R;
import com.calverex.smart.message.base.adapter.nodisturb.NodisturbAlarmListAdapter;
import com.calverex.smart.message.base.event.MessageEventForFlutter;
import com.calverex.smart.message.base.presenter.nodisturb.NodisturbListPresenter;
import com.calverex.smart.message.base.view.INoDisturbView;
import com.calverex.smart.message.weiget.recycler.ItemDecoration;
import com.calverex.smart.sdk.bean.message.DeviceAlarmNotDisturbVO;
import com.calverex.smart.uispecs.component.SwitchButton;
import com.calverex.smart.uispecs.component.util.FamilyDialogUtils;
import com.calverex.stencil.base.activity.BaseActivity;
import com.calverex.stencil.utils.ActivityUtils;
import com.calverex.stencil.utils.PreferencesUtil;

import java.util.List;

public class NoDisturbListActivity extends BaseActivity implements View.OnClickListener, INoDisturbView {
    private static final String TAG = "NoDisturbListActivity";

    /**
     * Holds this activity, assigned in onCreate; it is cast back to Activity for the dialog and
     * for starting activities.
     */
    private Context context;
    private SwitchButton sbNodisturbCheck;
    private NodisturbListPresenter mPresenter;
    private RecyclerView lvNodisturb;
    private NodisturbAlarmListAdapter adapter;
    private RelativeLayout rlAdd;
    private View mNnodisturLayout;

    /**
     * Set once from the launching intent in initData. It decides how back and up behave and
     * whether callbackResult posts anything.
     */
    private boolean isFromFlutter = false;
    public static final String FROM_FLUTTER = "from_flutter";

    /**
     * Live-bus channel on which callbackResult posts the switch state and entry count.
     */
    public static final String CHANNEL_FLUTTER = "channel_flutter_dnd";

    List<DeviceAlarmNotDisturbVO> beans;
    NodisturbAlarmListAdapter.OnItemClickListener itemClickListener = new NodisturbAlarmListAdapter.OnItemClickListener() {
        @Override
        public void OnItemClick(int position, DeviceAlarmNotDisturbVO bean) {
            mPresenter.gotoEditSetting(context, true, bean);
        }
    };
    NodisturbAlarmListAdapter.OnItemLongClickListener itemLongClickListener = new NodisturbAlarmListAdapter.OnItemLongClickListener() {
        @Override
        public void OnItemLongClick(int position, final DeviceAlarmNotDisturbVO bean, String name) {
            // Builds the prompt from the delete label plus the entry name. The entry is removed by
            // id only on confirm; cancel does nothing.
            String message = context.getString(R.string.thing_delete) + " " + name;
            FamilyDialogUtils.showDefaultConfirmAndCancelDialog((Activity) context,
                    null,
                    message,
                    new FamilyDialogUtils.ConfirmAndCancelListener() {
                        @Override
                        public void onConfirmClick() {
                            mPresenter.removeNodisturb(bean.getId());
                        }

                        @Override
                        public void onCancelClick() {
                        }
                    });
        }
    };

    @Override
    protected String getPageName() {
        return TAG;
    }

    @Override
    public boolean needLogin() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.personal_activity_nodisturb);
        // Must be set before initViews and initPresenter, which both use it.
        context = this;
        // Runs first so isFromFlutter is known before any navigation listener can fire.
        initData();
        initToolbar();
        initMenu();
        setTitle(getString(R.string.thing_message_alarm_dnd_title));
        initViews();
        // Created last so the views it updates through INoDisturbView already exist.
        initPresenter(this, this);
    }

    private void initData() {
        // A missing intent or extra counts as a normal launch, so the flag stays false.
        if (getIntent() != null && getIntent().hasExtra(FROM_FLUTTER)) {
            isFromFlutter = getIntent().getBooleanExtra(FROM_FLUTTER, false);
        } else {
            isFromFlutter = false;
        }
    }

    private void initMenu() {
       setDisplayHomeAsUpEnabled(new View.OnClickListener() {
           @Override
           public void onClick(View view) {
               // When opened from Flutter, the result is posted and the screen finishes. Otherwise
               // NodisturbSwitchActivity is started with CLEAR_TOP, so an instance already in the
               // task is reused and activities above it are cleared.
               if (isFromFlutter) {
                   callbackResult();
                   finish();
               } else {
                   Intent intent = new Intent(NoDisturbListActivity.this, NodisturbSwitchActivity.class);
                   // 设置不在新建activity启动
                   intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                   ActivityUtils.startActivity(NoDisturbListActivity.this, intent, 1, true);
               }
               SensorsDataAutoTrackHelper.trackViewOnClick(view);
           }
       });
    }

    private void destroyPresenter() {
        mPresenter.onDestroy();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        destroyPresenter();
    }

    private void initPresenter(Context context, INoDisturbView iNoDisturbView) {
        mPresenter = new NodisturbListPresenter(context, iNoDisturbView);
        mPresenter.getNoDisturbStatus();
    }

    private void initViews() {
        sbNodisturbCheck = (SwitchButton) findViewById(R.id.sb_message_check);
        sbNodisturbCheck.setOnCheckedChangeListener(noDisturbCheckListener);
        lvNodisturb = (RecyclerView) findViewById(R.id.recycler_no_disturb_list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        lvNodisturb.setLayoutManager(layoutManager);
        adapter = new NodisturbAlarmListAdapter(context);
        adapter.setOnItemLongClickListener(itemLongClickListener);
        adapter.setOnItemClickListener(itemClickListener);
        lvNodisturb.setAdapter(adapter);
        lvNodisturb.addItemDecoration(new ItemDecoration(lvNodisturb, layoutManager));
        rlAdd = (RelativeLayout) findViewById(R.id.rl_add);
        rlAdd.setOnClickListener(this);
        mNnodisturLayout = findViewById(R.id.rl_message_check);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.rl_add) {
            gotoSetting();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void gotoSetting() {
        // Stores true under nodisturb_select_all and forwards isFromFlutter before opening
        // settings for a new entry. The presenter handles the result in onActivityResult.
        PreferencesUtil.set("nodisturb_select_all",true);
        Intent intent = new Intent(this, NoDisturbSettingActivity.class);
        intent.putExtra(FROM_FLUTTER, isFromFlutter);
        ActivityUtils.startActivityForResult((Activity) context, intent, NodisturbListPresenter.ADD_NODISTURB_OK, 3, false);
    }

    CompoundButton.OnCheckedChangeListener noDisturbCheckListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Each checked change is passed to the presenter, which applies the new status.
            mPresenter.changeNoDisturbStatus(isChecked);
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
    };

    @Override
    public void changeNoDisturbStatus(boolean noDisturbEnable) {
        sbNodisturbCheck.setChecked(noDisturbEnable);
    }

    @Override
    public void refreshNoDisturbList(List<DeviceAlarmNotDisturbVO> list) {
        // An empty list hides the rl_message_check section and a non-empty one shows it; the
        // adapter is refreshed in both cases.
        if (list.size() == 0) {
            mNnodisturLayout.setVisibility(View.GONE);
        } else {
            mNnodisturLayout.setVisibility(View.VISIBLE);
        }
        adapter.refreshAdapter(list);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, so entries added or edited on other screens appear on return.
        mPresenter.refreshList();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The presenter handles the result before the base class does.
        mPresenter.onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Only a Flutter launch posts the result and calls super. Otherwise back starts
        // NodisturbSwitchActivity instead, and this code does not finish the screen itself.
        if (isFromFlutter) {
            callbackResult();
            super.onBackPressed();
        } else {
            Intent intent = new Intent(NoDisturbListActivity.this, NodisturbSwitchActivity.class);
            // 设置不在新建activity启动
            intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            ActivityUtils.startActivity(NoDisturbListActivity.this, intent, 1, true);
        }
    }

    private void callbackResult() {
        if (isFromFlutter) {
            // Null checks give false and 0 if the views were never created. The count is the
            // adapter's item count, so it reflects the entries shown at that moment.
            boolean mIsAllDNDOpen = sbNodisturbCheck != null ? sbNodisturbCheck.isChecked() : false;
            int count = adapter != null ? adapter.getItemCount() : 0;

            ThingLiveBus.with(CHANNEL_FLUTTER)
                    .send(new MessageEventForFlutter(mIsAllDNDOpen, count));
        }
    }

}
