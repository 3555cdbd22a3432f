package app.database;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.security.SignatureException;

/**
 * Creates and upgrades the tables of the app database ({@link AppDatabaseHelper}) and keeps the helper it is given.
 */
public interface DatabaseListener {

    void setHelper(SQLiteOpenHelper helper) throws SignatureException;

    void onCreate(SQLiteDatabase db);

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);
}
