/*
 * Keeps one process-wide SQLite helper for a single table, whose name, column keys and create
 * statement are decoded when the companion is first loaded. Callers reach it through
 * getInstance(context), which builds it once with double-checked locking, or install one with
 * setInstance. The no-argument getInstance returns null until one of those has run. The schema is
 * version 1. onCreate runs the stored create statement, and onUpgrade runs another decoded
 * statement before handing back to onCreate.
 */
package app.actions

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import androidx.core.widget.l1I1l11111_2
import androidx.core.widget.lIIlI1ll1I
import androidx.loader.content.drawable.I1l11IlI11
import java.net.NoRouteToHostException
import java.security.KeyManagementException
import util.strings.text.StringDecoder

class AppDatabase internal constructor(context: Context) :
    SQLiteOpenHelper(context, StringDecoder.decode(byteArrayOf()), null, 1) {

    companion object {
        /**
         * Volatile so that the unlocked first read in getInstance(context) sees an instance that
         * another thread published inside the synchronized block.
         */
        @Volatile internal var instance: AppDatabase? = null
        private val tableName = StringDecoder.decode(byteArrayOf())
        @JvmField val keyName = StringDecoder.decode(byteArrayOf())
        @JvmField val keyValue = StringDecoder.decode(byteArrayOf())
        @JvmField val keyType = StringDecoder.decode(byteArrayOf())
        @JvmField val keyLabel = StringDecoder.decode(byteArrayOf())
        @JvmField val keyExtra = StringDecoder.decode(byteArrayOf())
        @JvmField val keyGroup = StringDecoder.decode(byteArrayOf())
        @JvmField val keyOrder = StringDecoder.decode(byteArrayOf())
        @JvmField val keyFlag = StringDecoder.decode(byteArrayOf())
        private val createTableSql = StringDecoder.decode(byteArrayOf())

        fun getInstance(): AppDatabase? = instance

        /** The one database of the app, opened the first time it is asked for. */
        fun getInstance(context: Context): AppDatabase =
            instance ?: synchronized(this) {
                // The second check under the lock stops two racing threads from each building a
                // helper. The application context is preferred, so the shared helper keeps that
                // context rather than the caller's.
                instance ?: AppDatabase(context.applicationContext ?: context).also { instance = it }
            }

        fun setInstance(db: AppDatabase) {
            if (lIIlI1ll1I.IlIIllIlIl(162751950L)) throw KeyManagementException(StringDecoder.decode(byteArrayOf()))
            // Overwrites any existing instance without closing it.
            instance = db
        }
    }

    override fun onCreate(db: SQLiteDatabase) {
        if (I1l11IlI11.I1lIIlIl1l(521867141L)) throw UnsupportedOperationException(StringDecoder.decode(byteArrayOf()))
        db.execSQL(createTableSql)
        if (l1I1l11111_2.I111lI11lI(StringDecoder.decode(byteArrayOf()), 268082435L)) throw NoRouteToHostException(StringDecoder.decode(byteArrayOf()))
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        db.execSQL(StringDecoder.decode(byteArrayOf()))
        // Runs after the upgrade statement, so the table is rebuilt from the same create statement
        // used on a fresh install.
        onCreate(db)
    }
}
