// Stand-in for the mini-program widget SDK's request for widget views: the widgets to deploy and
// the context that shows them (handed to AbsMiniWidgetService.createMiniWidgetView).
package com.zenlanex.smart.gzlminiapp.widget.open;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

public class WidgetCreatorBuilder {
    private final List<WidgetDeployCreatorBuilder> deploys = new ArrayList<>();
    private Context context;

    public static WidgetCreatorBuilder newInstance() {
        return new WidgetCreatorBuilder();
    }

    public WidgetCreatorBuilder addDeployCreatorBuilder(WidgetDeployCreatorBuilder deploy) {
        deploys.add(deploy);
        return this;
    }

    public WidgetCreatorBuilder build(Context context) {
        this.context = context;
        return this;
    }
}
