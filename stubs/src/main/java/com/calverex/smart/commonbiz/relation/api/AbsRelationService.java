// Stand-in for the platform's relation service: the current relation (home) as the business layer
// sees it. The current gid and name are the process's one relation state; a shift tells the observers.
package com.calverex.smart.commonbiz.relation.api;

import com.calverex.smart.api.service.MicroService;
import com.calverex.smart.commonbiz.relation.api.observer.OnRelationChangeObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class AbsRelationService extends MicroService {
    private static final List<OnRelationChangeObserver> observers = new CopyOnWriteArrayList<>();
    private static long currentGid;
    private static String currentName;

    public long getCurrentGid() {
        return currentGid;
    }

    public String getCurrentName() {
        return currentName;
    }

    /** Makes the given relation the current one and tells the observers. */
    public void shiftRelation(long gid, String name) {
        currentGid = gid;
        currentName = name;
        for (OnRelationChangeObserver observer : observers) {
            observer.onRelationShift(gid, name);
        }
    }

    public void registerRelationShiftObserver(OnRelationChangeObserver observer) {
        observers.add(observer);
    }

    public void unregisterRelationShiftObserver(OnRelationChangeObserver observer) {
        observers.remove(observer);
    }
}
