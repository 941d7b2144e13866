/*
 * Maps app configuration to and from JSON through Gson: a law document, a list of banner strings
 * and a resource version. Each is bound to the JSON key named in @SerializedName rather than to
 * its field name, and the setters return void.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SmartConfig {


    @SerializedName("law_document")
    @Expose
    private LawDocument lawDocument;
    @SerializedName("banners")
    @Expose
    private List<String> banners;
    /**
     * Bound to the key "wgt", so renaming the Java field leaves the JSON mapping unchanged.
     */
    @SerializedName("wgt")
    @Expose
    private ResourceVersion uniAppVersionInfo;

    public LawDocument getLawDocument() {
        return lawDocument;
    }

    public void setLawDocument(LawDocument lawDocument) {
        this.lawDocument = lawDocument;
    }

    public List<String> getBanners() {
        return banners;
    }

    public void setBanners(List<String> banners) {
        this.banners = banners;
    }

    public ResourceVersion getUniAppVersionInfo() {
        return uniAppVersionInfo;
    }

    public void setUniAppVersionInfo(ResourceVersion uniAppVersionInfo) {
        this.uniAppVersionInfo = uniAppVersionInfo;
    }


}
