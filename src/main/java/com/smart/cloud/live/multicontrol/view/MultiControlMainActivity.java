/*
 * Shows one multi-control device as two linked pagers: an upper card gallery with one icon per
 * data point, and a lower pager with the matching control page. onCreate reads the device from the
 * FamilyManager cache, then asks MultiControlViewModel for the device's data-point info. The
 * observer passes the result, or nothing new on error, into setDpInfoData, which filters the
 * device schema, builds both fragment lists and attaches them in initAdapter. Selecting a gallery
 * page moves the lower pager to the same index. The screen closes when its device or the current
 * home is removed, and updates its title when the device info changes.
 */
package com.smart.cloud.live.multicontrol.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ErrorAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.fragment.adapter.SmartHomeStateAdapter;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityMultiControlMainBinding;
import com.smart.cloud.live.multicontrol.fragment.MultiControlBottomFragment;
import com.smart.cloud.live.multicontrol.fragment.MultiControlTopFragment;
import com.smart.cloud.live.multicontrol.viewmodel.MultiControlViewModel;
import com.smart.cloud.live.multicontrol.widget.MyViewPagerTransformer;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.smart.cloud.live.util.FormatUtils;
import com.smart.cloud.live.util.LogUtils;
import com.smart.cloud.live.util.ToastUtils;
import com.calverex.smart.android.device.bean.DeviceDpInfoBean;
import com.calverex.smart.android.device.bean.SchemaBean;
import com.calverex.smart.sdk.bean.DeviceBean;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 多控主页
 */

public class MultiControlMainActivity extends TuyaDataBindActivity<ActivityMultiControlMainBinding> {
    /**
     * Intent extra key written by gotoMultiControlMainActivity and read back in onCreate; both
     * sides must use the same key.
     */
    private static final String DEVICE_ID = "device_id";

    /**
     * Pages for the two pagers, filled together in setDpInfoData, so index i in each list refers
     * to the same data point.
     */
    private List<Fragment> topFragmentList = new ArrayList<>();
    private List<Fragment> bottomFragmentList = new ArrayList<>();
    /**
     * Data points kept for display, in schema-map iteration order; its size picks the icon set and
     * the page count.
     */
    private List<SchemaBean> dpList = new ArrayList<>();
    private List<DeviceDpInfoBean> dpInfoBeanList = new ArrayList<>();
    /**
     * Icon sets indexed by count minus one: entry k holds k+1 icons, so a device with N kept data
     * points uses switchList.get(N - 1).
     */
    private List<int[]> switchList = new ArrayList<>();

    //传入的设备 ID
    private String devId;
    //传入的设备实体类
    private DeviceBean deviceBean;
    //图标
    private int[] switch1 = {R.drawable.icon_ty_switch_1_1};
    private int[] switch2 = {R.drawable.icon_ty_switch_2_1, R.drawable.icon_ty_switch_2_2};
    private int[] switch3 = {R.drawable.icon_ty_switch_3_1, R.drawable.icon_ty_switch_3_2, R.drawable.icon_ty_switch_3_3};
    private int[] switch4 = {R.drawable.icon_ty_switch_4_1, R.drawable.icon_ty_switch_4_2, R.drawable.icon_ty_switch_4_3, R.drawable.icon_ty_switch_4_4};
    private int[] switch5 = {R.drawable.icon_ty_switch_5_1, R.drawable.icon_ty_switch_5_2, R.drawable.icon_ty_switch_5_3, R.drawable.icon_ty_switch_5_4, R.drawable.icon_ty_switch_5_5};
    private int[] switch6 = {R.drawable.icon_ty_switch_6_1, R.drawable.icon_ty_switch_6_2, R.drawable.icon_ty_switch_6_3, R.drawable.icon_ty_switch_6_4, R.drawable.icon_ty_switch_6_5, R.drawable.icon_ty_switch_6_6};

    /**
     * Starts the screen for the given device, and does nothing for a null context; an unknown
     * devId is handled in onCreate, not here.
     */
    public static void gotoMultiControlMainActivity(Context context, String devId) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MultiControlMainActivity.class);
        intent.putExtra(DEVICE_ID, devId);
        context.startActivity(intent);
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_multi_control_main;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the cache has no device for this ID, the activity stays open but empty: no title, no
        // request and no listeners are set up.
        this.devId = getIntent().getStringExtra(DEVICE_ID);
        this.deviceBean = FamilyManager.getInstance().getCacheDeviceBean(devId);
        if (deviceBean == null) {
            return;
        }
        initData();
        onBindViewMode();
        onClickListener();
    }

    private void initData() {
        mBinding.includeTitle.setTitleName(deviceBean.getName());
        // The lower pager cannot be swiped by the user; it only follows the gallery through
        // onPageSelected.
        mBinding.vpDevice.setCanScroll(false);
        setTitle(deviceBean.getName());
        // Order matters: setDpInfoData relies on index k holding the set with k+1 icons.
        this.switchList.add(this.switch1);
        this.switchList.add(this.switch2);
        this.switchList.add(this.switch3);
        this.switchList.add(this.switch4);
        this.switchList.add(this.switch5);
        this.switchList.add(this.switch6);
    }

    private void onBindViewMode() {
        MultiControlViewModel viewModel = getViewModel(MultiControlViewModel.class);
        // On error the pages are still built from the schema, but dpInfoBeanList keeps its earlier
        // value, empty on first load, so every switch_ and sub_switch_ point without a match is
        // dropped and only other data points remain.
        viewModel.getDeviceDpInfoLiveData().observe(this, action -> {
            if (action instanceof ErrorAction) {
                ErrorAction<ArrayList<DeviceDpInfoBean>> errorAction = (ErrorAction<ArrayList<DeviceDpInfoBean>>) action;
                int code = errorAction.getCode();
                String msg = errorAction.getMsg();
                LogUtils.d("获取设备 dp 信息失败--->code={}, msg={}", code, msg);
                setDpInfoData();
                dismissDialog();
                ToastUtils.showBottomLong(msg);
            } else if (action instanceof ChangedAction) {
                ChangedAction<ArrayList<DeviceDpInfoBean>> changedAction = (ChangedAction<ArrayList<DeviceDpInfoBean>>) action;
                this.dpInfoBeanList = changedAction.getData();
                //设置最终数据
                setDpInfoData();
            }
            dismissDialog();
        });
        // The dialog is shown before the request so the observer closes it on either outcome.
        showLoadingDialog();
        viewModel.requestDeviceDpInfoList(devId);
    }

    private void onClickListener() {
        // Touches anywhere on the main frame are forwarded to the gallery, so a swipe outside the
        // centre card still moves it.
        mBinding.flMain.setOnTouchListener((v, event) -> mBinding.vpGallery.dispatchTouchEvent(event));
        mBinding.vpGallery.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // false skips the animation, so the lower pager jumps straight to the page that
                // matches the selected gallery card.
                mBinding.vpDevice.setCurrentItem(position,false);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setDpInfoData() {
        // Codes such as "switch_2" (the 7-character prefix followed by digits) or "sub_switch_1"
        // (the 11-character prefix plus digits) are kept only when a dp info entry has the same
        // dpId as the schema id, and they take that entry's name. Any other code is kept
        // unchanged.
        Map<String, SchemaBean> schemaMap = deviceBean.getSchemaMap();
        if (schemaMap != null && schemaMap.size() > 0) {
            for (SchemaBean schemaBean : schemaMap.values()) {
                String code = schemaBean.getCode();
                //获取开关
                boolean isSwitch = code.startsWith("switch_") && FormatUtils.isPureNumber(code.substring(7));
                //获取多控
                boolean isMulti = code.startsWith("sub_switch_") && FormatUtils.isPureNumber(code.substring(11));
                //开关 & 多控 只保留有 dp 信息的，并使用其名称
                if (isSwitch || isMulti) {
                    if (this.dpInfoBeanList != null && this.dpInfoBeanList.size() > 0) {
                        for (int i = 0; i < dpInfoBeanList.size(); i++) {
                            if (dpInfoBeanList.get(i).getDpId().equals(schemaBean.getId())) {
                                schemaBean.setName(dpInfoBeanList.get(i).getName());
                                dpList.add(schemaBean);
                                break;
                            }
                        }
                    }
                } else {
                    dpList.add(schemaBean);
                }
            }
            //处理图标
            if (dpList != null && dpList.size() > 0 && dpList.size() <= switchList.size()) {
                int[] iconList = switchList.get(dpList.size() - 1);
                for (int i = 0; i < dpList.size(); i++) {
                    String dpTopName = dpList.get(i).getName();
                    String schemaId = dpList.get(i).getId();
                    String dpBottomName = getString(R.string.multi_group) + (i + 1);
                    topFragmentList.add(new MultiControlTopFragment(dpTopName, iconList[i]));
                    bottomFragmentList.add(new MultiControlBottomFragment(devId, schemaId, dpTopName, dpBottomName));
                }
                initAdapter();
            }
        }
    }

    private void initAdapter() {
        SmartHomeStateAdapter topAdapter = new SmartHomeStateAdapter(getSupportFragmentManager());
        SmartHomeStateAdapter bottomAdapter = new SmartHomeStateAdapter(getSupportFragmentManager());
        topAdapter.updateFragment(topFragmentList);
        bottomAdapter.updateFragment(bottomFragmentList);
        mBinding.vpGallery.setPageMargin(20);
        mBinding.vpGallery.setControlViewpagerSpeed(200);
        // Each offscreen limit equals its page count, so every page fragment stays alive while
        // swiping.
        mBinding.vpGallery.setOffscreenPageLimit(topFragmentList.size());
        mBinding.vpGallery.setPageTransformer(false, new MyViewPagerTransformer());
        mBinding.vpGallery.setAdapter(topAdapter);
        mBinding.vpDevice.setOffscreenPageLimit(bottomFragmentList.size());
        mBinding.vpDevice.setAdapter(bottomAdapter);
    }

    @Override
    protected void onHomeRemoved(long homeId) {
        super.onHomeRemoved(homeId);
        // Compares with the current home at removal time rather than a stored ID.
        if (FamilyManager.getInstance().getCurrentHomeId() == homeId) {
            finish();
        }
    }

    @Override
    protected void onDeviceRemoved(String devId) {
        super.onDeviceRemoved(devId);
        if (devId.equals(this.devId)) {
            finish();
        }
    }

    @Override
    protected void onDevInfoUpdate(String devId) {
        super.onDevInfoUpdate(devId);
        if (devId.equals(this.devId)) {
            // Re-reads the device from the cache, but only the title is refreshed; pages built
            // earlier keep their names.
            this.deviceBean = FamilyManager.getInstance().getCacheDeviceBean(devId);
            mBinding.includeTitle.setTitleName(deviceBean.getName());
            setTitle(deviceBean.getName());
        }
    }

    @Override
    protected void onDestroy() {
        // Lists are emptied and dropped after the base teardown.
        super.onDestroy();
        if (topFragmentList != null) {
            topFragmentList.clear();
            topFragmentList = null;
        }
        if (bottomFragmentList != null) {
            bottomFragmentList.clear();
            bottomFragmentList = null;
        }
        if (dpList != null) {
            dpList.clear();
            dpList = null;
        }
        if (dpInfoBeanList != null) {
            dpInfoBeanList.clear();
            dpInfoBeanList = null;
        }
        if (switchList != null) {
            switchList.clear();
            switchList = null;
        }
    }
}
