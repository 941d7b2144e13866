// Stand-in for the home page's exposure reporting service (the app registers none): a reporter of
// the rows of a list that come into view.
package com.calverex.smart.homepage.exposure.api;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.api.service.MicroService;

public abstract class AbsItemViewReporterService extends MicroService {
    public abstract ItemViewReporterApi getItemReporter(RecyclerView recyclerView);
}
