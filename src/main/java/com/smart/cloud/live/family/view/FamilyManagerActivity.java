/*
 * Lists the user's homes and starts the create-home flow. onCreate attaches observers to the view
 * model's home-list and project-list streams, then requests the home list, and each ChangedAction
 * on the home list is passed to setHomeAdapter. The button shows a loading dialog and requests all
 * projects and houses. An empty result opens the venue setup screen; otherwise the records are
 * cached under "bind_room_project", keyed by the user's phone, and the create-home wizard opens.
 * The home added, removed and changed callbacks reload the list, and onDestroy drops the cache
 * entry.
 */
package com.smart.cloud.live.family.view;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.smart.cloud.live.base.livedata.ChangedAction;
import com.smart.cloud.live.base.livedata.ExceptionAction;
import com.smart.cloud.live.base.view.TuyaDataBindActivity;
import com.smart.cloud.live.cache.DataCacheHolder;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.family.adapter.FamilyManagerAdapter;
import com.smart.cloud.live.family.viewmodel.FamilyManagerViewModel;
import com.smart.cloud.live.miya.R;
import com.smart.cloud.live.miya.databinding.ActivityFamilyManagerBinding;
import com.smart.cloud.live.util.ToastUtils;
import com.smart.sdk.iowner.entity.BindProjectDTO;
import com.smart.sdk.iowner.entity.Page;
import com.smart.sdk.iowner.entity.Response;
import com.calverex.smart.home.sdk.bean.HomeBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 家庭管理界面
 */
public class FamilyManagerActivity extends TuyaDataBindActivity<ActivityFamilyManagerBinding> {
    private FamilyManagerViewModel viewModel;
    /**
     * Created lazily by the first list result in setHomeAdapter and null until then.
     */
    private FamilyManagerAdapter familyManagerAdapter;

    public static void gotoFamilyManagerActivity(Context context) {
        if (context == null) return;
        context.startActivity(new Intent(context, FamilyManagerActivity.class));
    }

    @Override
    protected int layoutResId() {
        return R.layout.activity_family_manager;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onBindViewModel();
        onClickListener();
    }

    private void onBindViewModel() {
        viewModel = getViewModel(FamilyManagerViewModel.class);

        // 查询家庭列表
        viewModel.getHomeBeanList().observe(this, action -> {
            if (action instanceof ChangedAction) {
                List<HomeBean> homeBeans = ((ChangedAction<List<HomeBean>>) action).getData();
                setHomeAdapter(homeBeans);
            }
            // Runs for every action, not only ChangedAction, so the loading dialog closes whatever
            // the outcome.
            dismissDialog();
        });

        // 查询所有项目数据
        viewModel.getAllProjectAndHouseLiveData().observe(this, action -> {
            if (action instanceof ExceptionAction) {
                Throwable e = ((ExceptionAction<?>) action).getThrowable();
                getExceptionMsg(e);

            } else if (action instanceof ChangedAction) {
                Response<Page<BindProjectDTO>> response = ((ChangedAction<Response<Page<BindProjectDTO>>>) action).getData();
                if (response.isSuccess()) {
                    // Copies the records array into a new ArrayList, so the cached list does not
                    // share storage with the response's array.
                    List<BindProjectDTO> bindProjectDTOS = new ArrayList<>(Arrays.asList(response.getData().getRecords()));

                    // With zero records the venue setup screen opens with three empty strings.
                    // With, for example, three records, the records are cached and the wizard
                    // opens instead.
                    if (bindProjectDTOS.size() <= 0) {
                        // 跳转到场所设置界面
                        this.startActivity(CreateFamilySettingActivity.getCreateFamilySettingIntent(this, "", "", ""));

                    } else {
                        // 缓存请求的数据
                        Map<String, List<BindProjectDTO>> data = new HashMap<>(1);
                        // The map holds a single entry, hence initial capacity 1, and its key is
                        // the phone number from UserCache.
                        data.put(UserCache.getUserPhone(), bindProjectDTOS);
                        DataCacheHolder.getInstance().saveCacheData("bind_room_project", data);

                        // 跳转到创建家庭向导界面
                        CreateFamilyActivity.gotoCreateFamilyActivity(this);
                    }

                } else {
                    ToastUtils.showBottomLong(response.getMsg());
                }
            }
            dismissDialog();
        });

        // Issued after both observers are registered, so its result is handled by the home-list
        // observer above.
        viewModel.queryLocalHomeBeanList();
    }

    private void onClickListener() {
        mBinding.btnFamilyManager.setOnClickListener(v -> {
            // 获取所有项目和房屋
            showLoadingDialog();
            viewModel.getAllProjectAndHouseList();
        });
    }

    private void setHomeAdapter(List<HomeBean> homeBeans) {
        mBinding.setHomeList(homeBeans);
        // The adapter and its layout manager are set up once. Later results only swap the data
        // through setDataList, so scroll state and the click handler are kept.
        if (familyManagerAdapter == null) {
            familyManagerAdapter = new FamilyManagerAdapter(homeBeans, (binding, item) -> {
                // 跳转房屋设置界面
                FamilySettingActivity.gotoFamilySettingActivity(this, item.getHomeId());
            });
            mBinding.rvFamilyManager.setLayoutManager(new LinearLayoutManager(this));
            mBinding.rvFamilyManager.setAdapter(familyManagerAdapter);

        } else {
            familyManagerAdapter.setDataList(homeBeans);
        }
    }

    /**
     * Every home event reloads the whole list, whatever homeId it carries.
     */
    @Override
    protected void onHomeAdded(long homeId) {
        super.onHomeAdded(homeId);
        viewModel.queryLocalHomeBeanList();
    }

    @Override
    protected void onHomeRemoved(long homeId) {
        super.onHomeRemoved(homeId);
        viewModel.queryLocalHomeBeanList();
    }

    @Override
    protected void onHomeInfoChanged(long homeId) {
        super.onHomeInfoChanged(homeId);
        viewModel.queryLocalHomeBeanList();
    }

    @Override
    protected void onDestroy() {
        // Removes the cached projects whether or not the button ever filled them.
        super.onDestroy();
        // 删除绑定的信息
        DataCacheHolder.getInstance().removeCacheData("bind_room_project");
    }

}
