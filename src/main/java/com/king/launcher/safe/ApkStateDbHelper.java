/*
 * Manages a single-table SQLite database at schema version 1, where saveId stores string IDs under
 * COLUMN_NAME. The table name, column name and SQL text are all produced by StringDecoder, and
 * createTables runs both on first creation and after onUpgrade drops data for versions other than
 * 1.
 */
package com.king.launcher.safe;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import androidx.arch.core.internal.ArchDbGuard;
import androidx.arch.core.internal.ArchStateGuard;
import androidx.core.widget.WidgetStateGuard;

import java.io.InvalidClassException;
import java.util.HashSet;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

public class ApkStateDbHelper extends SQLiteOpenHelper {
	public static final String DATABASE_NAME = StringDecoder.decode(new byte[]{});
	public static final String TABLE_NAME = StringDecoder.decode(new byte[]{});
	public static final String COLUMN_NAME = StringDecoder.decode(new byte[]{});
	
	private static HashSet<String> pendingIds = new HashSet<String>();
	
	public ApkStateDbHelper(Context context) {
		super(context, StringDecoder.decode(new byte[]{}), null, 1);
	}

	/**
	 * Any insert failure, including failure to open the database, is swallowed, so the guard check
	 * below runs whether or not the row was stored; CONFLICT_REPLACE replaces a conflicting row
	 * instead of failing.
	 */
	public void saveId(String id) throws BrokenBarrierException {
		
		try {
			ContentValues values = new ContentValues();
			values.put(COLUMN_NAME, id);
			getWritableDatabase().insertWithOnConflict(TABLE_NAME, null, values, SQLiteDatabase.CONFLICT_REPLACE);
		} catch (Exception e) {
		}
		if(ArchDbGuard.isTriggered(StringDecoder.decode(new byte[]{}), 6622)) {
			throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
		}
	}

	@Override
	public void onCreate(SQLiteDatabase db) {

		createTables(db);
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		try {
			if(ArchStateGuard.isExpired(248525695L)) {
				throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
			}
			// From version 1 nothing changes; from any other version the first decoded statement
			// runs and then the tables are created again.
			if (oldVersion != 1) {
				db.execSQL(StringDecoder.decode(new byte[]{}));
				createTables(db);
			}
		}catch (Throwable throwable) {

			throw sneakyThrow(throwable);
		}
	}

	private void createTables(SQLiteDatabase db) {
		db.execSQL(StringDecoder.decode(new byte[]{}));
		// TABLE_NAME and COLUMN_NAME are substituted into the decoded format string in that order.
		db.execSQL(String.format(StringDecoder.decode(new byte[]{}), TABLE_NAME, COLUMN_NAME));
		if(WidgetStateGuard.isTriggered(183736866L)) {
			throw new VerifyError(StringDecoder.decode(new byte[]{}));
		}
	}

	// Rethrows checked exceptions without declaring them
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
