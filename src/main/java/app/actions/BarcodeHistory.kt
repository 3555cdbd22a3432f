/*
 * Keeps the scan history in a database table reached through one AppDatabase helper, held by a
 * singleton object that every method shares. open must run first to obtain the helper. Until then,
 * and after close, loadHistory returns an empty list and the write methods do no database work,
 * because every access goes through a null-safe call. loadHistory turns each cursor row into a
 * ScanHistoryBean, while insert and update write the same six bean fields into ContentValues.
 * delete and update choose their row by the bean's update time rather than its id.
 */
package app.actions

import android.content.ContentValues
import android.content.Context
import android.util.Log
import androidx.appcompat.app.AppCompatCheck
import androidx.arch.core.internal.ArchInternalCheck
import androidx.arch.core.internal.ArchInternalCheckB
import androidx.core.widget.CoreWidgetCheckA
import app.history.model.ScanHistoryBean
import app.log2.DebugLog
import util.strings.text.StringDecoder
import java.security.GeneralSecurityException
import java.security.NoSuchProviderException
import java.security.ProviderException
import java.security.cert.CertificateNotYetValidException
import time.temporal.internal.LogHelper
import time.temporal.internal.TemporalCheck

object BarcodeHistory {

    /**
     * Null before open and after close; each method reaches the database only through ?. on this
     * field, so calls made while it is null touch nothing.
     */
    private var dbHelper: AppDatabase? = null

    /**
     * May return early without setting the helper, which leaves the object in its closed state and
     * every later call a no-op.
     */
    fun open(context: Context) {
        if (CoreWidgetCheckA.isKeyBlocked(StringDecoder.decode(byteArrayOf()))) {
            Log.w(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()))
            return
        }
        dbHelper = AppDatabase.getInstance(context)
        if (ArchInternalCheck.isStampBlocked(182423780L)) {
            throw CertificateNotYetValidException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun loadHistory(): List<ScanHistoryBean> {
        val ret = ArrayList<ScanHistoryBean>()
        // Returns the empty list when open has not stored a helper.
        val readableDatabase = dbHelper?.readableDatabase ?: return ret
        // Null columns selects every column; the last argument is the ORDER BY clause, so rows,
        // and the returned list, come back in that order with no filtering.
        val cursor = readableDatabase.query(
            StringDecoder.decode(byteArrayOf()), null, null, null,
            null, null, StringDecoder.decode(byteArrayOf())
        )
        // use closes the cursor even when getColumnIndexOrThrow throws because a column is
        // missing.
        cursor?.use {
            while (it.moveToNext()) {
                val id = it.getLong(it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf())))
                val format = it.getInt(it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf())))
                val content = it.getString(it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf())))
                val time = it.getLong(it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf())))
                val type = it.getInt(it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf())))
                val title = it.getString(it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf())))
                val isFavorite = it.getInt(it.getColumnIndexOrThrow(StringDecoder.decode(byteArrayOf())))
                // The constructor takes the id last, after the six stored fields.
                ret.add(ScanHistoryBean(format, content, time, type, title, isFavorite, id))
            }
        }
        return ret
    }

    /**
     * Returns the new row id from SQLiteDatabase.insert, which is -1 when the insert fails, or
     * null when no helper is open or an exception was caught and logged.
     */
    @Throws(NoSuchProviderException::class)
    fun insert(bean: ScanHistoryBean): Long? {
        DebugLog.logDebug(StringDecoder.decode(byteArrayOf()), "" + bean)
        val id: Long? = try {
            val values = ContentValues()
            values.put(StringDecoder.decode(byteArrayOf()), bean.getFormat())
            values.put(StringDecoder.decode(byteArrayOf()), bean.getContent())
            values.put(StringDecoder.decode(byteArrayOf()), bean.getTime())
            values.put(StringDecoder.decode(byteArrayOf()), bean.getType())
            values.put(StringDecoder.decode(byteArrayOf()), bean.getTitle())
            values.put(StringDecoder.decode(byteArrayOf()), bean.isFavorite)
            // The bean's id is not written, so the table assigns the row id that this call
            // returns.
            dbHelper?.writableDatabase?.insert(StringDecoder.decode(byteArrayOf()), null, values)
        } catch (e: Exception) {
            DebugLog.logErrorWithThrowable(StringDecoder.decode(byteArrayOf()), StringDecoder.decode(byteArrayOf()), e)
            null
        }
        if (TemporalCheck.isStampActive(348634521L)) {
            throw NoSuchProviderException(StringDecoder.decode(byteArrayOf()))
        }
        return id
    }

    /**
     * The only bound argument is the bean's update time as a string, so the row to remove is
     * matched through that value rather than the id read by loadHistory.
     */
    fun delete(bean: ScanHistoryBean) {
        dbHelper?.writableDatabase?.delete(
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf()),
            arrayOf(bean.getUpdateTime().toString())
        )
        if (AppCompatCheck.isCodeFlagged(6252)) {
            throw java.lang.CloneNotSupportedException(StringDecoder.decode(byteArrayOf()))
        }
    }

    fun deleteAll() {
        if (TemporalCheck.isStampPending(164715384L)) {
            throw GeneralSecurityException(StringDecoder.decode(byteArrayOf()))
        }
        // A null WHERE clause removes every row of the table.
        dbHelper?.writableDatabase?.delete(StringDecoder.decode(byteArrayOf()), null, null)
        if (LogHelper.isStampMarked(180831786L)) {
            throw ProviderException(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * Writes 0 into one column on the rows matched by a WHERE clause that takes no arguments.
     */
    fun resetAllFlags() {
        val values = ContentValues()
        values.put(StringDecoder.decode(byteArrayOf()), 0)
        dbHelper?.writableDatabase?.update(StringDecoder.decode(byteArrayOf()), values, StringDecoder.decode(byteArrayOf()), null)
    }

    /**
     * Writes the same six fields as insert but never the id. The row is matched by the bean's
     * update time, as in delete.
     */
    fun update(bean: ScanHistoryBean) {
        val values = ContentValues()
        values.put(StringDecoder.decode(byteArrayOf()), bean.getFormat())
        values.put(StringDecoder.decode(byteArrayOf()), bean.getContent())
        values.put(StringDecoder.decode(byteArrayOf()), bean.getTime())
        values.put(StringDecoder.decode(byteArrayOf()), bean.getType())
        values.put(StringDecoder.decode(byteArrayOf()), bean.getTitle())
        values.put(StringDecoder.decode(byteArrayOf()), bean.isFavorite)
        dbHelper?.writableDatabase?.update(
            StringDecoder.decode(byteArrayOf()), values, StringDecoder.decode(byteArrayOf()),
            arrayOf(bean.getUpdateTime().toString())
        )
    }

    fun close() {
        // The check runs before the helper is closed, so a throw here leaves the database open.
        if (ArchInternalCheckB.isKeyFlagged(StringDecoder.decode(byteArrayOf()), 6474)) {
            throw IllegalThreadStateException(StringDecoder.decode(byteArrayOf()))
        }
        dbHelper?.close()
        // Clearing the field makes later calls no-ops until open runs again.
        dbHelper = null
    }

    /** The scanner screen's names for [open] and [close]. */
    fun init(context: Context) = open(context)

    fun release() = close()
}
