// Stand-in for the platform cell framework's base cell: it holds the container that its cell asks
// to show loading or to update it (callers use both containerControl and getContainerControl()).
package com.calverex.smart.archer.api;

import com.calverex.smart.archer.api.cell.IArcherCell;

public abstract class AbsBaseArcherCell implements IArcherCell {
    private IArcherContainerControl containerControl;

    public IArcherContainerControl getContainerControl() {
        return containerControl;
    }

    public void setContainerControl(IArcherContainerControl containerControl) {
        this.containerControl = containerControl;
    }
}
