package com.calverex.netdiagnosis.panel.mvp.contract;

import com.calverex.netdiagnosis.panel.model.NetCheckItem;

import java.util.List;

/** The device network check screen. */
public interface INetCheckView {

    void showCheckItems(List<NetCheckItem> items, boolean finished);

    /** checking: a check runs; normal: the last check found the network normal. */
    void showCheckState(boolean checking, boolean normal);
}
