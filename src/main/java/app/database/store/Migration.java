/*
 * Contract for schema steps: createSchema builds a fresh database and upgradeSchema moves it from
 * oldVersion to newVersion.
 */
package app.database.store;

import android.database.sqlite.SQLiteDatabase;

import java.io.UnsupportedEncodingException;
import java.security.UnrecoverableEntryException;

public interface Migration {
    void createSchema(SQLiteDatabase db) throws UnsupportedEncodingException;

    void upgradeSchema(SQLiteDatabase db, int oldVersion, int newVersion) throws UnsupportedEncodingException, UnrecoverableEntryException;
}
