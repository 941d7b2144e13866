/*
 * Builds the push-settings rows from state gathered by six separate async reads. Four SDK
 * push-status reads are stored through SwitchUtils. The do-not-disturb list sets dndCount, and
 * ThirdIntegrationModel sets paidTypes. Each read that succeeds posts WHAT_LOADED on its own, so
 * one init can post 909 up to six times, and rows read after any one of them may still hold older
 * values. The list getters only read that stored state and never call the server. A switch change
 * goes through the SDK and stores the new value only after it succeeds.
 */
package com.calverex.smart.message.base.model.nodisturb;

import android.content.Context;

import com.calverex.smart.android.base.ApiParams;
import com.calverex.smart.android.common.utils.SafeHandler;
import com.calverex.smart.android.mvp.model.BaseModel;
import com.calverex.smart.android.network.Business;
import com.calverex.smart.android.network.http.BusinessResponse;
import com.calverex.smart.home.sdk.ThingHomeSdk;
import com.calverex.smart.message.R;
import com.calverex.smart.message.base.utils.MenuUtils;
import com.calverex.smart.message.utils.SwitchUtils;
import com.calverex.smart.sdk.api.IThingDataCallback;
import com.calverex.smart.sdk.bean.message.DeviceAlarmNotDisturbVO;
import com.calverex.smart.sdk.bean.push.PushType;
import com.calverex.stencil.bean.IMenuBean;
import com.calverex.stencil.bean.MenuBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The push-settings hub: the alarm, system and notification switches, the do-not-disturb entry
 * with its number of periods, and the paid phone and SMS alarm entries when the app offers them.
 * It loads from the server as soon as it is made, and again on init.
 */
public class NodisturbSwitchModel extends BaseModel implements INodisturbSwitchModel {

    public static final int WHAT_LOADED = 909;
    public static final int WHAT_SWITCHED = 100;
    public static final int WHAT_ERROR = -100;

    /**
     * Stays 0 until the list answers. A null list also gives 0.
     */
    private int dndCount;
    /**
     * Replaced whole by a new list on each answer, never changed in place.
     */
    private List<PushType> paidTypes = new ArrayList<>();

    public NodisturbSwitchModel(Context context, SafeHandler handler) {
        super(context, handler);
        // Loading starts in the constructor, so the handler gets 909 messages even if init is
        // never called again.
        init();
    }

    @Override
    public void init() {
        // Each of the four switches is read separately, and each answer is stored and posted on
        // its own.
        for (PushType type : new PushType[]{PushType.PUSH_ALARM, PushType.PUSH_FAMILY, PushType.PUSH_NOTIFY, PushType.PUSH_ALARM_SYSTEM}) {
            ThingHomeSdk.getPushInstance().getPushStatusByType(type, new IThingDataCallback<Boolean>() {
                @Override
                public void onSuccess(Boolean on) {
                    // A null answer counts as off.
                    store(type, Boolean.TRUE.equals(on));
                    resultSuccess(WHAT_LOADED, null);
                }

                @Override
                public void onError(String errorCode, String errorMessage) {
                }
            });
        }
        ApiParams params = new ApiParams("thing.m.dnd.list", "1.0");
        params.setSessionRequire(true);
        new Business().asyncArrayList(params, DeviceAlarmNotDisturbVO.class, new Business.ResultListener<ArrayList<DeviceAlarmNotDisturbVO>>() {
            @Override
            public void onFailure(BusinessResponse response, ArrayList<DeviceAlarmNotDisturbVO> result, String apiName) {
            }

            @Override
            public void onSuccess(BusinessResponse response, ArrayList<DeviceAlarmNotDisturbVO> result, String apiName) {
                dndCount = result == null ? 0 : result.size();
                resultSuccess(WHAT_LOADED, null);
            }
        });
        new ThirdIntegrationModel().getPushTypes(types -> {
            // ThirdIntegrationModel calls back on failure too, with an empty list, so this step
            // always posts 909 once its request ends.
            paidTypes = new ArrayList<>(types);
            resultSuccess(WHAT_LOADED, null);
        });
    }

    /**
     * Only the four types read in init are stored. Any other type, such as phone or SMS, is
     * ignored.
     */
    private static void store(PushType type, boolean on) {
        switch (type) {
            case PUSH_ALARM: SwitchUtils.setAlarmSwitch(on); break;
            case PUSH_FAMILY: SwitchUtils.setFamilySwitch(on); break;
            case PUSH_NOTIFY: SwitchUtils.setNotifySwitch(on); break;
            case PUSH_ALARM_SYSTEM: SwitchUtils.setAlarmSystemSwitch(on); break;
            default: break;
        }
    }

    /**
     * on decides both mode and tap handling. null gives switchMode 0 and click "1", a tappable
     * entry. true gives mode 1 and false gives mode 2, both with no click value. For example,
     * row("TAG_ALARM_DND", …, null, "2") is a tappable entry with subtitle "2".
     */
    private IMenuBean row(String tag, int title, Boolean on, CharSequence subTitle) {
        IMenuBean bean = new IMenuBean();
        bean.setTag(tag);
        bean.setTitle(mContext.getString(title));
        bean.setSwitchMode(on == null ? 0 : on ? 1 : 2);
        bean.setSubTitle(subTitle);
        bean.setClick(on == null ? "1" : null);
        bean.setTarget("");
        return bean;
    }

    @Override
    public List<MenuBean> getAlarmSwitchList() {
        List<IMenuBean> alarms = new ArrayList<>();
        alarms.add(row("TAG_ALARM", R.string.thing_message_alarm_push, SwitchUtils.isAlarmSwitch(), null));
        // No periods shows the "none scheduled" text; otherwise the count is shown, for example 3
        // becomes "3".
        alarms.add(row("TAG_ALARM_DND", R.string.thing_message_alarm_dnd_title, null, dndCount == 0
                ? mContext.getString(R.string.thing_message_alarm_dnd_schedule_none) : String.valueOf(dndCount)));
        // The phone and SMS entries appear only once the integrations answer with them, so neither
        // shows before paidTypes arrives.
        if (paidTypes.contains(PushType.PUSH_ALARM_PHONE)) {
            alarms.add(row("TAG_ALARM_PHONE", R.string.thing_phone_remind, null, null));
        }
        if (paidTypes.contains(PushType.PUSH_ALARM_SMS)) {
            alarms.add(row("TAG_ALARM_MESSAGE", R.string.thing_sms_remind, null, null));
        }
        // Wrapping the rows in a singleton list makes them one group, group 0, with the first and
        // last rows flagged.
        return MenuUtils.IMenuBeansChangeToMenuBeans(Collections.singletonList(alarms));
    }

    @Override
    public List<MenuBean> getSystemSwitchList() {
        // The system-notice row is a tappable entry, not a switch, even though init stores its
        // state.
        return MenuUtils.IMenuBeansChangeToMenuBeans(Collections.singletonList(Collections.singletonList(
                row("TAG_ALARM_SYSTEM", R.string.thing_system_notice, null, null))));
    }

    @Override
    public List<MenuBean> getNotifySwitchList() {
        List<IMenuBean> notify = new ArrayList<>();
        notify.add(row("TAG_FAMILY", R.string.thing_message_family_push, SwitchUtils.isFamilySwitch(), null));
        notify.add(row("TAG_NOTIFY", R.string.thing_message_notify_push, SwitchUtils.isNotifySwitch(), null));
        notify.add(row("TAG_MORE", R.string.thing_message_more_push_setting_title, null, null));
        return MenuUtils.IMenuBeansChangeToMenuBeans(Collections.singletonList(notify));
    }

    @Override
    public void switchPushStatusByType(PushType pushType, boolean checked) {
        // The stored value is the requested one, kept only after the SDK reports success; the
        // Boolean it returns is not read. On error, nothing is stored and WHAT_ERROR carries the
        // code and message.
        ThingHomeSdk.getPushInstance().setPushStatusByType(pushType, checked, new IThingDataCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean result) {
                store(pushType, checked);
                resultSuccess(WHAT_SWITCHED, null);
            }

            @Override
            public void onError(String errorCode, String errorMessage) {
                resultError(WHAT_ERROR, errorCode, errorMessage);
            }
        });
    }

    @Override
    public void onDestroy() {
    }
}
