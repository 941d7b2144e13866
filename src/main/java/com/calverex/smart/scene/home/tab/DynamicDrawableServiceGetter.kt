/*
 * Looks up the AbsDynamicDrawableService in MicroContext by interface class name on every call;
 * the nullable cast passes a null lookup result through.
 */
package com.calverex.smart.scene.home.tab

import com.calverex.smart.api.MicroContext
import com.calverex.smart.theme.dynamic.resource.api.AbsDynamicDrawableService

internal object DynamicDrawableServiceGetter : () -> AbsDynamicDrawableService? {
	override fun invoke(): AbsDynamicDrawableService? {
		return MicroContext.findServiceByInterface(AbsDynamicDrawableService::class.java.name) as AbsDynamicDrawableService?
	}
}
