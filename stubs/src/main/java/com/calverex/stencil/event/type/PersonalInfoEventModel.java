// Stand-in for the stencil's event-bus message: the user's personal info changed.
package com.calverex.stencil.event.type;

public class PersonalInfoEventModel {
}
