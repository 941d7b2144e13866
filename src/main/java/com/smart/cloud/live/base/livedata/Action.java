/*
 * Marker type for the states that ActionLiveData posts to observers.
 */
package com.smart.cloud.live.base.livedata;

public interface Action<T> {

}
