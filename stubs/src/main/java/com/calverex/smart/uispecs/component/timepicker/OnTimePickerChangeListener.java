// Stand-in for the platform UI kit's start-end time picker: the picked period ("HH:mm").
package com.calverex.smart.uispecs.component.timepicker;

public interface OnTimePickerChangeListener {
    void onChange(String startTime, String endTime);
}
