/*
 * Keeps the signed-in user's profile and per-project flags in static fields for the whole process.
 * saveUserInfo fills it from a server UserInfoDTO, the getters turn a missing profile into an
 * empty string or zero, and clear resets the login-related fields. The setters that write into
 * userInfoDTO need a profile to be present first.
 */
package com.smart.cloud.live.cache;

import android.text.TextUtils;

import com.smart.sdk.iowner.ICloudSdk;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.UserDetailDTO;
import com.smart.sdk.iowner.entity.UserInfoDTO;

public class UserCache {
    /**
     * Starts as an empty string and clear restores that; getPrivatePhone calls length() on it
     * directly.
     */
    private static String userPhone = "";//用户电话
    private static UserInfoDTO userInfoDTO;
    private static UserDetailDTO curProjectUserInfo;//获取登陆用户在当前项目中的用户信息
    private static int sex;
    private static String otherPlaceLoginTime;//其他地方登陆的时间
    private static boolean curProjectHasHouse;//当前项目是否有房屋信息
    private static boolean openTRTCService;
    /**
     * Starts true, unlike the other flags.
     */
    private static boolean openShortcutDialog = true;
    private static boolean agingUi;

    public static String getUserPhone() {
        return userPhone;
    }

    public static void setUserPhone(String userPhone) {
        UserCache.userPhone = userPhone;
    }

    public static String getPrivatePhone() {
        // Masks the middle digits: for "12345678901" it returns "123" + "****" + "8901"; only the
        // first 11 characters are used, and anything shorter gives an empty string.
        if (userPhone.length() >= 11) {
            return userPhone.substring(0, 3) + "****" + userPhone.substring(7, 11);
        }
        return "";
    }

    public static String getTrueName() {
        if (userInfoDTO == null) {
            return "";
        }
        return userInfoDTO.getTrueName();

    }

    /**
     * Writes into the cached profile object, so a profile must have been stored through
     * setUserInfoDTO or saveUserInfo before this and the other profile setters are called, apart
     * from setWXOpenId, which returns early when none is present.
     */
    public static void setTrueName(String trueName) {
        userInfoDTO.setTrueName(trueName);
    }

    public static String getUserName() {
        if (userInfoDTO == null) {
            return "";
        }
        return userInfoDTO.getUsername();
    }

    public static void setUserName(String userName) {
        userInfoDTO.setUserName(userName);
    }

    public static String getAvatarPath() {
        if (userInfoDTO == null) {
            return "";
        }
        return userInfoDTO.getAvatar();
    }

    public static void setAvatarPath(String avatarPath) {
        userInfoDTO.setAvatar(avatarPath);
    }

    public static int getSex() {
        return sex;
    }

    public static void setSex(int sex) {
        UserCache.sex = sex;
    }

    public static int getUserId() {
        if (userInfoDTO == null) {
            return 0;
        }
        return userInfoDTO.getId();
    }

    public static void setUserId(int userId) {
        userInfoDTO.setId(userId);
    }

    public static boolean isAgingUi() {
        return agingUi;
    }

    public static void setAgingUi(boolean agingUi) {
        UserCache.agingUi = agingUi;
    }

    /**
     * True only when a profile exists and its Wx open id is neither null nor empty.
     */
    public static boolean accountBindWX() {
        return userInfoDTO != null && !TextUtils.isEmpty(userInfoDTO.getWxOpenid());
    }

    public static String getWXOpenId() {
        if (userInfoDTO == null) {
            return "";
        }
        return userInfoDTO.getWxOpenid();
    }

    public static void setWXOpenId(String WXOpenId) {
        if (userInfoDTO == null) {
            return;
        }
        userInfoDTO.setWxOpenid(WXOpenId);
    }

    public static String getOtherPlaceLoginTime() {
        return otherPlaceLoginTime;
    }

    public static void setOtherPlaceLoginTime(String otherPlaceLoginTime) {
        UserCache.otherPlaceLoginTime = otherPlaceLoginTime;
    }

    public static String getUnrealPhone() {
        if (userInfoDTO == null) {
            return "";
        }
        return userInfoDTO.getUnrealPhone();

    }


    public static UserInfoDTO getUserInfoDTO() {
        return userInfoDTO;
    }

    public static void setUserInfoDTO(UserInfoDTO userInfoDTO) {
        UserCache.userInfoDTO = userInfoDTO;
    }

    public static String getCurProjectName() {
        // Reads the current project from the SDK project client on each call rather than from this
        // cache.
        ProjectDTO selectedProject = ICloudSdk.getProjectClient().getCurrentProject();
        if (selectedProject != null) {
            return selectedProject.getProjectName();
        }
        return "";
    }

    public static UserDetailDTO getCurProjectUserInfo() {
        return curProjectUserInfo;
    }

    public static String getCurProjectPersonId() {
        if (curProjectUserInfo == null)
            return "";
        return curProjectUserInfo.getPersonId();
    }

    public static void setCurProjectUserInfo(UserDetailDTO curProjectUserInfo) {
        UserCache.curProjectUserInfo = curProjectUserInfo;
    }

    public static boolean isCurProjectHasHouse() {
        return curProjectHasHouse;
    }

    public static void setCurProjectHasHouse(boolean curProjectHasHouse) {
        UserCache.curProjectHasHouse = curProjectHasHouse;
    }

    public static boolean isOpenTRTCService() {
        return openTRTCService;
    }

    public static void setOpenTRTCService(boolean openTRTCService) {
        UserCache.openTRTCService = openTRTCService;
    }

    public static boolean isOpenShortcutDialog() {
        return openShortcutDialog;
    }

    public static void setOpenShortcutDialog(boolean openShortcutDialog) {
        UserCache.openShortcutDialog = openShortcutDialog;
    }


    public static void saveUserInfo(UserInfoDTO userCenterInfo){
        userInfoDTO = userCenterInfo;
        // A null phone or one containing '*' leaves the previous userPhone in place, so a masked
        // number from the server never replaces a full one.
        if(userCenterInfo.getPhone() != null && !userCenterInfo.getPhone().contains("*")){
            userPhone = userCenterInfo.getPhone();
        }

        // A sex of 0 likewise keeps the earlier value; agingUi below is always overwritten.
        if(userCenterInfo.getSex() != 0){
            sex = userCenterInfo.getSex();
        }
        agingUi = userCenterInfo.isAgingUi();
    }

    public static void clear(){
        userPhone = "";
        sex = 0;
        userInfoDTO = null;
        curProjectUserInfo = null;
        // Resets to an empty string rather than null, while openTRTCService and openShortcutDialog
        // keep their values.
        otherPlaceLoginTime = "";
        curProjectHasHouse = false;
        agingUi = false;
    }
}
