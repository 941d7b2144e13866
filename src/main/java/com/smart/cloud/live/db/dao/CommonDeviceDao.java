/*
 * Declares the queries on T_CommonDevice rows, each limited to one user phone and one project.
 * Room binds each :name placeholder to the parameter of that name, so parameter order need not
 * follow the SQL text.
 */
package com.smart.cloud.live.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Query;

import com.smart.cloud.live.base.db.BaseDao;
import com.smart.cloud.live.db.entity.CommonDeviceEntity;

import io.reactivex.Maybe;

import java.util.List;

/**
 * DAO of the CommonDeviceEntity table; Room's generated CommonDeviceDao_Impl implements it.
 */
@Dao
public interface CommonDeviceDao extends BaseDao<CommonDeviceEntity> {

    @Query("DELETE FROM T_CommonDevice WHERE deviceId =:deviceId AND userPhone = :phone AND projectId =:projectId")
    void deleteByDeviceId(String deviceId, String projectId, String phone);

    @Query("DELETE FROM T_CommonDevice WHERE roomId =:roomId AND commonDeviceType=:commonType AND userPhone = :phone AND projectId =:projectId")
    void deleteByRoomId(String roomId, int commonType, String projectId, String phone);

    /**
     * Takes phone before projectId, the reverse of deleteByDeviceId. Both are plain strings, so
     * swapped arguments compile and simply match no row.
     */
    @Query("SELECT * FROM T_CommonDevice WHERE deviceId =:deviceId AND userPhone = :phone AND projectId =:projectId")
    CommonDeviceEntity queryByDeviceId(String deviceId, String phone, String projectId);

    /**
     * A lookup by room and common device type for one user and project. For a single-entity
     * return, Room gives null when nothing matches and the first row when several do.
     */
    @Query("SELECT * FROM T_CommonDevice WHERE roomId =:roomId AND commonDeviceType = :commonType AND userPhone = :phone AND projectId =:projectId")
    CommonDeviceEntity queryCallElevatorHuawei(String roomId, int commonType, String phone, String projectId);

    @Query("SELECT * FROM T_CommonDevice WHERE roomId =:roomId AND deviceId=:deviceId AND commonDeviceType = :commonType AND userPhone = :phone AND projectId =:projectId")
    CommonDeviceEntity queryCallElevatorDong(String roomId, String deviceId, int commonType, String phone, String projectId);

    /**
     * Only rows with show = 1 are listed, most used first; equal use counts fall back to the
     * newest timeStamp. At most six rows come back.
     */
    @Query("SELECT * FROM T_CommonDevice WHERE userPhone=:phone AND projectId=:projectId AND show=1 ORDER BY useNumber DESC, timeStamp DESC Limit 6")
    LiveData<List<CommonDeviceEntity>> liveDataCommonDevice(String phone, String projectId);

    /**
     * Only types 2 and 3 are listed, most used first, with at most two rows. There is no timeStamp
     * tie-break, so the order of rows with equal useNumber is up to SQLite.
     */
    @Query("SELECT * FROM T_CommonDevice WHERE (commonDeviceType = 2 OR commonDeviceType = 3) AND show=1 AND projectId = :projectId AND userPhone = :phone ORDER BY useNumber DESC Limit 2")
    LiveData<List<CommonDeviceEntity>> queryElderCommonDevice(String projectId, String phone);

    /**
     * Same filter and order as liveDataCommonDevice without the limit, read once as a Maybe.
     */
    @Query("SELECT * FROM T_CommonDevice WHERE userPhone=:phone AND projectId=:projectId AND show=1 ORDER BY useNumber DESC, timeStamp DESC")
    Maybe<List<CommonDeviceEntity>> queryAllEnableShowDevice(String projectId, String phone);
}
