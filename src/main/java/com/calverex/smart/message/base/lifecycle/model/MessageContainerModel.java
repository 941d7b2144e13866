/*
 * ViewModel for the message-center container. initData reads the entry list from the repository at
 * once and posts it to initBeans, then works out whether the alarm-remind dot should show. It
 * posts false when the tip has been closed, and otherwise asks ThirdIntegrationModel for
 * integrated push types. onTabClick has the repository fill beans, and onCleared cancels the
 * repository's requests.
 */
package com.calverex.smart.message.base.lifecycle.model;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calverex.smart.message.base.bean.MessageContainerBean;
import com.calverex.smart.message.base.lifecycle.repository.MessageContainerRepository;
import com.calverex.smart.message.base.lifecycle.repository.MessageContainerRepositoryImpl;
import com.calverex.smart.message.base.model.nodisturb.ThirdIntegrationModel;
import com.calverex.smart.message.base.utils.AlarmRemindTipUtils;
import com.calverex.smart.sdk.bean.push.PushType;

import java.util.List;

public class MessageContainerModel extends ViewModel {

    /**
     * Holds the entry list from initData, while beans below is filled by the repository on each
     * tab click.
     */
    public MutableLiveData<List<MessageContainerBean>> initBeans = new MutableLiveData<>();

    public MutableLiveData<List<MessageContainerBean>> beans = new MutableLiveData<>();

    /**
     * 第三方报警集成模型
     */
    private final ThirdIntegrationModel integrationModel = new ThirdIntegrationModel();
    /**
     * 设置提示小圆点
     * true 显示提示， false 不显示提示
     */
    private final MutableLiveData<Boolean> _showAlarmRemindTip = new MutableLiveData<>();
    /**
     * A read-only view of the private live data, so observers can watch the dot state but cannot
     * post to it.
     */
    public LiveData<Boolean> showAlarmRemindTip = _showAlarmRemindTip;

    public MessageContainerRepository mRepository = new MessageContainerRepositoryImpl();

    public MessageContainerModel(){
    }

    public void initData(Context mContext) {
        List<MessageContainerBean> messageList = mRepository.getMessageList(mContext);
        // postValue lets initData run off the main thread, and the observer receives the list on
        // the main thread.
        initBeans.postValue(messageList);
        getThirdIntegrationEnable();
    }


    public void onTabClick(Context context){
        mRepository.requestMessageNew(context, beans);

    }

    /**
     * 检测集成的第三方产品报警类型
     */
    private void getThirdIntegrationEnable() {
        if(!AlarmRemindTipUtils.isClosed()) {
            integrationModel.getPushTypes(pushTypeList -> {
                // The dot shows only when phone or SMS alarm pushes are integrated; for example, a
                // list holding just PUSH_ALARM posts false.
                boolean isShow = pushTypeList.contains(PushType.PUSH_ALARM_PHONE) || pushTypeList.contains(PushType.PUSH_ALARM_SMS);
                if(isShow){
                    _showAlarmRemindTip.postValue(true);
                }else{
                    _showAlarmRemindTip.postValue(false);
                }
            });
        } else {
            // When the tip is closed, false is posted without asking for push types.
            _showAlarmRemindTip.postValue(false);
        }
    }



    @Override
    protected void onCleared() {
        super.onCleared();
        // Cancels the repository's outstanding requests once the ViewModel is cleared.
        mRepository.cancelAll();
    }
}
