// Stand-in for the platform's observer of the current relation (home) changing (AbsRelationService).
package com.calverex.smart.commonbiz.relation.api.observer;

import com.calverex.smart.commonbiz.relation.api.bean.RelationBean;

import java.util.List;

public interface OnRelationChangeObserver {
    void onRelationShift(long gid, String name);

    void onCurrentRelationRemoved(long gid, String name, boolean byCurrentUser);

    void onNotifyNoneRelation(boolean whenRemoved);

    void onNotifyAvailableRelationsChanged(List<RelationBean> relationList, RelationBean current);

    void onCurrentRelationNameChanged(String name);
}
