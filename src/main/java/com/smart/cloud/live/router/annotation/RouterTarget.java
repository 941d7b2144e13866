/*
 * Groups the routing target keys used to tag String target parameters; SOURCE retention means the
 * tag is dropped at compile time.
 */
package com.smart.cloud.live.router.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RouterTarget {
    String MENU_PERMISSION = "menu_permission";
    String HOME_DEVICE = "home_device";
    String HOME_AUTO = "home_auto";
    String HOME_SCENE = "home_scene";
}
