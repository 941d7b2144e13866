/*
 * One selectable room in a binding list, read from JSON by Gson. Only the checked flag is
 * observable: isChecked is @Bindable and setChecked fires the BR.checked id, so a bound checkbox
 * follows it. The other setters send no notification, and buildingName, unitName and houseName
 * have no getters here.
 */
package com.smart.sdk.iowner.entity;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.google.gson.annotations.Expose;

public class BindRoomDTO extends BaseObservable {
    @Expose
    private boolean checked;
    @Expose
    private String totalHouseName;
    @Expose
    private String houseId;
    @Expose
    private String buildingName;
    @Expose
    private String unitName;
    @Expose
    private String houseName;

    @Bindable
    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
        // Fires after the field is written, so observers that call isChecked see the new value;
        // the id comes from the sdk module's BR class.
        notifyPropertyChanged(com.smart.sdk.iowner.BR.checked);
    }

    public String getTotalHouseName() {
        return totalHouseName;
    }

    public String getHouseId() {
        return houseId;
    }

    public void setHouseId(String houseId) {
        this.houseId = houseId;
    }

    public void setBuildingName(String buildingName) {
        this.buildingName = buildingName;
    }

    public void setUnitName(String unitName) {
        this.unitName = unitName;
    }

    public void setHouseName(String houseName) {
        this.houseName = houseName;
    }
}
