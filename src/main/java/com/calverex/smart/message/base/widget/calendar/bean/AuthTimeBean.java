package com.calverex.smart.message.base.widget.calendar.bean;

import java.io.Serializable;

/** A time span the user is authorised for; BottomCalendarDialog keeps the list it is given. */
public class AuthTimeBean implements Serializable {
}
