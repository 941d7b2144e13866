package com.calverex.smart.uibizcomponents.home.weather.api;

import java.util.List;

import kotlin.Pair;

/**
 * The weather card's dashboards given all at once, as (name, value) pairs. Java, so that a card
 * may take the pairs with or without nulls.
 */
public interface IThingHomeWeatherDashboard {
    void setDashboardInfos(List<Pair<String, String>> pairs);
}
