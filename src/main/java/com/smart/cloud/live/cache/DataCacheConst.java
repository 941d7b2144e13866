/*
 * Lists the string keys accepted by DataCacheHolder; the StringDef annotation lets lint flag any
 * other string passed where a key is expected, and SOURCE retention leaves no trace at run time.
 */
package com.smart.cloud.live.cache;

import androidx.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Each constant must also be listed here for lint to accept it.
 */
@StringDef({
        DataCacheConst.TUYA_PUSH_MESSAGE,
        DataCacheConst.MENU_MAIN_PERMISSION,
        DataCacheConst.MENU_PERMISSION,
        DataCacheConst.MY_CLOUD_PAYMENT_ADDRESS,
        DataCacheConst.PREVIEW_IMAGE,
        DataCacheConst.BIND_ROOM_PROJECT})
@Retention(RetentionPolicy.SOURCE)
public @interface DataCacheConst {

    //涂鸦推送消息
    String TUYA_PUSH_MESSAGE = "tuya_push_message";
    //首页菜单信息缓存
    String MENU_MAIN_PERMISSION = "menu_main_permission";

    String MENU_PERMISSION = "menu_permission";
    //我的页面云支付地址
    String MY_CLOUD_PAYMENT_ADDRESS = "my_cloud_payment_address";

    String PREVIEW_IMAGE = "preview_image";

    //绑定房产项目
    String BIND_ROOM_PROJECT = "bind_room_project";
}
