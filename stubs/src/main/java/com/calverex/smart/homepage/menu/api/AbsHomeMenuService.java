// Stand-in for the platform home page's menu service (the app registers none): whether a menu entry
// shows, heard by an observer while its owner lives, and opening the entry.
package com.calverex.smart.homepage.menu.api;

import android.content.Context;

import androidx.lifecycle.LifecycleOwner;

import com.calverex.smart.api.service.MicroService;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public abstract class AbsHomeMenuService extends MicroService {
    public abstract void observe(String menuName, LifecycleOwner owner, Function1<Boolean, Unit> observer);

    public abstract void checkMenuVisibility(String menuName);

    public abstract void gotoMenuDetail(Context context, String menuName);
}
