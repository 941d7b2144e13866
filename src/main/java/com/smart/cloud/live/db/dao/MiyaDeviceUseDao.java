/*
 * Declares data access for MiyaDeviceUseEntity on top of BaseDao: a direct lookup, a range query
 * wrapped in an RxJava Maybe, and a LiveData list.
 */
package com.smart.cloud.live.db.dao;

import androidx.lifecycle.LiveData;

import com.smart.cloud.live.base.db.BaseDao;
import com.smart.cloud.live.db.entity.MiyaDeviceUseEntity;

import io.reactivex.Maybe;

import java.util.List;

public interface MiyaDeviceUseDao extends BaseDao<MiyaDeviceUseEntity> {

    MiyaDeviceUseEntity queryDeviceUseNumber(long deviceId, long startTime, String phoneNumber);

    Maybe<List<MiyaDeviceUseEntity>> queryWeekDeviceUseNumber(long deviceId, long startTime, long endTime, String phoneNumber);

    LiveData<List<MiyaDeviceUseEntity>> liveDataWeekDeviceUseNumber(long startTime, String phoneNumber);
}
