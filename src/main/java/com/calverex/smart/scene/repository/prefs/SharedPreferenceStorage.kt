package com.calverex.smart.scene.repository.prefs

import com.calverex.smart.scene.repository.api.PreferenceStorage

/**
 * The scene module's flags in the app's shared preferences.
 */
class SharedPreferenceStorage : PreferenceStorage
