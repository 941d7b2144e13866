/*
 * Annotation type declaring a single string constant, the cloud live URL scheme.
 */
package com.smart.sdk.iowner.consts;

public @interface MiyaSchema {
    /**
     * 云直播 scheme
     */
    String CLOUDLIVE = "smartcloudlive";
}
