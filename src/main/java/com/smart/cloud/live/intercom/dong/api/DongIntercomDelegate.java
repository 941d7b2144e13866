/*
 * Fans each intercom event out to every registered DongIntercomCallback that is still reachable.
 * Listeners are held by WeakReference, so registering one does not keep a screen alive. Entries
 * whose referent is gone are skipped during dispatch and pruned during removal. DongRTCImpl owns
 * one instance, feeds it the SDK's device-play and door callbacks, and uses isEmpty to decide when
 * to unregister those SDK callbacks.
 */
package com.smart.cloud.live.intercom.dong.api;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DongIntercomDelegate implements DongIntercomCallback {
    /**
     * Adding the same listener twice creates two entries, and that listener then receives each
     * event twice.
     */
    private List<WeakReference<DongIntercomCallback>> mWeakReferenceList = new ArrayList<WeakReference<DongIntercomCallback>>();

    /**
     * 添加对象
     *
     * @param callback
     */
    void addRTCCallback(DongIntercomCallback callback) {
        WeakReference<DongIntercomCallback> mWeakRtcCallback = new WeakReference<DongIntercomCallback>(callback);
        mWeakReferenceList.add(mWeakRtcCallback);
    }

    /**
     * 移除对象
     *
     * @param callback
     */
    void removeRTCCallback(DongIntercomCallback callback) {
        // The loop does not stop at the first match, so every entry for the given listener is
        // removed, together with any cleared entries it passes.
        Iterator<WeakReference<DongIntercomCallback>> it = mWeakReferenceList.iterator();
        while (it.hasNext()) {
            WeakReference<DongIntercomCallback> mWeakRtcCallback = it.next();
            if (mWeakRtcCallback.get() == null) {
                it.remove();
            }
            if (mWeakRtcCallback.get() == callback) {
                it.remove();
            }
        }
    }

    /**
     * Counts entries, not live listeners: a cleared reference that no removal has pruned yet still
     * makes the list non-empty.
     */
    boolean isEmpty() {
        return mWeakReferenceList.isEmpty();
    }

    /**
     * 清空所有对象
     */
    void clearRTCCallback() {
        // Used by DongRTCImpl.destroy; afterwards no listener receives events until new ones are
        // added.
        mWeakReferenceList.clear();
    }

    @Override
    public void onAuthenticate(int result) {
        DongIntercomCallback callback;
        // Dispatch iterates the list directly, so a listener must not add or remove callbacks from
        // inside an event, or the for-each iterator fails with ConcurrentModificationException.
        for (WeakReference<DongIntercomCallback> mWeakCallback : mWeakReferenceList) {
            callback = mWeakCallback.get();
            if (callback != null) {
                callback.onAuthenticate(result);
            }
        }
    }

    @Override
    public void onVideoSuccess() {
        DongIntercomCallback callback;
        for (WeakReference<DongIntercomCallback> mWeakCallback : mWeakReferenceList) {
            callback = mWeakCallback.get();
            if (callback != null) {
                callback.onVideoSuccess();
            }
        }
    }

    @Override
    public void onPlayError(int mediaType, String player) {
        DongIntercomCallback callback;
        for (WeakReference<DongIntercomCallback> mWeakCallback : mWeakReferenceList) {
            callback = mWeakCallback.get();
            if (callback != null) {
                callback.onPlayError(mediaType, player);
            }
        }
    }

    @Override
    public void onViewError(int viewMediaType) {
        DongIntercomCallback callback;
        for (WeakReference<DongIntercomCallback> mWeakCallback : mWeakReferenceList) {
            callback = mWeakCallback.get();
            if (callback != null) {
                callback.onViewError(viewMediaType);
            }
        }
    }

    @Override
    public void onOpenDoor(int status) {
        DongIntercomCallback callback;
        for (WeakReference<DongIntercomCallback> mWeakCallback : mWeakReferenceList) {
            callback = mWeakCallback.get();
            if (callback != null) {
                callback.onOpenDoor(status);
            }
        }
    }
}
