/*
 * Observable data-binding model for one reading, or data point, of an environmental device.
 * setDpValue stores the raw integer and derives the display string dpValueDesc by scaling
 * according to dpDesc, dpUnit and sourceMax, then notifies bound views of both changes. Because
 * the scaling reads those fields, they must be set before the value: the four-argument constructor
 * and newInstance assign them first and then call setDpValue. Changing the unit, description or
 * sourceMax later does not recompute dpValueDesc. dpValueDesc stays null until the first
 * setDpValue call.
 */
package com.smart.cloud.live.mainv2.bean;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class TuyaEnvironmentalDeviceBean extends BaseObservable {

    /**
     * 产品的code
     */
    private String dpCode;

    /**
     * 产品上面展示的数据
     */
    private int dpValue;

    /**
     * 产品上面展示的数据描述
     */
    private String dpValueDesc;

    /**
     * 数据的单位
     */
    private String dpUnit;
    /**
     * 数据量程最大值
     */
    private String sourceMax;

    /**
     * 数据的描述
     */
    private String dpDesc;

    /**
     * 网关的设备id
     */
    private String parentDeviceId;
    /**
     * 网关的产品id
     */
    private String parentCategory;

    public TuyaEnvironmentalDeviceBean() {
        dpCode = "";
        parentDeviceId = "";
        parentCategory = "";
        dpUnit = "";
        dpDesc = "";
    }
    /**
     * dpValues must be an Integer at runtime, because the cast to int unboxes it and any other
     * type throws ClassCastException.
     */
    public TuyaEnvironmentalDeviceBean(String dpCode,Object dpValues,  String dpUnit, String dpDesc) {
        this();
        this.dpCode =  dpCode;
        this.dpUnit = dpUnit;
        this.dpDesc = dpDesc;
        setDpValue((int) dpValues);
    }

    /**
     * Reuses this object instead of creating one: it updates dpDesc and then the value, so the
     * scaling uses the new description with the existing unit, and returns the same instance.
     */
    public TuyaEnvironmentalDeviceBean newInstance(Object dpValues,  String dpDesc){
        this.dpDesc = dpDesc;
        setDpValue((int) dpValues);
        return this;
    }

    public String getDpCode() {
        return dpCode;
    }

    public void setDpCode(String dpCode) {
        this.dpCode = dpCode;
    }
    @Bindable
    public int getDpValue() {
        return dpValue;
    }

    /**
     * The switch picks a divisor from dpDesc; any description without a case keeps the plain
     * integer text, for example 37 becomes "37".
     */
    public void setDpValue(int dpValue) {
        this.dpValue = dpValue;
        notifyPropertyChanged(51);
        String value = String.valueOf(this.dpValue);
        switch (dpDesc){
            case "VOC":
            case "甲醛":
                // For the VOC and 甲醛 cases, a "mg/m³" unit divides by 100 and any other unit by
                // 1000, so 25 in mg/m³ gives "0.25" and 250 in another unit also gives "0.25".
                float featureCount = "mg/m³".equals(dpUnit) ? 100f : 1000f;
                value =String.valueOf(this.dpValue / featureCount);
                break;
            case "二氧化碳":
                // A "%" unit divides by 100, so 5 gives "0.05"; any other unit divides by 1,
                // turning 800 into "800.0" because the result is a float.
                featureCount ="%".equals(dpUnit) ? 100f : 1f;
                value =String.valueOf(this.dpValue / featureCount);
                break;
            case "温度":
                // Temperature is always divided by 10, so 235 becomes "23.5".
                value =String.valueOf(this.dpValue / 10.0);
                break;
            case "湿度":
                // Humidity is scaled only when sourceMax parses to more than 100: with sourceMax
                // "1000", 655 becomes "65.5"; with sourceMax "100" or none, 65 stays "65".
                // sourceMax must be set before setDpValue for this to apply.
                if(!TextUtils.isEmpty(sourceMax) && Integer.parseInt(sourceMax) > 100){
                    value =String.valueOf(this.dpValue / 10.0);
                }
                break;
        }
        setDpValueDesc(value);

    }

    public String getDpUnit() {
        return dpUnit;
    }

    public void setDpUnit(String dpUnit) {
        this.dpUnit = dpUnit;
    }

    public String getDpDesc() {
        return dpDesc;
    }

    public void setDpDesc(String dpDesc) {
        this.dpDesc = dpDesc;
    }

    public String getParentDeviceId() {
        return parentDeviceId;
    }

    public void setParentDeviceId(String parentDeviceId) {
        this.parentDeviceId = parentDeviceId;
    }

    public String getParentCategory() {
        return parentCategory;
    }

    public void setParentCategory(String parentCategory) {
        this.parentCategory = parentCategory;
    }

    @Bindable
    public String getDpValueDesc() {
        return dpValueDesc;
    }

    /**
     * Parses the current display string, so it needs setDpValue to have run and left a numeric
     * string; otherwise Double.parseDouble throws.
     */
    @Bindable
    public double getDpValueDescDouble() {
        return Double.parseDouble(dpValueDesc);
    }

    public void setDpValueDesc(String dpValueDesc) {
        this.dpValueDesc = dpValueDesc;
        notifyPropertyChanged(52);
    }

    public String getSourceMax() {
        return sourceMax;
    }

    public void setSourceMax(String sourceMax) {
        this.sourceMax = sourceMax;
    }
}
