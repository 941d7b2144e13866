/*
 * Binds one automation scene into a list card: it shows the scene, counts the device actions that
 * scene drives, and colours the enable switch by the scene's enabled flag. Taps and long presses
 * on the card both go to the listener's edit callback. Flipping the switch calls the toggle
 * callback only when the new state differs from the scene's current flag. Each listener call first
 * checks that a listener was set through the base holder.
 */
package com.smart.cloud.live.mainv2.viewholder;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.smart.cloud.live.R;
import com.smart.cloud.live.databinding.ItemMainSmartHomeAutoBinding;
import com.smart.cloud.live.mainv2.bean.MiyaCommonDeviceBean;
import com.calverex.smart.home.sdk.bean.scene.SceneBean;

public class SmartHomeAutoVH extends SmartHomeBaseVH<ItemMainSmartHomeAutoBinding> {
    public SmartHomeAutoVH(ItemMainSmartHomeAutoBinding binding) {
        super(binding);
    }

    /**
     * The layout is inflated without attaching it to the parent, so the list can add the view
     * itself.
     */
    public static SmartHomeAutoVH newInstance(LayoutInflater inflater, ViewGroup viewGroup) {
        ItemMainSmartHomeAutoBinding binding = DataBindingUtil.inflate(inflater, R.layout.item_main_smart_home_auto, viewGroup, false);
        return new SmartHomeAutoVH(binding);
    }

    @Override
    public void setData(MiyaCommonDeviceBean val) {
        super.setData(val);
        // The scene is handed to the binding even when it is null. The count and switch colour
        // below are set only for a non-null scene.
        mBinding.setSceneBean(val.getSceneBean());

        if (val.getSceneBean() != null) {
            handleSceneDeviceNum(val.getSceneBean());
            mBinding.switchEnable.setBackColorRes(val.getSceneBean().isEnabled() ? R.color.c0073ED : R.color.textcolor_caption);
        }
        // Listeners are replaced on every bind, so each lambda captures the item bound most
        // recently.
        mBinding.clMain.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onAutoEditClick(mBinding.switchEnable, val.getSceneBean());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // A long press makes the same edit call as a tap. It returns true, so the long press is
        // consumed.
        mBinding.clMain.setOnLongClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onAutoEditClick(mBinding.switchEnable, val.getSceneBean());
            }
            return true;
        });

        // The switch colour always follows the new checked state. When that state already equals
        // the scene's isEnabled, or there is no scene, only the click is tracked and no toggle is
        // reported.
        mBinding.switchEnable.setOnCheckedChangeListener((buttonView, isChecked) -> {
            mBinding.switchEnable.setBackColorRes(isChecked ? R.color.c0073ED : R.color.textcolor_caption);
            if (val.getSceneBean() == null || isChecked == val.getSceneBean().isEnabled()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            }

            if (onItemClickListener != null) {
                onItemClickListener.onAutoClick(mBinding.switchEnable, val.getSceneBean(), isChecked);
            }

            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        });
    }


    /**
     * 智能场景的设备的数目
     */
    private void handleSceneDeviceNum(SceneBean sceneBean) {
        // For example, with actions [dpIssue, toggle marked deleted, another executor], only the
        // first is counted, giving 1.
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
        // The count fills the integer placeholder of the localized string resource.
        mBinding.tvAutoDeviceNum.setText(String.format(mContext.getString(R.string.smart_home_device_num), sceneNum));
    }

}
