// Stand-in for the home SDK's member of a home, as the in-memory cloud keeps it.
package com.calverex.smart.home.sdk.bean;

public class MemberBean {
    public long memberId;
    public long homeId;
    public String uid;
    public String account;
    public String nickName;
    public String headPic;
    public int role;
    public boolean admin;

    public long getMemberId() {
        return memberId;
    }

    public long getHomeId() {
        return homeId;
    }

    public String getUid() {
        return uid;
    }

    public String getAccount() {
        return account;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getRole() {
        return role;
    }

    public void setRole(int role) {
        this.role = role;
    }

    public boolean isAdmin() {
        return admin;
    }
}
