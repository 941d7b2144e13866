// Stand-in for the platform media viewer: shows a message's picture (extras message_media_url,
// message_media_title); a video is shown by its address, as no player is there.
package com.calverex.smart.video.activity;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class VideoActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("message_media_title"));
        TextView view = new TextView(this);
        view.setText(getIntent().getStringExtra("message_media_url"));
        setContentView(view);
    }
}
