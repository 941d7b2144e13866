// Stand-in for the smart-home UI kit's seek bar (com.calverex.smart.uispecs): the platform seek
// bar, reporting to the kit's listener; it shows no value popup.
package com.calverex.smart.uispecs.component;

import android.content.Context;
import android.util.AttributeSet;

public class SeekBar extends android.widget.SeekBar {
    public interface OnProgressChangeListener {
        void onProgressChanged(SeekBar seekBar, int value, boolean fromUser);

        void onStartTrackingTouch(SeekBar seekBar);

        void onStopTrackingTouch(SeekBar seekBar);
    }

    public SeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIndicatorPopupEnabled(boolean enabled) {
    }

    public void setOnProgressChangeListener(OnProgressChangeListener listener) {
        setOnSeekBarChangeListener(listener == null ? null : new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(android.widget.SeekBar seekBar, int progress, boolean fromUser) {
                listener.onProgressChanged(SeekBar.this, progress, fromUser);
            }

            @Override
            public void onStartTrackingTouch(android.widget.SeekBar seekBar) {
                listener.onStartTrackingTouch(SeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(android.widget.SeekBar seekBar) {
                listener.onStopTrackingTouch(SeekBar.this);
            }
        });
    }
}
