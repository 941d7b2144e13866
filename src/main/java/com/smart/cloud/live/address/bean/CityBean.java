package com.smart.cloud.live.address.bean;

import com.smart.cloud.live.address.util.PinYin4jUtils;
import com.smart.sdk.iowner.entity.CityDTO;

/**
 * A city in the picker, with the first letter of its name's pinyin for the index. Like
 * ProjectBean, cities with no letter ("#") sort after every letter group.
 */
public class CityBean implements Comparable<CityBean> {
    private final String cityCode;
    private final String cityName;
    private final String cityAlphabet;
    private final String sortAlphabet;

    public CityBean(CityDTO cityDTO) {
        this(cityDTO.getCityCode(), cityDTO.getCityName());
    }

    public CityBean(String cityCode, String cityName) {
        this.cityCode = cityCode;
        this.cityName = cityName;
        cityAlphabet = PinYin4jUtils.getFirstAlphabet(cityName);
        sortAlphabet = "#".equals(cityAlphabet) ? "{" : cityAlphabet;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getCityName() {
        return cityName;
    }

    public String getCityAlphabet() {
        return cityAlphabet;
    }

    @Override
    public int compareTo(CityBean o) {
        return sortAlphabet.compareTo(o.sortAlphabet);
    }
}
