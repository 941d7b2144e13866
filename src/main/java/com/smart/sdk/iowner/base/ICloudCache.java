/*
 * Keeps the login session for the whole process: the login info, stored on disk through ACache
 * under one key, the user info taken from it, and the current project, held only in memory.
 * initialize must run before setLoginInfo, since the disk store is created there, and it restores
 * any saved login with its user info. The id getters return "" (tenant "1") when nothing is set,
 * so header code gets a string rather than null.
 */
package com.smart.sdk.iowner.base;

import android.content.Context;

import com.smart.sdk.iowner.entity.LoginInfoDTO;
import com.smart.sdk.iowner.entity.ProjectDTO;
import com.smart.sdk.iowner.entity.UserInfoDTO;
import com.smart.sdk.iowner.util.ACache;

import java.io.File;

/**
 * 登录会话相关持久化存储
 * &emsp;&emsp;用于存储会话中产生的相关Token、UserId、ProjectId、TenantId、LoginInfo、UserInfo等信息。
 */
public class ICloudCache {

    /**
     * 登录信息默认存储键<br/>
     * 默认的存储键
     */
    private static final String KEY_LOGIN_INFO = "key_login_info";
    /**
     * Null until initialize runs; it lives in an "icloud_auth" folder under the app's files
     * directory.
     */
    private ACache aCache;
    private LoginInfoDTO loginInfo;
    private UserInfoDTO userInfo;
    private ProjectDTO project;

    /**
     * The holder class is loaded on the first getInstance call, so the single instance is created
     * lazily and thread-safely by class initialization.
     */
    private static class ICloudCacheHolder {
        private static final ICloudCache INSTANCE = new ICloudCache();
    }

    public static ICloudCache getInstance() {
        return ICloudCacheHolder.INSTANCE;
    }

    private ICloudCache() {
    }

    /**
     * 初始化持久化独立空间和获取必要的登录凭证相关信息。
     *
     * @param context 上下文
     */
    public void initialize(final Context context) {
        File pathCache = new File(context.getFilesDir(), "icloud_auth");
        aCache = ACache.get(pathCache);
        loginInfo = aCache.getObject(KEY_LOGIN_INFO, LoginInfoDTO.class);
        if (loginInfo != null)
            setUserInfo(loginInfo.getUserInfo());
    }

    public LoginInfoDTO getLoginInfo() {
        return loginInfo;
    }

    public void setLoginInfo(LoginInfoDTO loginInfo) {
        this.loginInfo = loginInfo;
        // Passing null clears the user info as well and hands null to the store under the same
        // key.
        if (this.loginInfo == null)
            userInfo = null;
        else
            userInfo = this.loginInfo.getUserInfo();
        aCache.put(KEY_LOGIN_INFO, this.loginInfo);
    }

    /**
     * 获取当前有效的登录Token
     */
    public String getToken() {
        // Token type and access token joined by a space, e.g. "bearer" and "abc" give "bearer
        // abc"; "" when not logged in.
        return loginInfo == null ? "" : loginInfo.getTokenType() + " " + loginInfo.getAccessToken();
    }

    public UserInfoDTO getUserInfo() {
        return userInfo;
    }

    /**
     * Changes memory only; the next initialize takes the user info from the saved login info
     * again.
     */
    public void setUserInfo(UserInfoDTO userInfo) {
        this.userInfo = userInfo;
    }

    /**
     * 获取登录用户的唯一标识id，即{@link UserInfoDTO#getId()}。
     *
     * @return 登录用户Id
     */
    public String getUserId() {
        return userInfo == null ? "" : String.valueOf(userInfo.getId());
    }

    /**
     * 获取用户权限绑定下所在的当前项目主键，即{@link ProjectDTO#getProjectId()}。
     *
     * @return 项目主键
     */
    public String getProjectId() {
        return project == null ? "" : String.valueOf(project.getProjectId());
    }

    public ProjectDTO getProjectInfo() {
        return project;
    }

    public void setProject(ProjectDTO project) {
        this.project = project;
    }

    /**
     * 获取项目组对象主键。
     *
     * @return 项目组对象主键
     */
    public String getProjectGroupId() {
        return project == null ? "" : project.getProjectGroupId();
    }

    /**
     * 获取公司对象主键
     *
     * @return 公司对象主键
     */
    public String getCompanyId() {
        return project == null ? "" : project.getCompanyId();
    }

    /**
     * 获取租户主键，未登录时为默认租户"1"
     *
     * @return 租户主键
     */
    public String getTenantId() {
        return userInfo == null ? "1" : String.valueOf(userInfo.getTenantId());
    }

    /**
     * 判断当前是否存在登录态的数据
     *
     * @return true 存在
     */
    public boolean isLogin() {
        return loginInfo != null;
    }
}
