package com.calverex.smart.home.adv.api.service;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.home.adv.api.bean.DeviceSearchConditionsBean;
import com.calverex.smart.home.adv.api.interf.DevRoomCheckCallback;
import com.calverex.smart.home.adv.api.interf.DevRoomSelectCallback;
import com.calverex.smart.home.adv.api.interf.IWHCacheRepository;
import com.calverex.smart.home.adv.api.interf.IWHCloudRepository;
import com.calverex.smart.home.adv.api.interf.SearchConditionCallback;

import java.util.List;

// Java getters, so that Kotlin callers may read both isSupportWholeHouse() and isSupportWholeHouse / cloudRepo.
public abstract class AbsWholeHouseService extends MicroService {

    /**
     * 是否支持全屋
     */
    public abstract boolean isSupportWholeHouse();

    /**
     * 是否支持全屋，将设备添加到首页
     */
    public abstract boolean isSupportWholeHouseAddCardHome();

    /**
     * 获取全屋云仓库
     */
    public abstract IWHCloudRepository getCloudRepo();

    /**
     * 获取全屋缓存仓库
     */
    public abstract IWHCacheRepository getCacheRepo();

    /**
     * 创建全屋首页
     */
    public abstract Fragment createHomeFragment();


    /**
     * Single-room picker. mustChoose is a nullable Boolean (false when not given), and
     * defaultRoomId may be null.
     */
    public abstract void showChooseRoomDialog(FragmentActivity activity, Boolean mustChoose, Long defaultRoomId, DevRoomSelectCallback callback);

    /**
     * Multi-room variant. It reports through DevRoomCheckCallback, so the callback type picks the overload.
     */
    public abstract void showChooseRoomDialog(FragmentActivity activity, List<Long> defaultRoomIds, DevRoomCheckCallback callback);

    /**
     * It is deprecated but still abstract, so every subclass must implement it.
     */
    @Deprecated // use [AbsSearchConditionUIService] instead
    public abstract void showSearchConditionDialog(
        FragmentActivity activity,
        long homeId,
        int searchConfig,
        DeviceSearchConditionsBean selectConditionsBean,
        SearchConditionCallback callback
    );

    /**
     * 显示diy家庭引导页面
     */
    public abstract void showDiyHomeGuideDialog(Context activity);
}
