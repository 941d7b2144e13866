// Stand-in for the platform's observer of the current home changing (AbsFamilyService).
package com.calverex.smart.commonbiz.api.family;

public interface OnFamilyChangeObserver {
    void onFamilyShift(long familyId, String familyName);
}
