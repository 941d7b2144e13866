// Stand-in for the platform's exposure reporting: tells its callback of the rows that came into view.
package com.calverex.smart.widget.exposure.api;

import android.view.View;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ItemViewReporterApi {
    void setOnExposeCallback(Function2<List<View>, List<View>, Unit> callback);

    void onResume();

    void reset();

    void release();
}
