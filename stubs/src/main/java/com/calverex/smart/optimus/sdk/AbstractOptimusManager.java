// Stand-in for the platform's Optimus manager base class: a manager that ThingOptimusSdk creates
// and initialises.
package com.calverex.smart.optimus.sdk;

import android.content.Context;

public abstract class AbstractOptimusManager {

    public abstract void init(Context context);

    public abstract Long identifier();

    public abstract String version();
}
