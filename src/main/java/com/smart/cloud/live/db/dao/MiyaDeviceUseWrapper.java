/*
 * Records daily scene and device use counts for the cached user's phone and exposes the DAO's read
 * queries with that phone filled in. The two save methods run on mExecutor from BaseDaoWrapper.
 * Each reads today's row, creates it or raises one counter by 1, and writes it back through
 * insertOrUpdate. The read methods add UserCache.getUserPhone() and return the DAO's Maybe or
 * LiveData as they are.
 */
package com.smart.cloud.live.db.dao;

import android.content.Context;

import androidx.lifecycle.LiveData;

import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.AppDatabase;
import com.smart.cloud.live.db.entity.MiyaDeviceUseEntity;
import com.smart.cloud.live.util.DateUtils;

import io.reactivex.Maybe;

import java.util.List;

public class MiyaDeviceUseWrapper extends BaseDaoWrapper {
    private final MiyaDeviceUseDao miyaDeviceUseDao;

    public MiyaDeviceUseWrapper(Context context) {
        super(context);
        miyaDeviceUseDao = AppDatabase.getInstance(context.getApplicationContext())
                .miyaDeviceUseDao();
    }

    public void saveSceneUseNumber(long homeId) {
        mExecutor.execute(() -> {
            // The key timestamp is parsed from today's date string with the pattern yyyy-MM-dd,
            // which has no time part. Every call that yields the same date string reuses one key,
            // giving one row per home, phone and day.
            long startTimeStamp = DateUtils.dateToStamp(DateUtils.getCurrentYMD(0), "yyyy-MM-dd");
            MiyaDeviceUseEntity useEntity = miyaDeviceUseDao.queryDeviceUseNumber(homeId, startTimeStamp, UserCache.getUserPhone());
            if (useEntity == null) {
                // No row yet for today, so the entity's own constructor builds one. The scene path
                // passes false here and the device path passes true.
                useEntity = new MiyaDeviceUseEntity(homeId, startTimeStamp, false);
            } else {
                useEntity.setSceneUseNumber(useEntity.getSceneUseNumber() + 1);
            }
            // insertOrUpdate replaces the row with the same phone, home and day key, so the raised
            // counter overwrites the stored one.
            miyaDeviceUseDao.insertOrUpdate(useEntity);
        });
    }

    public void saveDeviceUseNumber(long homeId) {
        mExecutor.execute(() -> {
            long startTimeStamp = DateUtils.dateToStamp(DateUtils.getCurrentYMD(0), "yyyy-MM-dd");
            MiyaDeviceUseEntity useEntity = miyaDeviceUseDao.queryDeviceUseNumber(homeId, startTimeStamp, UserCache.getUserPhone());
            if (useEntity == null) {
                useEntity = new MiyaDeviceUseEntity(homeId, startTimeStamp, true);
            } else {
                useEntity.setDeviceUseNumber(useEntity.getDeviceUseNumber() + 1);
            }
            miyaDeviceUseDao.insertOrUpdate(useEntity);
        });
    }

    /**
     * The phone is read from UserCache at call time, so the result belongs to whichever user is
     * cached then.
     */
    public Maybe<List<MiyaDeviceUseEntity>> queryWeekDeviceUseNumber(long homeId, long startTime, long endTime) {
        return miyaDeviceUseDao.queryWeekDeviceUseNumber(homeId, startTime, endTime, UserCache.getUserPhone());
    }

    public LiveData<List<MiyaDeviceUseEntity>> liveDataWeekDeviceUseNumber(long homeId) {
        return miyaDeviceUseDao.liveDataWeekDeviceUseNumber(homeId, UserCache.getUserPhone());
    }
}
