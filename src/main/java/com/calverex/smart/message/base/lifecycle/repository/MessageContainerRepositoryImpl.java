/*
 * Builds the fixed list of message-center tabs shown to the user and pushes it to a LiveData after
 * asking a red-dot service to refresh its "new message" state. The list comes only from stored
 * flags and string and drawable resources, so both the callback path and a direct getMessageList
 * call give the same result for the same stored state.
 */
package com.calverex.smart.message.base.lifecycle.repository;

import android.content.Context;

import androidx.lifecycle.MutableLiveData;

import com.calverex.smart.android.sec.storage.ThingSecurityPreferenceGlobalUtil;
import com.calverex.smart.api.MicroContext;
import com.calverex.smart.commonbiz.api.family.FamilyConfigUtil;
import com.calverex.smart.message.R;
import com.calverex.smart.message.base.bean.MessageContainerBean;
import com.calverex.smart.personal.center.plug.api.IPersonalRedDotService;

import java.util.ArrayList;
import java.util.List;

public class MessageContainerRepositoryImpl implements MessageContainerRepository{

    public MessageContainerRepositoryImpl() {

    }

    @Override
    public void requestMessageNew(Context context, MutableLiveData<List<MessageContainerBean>> mLiveData) {
        // The service is looked up on every call, and its callback's isNew argument is never read.
        // The list is always rebuilt from the stored flags, so it reflects whatever the service
        // wrote before calling back.
        IPersonalRedDotService messageApi = (IPersonalRedDotService) MicroContext.findServiceByInterface(IPersonalRedDotService.class.getName());
        messageApi.requestMessageNew(isNew -> {
            List<MessageContainerBean> containers = getMessageList(context);
            // postValue is used because the callback may arrive off the main thread. Observers
            // then receive the list on the main thread.
            mLiveData.postValue(containers);
            // The lambda must return a value for the callback's type, and null is all it provides.
            return null;
        });
    }

    @Override
    public List<MessageContainerBean> getMessageList(Context context) {
        // Three entries are always added, in the order 1, 2, 3, with the same ids used in the
        // container beans.
        List<MessageContainerBean> containers = new ArrayList<>();
        containers.add(new MessageContainerBean(context.getString(R.string.message_center_alarm), 1,
                ThingSecurityPreferenceGlobalUtil.getBoolean("message_alarm_has_new").booleanValue(), context.getString(R.string.auto_test_message_tag_alarm), "4lPNGV7FJd0TytMWAIlYq",
                R.drawable.personal_message_icon_tab_alarm));
        // Only the label and icon of the second tab depend on home-manager support. Both branches
        // read the same stored flag and use the same tag and id string, so the tab's identity
        // stays the same either way.
        if (FamilyConfigUtil.isSupportHomeManager()) {
            containers.add(new MessageContainerBean(context.getString(R.string.message_center_family), 2,
                    ThingSecurityPreferenceGlobalUtil.getBoolean("message_family_has_new").booleanValue(), context.getString(R.string.auto_test_message_tag_family), "44NhlNmZYtiAkePW4MFus",
                    R.drawable.personal_message_icon_tab_family));
        } else {
            containers.add(new MessageContainerBean(context.getString(R.string.thing_message_center_device), 2,
                    ThingSecurityPreferenceGlobalUtil.getBoolean("message_family_has_new").booleanValue(), context.getString(R.string.auto_test_message_tag_family), "44NhlNmZYtiAkePW4MFus",
                    R.drawable.personal_message_icon_tab_device));
        }
        containers.add(new MessageContainerBean(context.getString(R.string.message_center_notify), 3,
                ThingSecurityPreferenceGlobalUtil.getBoolean("message_notification_has_new").booleanValue(), context.getString(R.string.auto_test_message_tag_notify), "4iaqCi29r7orQ4GCrnENN",
                R.drawable.personal_message_icon_tab_notification));
        return containers;
    }

    /**
     * Nothing is held or started here that could be cancelled, so this is a no-op.
     */
    @Override
    public void cancelAll() {
    }
}
