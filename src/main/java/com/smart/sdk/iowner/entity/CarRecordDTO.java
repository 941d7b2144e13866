/*
 * Wraps a JSON object holding a list of CarDTO; getList returns null when the field is absent.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;
import java.util.List;

public class CarRecordDTO {
    @Expose
    private List<CarDTO> list;

    public List<CarDTO> getList() {
        return list;
    }
}
