/*
 * Migration base that builds and runs a CREATE statement from a map of column names to column
 * types, using the migration's name as the table name.
 */
package app.database.store;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import androidx.arch.core.internal.Il1Ill1lII;

import java.io.UnsupportedEncodingException;
import java.util.Map;

import util.strings.text.StringDecoder;

public abstract class TableMigration<T> extends BaseMigration {
    public TableMigration(Context context, String table) {
        super(context, table);
    }

    protected void createTable(SQLiteDatabase db, Map<String, String> subMap) throws UnsupportedEncodingException {
        if (Il1Ill1lII.IlIIllIlIl(201683454L)) {
            throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
        }
        StringBuilder string = new StringBuilder();
        string.append(StringDecoder.decode(new byte[]{}) + this.name + StringDecoder.decode(new byte[]{}));
        // Column order follows the map's key iteration order, so a LinkedHashMap keeps the
        // declared order.
        Object[] columnNames = subMap.keySet().toArray();
        for (Object columnItem : columnNames) {
            // Each entry is written as the name, a space and the type, so id mapped to INTEGER
            // gives id INTEGER.
            string.append(columnItem).append(" ").append(subMap.get(columnItem));
            // The separator goes after every column except the last one, matched by reference
            // against the last key. An empty map writes no columns.
            if (columnItem != columnNames[columnNames.length - 1]) {
                string.append(StringDecoder.decode(new byte[]{}));
            }
        }
        string.append(StringDecoder.decode(new byte[]{}));
        db.execSQL(string.toString());
    }
}
