package com.calverex.smart.uibizcomponents.home.nav;

import com.calverex.smart.uibizcomponents.home.nav.feature.HomeNavFeatureBean;
import com.calverex.smart.widget.ThingTextView;

/** Where a home nav component keeps its views and features. */
public interface IHomeNavDescriber {
    HomeNavFeatureBean getFeatureBean();

    ThingTextView getIconView();

    ThingTextView getNameView();

    String getComponentName();
}
