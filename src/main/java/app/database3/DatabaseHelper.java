/*
 * Opens the app's SQLite database at schema version 1 and builds its tables through
 * SchemaCreator.createSchema when the database is first created. onUpgrade does nothing, so a
 * version change alters no tables.
 */
package app.database3;

import app.database.dao.SchemaCreator;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public final class DatabaseHelper extends SQLiteOpenHelper {

    public DatabaseHelper(final Context context) {
        super(context, "", null, 1);
    }

    @Override
    public final void onCreate(final SQLiteDatabase db) {
        final SchemaCreator schemaCreator = new SchemaCreator();
        schemaCreator.createSchema(db);
    }

    @Override
    public final void onUpgrade(final SQLiteDatabase db, final int oldVersion, final int newVersion) {}
}
