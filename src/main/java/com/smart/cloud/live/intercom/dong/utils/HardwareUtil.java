/*
 * Reports whether the device has a hardware HEVC decoder: it scans the codec list for decoders
 * whose name contains "hevc" and returns true on the first one isSWCodec does not class as
 * software.
 */
package com.smart.cloud.live.intercom.dong.utils;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public class HardwareUtil {

    public static boolean isH265HWDecoderSupport() {
        MediaCodecList sMediaCodecList = new MediaCodecList(0);
        MediaCodecInfo[] codecInfos = sMediaCodecList.getCodecInfos();
        for (MediaCodecInfo codecInfo : codecInfos){
            if (!codecInfo.isEncoder()&&codecInfo.getName().contains("hevc")){
               if(!isSWCodec(codecInfo.getName())) return true;
            }
        }
        return false;
    }

    /**
     * A name counts as software if it starts with "OMX.google." or lacks the "OMX." prefix.
     */
    public static boolean isSWCodec(String codec) {

        if(codec.startsWith("OMX.google.")){
            return true;
        }
        if(!codec.startsWith("OMX.")){
            return true;
        }

        return false;
    }
}
