// Stand-in for the family module's observer of the title bar's mode: whether the bar shows the
// home's name (a family service is present) or the user's avatar.
package com.calverex.smart.commonbiz.api.family;

public interface OnFamilyUpdateToolBarObserver {
    void onUpdate(boolean isHasFamilyService);
}
