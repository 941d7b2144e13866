package com.calverex.smart.personal.archer

/** Told once, when every cell of a container has said whether it shows. */
interface OnFirstCompleteLoadListener {
    fun onFirstCompleteLoad()
}
