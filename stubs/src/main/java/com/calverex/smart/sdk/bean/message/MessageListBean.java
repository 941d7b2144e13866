// Stand-in for the platform SDK's page of messages.
package com.calverex.smart.sdk.bean.message;

import java.util.ArrayList;
import java.util.List;

public class MessageListBean {
    public List<MessageBean> datas = new ArrayList<>();
    public int totalCount;

    public List<MessageBean> getDatas() {
        return datas;
    }

    public int getTotalCount() {
        return totalCount;
    }
}
