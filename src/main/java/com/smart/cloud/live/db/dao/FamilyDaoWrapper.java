/*
 * Stores the current user's homes, given as HomeBean, in the home table of AppTuyaDatabase and
 * reads them back as HomeBean lists. Most writes are queued on the inherited mExecutor. The
 * InMainThread methods instead call FamilyDao directly on the caller's thread. The sort column
 * sets list order: a single home keeps its earlier sort or gets the current time, while a whole
 * list is written with sort equal to its index. Deletes and queries are scoped by
 * UserCache.getUserPhone().
 */
package com.smart.cloud.live.db.dao;

import android.content.Context;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.smart.cloud.live.cache.UserCache;
import com.smart.cloud.live.db.AppTuyaDatabase;
import com.smart.cloud.live.db.entity.FamilyEntity;
import com.calverex.smart.home.sdk.bean.HomeBean;

import io.reactivex.Maybe;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.stream.Collectors;

public class FamilyDaoWrapper extends BaseDaoWrapper {

    private final FamilyDao mFamilyDao;

    public FamilyDaoWrapper(Context context) {
        super(context);

        mFamilyDao = AppTuyaDatabase.getInstance(context.getApplicationContext()).familyDao();
    }

    /**
     * Lets callers queue their own work on the same executor the wrapper uses for its writes.
     */
    public Executor getExecutor() {
        return mExecutor;
    }

    public void insertOrUpdate(FamilyEntity entity) {
        mExecutor.execute(() -> {
            mFamilyDao.insertOrUpdate(entity);
        });
    }

    public void insertOrUpdate(HomeBean homeBean) {
        insertOrUpdateBySort(homeBean);
    }

    public void insertOrUpdateBySort(HomeBean homeBean) {
        mExecutor.execute(() -> {
            FamilyEntity preEntity = mFamilyDao.queryMainHome(homeBean.getHomeId(), UserCache.getUserPhone());
            // A home already stored with sort 2 keeps 2, so its place in queryHomeList does not
            // move. A new home gets the current time in milliseconds, which sorts after
            // index-based sorts.
            long sort = preEntity == null ? System.currentTimeMillis() : preEntity.getSort();

            FamilyEntity entity = new FamilyEntity(homeBean, sort);
            mFamilyDao.insertOrUpdate(entity);
        });
    }

    public void insertOrUpdate(List<HomeBean> homeBean) {
        // The entities are built on the calling thread; only the database work is queued.
        List<FamilyEntity> list = new ArrayList<>();
        if (homeBean != null && homeBean.size() > 0) {
            for (int i = 0; i < homeBean.size(); i++) {
                // Sort equals the list index, so homes given as A, B, C get 0, 1, 2 and come back
                // in that order from queryHomeList.
                list.add(new FamilyEntity(homeBean.get(i), i));
            }

            mExecutor.execute(() -> {
                // Because of LIMIT 1 in queryMainHomeList, preList holds at most one row, so at
                // most one new entity takes its strHomeBean from storage.
                List<FamilyEntity> preList = mFamilyDao.queryMainHomeList(UserCache.getUserPhone());
                if (preList != null && preList.size() > 0) {
                    list.stream().forEach(entity -> preList.stream().forEach(preEntity -> {
                        if (preEntity.getHomeId() == entity.getHomeId()) {
                            entity.setStrHomeBean(preEntity.getStrHomeBean());
                        }
                    }));
                    // All of the phone's rows are deleted first, so homes missing from the new
                    // list do not stay behind.
                    mFamilyDao.deleteAllHome(UserCache.getUserPhone());
                    mFamilyDao.insertOrUpdate(list);
                } else {
                    mFamilyDao.insertOrUpdate(list);
                }
            });
        } else {
            // A null or empty list clears every home of the current phone.
            deleteAllHome();
        }
    }

    public void deleteByPhoneNumber(long homeId) {
        mExecutor.execute(() -> {
            mFamilyDao.deleteByPhoneNumber(homeId, UserCache.getUserPhone());
        });
    }

    public void deleteAllHome() {
        mExecutor.execute(() -> {
            mFamilyDao.deleteAllHome(UserCache.getUserPhone());
        });
    }

    public Maybe<HomeBean> queryHome(long homeId) {
        return mFamilyDao.queryHome(homeId, UserCache.getUserPhone()).map(FamilyEntity::getHomeBean);
    }

    public Maybe<List<HomeBean>> queryHomeList() {
        // Entries whose homeId is 0 or below are dropped after mapping.
        return mFamilyDao.queryHomeList(UserCache.getUserPhone())
                .map(familyEntities -> familyEntities.stream().map(FamilyEntity::getHomeBean).filter(it-> it.getHomeId()>0).collect(Collectors.toList()));
    }

    public void insertInMainThread(HomeBean homeBean) {

        // Always the current time, unlike insertOrUpdateBySort, so any earlier sort for this home
        // is not kept.
        long sort = System.currentTimeMillis();

        FamilyEntity entity = new FamilyEntity(homeBean, sort);
        mFamilyDao.insertOrUpdate(entity);
    }

    public void deleteInMainThread(long homeId) {
        mFamilyDao.deleteByPhoneNumber(homeId, UserCache.getUserPhone());
    }

    public void updateInMainThread(HomeBean homeBean) {
        if (homeBean == null) {
            return;
        }

        // With circular reference detection off, fastjson writes an object reached twice in full
        // each time, not as a reference.
        String strHomeBean = JSON.toJSONString(homeBean, SerializerFeature.DisableCircularReferenceDetect);
        mFamilyDao.updateByPhoneNumber(homeBean.getHomeId(), UserCache.getUserPhone(), strHomeBean);
    }

    public Maybe<List<FamilyEntity>> queryHomeListInMainThread() {
        // Returns the raw entities, sort and strHomeBean included, and keeps homes with homeId 0
        // or below, which queryHomeList drops.
        return mFamilyDao.queryHomeList(UserCache.getUserPhone());
    }
}
