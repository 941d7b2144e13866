package com.calverex.smart.camera.base.callback

/** The answer to "a local recording runs": stop it and go on, or keep it and stay. */
abstract class RecordCallback {
    open fun onStop() {}

    open fun onContinue() {}

    open fun onCancel() {}
}
