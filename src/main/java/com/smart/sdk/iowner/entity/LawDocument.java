/*
 * Carries a version number together with the user agreement and privacy policy texts. It maps the
 * snake_case JSON keys use_agreement and privacy_policy onto camelCase fields.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LawDocument {
    /**
     * version is a plain int with Gson's default parsing, so it reads 0 when the key is missing.
     */
    @Expose
    @SerializedName("version")
    private int version;

    @Expose
    @SerializedName("use_agreement")
    private String useAgreement;
    @Expose
    @SerializedName("privacy_policy")
    private String privacyPolicy;

    public int getVersion() {
        return version;
    }

    public void setVersion(int version) {
        this.version = version;
    }

    public String getUseAgreement() {
        return useAgreement;
    }

    public void setUseAgreement(String useAgreement) {
        this.useAgreement = useAgreement;
    }

    public String getPrivacyPolicy() {
        return privacyPolicy;
    }

    public void setPrivacyPolicy(String privacyPolicy) {
        this.privacyPolicy = privacyPolicy;
    }
}
