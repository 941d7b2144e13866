// Stand-in for the platform cell framework's cell: whether it shows, its view, and the screen's
// lifecycle (IArcherCellCallbacks).
package com.calverex.smart.archer.api.cell

interface IArcherCell : IArcherCellCallbacks {
    suspend fun show(): Boolean = true
}
