/*
 * Holds a user record together with the code and msg of the response it arrived in, and Gson fills
 * and writes it through the @Expose fields. The id field is written as "id" and read from either
 * "id" or "userId", so both response shapes fill it. The setters up to setAgingUi return the
 * object for chaining, while setIsTrtc and every setter after it return void, so a chain must end
 * before those. Two checks read stored values without changing state: agreeTrtcAuth tests isTrtc
 * and isSuccess tests code.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.smart.sdk.iowner.typeadapter.BooleanTypeAdapter;
import com.smart.sdk.iowner.typeadapter.IntTypeAdapter;

import org.json.JSONObject;

public class UserInfoDTO {
    //登录
    @Expose
    private String password;
    /**
     * username and userName below are separate fields with separate JSON keys, because Gson
     * matches names case-sensitively, so setting one leaves the other unchanged.
     */
    @Expose
    private String username;
    //权限
    @Expose
    private JSONObject[] authorities;
    //账号是否未过期
    @Expose
    private boolean accountNonExpired;
    //账号是否未锁定
    @Expose
    private boolean accountNonLocked;
    //凭证是否未过期
    @Expose
    private boolean credentialsNonExpired;
    //是否开启
    @Expose
    private boolean enabled;
    /**
     * Gson hands this field to BooleanTypeAdapter instead of its built-in boolean handling, and
     * the JSON key stays isAgingUi because no SerializedName is given.
     */
    @JsonAdapter(BooleanTypeAdapter.class)
    @Expose
    private boolean isAgingUi;
    /**
     * Kept as raw text; agreeTrtcAuth is where it gets interpreted.
     */
    @Expose
    private String isTrtc;
    /**
     * 用户id
     */
    @Expose
    @SerializedName(value = "id", alternate = "userId")
    private int id;
    /**
     * Held as a long while id and tenantId are int, so it can hold values beyond the int range.
     */
    @Expose
    private long deptId;
    /**
     * 	电话
     */
    @Expose
    private String phone;
    //头像
    @Expose
    private String avatar;
    /**
     * 租户ID
     */
    @Expose
    private int tenantId;
    /**
     * 性别
     */
    @JsonAdapter(IntTypeAdapter.class)
    @Expose
    private int sex;
    /**
     * 真实姓名
     */
    @Expose
    private String trueName;
    @Expose
    private String userName;
    /**
     * 非真实手机号
     */
    @Expose
    private String unrealPhone;
    /**
     * 微信openid
     */
    @Expose
    private String wxOpenid;
    /**
     * A JSON body without a code key leaves this at the int default 0, which isSuccess then reads
     * as success.
     */
    @Expose
    private int code;
    @Expose
    private String msg;

    public String getPassword() {
        return password;
    }

    /**
     * The setters from here to setAgingUi return this, so calls like setPassword(p).setUsername(u)
     * can be chained.
     */
    public UserInfoDTO setPassword(String password) {
        this.password = password;
        return this;
    }

    public String getUsername() {
        return username;
    }

    public UserInfoDTO setUsername(String username) {
        this.username = username;
        return this;
    }

    /**
     * Returns the stored array itself, so changing its elements changes this object.
     */
    public JSONObject[] getAuthorities() {
        return authorities;
    }

    public UserInfoDTO setAuthorities(JSONObject[] authorities) {
        this.authorities = authorities;
        return this;
    }

    public boolean isAccountNonExpired() {
        return accountNonExpired;
    }

    public UserInfoDTO setAccountNonExpired(boolean accountNonExpired) {
        this.accountNonExpired = accountNonExpired;
        return this;
    }

    public boolean isAccountNonLocked() {
        return accountNonLocked;
    }

    public UserInfoDTO setAccountNonLocked(boolean accountNonLocked) {
        this.accountNonLocked = accountNonLocked;
        return this;
    }

    public boolean isCredentialsNonExpired() {
        return credentialsNonExpired;
    }

    public UserInfoDTO setCredentialsNonExpired(boolean credentialsNonExpired) {
        this.credentialsNonExpired = credentialsNonExpired;
        return this;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public UserInfoDTO setEnabled(boolean enabled) {
        this.enabled = enabled;
        return this;
    }

    public int getId() {
        return id;
    }

    public UserInfoDTO setId(int id) {
        this.id = id;
        return this;
    }

    public long getDeptId() {
        return deptId;
    }

    public UserInfoDTO setDeptId(long deptId) {
        this.deptId = deptId;
        return this;
    }

    public String getPhone() {
        return phone;
    }

    public UserInfoDTO setPhone(String phone) {
        this.phone = phone;
        return this;
    }

    public String getAvatar() {
        return avatar;
    }

    public UserInfoDTO setAvatar(String avatar) {
        this.avatar = avatar;
        return this;
    }

    public int getTenantId() {
        return tenantId;
    }

    public UserInfoDTO setTenantId(int tenantId) {
        this.tenantId = tenantId;
        return this;
    }

    public int getSex() {
        return sex;
    }

    public UserInfoDTO setSex(int sex) {
        this.sex = sex;
        return this;
    }

    public String getTrueName() {
        return trueName;
    }

    public UserInfoDTO setTrueName(String trueName) {
        this.trueName = trueName;
        return this;
    }

    public String getUserName() {
        return userName;
    }

    public UserInfoDTO setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public boolean isAgingUi() {
        return isAgingUi;
    }

    public UserInfoDTO setAgingUi(boolean agingUi) {
        isAgingUi = agingUi;
        return this;
    }

    public String getIsTrtc() {
        return isTrtc;
    }

    /**
     * A null-safe string check that is true only for exactly "1"; null, "0", "true" or " 1" all
     * give false.
     */
    public boolean agreeTrtcAuth() {
        return "1".equals(isTrtc);
    }
    public void setIsTrtc(String isTrtc) {
        this.isTrtc = isTrtc;
    }

    public String getUnrealPhone() {
        return unrealPhone;
    }

    public void setUnrealPhone(String unrealPhone) {
        this.unrealPhone = unrealPhone;
    }

    public String getWxOpenid() {
        return wxOpenid;
    }

    public void setWxOpenid(String wxOpenid) {
        this.wxOpenid = wxOpenid;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * For example, code 0 gives true, while any other value such as 401 or -1 gives false; msg is
     * not consulted.
     */
    public boolean isSuccess() {
        return code == 0;
    }
}
