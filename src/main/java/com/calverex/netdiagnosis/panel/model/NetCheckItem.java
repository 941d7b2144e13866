/*
 * Holds one row of the device network check: a fixed title plus a mutable result that the model or
 * presenter fills in and the view reads. Until set, the text fields are null, the icons 0 and the
 * flags false.
 */
package com.calverex.netdiagnosis.panel.model;

/** One row of the device network check: what is checked, and how it came out. */
public class NetCheckItem {

    /**
     * Set once at construction; every other field can change as the check runs.
     */
    private final String title;
    /**
     * Shown by the check screen only while resultVisible is true.
     */
    private String resultText;
    private String suggestion;
    private int loadingIcon;
    private int statusIcon;
    /**
     * false until a check marks the row as normal.
     */
    private boolean normal;
    private boolean resultVisible;
    /**
     * The gateway rows built by NetCheckModel arrive with this already true.
     */
    private boolean checkDone;

    public NetCheckItem(String title) {
        this.title = title;
    }

    public String getTitle() {
        return title;
    }

    public String getResultText() {
        return resultText;
    }

    public void setResultText(String resultText) {
        this.resultText = resultText;
    }

    public String getSuggestion() {
        return suggestion;
    }

    public void setSuggestion(String suggestion) {
        this.suggestion = suggestion;
    }

    public int getLoadingIcon() {
        return loadingIcon;
    }

    public void setLoadingIcon(int loadingIcon) {
        this.loadingIcon = loadingIcon;
    }

    public int getStatusIcon() {
        return statusIcon;
    }

    public void setStatusIcon(int statusIcon) {
        this.statusIcon = statusIcon;
    }

    public boolean isNormal() {
        return normal;
    }

    public void setNormal(boolean normal) {
        this.normal = normal;
    }

    public boolean isResultVisible() {
        return resultVisible;
    }

    public void setResultVisible(boolean resultVisible) {
        this.resultVisible = resultVisible;
    }

    public boolean isCheckDone() {
        return checkDone;
    }

    public void setCheckDone(boolean checkDone) {
        this.checkDone = checkDone;
    }
}
