/*
 * Stand-in for the maker's intercom RTC SDK (not in the tree, not served by any registry): a device's
 * properties (thing model), as JSON values by name.
 */
package com.smart.sdk.rtc.icloud.entity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

public class DevicePropertyDTO {

    private final String deviceId;
    private String deviceAlias;
    private final JsonObject properties = new JsonObject();

    public DevicePropertyDTO(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceAlias() {
        return deviceAlias;
    }

    public void setProperty(String name, String value) {
        properties.add(name, new JsonPrimitive(value));
    }

    public void setProperty(String name, int value) {
        properties.add(name, new JsonPrimitive(value));
    }

    public JsonElement getPropertyValue(String name) {
        return properties.get(name);
    }

    /** The call data the device reports, as JSON text. */
    public String getDeviceData() {
        JsonElement data = properties.get("device_data");
        return data == null ? null : data.isJsonPrimitive() ? data.getAsString() : data.toString();
    }

    public int getVideoCallStatus() {
        JsonElement status = properties.get("_sys_video_call_status");
        return status == null ? 0 : status.getAsInt();
    }

    /** Takes the other's alias and properties over these. */
    public void putAll(DevicePropertyDTO other) {
        if (other.deviceAlias != null) {
            deviceAlias = other.deviceAlias;
        }
        other.properties.entrySet().forEach(e -> properties.add(e.getKey(), e.getValue()));
    }
}
