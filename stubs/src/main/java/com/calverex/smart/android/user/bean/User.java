// Stand-in for the platform SDK's signed-in user (ThingUserManager).
package com.calverex.smart.android.user.bean;

public class User {
    public String uid;
    public String username;
    public String mobile;
    public String phoneCode;
    public String headPic;
    public String nickName;
    public String email;
    /** How the account was made: 0 by e-mail, 1 by phone, other values by a third party. */
    public int regFrom = 1;
    public Domain domain = new Domain();

    public String getNickName() {
        return nickName;
    }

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
