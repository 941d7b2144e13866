package com.calverex.smart.message.base.lifecycle.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calverex.smart.message.base.bean.MessageContainerBean;

import java.util.List;

/** The message centre's tabs and their "has new" dots. */
public interface MessageContainerRepository {

    /** Asks the cloud what is new, then posts the tabs with their dots. */
    void requestMessageNew(Context context, MutableLiveData<List<MessageContainerBean>> liveData);

    /** The tabs with the dots last known. */
    List<MessageContainerBean> getMessageList(Context context);

    void cancelAll();
}
