/*
 * Declares the single hook through which a component fills a MainActivityV2's injected fields.
 */
package com.smart.cloud.live.mainv2;

public interface MainActivityV2_GeneratedInjector {
    void injectMainActivityV2(MainActivityV2 mainActivityV2);
}
