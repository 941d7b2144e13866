/*
 * Holds a password plus two string flags, read or written through Gson's @Expose fields; the two
 * boolean helpers turn the "1" flags into checks, so callers need not compare strings themselves.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class AccessPasswordDTO {
    @Expose
    private String passWord;
    @Expose
    private String isPassWordGenerate;
    //成功为 1
    @Expose
    private String downloadStatus;

    public String getPassWord() {
        return passWord;
    }

    public void setPassWord(String passWord) {
        this.passWord = passWord;
    }

    public String getIsPassWordGenerate() {
        return isPassWordGenerate;
    }

    public void setIsPassWordGenerate(String isPassWordGenerate) {
        this.isPassWordGenerate = isPassWordGenerate;
    }

    public String getDownloadStatus() {
        return downloadStatus;
    }

    public void setDownloadStatus(String downloadStatus) {
        this.downloadStatus = downloadStatus;
    }

    /**
     * Compares with the literal first, so a null or missing status gives false instead of
     * throwing.
     */
    public boolean downLoadSuccess(){
        return "1".equals(downloadStatus);
    }

    public boolean canGeneratePassWord(){
        return "1".equals(isPassWordGenerate);
    }
}
