/*
 * Room DAO over the home table, where each row holds one home for one phone number, a sort key and
 * the home as the string strHomeBean. Every statement filters on the phone column, so one user's
 * homes never mix with another's.
 */
package com.smart.cloud.live.db.dao;

import androidx.room.Dao;
import androidx.room.Query;

import com.smart.cloud.live.base.db.BaseDao;
import com.smart.cloud.live.db.entity.FamilyEntity;

import io.reactivex.Maybe;

import java.util.List;

/**
 * The insert and update methods come from BaseDao; this interface adds only statements keyed by
 * home_id and phone.
 */
@Dao
public interface FamilyDao extends BaseDao<FamilyEntity> {

    /**
     * @param homeId      家庭id
     * @param phoneNumber 手机号
     */
    @Query("UPDATE home SET strHomeBean = :strHomeBean WHERE home_id = :homeId and phone = :phoneNumber")
    void updateByPhoneNumber(long homeId, String phoneNumber, String strHomeBean);

    /**
     * @param homeId      家庭id
     * @param phoneNumber 手机号
     */
    @Query("DELETE FROM home WHERE home_id = :homeId and phone = :phoneNumber ")
    void deleteByPhoneNumber(long homeId, String phoneNumber);

    /**
     * @param phoneNumber 手机
     */
    @Query("DELETE FROM home WHERE phone = :phoneNumber ")
    void deleteAllHome(String phoneNumber);

    /**
     * 获取首页家庭信息
     *
     * @param homeId      家庭id
     * @param phoneNumber 手机
     */
    @Query("SELECT * FROM home WHERE home_id = :homeId and phone = :phoneNumber ORDER BY sort ASC LIMIT 1")
    FamilyEntity queryMainHome(long homeId, String phoneNumber);

    /**
     * Even though it returns a List, LIMIT 1 makes the list hold at most the one row with the
     * lowest sort for this phone.
     */
    @Query("SELECT * FROM home WHERE phone = :phoneNumber ORDER BY sort ASC LIMIT 1")
    List<FamilyEntity> queryMainHomeList(String phoneNumber);

    /**
     * 获取家庭信息
     *
     * @param homeId      家庭id
     * @param phoneNumber 手机
     */
    @Query("SELECT * FROM home WHERE home_id = :homeId and phone = :phoneNumber limit 1")
    Maybe<FamilyEntity> queryHome(long homeId, String phoneNumber);

    /**
     * 获取家庭信息
     *
     * @param phoneNumber 手机
     */
    @Query("SELECT * FROM home WHERE phone = :phoneNumber ORDER BY sort ASC")
    Maybe<List<FamilyEntity>> queryHomeList(String phoneNumber);
}
