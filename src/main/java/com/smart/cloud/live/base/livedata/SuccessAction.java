/*
 * Payload-free state that postSuccess sends after a successful Result.
 */
package com.smart.cloud.live.base.livedata;

public class SuccessAction<T> implements Action<T> {

}
