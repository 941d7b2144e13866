/*
 * Lists what a tap-to-run scene card offers callers: setters for its icon, corner icon, title and
 * action count, several of them overloaded to take a string or a resource id. It also exposes the
 * card's configured features and its icon and corner-icon views, so callers can style those views
 * directly.
 */
package com.calverex.smart.uibizcomponents.oneClickGo.api;

import android.view.View;

import com.calverex.smart.uibizcomponents.oneClickGo.bean.OneClickGoItemViewFeatureBean;
import com.calverex.smart.widget.ThingSimpleDraweeView;
import com.calverex.smart.widget.ThingTextView;

/** A tap-to-run scene card: icon, title, number of actions, and a corner icon (edit or add). */
public interface IOneClickGoItemView {
    void setSdvIcon(String iconUri);

    void setSdvIcon(String iconUri, int defaultImage);

    void setRightTopIcon();

    void setRightTopIcon(String iconFontName);

    void setRightTopIcon(boolean noRecordsYet);

    void setRightTopIconOnClickListener(View.OnClickListener listener);

    void setTitle(String title);

    void setTitle(int titleId);

    void setActionNum(String trigNum);

    void setActionNum(int trigNumId);

    OneClickGoItemViewFeatureBean getFeature();

    ThingSimpleDraweeView obtainSdvIcon();

    ThingTextView obtainRightTopIconTv();
}
