// Stand-in for the platform's image view of encrypted pictures ("address@key"): it keeps the
// address and key it is given; no picture is fetched here.
package com.calverex.drawee.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

public class DecryptImageView extends AppCompatImageView {
    private String url;
    private String key;

    public DecryptImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** An "address@key" picture; the key is absent for a plain one. */
    public void setImageURI(String encryptedUrl) {
        int at = encryptedUrl == null ? -1 : encryptedUrl.lastIndexOf('@');
        url = at < 0 ? encryptedUrl : encryptedUrl.substring(0, at);
        key = at < 0 ? null : encryptedUrl.substring(at + 1);
    }

    public String getUrl() {
        return url;
    }

    public String getKey() {
        return key;
    }
}
