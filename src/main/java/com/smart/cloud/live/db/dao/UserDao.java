/*
 * Room access to the `T_User` table, with rows selected by phoneNumber or by the isLastLogin flag.
 * Whole-entity writes replace any clashing row. The `@Query` updates change only the columns they
 * name for one phone number and leave the other columns as stored. Reads come either as `LiveData`
 * or as a one-shot `Maybe`.
 */
package com.smart.cloud.live.db.dao;

import static androidx.room.OnConflictStrategy.REPLACE;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.Query;

import com.smart.cloud.live.db.entity.UserEntity;

import io.reactivex.Maybe;

@Dao
public interface UserDao {

    /**
     * On a conflict, the stored row is replaced by this entity, so any column left unset on it
     * overwrites the stored value.
     */
    @Insert(onConflict = REPLACE)
    void insertOrUpdate(UserEntity entity);

    /**
     * Sets the flag only for this phone number. Rows of other phone numbers keep whatever
     * isLastLogin value they already have.
     */
    @Query("update T_User set isLastLogin =:expectIsLastLogin where phoneNumber = :phoneNumber")
    void updateUserInfo(String phoneNumber, boolean expectIsLastLogin);

    /**
     * Writes seven profile columns together. avatar, username and the others are overwritten even
     * when the passed value is null.
     */
    @Query("update T_User set " +
            " avatar=:avatar," +
            " trueName=:trueName," +
            " sex=:sex," +
            " username=:username," +
            " agingUi=:agingUi," +
            " isTrtc=:isTrtc," +
            " isModify= :isModify" +
            " where phoneNumber = :phoneNumber")
    void updateUserInfo(String phoneNumber, String avatar, String trueName, int sex, String username, int agingUi, String isTrtc, boolean isModify);

    @Query("update T_User set " +
            " trueName=:trueName," +
            " sex=:sex" +
            " where phoneNumber = :phoneNumber")
    void updateUserInfo(String phoneNumber, String trueName, int sex);

    @Query("select * from T_User where phoneNumber = :phoneNumber")
    LiveData<UserEntity> queryByPhone(String phoneNumber);

    @Query("select * from T_User where phoneNumber = :phoneNumber")
    Maybe<UserEntity> rxQueryByPhone(String phoneNumber);

    /**
     * Matches rows whose flag is 1. If several rows carry it, only one entity is delivered.
     */
    @Query("select * from T_User where isLastLogin = 1")
    LiveData<UserEntity> queryLastLogin();

    @Query("select * from T_User where isLastLogin = 1")
    Maybe<UserEntity> rxQueryLastLogin();

    @Query("delete from T_User where phoneNumber = :phoneNumber")
    void deleteByPhone(String phoneNumber);

    @Query("delete from T_User")
    void deleteAll();
}
