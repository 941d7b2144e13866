/*
 * Wraps a lambda so any value, including null, reaches it unchanged.
 */
package com.calverex.smart.ipc.camera.panel.ui.binocular

internal class ObserveForwarder(private val observe: (Any?) -> Unit) : (Any?) -> Unit {
    override fun invoke(it: Any?) {
        observe(it)
    }
}
