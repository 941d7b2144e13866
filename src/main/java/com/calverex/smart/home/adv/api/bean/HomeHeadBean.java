/*
 * Holds a name and a network-availability flag as a serializable value, filled either by the
 * two-argument constructor or by the no-argument constructor followed by the setters.
 */
package com.calverex.smart.home.adv.api.bean;

import java.io.Serializable;

public class HomeHeadBean implements Serializable {
    private String name;
    private boolean networkAvailable;

    public HomeHeadBean(String name, boolean networkAvailable) {
        this.name = name;
        this.networkAvailable = networkAvailable;
    }

    public HomeHeadBean() {

    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isNetworkAvailable() {
        return networkAvailable;
    }

    public void setNetworkAvailable(boolean networkAvailable) {
        this.networkAvailable = networkAvailable;
    }
}
