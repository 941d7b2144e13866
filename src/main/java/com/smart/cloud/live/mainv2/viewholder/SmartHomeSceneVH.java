/*
 * Binds one manual scene into a list card, showing how many device actions the scene runs. A tap
 * and a long press both call the listener's scene callback with the same scene. A boolean tells
 * the two gestures apart: false for a tap, true for a long press. The device count uses the same
 * rule as the automation card: only device data-point and toggle actions that are not marked
 * deleted.
 */
package com.smart.cloud.live.mainv2.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.databinding.ItemMainSmartHomeSceneBinding;
import com.smart.cloud.live.mainv2.bean.MiyaCommonDeviceBean;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;

public class SmartHomeSceneVH extends SmartHomeBaseVH<ItemMainSmartHomeSceneBinding> {
    public SmartHomeSceneVH(ItemMainSmartHomeSceneBinding binding) {
        super(binding);
    }

    public static SmartHomeSceneVH newInstance(LayoutInflater inflater, ViewGroup viewGroup) {
        ItemMainSmartHomeSceneBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_main_smart_home_scene, viewGroup, false);
        return new SmartHomeSceneVH(binding);
    }

    @Override
    public void setData(MiyaCommonDeviceBean val) {
        super.setData(val);
        // Passed to the binding even when null. The device count is only refreshed for a non-null
        // scene.
        mBinding.setSceneBean(val.getSceneBean());

        if (val.getSceneBean() != null) {
            handleSceneDeviceNum(val.getSceneBean());
        }

        // Listeners are reassigned on each bind, so they refer to the current item.
        mBinding.clMain.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onSceneClick( val.getSceneBean(), false);
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        mBinding.clMain.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onSceneClick( val.getSceneBean(), true);
            }
            // Returning true consumes the long press, so no tap follows it.
            return true;
        });
    }

    /**
     * 智能场景的设备的数目
     */
    private void handleSceneDeviceNum(SceneBean sceneBean) {
        // For example, actions [toggle, dpIssue marked deleted, dpIssue] give 2.
        int sceneNum = 0;
        if (sceneBean.getActions() != null) {
            for (int i = 0; i < sceneBean.getActions().size(); i++) {
                //只要是执行设备的dp点或者设备的开关都算 但是要排除掉删除的
                if (("dpIssue".equals(sceneBean.getActions().get(i).getActionExecutor()) ||
                        "toggle".equals(sceneBean.getActions().get(i).getActionExecutor())) &&
                        !sceneBean.getActions().get(i).isDevDelMark()) {
                    sceneNum++;
                }
            }
        }
        // Writes the count into the integer placeholder of the localized resource string.
        mBinding.tvSceneDeviceNum.setText(String.format(mContext.getString(R.string.smart_home_device_num), sceneNum));
    }
}
