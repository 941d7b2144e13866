// Stand-in for the home page's guide-mask framework: the layer that shows a page's guides, one
// after the other in their priority order.
package com.calverex.smart.homepage.mask;

import java.util.ArrayList;
import java.util.List;

public class GuideMaskLayer {
    private final List<GuideView> guides = new ArrayList<>();

    public GuideMaskLayer(List<GuideView> guides) {
        this.guides.addAll(guides);
    }

    public List<GuideView> getGuides() {
        return guides;
    }
}
