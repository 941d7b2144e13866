// Stand-in for the platform SDK's service addresses of a user. The platform's cloud is not reached
// here, so no address is known; the region is the one the sign-in gives.
package com.calverex.smart.android.user.bean;

public class Domain {
    public String mobileApiUrl;
    public String thingImagesUrl;
    /** The cloud region the user's account lives in. */
    public String regionCode;

    public String getRegionCode() {
        return regionCode;
    }

    public String getMobileApiUrl() {
        return mobileApiUrl;
    }

    public String getThingImagesUrl() {
        return thingImagesUrl;
    }
}
