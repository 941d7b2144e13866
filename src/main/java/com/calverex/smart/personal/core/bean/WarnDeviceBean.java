/*
 * Holds one page of covered devices and a flag for whether a further page exists. Each device
 * carries its selected alarm count out of its total, and clone gives a copy whose selectedNum can
 * be set without touching the original.
 */
package com.calverex.smart.personal.core.bean;

import java.util.ArrayList;

/** A page of the devices the paid alarm service covers. */
public class WarnDeviceBean {
    private boolean isHasMore;
    /**
     * Starts as an empty list rather than null.
     */
    private ArrayList<WarnDevice> devices = new ArrayList<>();

    public boolean isHasMore() { return isHasMore; }
    public ArrayList<WarnDevice> getDevices() { return devices; }

    public static class WarnDevice implements Cloneable {
        private String id = "";
        private String name;
        private String iconUrl;
        /** How many of its alarms the service sends, of all it has. */
        private int selectedNum;
        private int totalNum;

        public String getId() { return id; }
        public String getName() { return name; }
        public String getIconUrl() { return iconUrl; }
        public int getSelectedNum() { return selectedNum; }
        public void setSelectedNum(int selectedNum) { this.selectedNum = selectedNum; }
        public int getTotalNum() { return totalNum; }

        @Override
        public WarnDevice clone() {
            try {
                // super.clone copies fields shallowly: the String fields are shared, since strings
                // are immutable, and the ints are copied.
                return (WarnDevice) super.clone();
            } catch (CloneNotSupportedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
