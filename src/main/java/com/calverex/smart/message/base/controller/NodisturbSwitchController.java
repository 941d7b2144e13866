/*
 * Presenter and view contract for a notification and do-not-disturb settings screen. The presenter
 * builds a NodisturbSwitchModel around the handler it inherits from BasePresenter. The model
 * reports back through handler messages, and handleMessage answers load, switch, error and
 * code-101 messages by calling refresh, which reads the alarm, system and notify switch lists from
 * the model and pushes all three to the view. Item clicks are turned into view navigation calls by
 * their MenuBean tag, and switch toggles are turned into push-type changes on the model. init
 * starts the model, and onDestroy releases it after the base presenter's cleanup.
 */
package com.calverex.smart.message.base.controller;

import android.content.Context;
import android.os.Message;

import com.calverex.smart.android.mvp.bean.Result;
import com.calverex.smart.android.mvp.presenter.BasePresenter;
import com.calverex.smart.android.mvp.view.IView;
import com.calverex.smart.message.R;
import com.calverex.smart.message.base.model.nodisturb.INodisturbSwitchModel;
import com.calverex.smart.message.base.model.nodisturb.NodisturbSwitchModel;
import com.calverex.smart.network.error.api.NetworkErrorHandler;
import com.calverex.smart.sdk.bean.push.PushType;
import com.calverex.stencil.bean.MenuBean;

import java.util.List;

public interface NodisturbSwitchController {
    class NodisturbSwitchPresenter extends BasePresenter {
        private NodisturbSwitchView mView;
        private Context mContext;
        private INodisturbSwitchModel mModel;

        public NodisturbSwitchPresenter(Context context, NodisturbSwitchView view) {
            super(context);
            this.mView = view;
            this.mContext = context;
            // The model gets the presenter's mHandler, so anything the model posts to it is
            // handled in handleMessage below.
            mModel = new NodisturbSwitchModel(context, mHandler);
        }

        /**
         * Reads all three lists from the model at call time and replaces the view's content with
         * them in a single updateList call.
         */
        public void refresh() {
            //更新 告警开关 和 系统事件开关
            List<MenuBean> alarmSwitchBeans = mModel.getAlarmSwitchList();
            List<MenuBean> systemSwitchBeans = mModel.getSystemSwitchList();
            List<MenuBean> notifySwitchBeans = mModel.getNotifySwitchList();
            mView.updateList(alarmSwitchBeans, systemSwitchBeans, notifySwitchBeans);
        }

        /**
         * Only starts the model; the results come back later as handler messages rather than as a
         * return value.
         */
        public void init() {
            mModel.init();
        }


        @Override
        public void onDestroy() {
            super.onDestroy();
            mModel.onDestroy();
        }

        public void onItemClick(Context context, MenuBean data) {
            switch (data.getTag()) {
                case "TAG_ALARM_SYSTEM":
                    // 仅打开系统告警页面
                    mView.jumpSystemAlarmActivity();
                    break;
                case "TAG_ALARM_DND":
                    // The do-not-disturb item picks its destination by its subtitle: when the
                    // subtitle equals the "no schedule" string, the list page opens; for any other
                    // subtitle, the setting page opens.
                    if (context.getString(R.string.thing_message_alarm_dnd_schedule_none).contentEquals(data.getSubTitle())) {
                        mView.jumpNoDisturbListActivity();
                    } else {
                        mView.jumpNoDisturbSettingActivity();
                    }
                    break;
                case "TAG_ALARM_MESSAGE":
                    // The message and phone items share one destination, so each passes its own
                    // tag to tell the page which reminder kind to show.
                    mView.jumpPhoneOrMessageRemindActivity("TAG_ALARM_MESSAGE");
                    break;
                case "TAG_ALARM_PHONE":
                    mView.jumpPhoneOrMessageRemindActivity("TAG_ALARM_PHONE");
                    break;
                case "TAG_MORE":
                    //告警更多设置页
                    mView.jumpNoDisturbMoreSettingActivity();
                    break;
                default:
                    break;
            }
        }

        public void onSwitchChecked(MenuBean data, boolean isChecked) {
            // Maps switch tags to push types; for example, "TAG_FAMILY" checked gives
            // switchPushStatusByType(PUSH_FAMILY, true). Unknown tags are ignored, and the outcome
            // returns through the handler.
            switch (data.getTag()) {
                case "TAG_ALARM":
                    mModel.switchPushStatusByType(PushType.PUSH_ALARM, isChecked);
                    break;
                case "TAG_FAMILY":
                    mModel.switchPushStatusByType(PushType.PUSH_FAMILY, isChecked);
                    break;
                case "TAG_NOTIFY":
                    mModel.switchPushStatusByType(PushType.PUSH_NOTIFY, isChecked);
                    break;
                default:
                    break;
            }
        }

        public void onClickLineItem() {
            mView.jumpLineNotifyActivity();
        }

        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case NodisturbSwitchModel.WHAT_ERROR:
                    // After a failed request the tip is shown and the lists are redrawn from the
                    // model, so the switches reflect the model's state rather than the user's tap.
                    Result result = (Result) msg.obj;
                    NetworkErrorHandler.showErrorTip(mContext, result.errorCode, result.error);
                    refresh();
                    break;
                case NodisturbSwitchModel.WHAT_LOADED:
                case NodisturbSwitchModel.WHAT_SWITCHED:
                // Code 101 gets the same treatment as a load or switch message: the lists are
                // redrawn.
                case 101:
                    refresh();
                    break;
            }
            // Every message, handled here or not, is still passed on to the base presenter.
            return super.handleMessage(msg);
        }
    }

    interface NodisturbSwitchView extends IView {
        void jumpSystemAlarmActivity();

        void jumpNoDisturbListActivity();

        void jumpNoDisturbMoreSettingActivity();

        void jumpNoDisturbSettingActivity();

        void jumpPhoneOrMessageRemindActivity(String type);

        void updateList(List<MenuBean> alarmBeans, List<MenuBean> systemBeans, List<MenuBean> notifyBeans);

        void jumpLineNotifyActivity();
    }
}
