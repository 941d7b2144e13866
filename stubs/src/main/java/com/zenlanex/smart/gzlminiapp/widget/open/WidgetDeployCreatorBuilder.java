// Stand-in for the mini-program widget SDK's deploy description: the widget to show, named by its
// entry code or by its deploy URL.
package com.zenlanex.smart.gzlminiapp.widget.open;

public class WidgetDeployCreatorBuilder {
    private String entryCode;
    private String url;

    public static WidgetDeployCreatorBuilder newInstance() {
        return new WidgetDeployCreatorBuilder();
    }

    public WidgetDeployCreatorBuilder buildWithEntryCode(String entryCode) {
        this.entryCode = entryCode;
        return this;
    }

    public WidgetDeployCreatorBuilder build(String url) {
        this.url = url;
        return this;
    }
}
