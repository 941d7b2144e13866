package com.calverex.smart.scene.core

import kotlinx.coroutines.flow.SharingStarted

/**
 * Keeps a view model's flow running while a view collects it, and five seconds more so that a
 * configuration change does not restart it.
 */
val whileViewSubscribed: SharingStarted = SharingStarted.WhileSubscribed(5000)
