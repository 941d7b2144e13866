/*
 * Payload-free state that postLoading sends to observers.
 */
package com.smart.cloud.live.base.livedata;

public class LoadingAction<T> implements Action<T> {

}
