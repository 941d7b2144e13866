// Stand-in for the platform cell framework's mark of a cell: its name in the screen's cell
// configuration, and its kind.
package com.calverex.smart.archer.anno;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface ArcherCell {
    String name();

    CellType type() default CellType.DEFAULT;
}
