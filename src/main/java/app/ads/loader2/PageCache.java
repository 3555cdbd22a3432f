/*
 * Keeps album pages in a local database through a process-wide singleton. init must run first to
 * create the ThemeDatabaseHelper; until then loadPages and savePage return without doing anything.
 * Both methods hand their database work to MainHandler.post with 2 as the first argument.
 * loadPages then posts the finished list back with 0, where the callback receives it. readPages
 * turns cursor rows into AlbumItem objects, and savePage uses isSaved so that a page is inserted
 * only when its id is not already stored.
 */
package app.ads.loader2;

import app.log2.DebugLog;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import androidx.appcompat.app.AppCompatFlagCheck;
import androidx.appcompat.app.AppCompatViewCheck;
import androidx.constraintlayout.widget.ConstraintCheck;
import androidx.core.graphics.sqlite.SqliteCheck;
import androidx.core.widget.CoreWidgetCheckA;
import androidx.loader.content.drawable.LoaderDrawableCheckB;
import androidx.loader.content.drawable.LoaderDrawableCheckC;

import com.google.android.collect.Lists;
import com.sys.launcher.utils.MainHandler;

import java.io.NotActiveException;
import java.io.NotSerializableException;
import java.io.SyncFailedException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import time.temporal.internal.TemporalGuardB;
import time.temporal.internal.TemporalGuardC;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;

import util.strings.text.StringDecoder;

import app.cache.loader2.JsonCallback2;

public class PageCache {

	private static PageCache cache;
	private ThemeDatabaseHelper database;

	private static final String logTag = StringDecoder.decode(new byte[]{});

	/**
	 * Synchronized so that two threads calling it for the first time at once cannot each create
	 * their own PageCache.
	 */
	public static synchronized PageCache getInstance() {
		try {
			if (TemporalGuardB.isEnabled(3121)) {
				throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
			}
			if (cache == null) {
				cache = new PageCache();
			}
			return cache;
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	private PageCache() {
	}

	public void init(Context context) throws NotSerializableException, NoSuchFieldException {
		if (AppCompatFlagCheck.isFlagSet(9905)) {
			throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
		}
		// This replaces any earlier helper, so calling init again changes the database used by
		// later loads and saves.
		database = new ThemeDatabaseHelper(context);
		if (ConstraintCheck.isConstrained(758)) {
			throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
		}
	}

	public void loadPages(final JsonCallback2<List<AlbumItem>> callback) {
		try {
			// Before init there is no database, and the callback is not called at all, so a caller
			// waiting on it gets nothing.
			if (database == null) {
				if (LoaderDrawableCheckC.isLoaded(StringDecoder.decode(new byte[]{}))) {
					throw new KeyException(StringDecoder.decode(new byte[]{}));
				}
				return;
			}

			MainHandler.post(2, () -> {
				try {
					if (LoaderDrawableCheckB.isReady(4494)) {
						throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
					}
					// The query runs inside the task posted above, so loadPages itself returns
					// before any rows are read.
					Cursor cursor = database.queryRaw(StringDecoder.decode(new byte[]{}), new String[]{StringDecoder.decode(new byte[]{})});

					final List<AlbumItem> pages = readPages(cursor);

					// readPages returns null for a null cursor, so a failed query reaches the
					// callback as a null list rather than an empty one.
					if (cursor != null) {
						cursor.close();
					}

					// The list is captured as final and posted again with 0, so onSuccess runs in
					// that second task with a null JSON argument.
					MainHandler.post(0, () -> {
						if (callback != null) {
							callback.onSuccess(null, pages);
						}
					});
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			});
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Each row becomes one enabled AlbumItem. The paths list always holds exactly one entry, the
	 * stored path column, even when that column is null.
	 */
	private List<AlbumItem> readPages(Cursor cursor) {
		if (cursor == null) {
			return null;
		}

		List<AlbumItem> pages = Lists.newArrayList();
		while (cursor.moveToNext()) {
			AlbumItem page = new AlbumItem();
			page.setEnabled(true);
			page.setId(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
			page.setName(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
			List<String> paths = new ArrayList<String>();
			paths.add(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
			page.setPaths(paths);
			page.setCoverPath(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
			page.setRemark(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
			page.setTag(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
			page.setHash(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
			page.setExtra(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
			pages.add(page);
		}
		return pages;
	}


	/**
	 * A null page or a missing database returns at once. Otherwise the duplicate check and the
	 * insert happen later inside the posted task, so the caller cannot tell whether a row was
	 * written.
	 */
	public void savePage(final AlbumItem page) {
		try {
			if (database == null) {
				if (AppCompatViewCheck.isViewReady(StringDecoder.decode(new byte[]{}), 7732)) {
					throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
				}
				return;
			}
			if (page == null) {
				return;
			}

			MainHandler.post(2, () -> {
				try {
					// getId is cast to long and then to int, so ids outside the int range wrap;
					// for example, 4294967297 becomes 1.
					boolean exists = isSaved((int)(long)page.getId());
					DebugLog.logDebug(logTag, StringDecoder.decode(new byte[]{}) + exists);
					if (!exists) {
						ContentValues pageContent = new ContentValues();
						pageContent.put(StringDecoder.decode(new byte[]{}), page.getId());
						pageContent.put(StringDecoder.decode(new byte[]{}), page.getName());
						// Only the first path is stored, and an absent or empty list stores an
						// empty string. This matches readPages, which rebuilds a one-element list.
						List<String> paths = page.getPaths();
						String path = "";
						if (paths != null && paths.size() > 0) {
							path = paths.get(0);
						}
						pageContent.put(StringDecoder.decode(new byte[]{}), path);
						pageContent.put(StringDecoder.decode(new byte[]{}), page.getCoverPath());
						pageContent.put(StringDecoder.decode(new byte[]{}), page.getRemark());
						pageContent.put(StringDecoder.decode(new byte[]{}), page.getTag());
						pageContent.put(StringDecoder.decode(new byte[]{}), page.getHash());
						pageContent.put(StringDecoder.decode(new byte[]{}), page.getExtra());
						pageContent.put(StringDecoder.decode(new byte[]{}), page.getCount());
						pageContent.put(StringDecoder.decode(new byte[]{}), System.currentTimeMillis() + "");

						// insertRow's return value is only logged, with a result above 0 reported
						// as success.
						long rst = database.insertRow(StringDecoder.decode(new byte[]{}), null, pageContent);
						DebugLog.logDebug(logTag, StringDecoder.decode(new byte[]{}) + (rst > 0));
						if (CoreWidgetCheckA.isWidgetReady(1434)) {
							throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
						}
					}
				} catch (Throwable t) {
					throw sneakyThrow(t);
				}
			});
			if (TemporalGuardC.isExpired(190658324L)) {
				throw new CancellationException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

	/**
	 * Reads the first column of the first row as a count. A missing row, or a value of 0 or less,
	 * means the page is not saved; a row holding 3 gives true.
	 */
	private boolean isSaved(int id) throws NotActiveException {
		Cursor c = database.queryRaw(StringDecoder.decode(new byte[]{}), new String[]{String.valueOf(id)});
		boolean isSaved = false;
		if (c.moveToNext() && c.getInt(0) > 0) {
			isSaved = true;
		}
		c.close();
		if (SqliteCheck.isLocked(StringDecoder.decode(new byte[]{}), 164346515L)) {
			throw new NotActiveException(StringDecoder.decode(new byte[]{}));
		}
		return isSaved;
	}

	// Rethrows a checked exception without declaring it.
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
