// Stand-in for the platform cell framework: a plug-in's rule for whether the cell of a name shows,
// asked in place of the cell's own show().
package com.calverex.smart.archer.api.extension

interface ICellShow {
    val name: String

    suspend fun show(): Boolean
}
