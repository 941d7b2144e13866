/*
 * Collects the devices of the current relation that are not Wi-Fi devices and lists each with its
 * icon, name, home name and, when known, room name. onCreate builds the views, then the adapter,
 * then fills the data. That order matters because initData writes into layout_2, which initView
 * sets, and into mAdapter, which initAdapter sets. When fewer than five devices qualify, the
 * content panel is shrunk to fit them. The confirm button closes the screen, and the help button
 * opens NotSupportShareHelpActivity with the current relation id.
 */
package com.calverex.smart.sharedevice.ui;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.smart.businessinject.api.bean.SubSpaceBean;
import com.calverex.smart.businessinject.api.cache.IThingRelationCacheByGid;
import com.calverex.smart.commonbiz.relation.api.bean.RelationBean;
import com.calverex.smart.sdk.bean.DeviceBean;
import com.calverex.smart.sharedevice.R;
import com.calverex.smart.sharedevice.adapter.NotSupportShareAdapter;
import com.calverex.smart.sharedevice.bean.NotSupportShareBean;
import com.calverex.smart.sharedevice.utils.DeviceShareDataHelper;
import com.calverex.stencil.utils.ActivityUtils;
import com.calverex.stencil.utils.RecyclerViewUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the non-Wi-Fi devices of the current relation that cannot be shared.
 */
@Deprecated
public class NotSupportShareDeviceActivity extends AppCompatActivity {

    private RecyclerView mRecyclerView;
    private TextView mConfirmView,mHelpView;

    /**
     * Content panel whose height initData shrinks for short lists; its layout params must be
     * FrameLayout params.
     */
    private RelativeLayout layout_2 ;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharedevice_activity_not_spport_share_device);
        initView();
        initAdapter();
        initData();
    }

    private NotSupportShareAdapter mAdapter ;

    private void initAdapter() {

        List<NotSupportShareBean>data =  new ArrayList<>();

        mAdapter = new NotSupportShareAdapter(this,data);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this,LinearLayoutManager.VERTICAL,false);
        mRecyclerView.setLayoutManager(linearLayoutManager);
        mRecyclerView.setAdapter(mAdapter);

        RecyclerViewUtils.initRecycler(mRecyclerView);
        // Zero offsets on every side, so the items sit with no gaps between them.
        mRecyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.set(0,0,0,0);
            }
        });

    }

    private void initData(){

        // The relation id is read once and used for both the device list and the room lookups, so
        // both refer to the same relation.
        long gid = getCurrentRelationId();
        RelationBean relationBean = DeviceShareDataHelper.getCurrentRelationBean();
        IThingRelationCacheByGid relationCache = DeviceShareDataHelper.getRelationCache();

        // A missing cache or relation, or a null device list below, leaves the empty list set in
        // initAdapter.
        if(relationCache == null || relationBean == null) {
            return;
        }
        List<NotSupportShareBean> dataList = new ArrayList<>();
        List<DeviceBean> deviceList = relationCache.getShareDeviceList(gid);
        if(deviceList == null){
            return;
        }

        for (DeviceBean deviceBean : deviceList){
            // Wi-Fi devices are skipped. Each listed entry gets the current relation's name as its
            // home name.
            if (!deviceBean.isWifiDevice()) {
                NotSupportShareBean data = new NotSupportShareBean();
                data.setIconUrl(deviceBean.getIconUrl());
                data.setName(deviceBean.getName());
                data.setBelongHomeName(relationBean.getName());
                SubSpaceBean subSpaceBean = relationCache.getSubSpaceByDevice(gid,deviceBean.getDevId());
                // Without a sub-space for the device, the room name stays unset.
                if(subSpaceBean !=null){
                    data.setBelongRoomName(subSpaceBean.getSpaceName());
                }
                dataList.add(data);
            }
        }
        // For fewer than five devices the panel gets 60 dp per device plus two extra 60 dp rows; 3
        // devices give (3 + 2) * 60 = 300 dp. Five or more devices keep the layout's own height.
        if(dataList.size() < 5){
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) layout_2.getLayoutParams();
            params.height = dip2px(this, (dataList.size() + 2) * 60);
            layout_2.setLayoutParams(params);
        }
        // setData replaces the adapter's data, and notifyDataSetChanged redraws the whole list.
        mAdapter.setData(dataList);
        mAdapter.notifyDataSetChanged();
    }


    /**
     * Converts dp to pixels, rounding to the nearest pixel by adding 0.5 before truncation. For
     * example, 300 dp at density 2.0 gives 600.5, which becomes 600.
     */
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    private void initView() {
        layout_2 = findViewById(R.id.rl_content);
        mRecyclerView = findViewById(R.id.rv_not_support_share_dev_list);
        mConfirmView = findViewById(R.id.tv_confirm);
        mConfirmView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NotSupportShareDeviceActivity.this.finish();
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });
        mHelpView = findViewById(R.id.tv_help);
        mHelpView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(NotSupportShareDeviceActivity.this, NotSupportShareHelpActivity.class);
                // The help screen reads this extra and falls back to the helper's current relation
                // id when the extra is absent.
                intent.putExtra("current_home_id",getCurrentRelationId());
                ActivityUtils.startActivity(NotSupportShareDeviceActivity.this, intent, 3,true);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            }
        });

    }

    private long getCurrentRelationId() {
        return DeviceShareDataHelper.getCurrentRelationId();
    }


}
