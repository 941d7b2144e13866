// Stand-in for the platform cell framework's container, as its cells ask it for things.
package com.calverex.smart.archer.api;

import com.calverex.smart.archer.api.cell.IArcherCell;

public interface IArcherContainerControl {
    void showLoading();

    void hideLoading();

    void updateCell(IArcherCell cell);
}
