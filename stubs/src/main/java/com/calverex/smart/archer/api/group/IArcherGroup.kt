// Stand-in for the platform cell framework: a group of a screen's cells (its name is given by
// @ArcherGroup); the whole group shows while show() says so.
package com.calverex.smart.archer.api.group

interface IArcherGroup {
    suspend fun show(): Boolean = true
}
