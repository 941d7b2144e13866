/*
 * Stand-in for the maker's intercom RTC SDK (not in the tree, not served by any registry): the caller whose
 * call an offline push woke the app for.
 */
package com.smart.sdk.rtc.icloud.entity;

public class CallRegainDTO {

    private final String callerId;

    public CallRegainDTO(String callerId) {
        this.callerId = callerId;
    }
}
