/*
 * Keeps the current home id for the family service and, when a different home is chosen, passes
 * the new id on to the scene scope, saved preferences and FamilyManager, then posts it on the
 * "home_shift" LiveDataBus channel.
 */
package com.smart.cloud.live.sdk.impl;

import com.smart.cloud.live.AppHolder;
import com.smart.cloud.live.db.AppPreferences;
import com.smart.cloud.live.livedata.LiveDataBus;
import com.smart.cloud.live.sdk.manager.FamilyManager;
import com.calverex.smart.commonbiz.bizbundle.family.api.AbsBizBundleFamilyService;
import com.calverex.smart.scene.business.bean.SceneScope;

public class AbsBizBundleFamilyServiceImpl extends AbsBizBundleFamilyService {


    private long mHomeId;

    @Override
    public long getCurrentHomeId() {
        return mHomeId;
    }

    @Override
    public void shiftCurrentFamily(long newHomeId, String homeName) {
        super.shiftCurrentFamily(newHomeId, homeName);
        // The superclass is told about every shift, but choosing the home that is already current
        // stops here, so no save and no "home_shift" event follow.
        if (newHomeId == mHomeId) {
            return;
        }
        //场景家庭切换
        SceneScope.setHomeId(newHomeId);
        mHomeId = newHomeId;
        AppPreferences.saveTuYaHomeId(AppHolder.getContext(), mHomeId);
        //设备仓库家庭切换
        FamilyManager.getInstance().setCurrentHomeId(newHomeId, homeName);
        //通知家庭切换
        LiveDataBus.getInstance().with("home_shift", Long.class).setValue(mHomeId);
    }
}
