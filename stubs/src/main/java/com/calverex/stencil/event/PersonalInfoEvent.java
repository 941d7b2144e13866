// Stand-in for the stencil's event-bus contract: hears that the user's personal info (name, avatar) changed.
package com.calverex.stencil.event;

import com.calverex.stencil.event.type.PersonalInfoEventModel;

public interface PersonalInfoEvent {
    void onEvent(PersonalInfoEventModel model);
}
