/*
 * Vehicle description tied to a person: brand, plate colour and type, VIN text, vehicle colour,
 * model and type, owner id, name and phone, plus three integer dimensions. Every setter returns
 * this, so one vehicle can be filled in a single chained expression, and Gson reads or writes only
 * these @Expose fields. Nothing is validated or derived.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

public class CarInfoDTO {

    @Expose
    private String brandName;
    @Expose
    private String carUid;
    @Expose
    private String carVinInfo;
    /**
     * height, length and width are primitive ints that start at 0, so an unset dimension is sent
     * as 0 instead of being left out, and a reader cannot tell an unknown size from a real 0.
     */
    @Expose
    private int height;
    @Expose
    private int length;
    /**
     * personId, personName and telephone are copies held on the vehicle record; changing the
     * person elsewhere does not update them here.
     */
    @Expose
    private String personId;
    @Expose
    private String personName;
    @Expose
    private String plateColor;
    @Expose
    private String plateType;
    @Expose
    private String vehicleColor;
    @Expose
    private String telephone;
    @Expose
    private String vehicleModel;
    /**
     * vehicleType, plateType and plateColor are free strings; no set of allowed values is checked.
     */
    @Expose
    private String vehicleType;
    @Expose
    private int width;

    public String getBrandName() {
        return brandName;
    }

    /**
     * Returns this, so calls such as new CarInfoDTO().setBrandName(b).setWidth(180) can be
     * chained.
     */
    public CarInfoDTO setBrandName(String brandName) {
        this.brandName = brandName;
        return this;
    }

    public String getCarUid() {
        return carUid;
    }

    public CarInfoDTO setCarUid(String carUid) {
        this.carUid = carUid;
        return this;
    }

    public String getCarVinInfo() {
        return carVinInfo;
    }

    public CarInfoDTO setCarVinInfo(String carVinInfo) {
        this.carVinInfo = carVinInfo;
        return this;
    }

    public int getHeight() {
        return height;
    }

    public CarInfoDTO setHeight(int height) {
        this.height = height;
        return this;
    }

    public int getLength() {
        return length;
    }

    public CarInfoDTO setLength(int length) {
        this.length = length;
        return this;
    }

    public String getPersonId() {
        return personId;
    }

    public CarInfoDTO setPersonId(String personId) {
        this.personId = personId;
        return this;
    }

    public String getPersonName() {
        return personName;
    }

    public CarInfoDTO setPersonName(String personName) {
        this.personName = personName;
        return this;
    }

    public String getPlateColor() {
        return plateColor;
    }

    public CarInfoDTO setPlateColor(String plateColor) {
        this.plateColor = plateColor;
        return this;
    }

    public String getPlateType() {
        return plateType;
    }

    public CarInfoDTO setPlateType(String plateType) {
        this.plateType = plateType;
        return this;
    }

    public String getTelephone() {
        return telephone;
    }

    public CarInfoDTO setTelephone(String telephone) {
        this.telephone = telephone;
        return this;
    }

    public String getVehicleColor() {
        return vehicleColor;
    }

    public CarInfoDTO setVehicleColor(String vehicleColor) {
        this.vehicleColor = vehicleColor;
        return this;
    }

    public String getVehicleModel() {
        return vehicleModel;
    }

    public CarInfoDTO setVehicleModel(String vehicleModel) {
        this.vehicleModel = vehicleModel;
        return this;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public CarInfoDTO setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
        return this;
    }

    public int getWidth() {
        return width;
    }

    public CarInfoDTO setWidth(int width) {
        this.width = width;
        return this;
    }
}
