/*
 * Page of results that also carries a two-level map, from outer key to inner key to an array of
 * CostDetailType.
 */
package com.smart.sdk.iowner.entity;

import com.google.gson.annotations.Expose;

import java.util.Map;

public class PayPage<T> extends Page<T> {

    /**
     * Null if the JSON has no such key, so check it before walking it.
     */
    @Expose
    private Map<String, Map<String, CostDetailType[]>> mapList;

    public Map<String, Map<String, CostDetailType[]>> getMapList() {
        return mapList;
    }

    public void setMapList(Map<String, Map<String, CostDetailType[]>> mapList) {
        this.mapList = mapList;
    }
}
