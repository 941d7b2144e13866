// Stand-in for the home page's guide-mask framework: a page that offers guides (its anchors) and
// the presenter that shows them.
package com.calverex.smart.homepage.mask.api;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.calverex.smart.homepage.mask.GuideMaskLayer;
import com.calverex.smart.homepage.mask.GuideView;
import com.calverex.smart.homepage.mask.Priority;

import java.util.Map;

public interface MaskContract {
    interface Presenter {
        /** Builds and shows the view's guides now. */
        void requestMask(View<?> view);
    }

    interface View<P extends Presenter> {
        Context context();

        Fragment fragment();

        Activity activity();

        void setPresenter(P presenter);

        Map<GuideView.Builder, Priority> anchorViewMap();

        void onShowGuideMaskLayer(GuideMaskLayer guideMaskLayer);

        void onGuideClicked(android.view.View clickedView);
    }
}
