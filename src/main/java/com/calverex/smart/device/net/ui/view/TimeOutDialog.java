/*
 * Bottom dialog with a close button and a configure-again button. onCreate, run from the base
 * constructor, binds both buttons, which dismiss first and then notify the optional listener. It
 * also picks a light or dark error image from the theme's B4 color and opts out of the tablet
 * height constraint so the dialog wraps its content.
 */
package com.calverex.smart.device.net.ui.view;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.calverex.smart.device.net.ui.R;
import com.calverex.smart.theme.ThingTheme;

public class TimeOutDialog extends BaseBottomDialog {

    /**
     * May be set after construction, since the handlers read it only when clicked; while null, a
     * click only dismisses.
     */
    private TimeOutDialogListener listener;
    private ImageView ivTimeout;

    public TimeOutDialog(Context context) {
        super(context);
    }

    public void setListener(TimeOutDialogListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        setContentView(R.layout.net_pool_dialog_timeout);
        findViewById(R.id.iv_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener!=null)
                    listener.onClickClose();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        findViewById(R.id.tv_config_again).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if(listener!=null)
                    listener.onClickConfigAgain();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            }
        });
        ivTimeout = findViewById(R.id.iv_timeout);
        // A light B4 color selects the light image; otherwise the dark one is used.
        if (ThingTheme.INSTANCE.isLightColor(ThingTheme.INSTANCE.getB4())) {
            ivTimeout.setImageResource(R.drawable.net_pool_wifi_error_light);
        } else {
            ivTimeout.setImageResource(R.drawable.net_pool_wifi_error_dark);
        }
    }

    @Override
    protected boolean constrainHeightOnPad() {
        return false;
    }


    public interface TimeOutDialogListener {
        void onClickClose();
        void onClickConfigAgain();
    }
}
