// Stand-in for the platform cell framework: a cell that a plug-in puts in place of the cell of the
// same name in a screen's cell configuration.
package com.calverex.smart.archer.api.extension

import com.calverex.smart.archer.api.cell.IArcherCell

class CustomCell(val name: String, val cell: IArcherCell)
