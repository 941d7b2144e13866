// Stand-in for the platform UI kit's base of a component's configured look: its corner radius (dp).
package com.calverex.smart.uibizcomponents.bean;

public class FeatureBaseBean {
    private float cornerRadius;

    public float getCornerRadius() {
        return cornerRadius;
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
    }
}
