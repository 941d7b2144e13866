// Stand-in for the platform SDK's signed-in user (ThingUserManager).
package com.calverex.smart.android.user.bean;

public class User {
    public String uid;
    public String username;
    public String mobile;
    public String phoneCode;
    public String headPic;
    public Domain domain = new Domain();

    public String getUid() {
        return uid;
    }

    public String getUsername() {
        return username;
    }

    public String getMobile() {
        return mobile;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public String getHeadPic() {
        return headPic;
    }

    public Domain getDomain() {
        return domain;
    }
}
