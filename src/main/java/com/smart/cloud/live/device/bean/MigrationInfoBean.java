/*
 * Holds one gateway migration record: source and target gateway ids and names, a status string, a
 * failure code and a millisecond time value, filled from JSON by Gson through parseJson. toString
 * prints every field.
 */
package com.smart.cloud.live.device.bean;

import com.google.gson.Gson;
import com.google.gson.annotations.Expose;

public class MigrationInfoBean {

    @Expose
    private String transferStatus;
    @Expose
    private String targetGwId;
    @Expose
    private String targetGwName;
    @Expose
    private String sourceGwName;
    @Expose
    private String sourceGwId;
    /**
     * Stays 0 when the JSON has no such key, because a primitive long cannot be null.
     */
    @Expose
    private long   currentTimeMillis;
    @Expose
    private String failedCode;

    public String getTransferStatus() {
        return transferStatus;
    }

    public void setTransferStatus(String transferStatus) {
        this.transferStatus = transferStatus;
    }

    public String getTargetGwId() {
        return targetGwId;
    }

    public void setTargetGwId(String targetGwId) {
        this.targetGwId = targetGwId;
    }

    public String getTargetGwName() {
        return targetGwName;
    }

    public void setTargetGwName(String targetGwName) {
        this.targetGwName = targetGwName;
    }

    public String getSourceGwId() {
        return sourceGwId;
    }

    public void setSourceGwId(String sourceGwId) {
        this.sourceGwId = sourceGwId;
    }

    public long getCurrentTimeMillis() {
        return currentTimeMillis;
    }

    public void setCurrentTimeMillis(long currentTimeMillis) {
        this.currentTimeMillis = currentTimeMillis;
    }

    public String getFailedCode() {
        return failedCode;
    }

    public void setFailedCode(String failedCode) {
        this.failedCode = failedCode;
    }

    public String getSourceGwName() {
        return sourceGwName;
    }

    public void setSourceGwName(String sourceGwName) {
        this.sourceGwName = sourceGwName;
    }

    /**
     * Gson.fromJson returns null for a null or empty string and throws JsonSyntaxException on
     * malformed text, so callers must handle both; JSON keys with no matching field are ignored.
     */
    public static MigrationInfoBean parseJson(Gson gson, String json){
        return gson.fromJson(json, MigrationInfoBean.class);
    }

    @Override
    public String toString() {
        return "MigrationInfoBean{" +
                "transferStatus='" + transferStatus + '\'' +
                ", targetGwId='" + targetGwId + '\'' +
                ", targetGwName='" + targetGwName + '\'' +
                ", sourceGwName='" + sourceGwName + '\'' +
                ", sourceGwId='" + sourceGwId + '\'' +
                ", currentTimeMillis=" + currentTimeMillis +
                ", failedCode='" + failedCode + '\'' +
                '}';
    }
}
