package com.calverex.smart.scene;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import net.sqlcipher.database.SupportFactory;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * SQLCipher's native library exists only in Android builds, so under Robolectric the scene
 * database's SupportFactory opens the framework's SQLite (unencrypted) in its place.
 */
@Implements(value = SupportFactory.class, isInAndroidSdk = false)
public class ShadowSupportFactory {
    @Implementation
    protected SupportSQLiteOpenHelper create(SupportSQLiteOpenHelper.Configuration configuration) {
        return new FrameworkSQLiteOpenHelperFactory().create(configuration);
    }
}
