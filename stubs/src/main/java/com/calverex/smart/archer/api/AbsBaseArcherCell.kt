// Stand-in for the platform cell framework's base cell: it holds the container that its cell asks
// to show loading or to update it.
package com.calverex.smart.archer.api

import com.calverex.smart.archer.api.cell.IArcherCell

abstract class AbsBaseArcherCell : IArcherCell {
    lateinit var containerControl: IArcherContainerControl
}
