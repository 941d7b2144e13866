// Stand-in for the platform cell framework's kinds of cell.
package com.calverex.smart.archer.anno;

public enum CellType {
    DEFAULT
}
