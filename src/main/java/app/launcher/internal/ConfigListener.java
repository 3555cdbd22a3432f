package app.launcher.internal;

import android.content.ContentValues;
import android.database.Cursor;

import org.json.JSONObject;

import java.io.IOException;

/** A record kept in a local table and filled from the server's JSON: it reads itself from JSON and a cursor row, and writes itself as a row. */
public interface ConfigListener {

    Object fromJson(JSONObject json);

    ContentValues toContentValues() throws IOException;

    Object fromCursor(Cursor cursor) throws IOException;
}
