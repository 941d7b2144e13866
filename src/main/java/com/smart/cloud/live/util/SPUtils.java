/*
 * Reads and writes a few app flags in the private SharedPreferences file "smart_owner": a stored
 * UUID, the elder-mode switch and whether the shortcut dialog should still be offered. Every write
 * uses commit, so it finishes before the method returns, and the method returns whether it
 * succeeded. Only the elder-mode setter notifies the registered change listener.
 */
package com.smart.cloud.live.util;

import android.content.Context;
import android.content.SharedPreferences;

public class SPUtils {
    private static final String SP_NAME = "smart_owner";
    private static final String KEY_UUID = "key_uuid";
    public static final String KEY_ELDER_MODEL = "key_elder_model";

    private static final String KEY_SHORTCUT = "key_shortcut";
    /**
     * Only one listener is held. Registering another replaces it, and passing null turns
     * notifications off.
     */
    private static SharedPreferenceChangeListener sharedPreferenceChangeListener;

    public interface SharedPreferenceChangeListener{
        void onSharedPreferenceChanged(String key,Object oldValue,Object newValue);
    }

    private static SharedPreferences getDefaultPreferences(Context context) {
        return context.getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static void registerChangeListener(SharedPreferenceChangeListener listener){
        sharedPreferenceChangeListener = listener;
    }

    /**
     * Returns the result of commit, which is false when the write to disk fails.
     */
    public static boolean setUUID(Context context,String uuid) {
        SharedPreferences defaultSp = getDefaultPreferences(context);
        SharedPreferences.Editor edit = defaultSp.edit();
        edit.putString(KEY_UUID,uuid);
        return edit.commit();
    }

    public static String getUUID(Context context) {
        SharedPreferences defaultSp = getDefaultPreferences(context);
        // Returns an empty string when no UUID has been stored yet.
        return defaultSp.getString(KEY_UUID,"");
    }

    /**
     * Reads the old value before writing so that the listener receives both values. The listener
     * runs only after a successful commit, and it runs even when the new value equals the old one.
     */
    public static boolean setElderMode(Context context,boolean elderMode) {
        SharedPreferences defaultSp = getDefaultPreferences(context);
        boolean oldValue = getElderModel(context);
        SharedPreferences.Editor edit = defaultSp.edit();
        edit.putBoolean(KEY_ELDER_MODEL,elderMode);
        boolean commit = edit.commit();
        if(commit){
            distributeSaveEvent(KEY_ELDER_MODEL,oldValue,elderMode);
        }
        return commit;
    }

    public static boolean getElderModel(Context context) {
        SharedPreferences defaultSp = getDefaultPreferences(context);
        return defaultSp.getBoolean(KEY_ELDER_MODEL,false);
    }

    /**
     * Defaults to true, so the dialog is offered until closeShortcutDialog has stored false.
     * Nothing in this class sets it back to true.
     */
    public static boolean isOpenShortcutDialog(Context context) {
        SharedPreferences sharedPreferences = getDefaultPreferences(context);
        return sharedPreferences.getBoolean(KEY_SHORTCUT, true);
    }

    public static boolean closeShortcutDialog(Context context) {
        SharedPreferences sharedPreferences = getDefaultPreferences(context);
        SharedPreferences.Editor edit = sharedPreferences.edit();
        edit.putBoolean(KEY_SHORTCUT, false);
        return edit.commit();
    }

    /**
     * Runs the listener on the caller's thread.
     */
    private static void distributeSaveEvent(String key,Object oldValue,Object newValue){
        if(sharedPreferenceChangeListener!=null){
            sharedPreferenceChangeListener.onSharedPreferenceChanged(key,oldValue,newValue);
        }
    }
}
