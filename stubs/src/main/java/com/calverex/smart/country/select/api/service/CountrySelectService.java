// Stand-in for the platform's country selection service (the app registers none): the country codes
// ("86,1") whose users sign in by phone.
package com.calverex.smart.country.select.api.service;

import android.content.Context;

import com.calverex.smart.api.service.MicroService;

public abstract class CountrySelectService extends MicroService {
    public abstract String getCountryConfig(Context context);
}
