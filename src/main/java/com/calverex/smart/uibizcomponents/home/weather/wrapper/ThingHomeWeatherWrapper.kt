/*
 * Builds a home weather view whose behaviour comes from a delegate implementing IThingHomeWeather.
 * The delegate is taken from an ApiFacade, which receives the native factory below as a function
 * reference.
 */
package com.calverex.smart.uibizcomponents.home.weather.wrapper

import android.content.Context
import android.util.AttributeSet
import com.calverex.smart.uibizcomponents.external.ApiFacade
import com.calverex.smart.uibizcomponents.external.ComponentBaseRoot
import com.calverex.smart.uibizcomponents.home.weather.ThingHomeWeatherNative
import com.calverex.smart.uibizcomponents.home.weather.api.IThingHomeWeather

class ThingHomeWeatherWrapper
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    componentName: String = "weatherOrigin",
) : ComponentBaseRoot<IThingHomeWeather>(context, attrs, defStyleAttr, componentName) {

    init {
        val attrComponentN = getAttrComponentN()
        val function = ::makeNativeImplCreator
        // A constructor reference is passed rather than a built instance, so the facade decides
        // whether the native implementation gets created.
        delegate = ApiFacade(context, attrComponentN, IThingHomeWeather::class, function).value
    }

    // This factory has the (Context, AttributeSet?, Int) shape handed to ApiFacade and passes
    // those arguments unchanged to ThingHomeWeatherNative.
    override fun makeNativeImplCreator(context: Context, attrs: AttributeSet?, defStyleAttr: Int): IThingHomeWeather {
        return ThingHomeWeatherNative(context, attrs, defStyleAttr)
    }

}
