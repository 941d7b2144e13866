/*
 * Stores a user's profile as plain fields. It is built either empty, for the setters to fill, or
 * in one step from the SDK's UserInfoDTO. Accessor names do not all match the fields: getUserPhone
 * and setUserPhone read and write phoneNumber, getUserName reads username, and the aging-UI flag
 * is held as an int rather than a boolean.
 */
package com.smart.cloud.live.db.entity;

import com.smart.sdk.iowner.entity.UserInfoDTO;

/**
 * A user who signed in on this phone, keyed by phone number. The last one to sign in
 * (isLastLogin) is signed in again automatically at the next start.
 */
public class UserEntity {

    private String phoneNumber;
    private int userId;
    private int tenantId;
    private String avatar;
    private String trueName;
    private int sex;
    private String username;
    /**
     * The UserInfoDTO constructor stores this as 1 or 0, but setIsAgingUi accepts any int, so
     * readers cannot rely on only those two values.
     */
    private int agingUi;
    private String isTrtc;
    /**
     * Neither constructor sets this, so it starts false until setModify is called.
     */
    private boolean isModify;
    private boolean isLastLogin;

    public UserEntity() {
    }

    /**
     * Copies each profile field from userInfo, which must not be null, and leaves isModify false.
     * For example, a DTO whose isAgingUi() is true gives getIsAgingUi() a value of 1, and false
     * gives 0.
     */
    public UserEntity(UserInfoDTO userInfo, boolean isLastLogin) {
        this.phoneNumber = userInfo.getPhone();
        this.userId = userInfo.getId();
        this.tenantId = userInfo.getTenantId();
        this.avatar = userInfo.getAvatar();
        this.trueName = userInfo.getTrueName();
        this.sex = userInfo.getSex();
        this.username = userInfo.getUsername();
        this.agingUi = userInfo.isAgingUi() ? 1 : 0;
        this.isTrtc = userInfo.getIsTrtc();
        this.isLastLogin = isLastLogin;
    }

    public String getUserPhone() {
        return phoneNumber;
    }

    public void setUserPhone(String phoneNumber) {
        this.phoneNumber = phoneNumber;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public int getTenantId() {
        return tenantId;
    }

    public void setTenantId(int tenantId) {
        this.tenantId = tenantId;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getTrueName() {
        return trueName;
    }

    public void setTrueName(String trueName) {
        this.trueName = trueName;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public String getUserName() {
        return username;
    }

    public void setUserName(String username) {
        this.username = username;
    }

    public int getIsAgingUi() {
        return agingUi;
    }

    public void setIsAgingUi(int agingUi) {
        this.agingUi = agingUi;
    }

    public String getIsTrtc() {
        return isTrtc;
    }

    public void setIsTrtc(String isTrtc) {
        this.isTrtc = isTrtc;
    }

    public boolean isModify() {
        return isModify;
    }

    public void setModify(boolean modify) {
        isModify = modify;
    }

    public boolean isLastLogin() {
        return isLastLogin;
    }

    public void setLastLogin(boolean lastLogin) {
        isLastLogin = lastLogin;
    }

    /** The last user to sign in is signed in again automatically. */
    public boolean isAutoLogin() {
        return isLastLogin;
    }
}
