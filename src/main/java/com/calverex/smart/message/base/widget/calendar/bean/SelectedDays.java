package com.calverex.smart.message.base.widget.calendar.bean;

import java.io.Serializable;

/** The first and last day of a selection; either may be null. */
public class SelectedDays<K> implements Serializable {

    private final K first;
    private final K last;

    public SelectedDays(K first, K last) {
        this.first = first;
        this.last = last;
    }

    public K getFirst() {
        return first;
    }

    public K getLast() {
        return last;
    }
}
