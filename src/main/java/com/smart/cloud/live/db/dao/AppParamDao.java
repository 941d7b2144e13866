package com.smart.cloud.live.db.dao;

import androidx.room.Dao;

import io.reactivex.Maybe;

/**
 * The app's own settings in the param table, all under the type "app": the agreed law document
 * version, the update version not to be reminded of, and the guide and permission hints already
 * seen.
 */
@Dao
public abstract class AppParamDao extends ParamDao {
    private static final String TYPE = "app";
    private static final String LAW_INFO_VERSION = "law_info_version";
    private static final String NO_REMIND_VERSION = "no_remind_version";
    private static final String IGNORE_PERMISSION = "ignore_permission";
    private static final String HIDE_GUIDE_PAGE = "hide_guide_page";
    private static final String HIDE_MAIN_GUIDE_PAGE = "hide_main_guide_page";
    private static final String HIDE_DOOR_GUIDE_PAGE = "hide_door_guide_page";
    private static final String HIDE_SET_PWD_GUIDE_PAGE = "hide_set_pwd_guide_page";
    private static final String UNDONE_COUNT_TYPE = "undone_count";

    /** 0 while no version was agreed to. */
    public Maybe<Integer> queryLawInfoVersion() {
        return queryInteger(TYPE, LAW_INFO_VERSION, 0);
    }

    public void updateLawInfoVersion(int version) {
        putInteger(TYPE, LAW_INFO_VERSION, version);
    }

    public Maybe<String> queryUpdateNoRemindVersion() {
        return queryString(TYPE, NO_REMIND_VERSION, "");
    }

    public void updateNoRemindVersion(String version) {
        putString(TYPE, NO_REMIND_VERSION, version);
    }

    public Maybe<Boolean> queryIgnorePermission() {
        return queryBoolean(TYPE, IGNORE_PERMISSION, false);
    }

    public void saveIgnorePermission(boolean ignore) {
        putBoolean(TYPE, IGNORE_PERMISSION, ignore);
    }

    public Maybe<Boolean> queryHideGuidePage() {
        return queryBoolean(TYPE, HIDE_GUIDE_PAGE, false);
    }

    public void saveHideGuidePage(boolean hide) {
        putBoolean(TYPE, HIDE_GUIDE_PAGE, hide);
    }

    public Maybe<Boolean> queryHideMainGuidePage() {
        return queryBoolean(TYPE, HIDE_MAIN_GUIDE_PAGE, false);
    }

    public void saveHideMainGuidePage(boolean hide) {
        putBoolean(TYPE, HIDE_MAIN_GUIDE_PAGE, hide);
    }

    public Maybe<Boolean> queryHideDoorGuidePage() {
        return queryBoolean(TYPE, HIDE_DOOR_GUIDE_PAGE, false);
    }

    public void saveDoorHideGuidePage(boolean hide) {
        putBoolean(TYPE, HIDE_DOOR_GUIDE_PAGE, hide);
    }

    public Maybe<Boolean> queryHideSetPwdGuidePage() {
        return queryBoolean(TYPE, HIDE_SET_PWD_GUIDE_PAGE, false);
    }

    public void saveSetPwdGuidePage(boolean hide) {
        putBoolean(TYPE, HIDE_SET_PWD_GUIDE_PAGE, hide);
    }

    /** The to-do count last seen, under a key of the user and project. */
    public void saveUndoneCount(String key, int count) {
        putInteger(UNDONE_COUNT_TYPE, key, count);
    }
}
