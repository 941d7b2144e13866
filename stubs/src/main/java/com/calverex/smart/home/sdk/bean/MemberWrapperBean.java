// Stand-in for the home SDK's member request: who to add to or change in a home, and how.
package com.calverex.smart.home.sdk.bean;

public class MemberWrapperBean {
    private long memberId;
    private long homeId;
    private String account;
    private String nickName;
    private String uid;
    private String headPic;
    private int role;
    private boolean admin;
    private String countryCode;
    private boolean autoAccept;

    public long getMemberId() {
        return memberId;
    }

    public void setMemberId(long memberId) {
        this.memberId = memberId;
    }

    public long getHomeId() {
        return homeId;
    }

    public void setHomeId(long homeId) {
        this.homeId = homeId;
    }

    public String getAccount() {
        return account;
    }

    public void setAccount(String account) {
        this.account = account;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUid() {
        return uid;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }

    public String getHeadPic() {
        return headPic;
    }

    public void setHeadPic(String headPic) {
        this.headPic = headPic;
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

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public boolean isAutoAccept() {
        return autoAccept;
    }

    public void setAutoAccept(boolean autoAccept) {
        this.autoAccept = autoAccept;
    }

    /** Builds the member to add or update. */
    public static class Builder {
        private final MemberWrapperBean bean = new MemberWrapperBean();

        public Builder setMemberId(long memberId) {
            bean.setMemberId(memberId);
            return this;
        }

        public Builder setHomeId(long homeId) {
            bean.setHomeId(homeId);
            return this;
        }

        public Builder setAccount(String account) {
            bean.setAccount(account);
            return this;
        }

        public Builder setNickName(String nickName) {
            bean.setNickName(nickName);
            return this;
        }

        public Builder setUid(String uid) {
            bean.setUid(uid);
            return this;
        }

        public Builder setHeadPic(String headPic) {
            bean.setHeadPic(headPic);
            return this;
        }

        public Builder setRole(int role) {
            bean.setRole(role);
            return this;
        }

        public Builder setAdmin(boolean admin) {
            bean.setAdmin(admin);
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            bean.setCountryCode(countryCode);
            return this;
        }

        public Builder setAutoAccept(boolean autoAccept) {
            bean.setAutoAccept(autoAccept);
            return this;
        }

        public MemberWrapperBean build() {
            return bean;
        }
    }
}
