/*
 * Stand-in for Tencent LiteAV's on-demand player listener (com.tencent.rtmp): a native media
 * engine that the JVM host cannot run. Events arrive as LiteAV's event ids.
 */
package com.tencent.rtmp;

import android.os.Bundle;

public interface ITXVodPlayListener {

    void onPlayEvent(TXVodPlayer player, int event, Bundle param);

    void onNetStatus(TXVodPlayer player, Bundle status);
}
