/*
 * Declares the Room queries for T_MenuEntity rows, each limited to one phone and one project, on
 * top of BaseDao.
 */
package com.smart.cloud.live.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.smart.cloud.live.base.db.BaseDao;
import com.smart.cloud.live.db.entity.MenuEntity;

import java.util.List;

@Dao
public interface MenuDao extends BaseDao<MenuEntity> {

    @Query("SELECT * FROM T_MenuEntity WHERE menuId=:menuId AND phoneNumber = :phone AND projectId= :projectId")
    MenuEntity queryByMenuId(int menuId, String phone, String projectId);

    /**
     * Type 1 rows only, most used first.
     */
    @Query("SELECT * FROM T_MenuEntity WHERE type= 1 AND phoneNumber = :phone AND projectId= :projectId ORDER BY useNumber DESC")
    LiveData<List<MenuEntity>> liveDataCommonMenu(String phone, String projectId);

}
