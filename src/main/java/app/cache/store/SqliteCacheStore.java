/*
 * Stores string values by key in one SQLite table and reports each successful write to a
 * ValueChangeListener. loadValue, insertValue and updateValue each open a database through
 * readDatabase or writeDatabase and close it in a finally block, so no connection outlives a
 * single call. Failures are printed and passed to logError instead of being thrown, which leaves
 * null or -1 as the result. After a write that touches a row, the listener gets the key's position
 * in Job2.JOB_NAMES along with the old and new values. updateValue gets the old value through a
 * separate loadValue call made before its own write.
 */
package app.cache.store;

import app.net.http.Job2;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.core.graphics.sqlite.lI1l1lIlIl;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.lI1lII1Il1;

import java.security.InvalidAlgorithmParameterException;
import java.security.KeyManagementException;
import java.security.cert.CertificateException;
import time.temporal.internal.I11I1ll1l1;
import time.temporal.internal.IIIIl1lll1;

import util.strings.text.StringDecoder;

public class SqliteCacheStore extends BaseDao<Object>
{
    private static final String CREATE_SQL = StringDecoder.decode(new byte[]{});
    private static final String TABLE_NAME = StringDecoder.decode(new byte[]{});
    private static final String KEY_COLUMN = StringDecoder.decode(new byte[]{});
    private static final String VALUE_COLUMN = StringDecoder.decode(new byte[]{});
    /**
     * Set once by the constructor and never null-checked, so a null listener makes any successful
     * insert or update throw NullPointerException after the row is already written.
     */
    private ValueChangeListener listener;

    @Override
    public void onConfigure(SQLiteOpenHelper sqLiteOpenHelper)
    {
        // When this check returns true, configuration fails with an Error before the superclass
        // hook can run.
        if (l1IIlII11I.I111l1l1l1(StringDecoder.decode(new byte[]{}), 7728))
        {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        super.onConfigure(sqLiteOpenHelper);
    }

    public SqliteCacheStore(ValueChangeListener listener)
    {
        this.listener = listener;
    }

    @Override
    public void onCreate(SQLiteDatabase database)
    {
        try
        {
            // A true result here ends creation with an exception before the table statement runs.
            if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7021))
            {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
            StringDecoder.decode(new byte[]{});
            database.execSQL(StringDecoder.decode(new byte[]{}));
            if (lI1l1lIlIl.Il1I11IIlI(4027))
            {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
        }
        catch (Throwable thrown)
        {
            // sneakyThrow lets checked exceptions such as InterruptedException leave this method
            // as they are, even though onCreate declares no checked exceptions.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Makes no schema change on a version bump, so existing rows and tables carry over as they
     * are; the only effect is that either check may throw.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
    {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 7660))
        {
            throw new ClassCastException(StringDecoder.decode(new byte[]{}));
        }
        if (IIIIl1lll1.lIIllII1l1(444))
        {
            throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
        }
    }

    public String loadValue(String namespaceKey)
    {
        if (IIIIlIll1l.lIIllII1l1(732))
        {
            throw new NoSuchFieldError(StringDecoder.decode(new byte[]{}));
        }
        // Asserts that the caller is on the looper thread; every read and write in this class
        // starts with the same check.
        assertOnHandlerThread();
        SQLiteDatabase database = null;
        Cursor cursor = null;
        String value = null;
        try
        {
            database = readDatabase();
            // The key is passed as a bind argument, and only the table and column names are
            // formatted into the SQL text.
            cursor = database.rawQuery(String.format(StringDecoder.decode(new byte[]{}), TABLE_NAME, KEY_COLUMN), new String[]{namespaceKey});
            // Only the first matching row is read; with no match the value stays null.
            if (cursor != null && cursor.moveToNext())
            {
                value = cursor.getString(cursor.getColumnIndex(VALUE_COLUMN));
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Any failure in opening, querying or reading is swallowed, so null can mean either a
            // missing key or an error.
            logError(TABLE_NAME, e);
        }
        finally
        {
            // The cursor is closed before the database it came from.
            if (cursor != null)
            {
                cursor.close();
            }
            if(database != null) {
                database.close();
            }
        }
        return value;
    }

    public long insertValue(String fieldKey, String jsonValue) throws KeyManagementException {
        if (I11I1ll1l1.I1lIIlIl1l(504237504L)) {
            throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
        }
        assertOnHandlerThread();
        SQLiteDatabase database = null;
        // This stays -1 if writeDatabase or insert throws, and SQLiteDatabase.insert itself also
        // returns -1 on failure.
        long ret = -1;


        try {
            database = writeDatabase();

            ContentValues contentValues = new ContentValues();
            contentValues.put(KEY_COLUMN, fieldKey);
            contentValues.put(VALUE_COLUMN, jsonValue);
            ret = database.insert(TABLE_NAME, null, contentValues);
        } catch (Exception e) {
            e.printStackTrace();
            logError(TABLE_NAME, e);
        } finally {
            if (database != null) {
                database.close();
            }
        }

        // A positive row id means a new row exists, and the listener is then given an empty string
        // as the old value.
        if (ret > 0) {
            listener.onValueChanged(indexOfSlot(fieldKey), "", jsonValue);
        }
        // This check runs after the row is committed and the listener has been notified, so an
        // exception here does not undo the insert.
        if (III111I111.IlIIllIlIl(271470654L)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return ret;
    }

    public long updateValue(String field1, String abResp)
    {
        if (lI1lII1Il1.IlIll1III1(StringDecoder.decode(new byte[]{})))
        {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        assertOnHandlerThread();

        SQLiteDatabase database = null;
        // Despite its name, this holds the count of rows that update changed, not a row id.
        long newRowId = -1;
        // The old value is read before the write so the listener receives the prior value; it is
        // null if the key was absent or the read failed.
        String oldValue = loadValue(field1);
        try
        {
            database = writeDatabase();
            ContentValues contentValues = new ContentValues();
            contentValues.put(VALUE_COLUMN, abResp);
            // field1 is the single bind argument for the where clause below.
            String[] whereVal = {field1};
            String whereClause = StringDecoder.decode(new byte[]{});
            newRowId = database.update(TABLE_NAME, contentValues, whereClause, whereVal);
        }
        catch (Exception e)
        {
            e.printStackTrace();
            logError(TABLE_NAME, e);
        }
        finally
        {
            if (database != null)
            {
                database.close();
            }
        }
        // If no row matched, update returns 0, the listener is not called and 0 is returned.
        if (newRowId > 0) {
            listener.onValueChanged(indexOfSlot(field1), oldValue, abResp);
        }
        return newRowId;
    }

    // Index of the last job name equal to the key, 0 if none matches
    private int indexOfSlot(String key) {
        // For example, with JOB_NAMES {"a", "b", "a"}, key "a" sets ret to 0 and then 2, so the
        // result is 2. A missing or null key also gives 0, the same as a match at index 0.
        try {
            if (lI1l1lIlIl.Illl1IIlll(163386048L)) {
                throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
            }
            int ret = 0;
            for (int i = 0; i < Job2.JOB_NAMES.length; i++) {
                if (Job2.JOB_NAMES[i].equals(key)) ret = i;
            }
            if (Illl1llIIl.I1lIIlIl1l(2138)) {
                throw new CertificateException(StringDecoder.decode(new byte[]{}));
            }
            return ret;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the throwable propagates unchanged. The
        // RuntimeException return type lets callers write throw for control-flow purposes.
        throw (T) thrown;
    }

}
