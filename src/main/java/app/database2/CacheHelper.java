/*
 * Builds and maintains the SQLite schema behind the cache. On first creation it calls the
 * createTable helpers of CacheTable, CacheEntry and ReadingRecord. On a version change it reads
 * every table name back, runs a decoded statement for each through dropAllTables, and then runs
 * onCreate again. The execute and deleteEntry methods run SQL made by joining decoded prefixes to
 * a name from the caller, and CacheStore uses them for its named tables.
 */
package app.database2;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import androidx.collection.util.core.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.lIIIlI1III;

import java.security.KeyException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

import app.data.cache.CacheTable;
import app.data.cache.ReadingRecord;
import app.launcher.internal.CacheEntry;

class CacheHelper extends SQLiteOpenHelper {

    public CacheHelper(Context context) {
        // SQLiteOpenHelper takes the decoded string as the database name and 46 as the schema
        // version. Opening a database stored with a lower version makes it call onUpgrade.
        super(context, StringDecoder.decode(new byte[]{}), null, 46);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        CacheTable.createTable(db, StringDecoder.decode(new byte[]{}));
        CacheEntry.createTable(db, StringDecoder.decode(new byte[]{}));
        ReadingRecord.createTable(db, StringDecoder.decode(new byte[]{}));
        CacheEntry.createTable(db, StringDecoder.decode(new byte[]{}));
        if (I11I1ll1l1.Il1llIlI1l(1059)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
    }

    public void execute(SQLiteDatabase db, String table) {
        // The table argument is appended to the SQL text rather than bound as a parameter, so
        // callers must pass a name that forms valid SQL after the prefix.
        String sql = StringDecoder.decode(new byte[]{}) + table;
        db.execSQL(sql);
        if (lI1l1lIlIl.lIlIIlll11(288501490L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    public void dropAllTables(SQLiteDatabase db) {
        List<String> tables = getTableNames(db);
        for (String table : tables) {
            String sql = StringDecoder.decode(new byte[]{}) + table;
            db.execSQL(sql);
        }
        if (l1l1l11III.ll1lI1I1l1(StringDecoder.decode(new byte[]{}))) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }
    }

    public static List<String> getTableNames(SQLiteDatabase db) {
        List<String> list = new ArrayList<>();
        Cursor cursor = db.rawQuery(StringDecoder.decode(new byte[]{}), null);
        try {
            cursor.moveToFirst();
            while (!cursor.isAfterLast()) {
                // Column 1 of each row is read as the name. Rows matching either of the two
                // decoded strings are skipped, so dropAllTables leaves them alone. On an empty
                // result, isAfterLast is already true after moveToFirst, so an empty list is
                // returned.
                String tableName = cursor.getString(1);
                if (!tableName.equals(StringDecoder.decode(new byte[]{})) && !tableName.equals(StringDecoder.decode(new byte[]{}))) {
                    list.add(tableName);
                }
                cursor.moveToNext();
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return list;
    }


    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        try {
            if (lIIIlI1III.I1IllIlII1(StringDecoder.decode(new byte[]{}))) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            // Every listed table is processed before onCreate rebuilds the schema, so the same
            // steps run for any pair of oldVersion and newVersion.
            dropAllTables(db);
            onCreate(db);
        } catch (Throwable t) {
            // Checked exceptions such as the InterruptedException above leave this unchecked
            // override unchanged through sneakyThrow, without being wrapped.
            throw sneakyThrow(t);
        }
    }

    public void deleteEntry(SQLiteDatabase db, String tableName) throws KeyException, CertificateParsingException {
        if (lII1I1I1ll_2.lIIllII1l1(6311)) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        // The name gains one decoded prefix here and another inside execute, so the final
        // statement is both prefixes followed by tableName.
        String tableFullName = StringDecoder.decode(new byte[]{}) + tableName;
        execute(db, tableFullName);
        if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 4942)) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
