/*
 * Reads the launching Intent, routes either a push message or a shortcut URI, and then finishes
 * without showing anything. A non-empty push message wins over a shortcut URI, and a null Intent
 * skips both routes. Either route first starts WelcomeActivity when MainActivityV2 is not on the
 * activity stack. Only the push route then posts to the sticky bus.
 */
package com.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.smart.cloud.live.ActivityStackManager;
import com.smart.cloud.live.account.view.WelcomeActivity;
import com.smart.cloud.live.livedata.LiveDataStickBus;
import com.smart.cloud.live.opendoor.util.ShortcutManagerUtils;
import com.smart.cloud.live.push.TuyaPushProxy;
import com.smart.cloud.live.util.LogUtils;

/**
 * @desc 启动页，负责处理外部事件的跳转，比如点击推送消息、快捷方式进入应用
 */
public class SplashActivity extends AppCompatActivity {


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initData();
        // initData runs before finish, so any activity it starts is launched from here;
        // overridePendingTransition(0, 0) removes the exit animation.
        finish();
        overridePendingTransition(0, 0);
    }

    private void initData() {
        Intent intent = getIntent();
        if (intent == null) return;
        Uri dataUri = intent.getData();
        // 处理推送相关的页面跳转
        String message = TuyaPushProxy.getInstance().getTuyaPushMessage(intent);
        LogUtils.d("push message click ---> message:{}", message);
        if (!TextUtils.isEmpty(message)) {
            handlePageJumpEvent(true, message);
        } else if (ShortcutManagerUtils.isShortcutUri(dataUri)) { // 处理快速开门相关的页面跳转
            handleShortcutEvent(dataUri);
        }
    }

    private void handleShortcutEvent(Uri dataUri) {
        // The URI is stored in ShortcutManagerUtils, and this route posts nothing to the bus.
        ShortcutManagerUtils.setShortcutUri(dataUri);
        handlePageJumpEvent(false, "");

    }

    private void handlePageJumpEvent(boolean isPush, String message) {
        // 主页不在栈中时，跳转至欢迎页
        if (!ActivityStackManager.getInstance().activityInStack("MainActivityV2")) {
            startActivity(new Intent(this, WelcomeActivity.class));
        }
        if (isPush) {
            // 标记为点击推送消息
            String pushMessage = message + "&click=true";
            LiveDataStickBus.getInstance()
                    .with("tuya_push", String.class)
                    .postValue(pushMessage);
        }
    }

}
