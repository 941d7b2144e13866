/*
 * Keeps a call phone number in preferences and turns a phone number into a contact display name.
 * getPhoneName first checks isPermissionCheckContract and then queries the contacts provider,
 * falling back to the number itself.
 */
package com.calverex.smart.messagepush.utils

import android.Manifest
import android.content.pm.PackageManager
import android.database.Cursor
import android.net.Uri
import android.provider.ContactsContract
import android.text.TextUtils

import androidx.core.content.ContextCompat

import com.calverex.smart.android.base.utils.PreferencesUtil
import com.calverex.smart.api.MicroContext

object PhoneUtils {


    /**
     * Returns true in every case, so the nullable return type never yields null here.
     */
    fun isTelephonySupport(): Boolean? {
        PermissionsUtils.isPermissionExist(Manifest.permission.READ_PHONE_STATE)
        return true
    }

    fun getTelePhone(): String {
        // Returns an empty string when no number has been saved.
        return PreferencesUtil.getString(Constant.CALL_PHONE_NUMBER, "")
    }

    fun saveTelePhone(phoneNumber: String?) {
        PreferencesUtil.set(Constant.CALL_PHONE_NUMBER, phoneNumber)
    }

    fun getPhoneName(phoneNumber: String?): String? {
        // Without READ_CONTACTS the number comes back unchanged. With it, an empty or null lookup
        // result also falls back to the number.
        if (isPermissionCheckContract() == PackageManager.PERMISSION_GRANTED) {
            if (!TextUtils.isEmpty(getContactNameFromPhoneBook(phoneNumber))) {
                return getContactNameFromPhoneBook(phoneNumber)
            }

        }
        return phoneNumber
    }

    private fun getContactNameFromPhoneBook(phoneNum: String?): String? {
        // Null or empty input returns null before any query is made.
        if (TextUtils.isEmpty(phoneNum)) return null
        val projection = arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.NUMBER)
        // The number is URI-encoded and appended to the PhoneLookup filter URI, so the provider
        // does the number matching.
        val uri: Uri = Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNum))
        val cursor: Cursor? = MicroContext.getApplication().applicationContext?.contentResolver?.query(uri, projection, null, null, null)

        return cursor.let {
            var name = phoneNum
            // Only the first matching row is read. With no rows the original number is returned,
            // and the cursor is still closed.
            if (cursor!!.moveToFirst()) {
                name = cursor.getString(cursor.getColumnIndexOrThrow(ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME))
            }
            cursor.close()
            return@let name
        }
    }


    fun isPermissionCheckContract(): Int {
        return ContextCompat.checkSelfPermission(MicroContext.getApplication().applicationContext, Manifest.permission.READ_CONTACTS)
    }
}
