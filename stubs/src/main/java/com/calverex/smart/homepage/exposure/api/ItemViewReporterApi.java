// Stand-in for the home page's exposure reporter of a list: tells its callback which rows came into
// view, once the list has rested for the resume or touch interval.
package com.calverex.smart.homepage.exposure.api;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public interface ItemViewReporterApi {
    void setResumeInterval(long millis);

    void setTouchInterval(long millis);

    /** The callback gets the lists and the rows of them that came into view. */
    void setOnExposeCallback(Function2<List<RecyclerView>, List<RecyclerView.ViewHolder>, Unit> callback);

    void onResume();

    void reset();

    void release();
}
