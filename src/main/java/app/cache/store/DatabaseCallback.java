/*
 * Declares the three hooks an implementer supplies for SQLite table creation, version upgrade and
 * connection configuration.
 */
package app.cache.store;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

interface DatabaseCallback
{
    void onCreate(SQLiteDatabase database);
    void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion);

    void onConfigure(SQLiteOpenHelper sqLiteOpenHelper);
}
