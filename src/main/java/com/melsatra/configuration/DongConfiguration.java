package com.melsatra.configuration;

/** Settings of the intercom SDK. */
public class DongConfiguration {

    /** Platform type; 0 uses the "_S" media types. */
    public static int mPltType = 0;
    /** The device of the current call or view. */
    public static com.melsatra.dongsdk.DeviceInfo mDeviceInfo;
    /** Where the SDK keeps its WebRTC files, its SAP settings and the pictures it takes. */
    public static String WEB_RTC_PATH;
    public static String SAP_XML_PATH;
    public static String CAP_PIC_PATH;
    /** Whether recorded audio is sent to the device. */
    public static boolean mSendAudio = true;

    public static final int MEDIA_TYPE_GSM = 1;
    public static final int MEDIA_TYPE_G711_A_LAW = 2;
    public static final int MEDIA_TYPE_G711_U_LAW = 3;
    public static final int MEDIA_TYPE_PCM = 4;
    public static final int MEDIA_TYPE_G711_A_LAW_S = 0x12;
    public static final int MEDIA_TYPE_G711_U_LAW_S = 0x13;
    public static final int MEDIA_TYPE_PCM_S = 0x14;
}
