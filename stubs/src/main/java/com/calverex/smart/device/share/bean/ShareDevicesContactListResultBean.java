// Stand-in for the platform SDK's page of recent share contacts: the people devices were last
// shared with.
package com.calverex.smart.device.share.bean;

import java.util.ArrayList;
import java.util.List;

public class ShareDevicesContactListResultBean {

    public static class ContactBean {
        public String name;
        public String username;

        public ContactBean() {
        }

        public ContactBean(String name, String username) {
            this.name = name;
            this.username = username;
        }

        public String getName() {
            return name;
        }

        public String getUsername() {
            return username;
        }
    }

    public List<ContactBean> list = new ArrayList<>();
    public int totalCount;

    public List<ContactBean> getList() {
        return list;
    }
}
