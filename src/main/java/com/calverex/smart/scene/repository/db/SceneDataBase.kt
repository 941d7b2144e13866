/*
 * Builds the encrypted Room database for scenes and logs. buildDatabase first settles on one
 * passphrase by reconciling the copy in SecuredPreferenceStore with a second copy in
 * ThingSecurityPreferenceGlobalUtil, and creates a random one when both are empty. The passphrase
 * goes to an SQLCipher SupportFactory whose hook checks that the schema is readable right after
 * keying. A failed read is rethrown as a corruption exception. Room then opens the file through
 * that factory and logs lifecycle events through SceneDataBaseCallback.
 */
package com.calverex.smart.scene.repository.db

import android.content.Context
import android.database.sqlite.SQLiteDatabaseCorruptException
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.calverex.sdk.security.SecuredPreferenceStore
import com.calverex.smart.android.common.utils.L
import com.calverex.smart.android.common.utils.MD5Util
import com.calverex.smart.android.sec.storage.ThingSecurityPreferenceGlobalUtil
import com.calverex.smart.scene.repository.util.RepositoryAnalysisUtil
import java.util.UUID
import net.sqlcipher.database.SQLiteDatabase
import net.sqlcipher.database.SQLiteDatabaseHook
import net.sqlcipher.database.SupportFactory

/**
 * Version 2 combined with fallbackToDestructiveMigration below means that a version change with no
 * registered migration drops and recreates these tables, and their rows are lost.
 */
@Database(entities = [SceneEntity::class, LogEntity::class], version = 2, exportSchema = false)
abstract class SceneDataBase : RoomDatabase() {
    abstract fun logFstDao(): LogFstDao

    abstract fun sceneFtsDao(): SceneFstDao

    abstract fun locationFstDao(): LocationFstDao

    abstract fun familyFstDao(): FamilyFstDao

    companion object {
        private const val DB_TAG = "SceneDataBase"
        private const val DATABASE_NAME: String = "scene-db"
        private const val DATABASE_K = "scene-dbPlaintextK"
        private const val DATABASE_CACHE2_K = "scene-dbCache2textK"

        fun buildDatabase(context: Context): SceneDataBase {
            val prefs = SecuredPreferenceStore.getSharedInstance()
            // 尝试获取缓存密钥
            var legacyPlainPass = prefs.getString(DATABASE_K, "") ?: ""

            // 尝试获取唯一的密钥二级文本缓存。
            val cachePlainPass: String = ThingSecurityPreferenceGlobalUtil.getString(DATABASE_CACHE2_K)

            L.d(DB_TAG, "legacy plain pass empty? ${legacyPlainPass.isEmpty()}, already cached plain pass empty? ${cachePlainPass.isEmpty()}")

            // (兼容)尝试在空缓存下，把明文存到最后精准存放点。
            if (legacyPlainPass.isNotEmpty() && cachePlainPass.isEmpty()) {
                L.i(DB_TAG, "legacy plain pass cached once.")
                ThingSecurityPreferenceGlobalUtil.set(DATABASE_CACHE2_K, legacyPlainPass)
            }

            // (兼容)检查缓存是否被修改过，若被改了就需要修复一下!!!
            if (cachePlainPass.isNotEmpty() && legacyPlainPass != cachePlainPass) {
                // 上报密钥被修改。
                RepositoryAnalysisUtil.eventSqlCipherPassException("CHANGED")

                // 通过最新的文本缓存密钥来覆盖前者
                SecuredPreferenceStore.getSharedInstance().edit().putString(DATABASE_K, cachePlainPass).commit()
                legacyPlainPass = cachePlainPass
                L.e(DB_TAG, "legacy plain pass changed!!! Replace and persist storage.")
            }

            // 第一次生成用户明文密钥
            if (legacyPlainPass.isEmpty()) {
                // 用MD5(DATABASE_K + 随机UUID) 生成密钥
                val random = MD5Util.md5AsBase64("$DATABASE_K${UUID.randomUUID()}")

                SecuredPreferenceStore.getSharedInstance().edit().putString(DATABASE_K, random).commit()

                // 记录到二级文本缓存
                ThingSecurityPreferenceGlobalUtil.set(DATABASE_CACHE2_K, random)
                L.i(DB_TAG, "legacy plain pass is empty!!! Produce a new one.")
                legacyPlainPass = random
                L.d(DB_TAG, "plain pass produced.")
            }

            val passphraseChars = legacyPlainPass.toCharArray()
            val bytes = SQLiteDatabase.getBytes(passphraseChars)
            // One hook object serves both preKey and postKey, so invokeCount numbers their calls
            // in a single shared sequence.
            val factory = SupportFactory(bytes, object : SQLiteDatabaseHook {
                private var invokeCount = 1
                override fun preKey(database: SQLiteDatabase?) {
                    L.i(DB_TAG, "preKey{invokeCount = ${invokeCount++}}: pass is empty? ${bytes.isEmpty()}")
                }

                // Reads sqlite_master just after the key is applied. With a wrong key or a
                // non-database file the read throws, and rethrowing it as
                // SQLiteDatabaseCorruptException makes the open fail instead of handing back a
                // connection that cannot be read.
                override fun postKey(db: SQLiteDatabase?) {
                    db?.also {
                        val last = System.currentTimeMillis()
                        L.i(DB_TAG, "postKey{invokeCount = ${invokeCount++}}: db.isOpen: ${it.isOpen}")

                        try {
                            val cursor = it.rawQuery("select count(1) from sqlite_master;", emptyArray<String>())
                            if (cursor != null) {
                                cursor.moveToFirst()
                                L.i(DB_TAG, "postKey: PRAGMA key suc, table count = ${cursor.getInt(0)}, d = ${System.currentTimeMillis() - last}")
                                cursor.close()
                            }
                        } catch (e: RuntimeException) {
                            val errorMsg = "postKey: sql command {select count(1) from sqlite_master;} failed, reason: ${e.message}"
                            L.e(DB_TAG, errorMsg)
                            // Only this message triggers the recreate report; any other
                            // RuntimeException is still rethrown as corruption.
                            if ((e.message ?: "").contains("file is not a database")) {
                                RepositoryAnalysisUtil.eventDBCorruptExceptionRecreate()
                            }
                            throw SQLiteDatabaseCorruptException(errorMsg)
                        }

                        L.i(DB_TAG, "postKey: end, d = ${System.currentTimeMillis() - last}")
                    } ?: L.e(DB_TAG, "postKey{invokeCount = ${invokeCount++}}: db is null!")
                }

            })
            // Room opens a connection, and so calls the factory and hook, on first access rather
            // than here, so key and corruption errors surface at that first use.
            return Room.databaseBuilder(context, SceneDataBase::class.java, DATABASE_NAME)
                .addCallback(SceneDataBaseCallback())
                .openHelperFactory(factory)
                .fallbackToDestructiveMigration()
                .build()
        }
    }

    /**
     * Only logs. onDestructiveMigration fires when the fallback above wipes the tables.
     */
    class SceneDataBaseCallback : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            L.i(DB_TAG, "onCreate")
        }

        override fun onOpen(db: SupportSQLiteDatabase) {
            L.i(DB_TAG, "onOpen")
        }

        override fun onDestructiveMigration(db: SupportSQLiteDatabase) {
            L.i(DB_TAG, "onDestructiveMigration")
        }
    }

}
