/*
 * Holds one String read from JSON, exposed through a single getter.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class FaceAuthDTO {
    @Expose
    private String authorizedFaceYz;

    public String getAuthorizedFaceYz() {
        return authorizedFaceYz;
    }
}
