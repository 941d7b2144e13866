// Stand-in for the home SDK's request to add or change a member, made by its Builder.
package com.calverex.smart.home.sdk.bean;

public class MemberWrapperBean {
    private final long memberId;
    private final long homeId;
    private final String uid;
    private final String account;
    private final String countryCode;
    private final String nickName;
    private final String headPic;
    private final int role;
    private final boolean admin;
    private final boolean autoAccept;

    private MemberWrapperBean(Builder b) {
        memberId = b.memberId;
        homeId = b.homeId;
        uid = b.uid;
        account = b.account;
        countryCode = b.countryCode;
        nickName = b.nickName;
        headPic = b.headPic;
        role = b.role;
        admin = b.admin;
        autoAccept = b.autoAccept;
    }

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

    public String getCountryCode() {
        return countryCode;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadPic() {
        return headPic;
    }

    public int getRole() {
        return role;
    }

    public boolean isAdmin() {
        return admin;
    }

    public boolean isAutoAccept() {
        return autoAccept;
    }

    public static class Builder {
        private long memberId;
        private long homeId;
        private String uid;
        private String account;
        private String countryCode;
        private String nickName;
        private String headPic;
        private int role;
        private boolean admin;
        private boolean autoAccept;

        public Builder setMemberId(long memberId) {
            this.memberId = memberId;
            return this;
        }

        public Builder setHomeId(long homeId) {
            this.homeId = homeId;
            return this;
        }

        public Builder setUid(String uid) {
            this.uid = uid;
            return this;
        }

        public Builder setAccount(String account) {
            this.account = account;
            return this;
        }

        public Builder setCountryCode(String countryCode) {
            this.countryCode = countryCode;
            return this;
        }

        public Builder setNickName(String nickName) {
            this.nickName = nickName;
            return this;
        }

        public Builder setHeadPic(String headPic) {
            this.headPic = headPic;
            return this;
        }

        public Builder setRole(int role) {
            this.role = role;
            return this;
        }

        public Builder setAdmin(boolean admin) {
            this.admin = admin;
            return this;
        }

        public Builder setAutoAccept(boolean autoAccept) {
            this.autoAccept = autoAccept;
            return this;
        }

        public MemberWrapperBean build() {
            return new MemberWrapperBean(this);
        }
    }
}
