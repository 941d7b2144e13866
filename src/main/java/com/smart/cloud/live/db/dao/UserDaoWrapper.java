/*
 * Wraps `UserDao` so that every write runs on the executor `mExecutor` inherited from
 * `BaseDaoWrapper` and returns to the caller at once, with no completion signal. `queryByPhone`
 * and `rxQueryLastLogin` return a `Maybe` that queries on a background scheduler, while
 * `queryLastLogin` hands back Room's `LiveData` as it is. The database handle comes from
 * `AppDatabase.getInstance(context)` when the wrapper is built.
 */
package com.smart.cloud.live.db.dao;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;

import com.smart.cloud.live.base.db.BaseDao;
import com.smart.cloud.live.db.AppDatabase;
import com.smart.cloud.live.db.entity.UserEntity;
import com.smart.sdk.iowner.entity.UserInfoDTO;

import io.reactivex.Maybe;
import io.reactivex.schedulers.Schedulers;

public class UserDaoWrapper extends BaseDaoWrapper {
    private final UserDao userDao;

    public UserDaoWrapper(@NonNull Context context) {
        super(context);
        userDao = AppDatabase.getInstance(context).userDao();
    }

    public void insertOrUpdate(UserEntity user){
        // `execute` returns before the write runs. A read issued straight after may not see it
        // unless the executor runs tasks in submission order.
        mExecutor.execute(() -> userDao.insertOrUpdate(user));
    }

    public void updateUserInfo(String phoneNumber, boolean expectIsLastLogin) {
        mExecutor.execute(() -> userDao.updateUserInfo(phoneNumber,expectIsLastLogin));
    }

    public void updateUserInfo(String phoneNumber,String expectTrueName,int  expectSex) {
        mExecutor.execute(() -> userDao.updateUserInfo(phoneNumber, expectTrueName,expectSex));
    }

    /**
     * The DTO is read on the executor thread when the task runs. `isAgingUi()` maps to 1 or 0, and
     * isModify is always set to true.
     */
    public void updateUserInfo(String phoneNumber, UserInfoDTO userCenterInfo) {
        mExecutor.execute(() -> userDao.updateUserInfo(phoneNumber, userCenterInfo.getAvatar(),
                userCenterInfo.getTrueName(),userCenterInfo.getSex(), userCenterInfo.getUsername(),
                (userCenterInfo.isAgingUi() ? 1 : 0), userCenterInfo.getIsTrtc(), true));
    }

    public void deleteByPhone(String phoneNumber) {
        mExecutor.execute(() -> userDao.deleteByPhone(phoneNumber));
    }

    public void deleteAll() {
        mExecutor.execute(userDao::deleteAll);
    }

    /**
     * Despite its name, this does a full replace through `insertOrUpdate`, not a column update.
     */
    public void updateUserInfo(UserEntity expectUserEntity) {
        mExecutor.execute(()->userDao.insertOrUpdate(expectUserEntity));
    }


    public Maybe<UserEntity> queryByPhone(String phoneNumber){
        // The query runs on the same executor as the writes.
        return userDao.rxQueryByPhone(phoneNumber).subscribeOn(Schedulers.from(mExecutor));
    }

    public LiveData<UserEntity> queryLastLogin(){
        // Returns Room's `LiveData` directly, without going through `mExecutor`.
        return userDao.queryLastLogin();
    }

    public Maybe<UserEntity> rxQueryLastLogin(){
        // Subscribes on `BaseDao.SCHEDULER` rather than on `mExecutor`, unlike `queryByPhone`.
        return userDao.rxQueryLastLogin().subscribeOn(BaseDao.SCHEDULER);
    }
}
