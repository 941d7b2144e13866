// Stand-in for the platform's exposure reporting (the app registers none): a reporter of the rows
// of a list that come into view.
package com.calverex.smart.widget.exposure.api;

import androidx.recyclerview.widget.RecyclerView;

import com.calverex.smart.api.service.MicroService;

public abstract class AbsItemViewReporterService extends MicroService {
    public abstract ItemViewReporterApi getItemReporter(RecyclerView recyclerView);
}
