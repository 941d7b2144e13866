/*
 * Relays device-list updates and SDK tunnel data to every DongOtherCallback that is still
 * reachable, holding each one through a WeakReference. DongRTCImpl's account callback feeds it,
 * and listeners join and leave through addDongOtherCallback and removeDongOtherCallback.
 */
package com.smart.cloud.live.intercom.dong.api;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 类的描述 : 动联其他回调中间层
 */

public class DongOtherDelegate implements DongOtherCallback {
    private List<WeakReference<DongOtherCallback>> mWeakReferenceList = new ArrayList<WeakReference<DongOtherCallback>>();

    /**
     * 添加对象
     *
     * @param callback
     */
    void addRTCCallback(DongOtherCallback callback) {
        WeakReference<DongOtherCallback> mWeakRtcCallback = new WeakReference<DongOtherCallback>(callback);
        mWeakReferenceList.add(mWeakRtcCallback);
    }

    /**
     * 移除对象
     *
     * @param callback
     */
    void removeRTCCallback(DongOtherCallback callback) {
        // Removes every entry for the listener and prunes any cleared references it meets along
        // the way.
        Iterator<WeakReference<DongOtherCallback>> it = mWeakReferenceList.iterator();
        while (it.hasNext()) {
            WeakReference<DongOtherCallback> mWeakRtcCallback = it.next();
            if (mWeakRtcCallback.get() == null) {
                it.remove();
            }
            if (mWeakRtcCallback.get() == callback) {
                it.remove();
            }
        }
    }

    /**
     * 清空所有的对象
     */
    void clearRTCCallback() {
        // Called from DongRTCImpl.destroy; afterwards events reach no one until listeners are
        // added again.
        mWeakReferenceList.clear();
    }

    @Override
    public void onNewListInfo() {
        DongOtherCallback callback;
        for (WeakReference<DongOtherCallback> mWeakCallback : mWeakReferenceList) {
            callback = mWeakCallback.get();
            if (callback != null) {
                callback.onNewListInfo();
            }
        }
    }

    @Override
    public void onSdkTunnel(int flags, byte[] msg) {
        DongOtherCallback callback;
        for (WeakReference<DongOtherCallback> mWeakCallback : mWeakReferenceList) {
            callback = mWeakCallback.get();
            if (callback != null) {
                // The same msg array is handed to each listener in turn, so a change one listener
                // makes to it is seen by the next.
                callback.onSdkTunnel(flags, msg);
            }
        }
    }
}
