/*
 * Wraps MenuDao so that callers never pass the current user's phone or project; each method reads
 * them from UserCache and ICloudSdk when it runs. The read-then-write methods are handed to the
 * inherited mExecutor, while insertDefaultMenu calls the DAO directly on the caller's thread.
 */
package com.smart.cloud.live.db.dao;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.AppDatabase;
import com.smart.cloud.live.db.entity.MenuEntity;
import com.smart.sdk.iowner.ICloudSdk;

import java.util.List;

public class MenuDaoWrapper extends BaseDaoWrapper {


    private final MenuDao menuDao;

    public MenuDaoWrapper(Context context) {
        super(context);
        menuDao = AppDatabase.getInstance(context.getApplicationContext()).menuDao();
    }

    public void insertDefaultMenu(List<MenuEntity> baseMenus) {
        menuDao.insertOrUpdate(baseMenus);
    }

    public void insertOrUpdate(int menuId, int commonMenuId, String router, String title) {
        mExecutor.execute(() -> {
            //如果该菜单已经存在了，就给useNumber+1
            MenuEntity existingEntity = menuDao.queryByMenuId(menuId, UserCache.getUserPhone(),
                    ICloudSdk.getProjectClient().getCurrentProjectId());
            // A menu seen for the first time is stored with 0, so after three calls the count is
            // 2; apart from useNumber, nothing from the stored row is copied into the new entity.
            int useNumber = 0;
            if (existingEntity != null) {
                useNumber = existingEntity.getUseNumber() + 1;
            }
            MenuEntity menuEntity = new MenuEntity(menuId, commonMenuId, router, title);
            menuEntity.setPhoneNumber(UserCache.getUserPhone());
            menuEntity.setProjectId(ICloudSdk.getProjectClient().getCurrentProjectId());
            menuEntity.setTimeStamp(System.currentTimeMillis());
            menuEntity.setUseNumber(useNumber);
            menuDao.insertOrUpdate(menuEntity);
        });
    }


    public LiveData<List<MenuEntity>> liveDataCommonMenu() {
        return menuDao.liveDataCommonMenu(UserCache.getUserPhone(), ICloudSdk.getProjectClient().getCurrentProjectId());
    }

    public void hideMenuData(int menuId) {
        mExecutor.execute(() -> {
            MenuEntity existingEntity = menuDao.queryByMenuId(menuId, UserCache.getUserPhone(),
                    ICloudSdk.getProjectClient().getCurrentProjectId());
            // An unknown menuId is ignored; otherwise only show changes to 0 and the row is
            // written back.
            if (existingEntity != null) {
                existingEntity.setShow(0);
                menuDao.insertOrUpdate(existingEntity);
            }
        });
    }

}
