/*
 * Registered with the user adapter to receive a changed relation id.
 */
package com.zenlanex.smart.gzlminiapp.smart_api.adapter

fun interface OnRelationChangeListener {
    fun onRelationChanged(relationId: Long)
}
