/*
 * Payload-free state that postCompleted sends to observers.
 */
package com.smart.cloud.live.base.livedata;

public class CompletedAction<T> implements Action<T> {

}
