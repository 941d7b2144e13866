// Stands in for the hardware SDK's gateway found on the local network.
package com.calverex.smart.android.hardware.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Carries only the gateway id, which the parcel round trip writes and reads back as one string.
 */
public class HgwBean implements Parcelable {
    public String gwId;

    public HgwBean(String gwId) {
        this.gwId = gwId;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(gwId);
    }

    public static final Creator<HgwBean> CREATOR = new Creator<HgwBean>() {
        @Override
        public HgwBean createFromParcel(Parcel in) {
            return new HgwBean(in.readString());
        }

        @Override
        public HgwBean[] newArray(int size) {
            return new HgwBean[size];
        }
    };
}
