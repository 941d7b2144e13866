/*
 * The layout placeholder for the scene tab strip. On creation it asks ApiFacade for an
 * implementation of IThingSceneScenesTab and makes the result its delegate. It passes ApiFacade
 * the component name read from the attributes and a factory that builds the app's own
 * ThingSceneScenesTab.
 */
package com.calverex.smart.uibizcomponents.scenesTab.wrapper

import android.content.Context
import android.util.AttributeSet
import com.calverex.smart.uibizcomponents.external.ApiFacade
import com.calverex.smart.uibizcomponents.external.ComponentBaseRoot
import com.calverex.smart.uibizcomponents.scenesTab.IThingSceneScenesTab
import com.calverex.smart.uibizcomponents.scenesTab.ThingSceneScenesTab

/** The place of the scene tab strip in a layout; the app's own strip unless one is configured. */
class ThingSceneScenesTabWrapper @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    componentName: String = ThingSceneScenesTab.COMPONENT_NAME,
) : ComponentBaseRoot<IThingSceneScenesTab>(context, attrs, defStyleAttr, componentName) {
    init {
        // Runs during construction, so the delegate is set before the view is used; the native
        // factory is handed over as a function reference.
        setDelegate(ApiFacade(context, attrComponentN, IThingSceneScenesTab::class, ::makeNativeImplCreator).value)
    }

    /**
     * The attributes and style are not used; the app's own strip needs only the context.
     */
    override fun makeNativeImplCreator(context: Context, attrs: AttributeSet?, defStyleAttr: Int): IThingSceneScenesTab =
        ThingSceneScenesTab(context)
}
