// Stand-in for the platform's Kotlin helpers: finding a registered micro-service by its type, and
// an EventBus subscriber that lives as long as a lifecycle, and other lifecycle helpers.
package com.calverex.smart.common.ktx

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.calverex.smart.api.service.MicroService
import com.calverex.smart.api.service.MicroServiceManager
import com.calverex.smart.sdk.ThingSdk
import kotlin.reflect.KClass

inline fun <reified T> serviceOf(): T? =
    MicroServiceManager.getInstance().findServiceByInterface<MicroService>(T::class.java.name) as? T

fun <T : Any> serviceOf(type: KClass<T>): T? =
    type.java.cast(MicroServiceManager.getInstance().findServiceByInterface<MicroService>(type.java.name))

/** Registers the subscriber on the SDK's event bus now, and unregisters it when the lifecycle ends. */
fun LifecycleOwner.simpleEventBusB(subscriber: Any) {
    if (!ThingSdk.getEventBus().isRegistered(subscriber)) ThingSdk.getEventBus().register(subscriber)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) ThingSdk.getEventBus().unregister(subscriber)
    })
}

/** The activity a context is, or wraps; null when there is none. */
fun resolveActivity(context: android.content.Context?): android.app.Activity? {
    var current = context
    while (current is android.content.ContextWrapper) {
        if (current is android.app.Activity) return current
        current = current.baseContext
    }
    return null
}

/** Registers a value now and unregisters it when the lifecycle ends. */
fun <T> LifecycleOwner.simple(register: (T) -> Unit, unregister: (T) -> Unit, value: T) {
    register(value)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) unregister(value)
    })
}

/** Runs the block when the lifecycle ends. */
fun LifecycleOwner.simpleDestroy(block: () -> Unit) {
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) block()
    })
}

/** The activity this context is, or wraps; null when there is none. */
@JvmName("resolveActivityOf")
fun android.content.Context?.resolveActivity(): android.app.Activity? = resolveActivity(this)

/** Runs the blocks when the lifecycle is created and ends, and on each configuration change of its context. */
fun LifecycleOwner.simple(onCreate: () -> Unit, onDestroy: () -> Unit, onConfigurationChanged: () -> Unit) {
    val callbacks = object : android.content.ComponentCallbacks {
        override fun onConfigurationChanged(newConfig: android.content.res.Configuration) = onConfigurationChanged()

        override fun onLowMemory() {
        }
    }
    (this as? android.content.Context)?.registerComponentCallbacks(callbacks)
    lifecycle.addObserver(LifecycleEventObserver { _, event ->
        if (event == Lifecycle.Event.ON_CREATE) onCreate()
        if (event == Lifecycle.Event.ON_DESTROY) {
            (this as? android.content.Context)?.unregisterComponentCallbacks(callbacks)
            onDestroy()
        }
    })
}
