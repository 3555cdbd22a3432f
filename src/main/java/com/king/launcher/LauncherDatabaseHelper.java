/*
 * Creates and migrates the launcher's SQLite store and fills it with default home-screen items
 * read from XML resources. The constructor opens the database, which lets SQLiteOpenHelper run
 * onCreate or onUpgrade, and then seeds the item and screen id counters from the stored maxima.
 * generateItemId and generateScreenId hand out ids from those counters and throw while they are
 * unseeded. loadFavoritesFromXml walks a resource's child tags, and processFavoriteTag turns each
 * tag into a ContentValues row, computes its grid cell and passes it to an add method, which
 * completes the row, takes a fresh item id and inserts it through ContentBatch.insertRow. Widget
 * rows also allocate an id from the shared AppWidgetHost and bind it to a provider, and checked
 * exceptions are rethrown unchecked through sneakyThrow.
 */
package com.king.launcher;

import app.launcher.model.AbstractItemLoader;

import app.log2.AppLog;

import app.http.request.SettingsEntry;

import app.sync.task.Features;

import app.device.AppUtils2;

import app.gesture.defaults.GestureDefaults;

import app.storage.model.StorageInfo;

import android.app.SearchManager;
import android.appwidget.AppWidgetHost;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProviderInfo;
import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.content.res.XmlResourceParser;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Xml;

import androidx.appcompat.app.I11IIlIll1;
import androidx.appcompat.app.III1llI11I;
import androidx.appcompat.app.IIIIlIll1l;
import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll11IllI1;
import androidx.arch.core.internal.Il1Ill1lII;
import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.l1I11lII11;
import androidx.constraintlayout.widget.III111llIl_2;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lIIIIIIllI;
import androidx.core.widget.l11I11I11l;
import androidx.core.widget.l1I1l11111_2;
import androidx.core.widget.lIIl1Il1I1;
import androidx.core.widget.lIIlI1ll1I;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111I11ll1;
import androidx.loader.content.drawable.lI1lII1Il1;
import androidx.loader.content.drawable.lIIIlI1III;

import com.king.launcher.customitem.AlertClockAppWidget;
import com.king.launcher.customitem.CustomAppWidgetInfo;
import com.king.launcher.customitem.CustomShorcutFactory;
import com.king.launcher.customitem.CustomShortcutInfo;
import com.launcher.light.theme3d.R;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InvalidClassException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.PortUnreachableException;
import java.net.URISyntaxException;
import java.net.UnknownServiceException;
import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.IIIIl1lll1;
import time.temporal.internal.l1l1l11III;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.RejectedExecutionException;

import app.badge.MessageReminderController;

import app.system.packages.Logger;

import app.support.util.WidgetUtils;

import app.launcher.model.DebugConfig;

import app.launcher.tabs.ShortcutHandler;

import util.strings.text.StringDecoder;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Holds one AppWidgetHost and three counters for as long as the helper lives. The counters are
 * plain fields with no synchronization; the generate and set methods read and write them directly.
 */
public class LauncherDatabaseHelper extends SQLiteOpenHelper{
	/**
	 * Used for resources, the package manager, the content resolver and broadcasts.
	 * parseItemsFromXml reads its XML through this field, even though it also receives a context
	 * argument.
	 */
	private final Context context;
	/**
	 * Created with host id 1024 in the constructor. bindAppWidget allocates widget ids from it,
	 * and onCreate deletes the host, which releases every id it had allocated.
	 */
	private final AppWidgetHost appWidgetHost;
	
	/**
	 * A value of -1 means unseeded, and generateItemId throws while the value is negative.
	 * onCreate sets it to 1; otherwise the constructor or loadFavoritesFromXml seeds it from
	 * queryMaxItemId.
	 */
	private long nextItemId = -1;
	/**
	 * Same unseeded rule as nextItemId. onCreate sets it to 0, and otherwise it is seeded from
	 * queryMaxScreenId.
	 */
	private long nextScreenId = -1;
	/**
	 * Only a positive value has any effect. getPendingSlot turns it into a screen value that
	 * processFavoriteTag then uses for every element it handles.
	 */
	private long pendingSlot = -1;
	/**
	 * Serves two roles: it is the root tag name that seekToTag requires in the favorites XML, and
	 * it is the table name for every insert and for the version-17 update.
	 */
	private static final String TABLE_NAME = StringDecoder.decode(new byte[]{});
    /**
     * The tag constants below are compared with parser.getName() to choose how an element becomes
     * a row. TAG_SEARCH is also passed to getSystemService in getSearchWidgetComponent.
     */
    private static final String TAG_APP = StringDecoder.decode(new byte[]{});
    private static final String TAG_SHORTCUT = StringDecoder.decode(new byte[]{});

    private static final String TAG_SEARCH = StringDecoder.decode(new byte[]{});
    
    private static final String TAG_APPWIDGET = StringDecoder.decode(new byte[]{});
    
    private static final String TAG_URI_SHORTCUT = StringDecoder.decode(new byte[]{});
    
    private static final String TAG_FOLDER = StringDecoder.decode(new byte[]{});
    
    private static final String TAG_EXTRA = StringDecoder.decode(new byte[]{});
    
    /**
     * Marks a group whose children are alternatives. loadFavoritesFromXml keeps only the first
     * child that is added and skips the rest.
     */
    private static final String TAG_FAVORITES = StringDecoder.decode(new byte[]{});
    
    private static final String TAG_CLOCK = StringDecoder.decode(new byte[]{});
    
    private static final String TAG_CUSTOM_WIDGET = StringDecoder.decode(new byte[]{});
	
	public LauncherDatabaseHelper(final Context context) {
		// SQLiteOpenHelper compares 38 with the stored version to choose between onCreate and
		// onUpgrade. No cursor factory is passed.
		super(context, StringDecoder.decode(new byte[]{}), null, 38);
		this.context = context;
		// Must be assigned before openDatabase runs, because opening can call onCreate, which only
		// deletes the host when this field is non-null.
		appWidgetHost = new AppWidgetHost(context, 1024);
		// Opening the database is what triggers onCreate or onUpgrade. A null result leaves both
		// counters at -1, so later generate calls throw.
		SQLiteDatabase db = openDatabase();
		if (db != null) { 
			// Field initializers have already run by the time the database opens, so a fresh
			// database leaves the counters at 1 and 0 from onCreate and both queries are skipped.
			// An existing database seeds both counters from its current maxima.
			if (nextItemId == -1) {
				nextItemId = queryMaxItemId(db);
			}

			if (nextScreenId == -1) {
				nextScreenId = queryMaxScreenId(db);
			}
		}
	}

	/**
	 * Opens the database for reading. On failure the error is recorded together with
	 * the storage state and null is returned.
	 */
	private SQLiteDatabase openDatabase() {
		try {
			SQLiteDatabase readableDatabase;
			try {
				readableDatabase = getReadableDatabase();
			} catch (Exception e) {
				// The storage description is collected in every failure case. A full disk and any
				// other error each fall back to a constant message when the exception carries
				// none.
				String message = e.getMessage();
				String storageInfo = getStorageInfo();
				if (e instanceof SQLiteFullException) {
					if (TextUtils.isEmpty(message)) {
						message = StringDecoder.decode(new byte[]{});
					}
				} else if (TextUtils.isEmpty(message)) {
					message = StringDecoder.decode(new byte[]{});
				}
				// debugLog discards its argument, so from the outside a failure to open shows up
				// only as the null return.
				debugLog(message + StringDecoder.decode(new byte[]{}) + storageInfo);
				if (Il1IIl1lII.I11IllI11l(StringDecoder.decode(new byte[]{}), 1645)) {
					throw new IOException(StringDecoder.decode(new byte[]{}));
				}
				return null;
			}
			if (III1llI11I.I11IllI11l(7588)) {
				throw new NoSuchMethodException(StringDecoder.decode(new byte[]{}));
			}
			return readableDatabase;
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Describes the storage state of the files directory, or returns an empty string.
	 */
	private String getStorageInfo() {
		try {
			// Returns the available and the total byte counts of the files directory joined by
			// constant separators. It returns an empty string when AppUtils2 reports no storage
			// info.
			StorageInfo storageInfo = AppUtils2.getStorageInfo(context.getFilesDir());
			if (storageInfo != null) {
				return StringDecoder.decode(new byte[]{})
						+ storageInfo.availableBytes
						+ StringDecoder.decode(new byte[]{})
						+ storageInfo.totalBytes;
			}
			if (Il1Ill1lII.I1lIIlIl1l(3405)) {
				throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
			}
			return "";
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	/**
	 * Send notification that content occurs change.
	 */
	private void notifyFavoritesChanged() {
		if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 8804)) {
			throw new RuntimeException(StringDecoder.decode(new byte[]{}));
		}
		// Passing a null observer excludes no one, so every observer registered for
		// ContentBatch.CONTENT_URI is told that the data changed.
		context.getContentResolver().notifyChange(ContentBatch.CONTENT_URI, null);
	}

	// Logging is switched off; messages are discarded.
	private void debugLog(String message) {
	}

	/**
	 * Resets the counters before anything is written, so the first generateItemId call afterwards
	 * returns 2 and the first generateScreenId call returns 1. The main table is created first,
	 * because loadDefaultFavorites writes into this same database. The screens, widgets, folders,
	 * settings and extras tables follow.
	 */
	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase) {
		try {
			nextItemId = 1;
			nextScreenId = 0;
			// set up the database schema
			sqLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}));
			loadDefaultFavorites(context, sqLiteDatabase);

			createScreensTable(sqLiteDatabase);
			createWidgetsTable(sqLiteDatabase);
			createFoldersTable(sqLiteDatabase);
			createSettingsTable(sqLiteDatabase);
			createExtrasTable(sqLiteDatabase);

			// Delete app widget id when created a new database.
			if (appWidgetHost != null) {
				appWidgetHost.deleteHost();
				notifyFavoritesChanged();
			}
			if (l1I11lII11.lIIllII1l1(167711064L)) {
				throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}
	
	private void createScreensTable(SQLiteDatabase sqlDb) {
		sqlDb.execSQL(StringDecoder.decode(new byte[]{}));
	}
	
	private void createWidgetsTable(SQLiteDatabase sqlDb) {
		try {
			if (IIIIl1lll1.I1I1l1IlII(1696822352L)) {
				throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
			}
			sqlDb.execSQL(StringDecoder.decode(new byte[]{}));
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}
	
	private void createFoldersTable(SQLiteDatabase sqlDb) {
		sqlDb.execSQL(StringDecoder.decode(new byte[]{}));
		if (I1l1IIl111.IlIIllIlIl(162227282L)) {
			throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
	}
	
	private void createSettingsTable(SQLiteDatabase sqlDb) {
		if (I1l1IIl111.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 8744)) {
			throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
		}
		sqlDb.execSQL(StringDecoder.decode(new byte[]{}));
	}

	private void createExtrasTable(SQLiteDatabase sqLiteDatabase) {
		try {
			if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6862)) {
				throw new CertificateEncodingException(StringDecoder.decode(new byte[]{}));
			}
			sqLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}));
			if (Il1IIl1lII.Il1llIlI1l(178630994L)) {
				throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
			}
		} catch (Throwable undeclared) {
			throw sneakyThrow(undeclared);
		}
	}

	private void loadDefaultFavorites(Context context, SQLiteDatabase sqDatabase) {
		GestureDefaults.initDefaults(context, sqDatabase);
	}
    
	/**
	 * Each step runs when the upgrade crosses its version, that is, when the old version is below
	 * N and the new one is at least N. An upgrade from any older version therefore applies every
	 * later step, in the order written rather than by number, so the version-36 step runs before
	 * the 33, 34 and 35 steps. The version-25 step runs only when the old version is exactly 24.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase sqLiteDatabase, int oldVersion, int newVersion) {
		if (oldVersion < 16 && newVersion >= 16) {
			createFoldersTable(sqLiteDatabase);
		}
		if (oldVersion < 17 && newVersion >= 17) {
			ContentValues values = new ContentValues();
			values.put(StringDecoder.decode(new byte[]{}), SettingsEntry.defaultLabel);
			// Writes SettingsEntry.defaultLabel into the rows matched by the constant where
			// clause, passing an empty argument array.
			sqLiteDatabase.update(TABLE_NAME, values, StringDecoder.decode(new byte[]{}), new String[]{});
		}

		if (oldVersion < 19 && newVersion >= 19) {
			// deleteStaleRows also runs in the 22 and 23 steps, after those steps have made their
			// own changes.
			FavoritesDbUpgrader.getInstance().deleteStaleRows(sqLiteDatabase);
			FavoritesDbUpgrader.getInstance().upgradeLayout(sqLiteDatabase);
		}
		
		if (oldVersion < 20 && newVersion >= 20) {
			createExtrasTable(sqLiteDatabase);
		}
		if (oldVersion < 22 && newVersion >= 22) {
			FavoritesDbUpgrader.getInstance().deleteAllRows(sqLiteDatabase);
			FavoritesDbUpgrader.getInstance().removeDuplicateShortcuts(sqLiteDatabase);
			FavoritesDbUpgrader.getInstance().deleteStaleRows(sqLiteDatabase);
		}
		if (oldVersion < 23 && newVersion >= 23) {
			FavoritesDbUpgrader.getInstance().deleteExcludedKeys(sqLiteDatabase);
			FavoritesDbUpgrader.getInstance().deleteStaleRows(sqLiteDatabase);
		}
		if (oldVersion < 24 && newVersion >= 24) {
			FavoritesDbUpgrader.getInstance().recreateIndexes(sqLiteDatabase);
		}
		
		if (oldVersion == 24 && newVersion >= 25) {
			FavoritesDbUpgrader.getInstance().nullifyColumn(sqLiteDatabase);
		}
		
		if (oldVersion < 26 && newVersion >= 26) {
			FavoritesDbUpgrader.getInstance().dropTempTable(sqLiteDatabase);
		}
		
		if (oldVersion < 27 && newVersion >= 27) {
			createSettingsTable(sqLiteDatabase);
		}
		
		if (oldVersion < 28 && newVersion >= 28) {
			loadDefaultFavorites(context, sqLiteDatabase);
		}
		
		if (oldVersion < 30 && newVersion >= 30) {
			FavoritesDbUpgrader.getInstance().deleteMissingItems(sqLiteDatabase);
			// Removes a separate database file of this app, named by a constant, after
			// deleteMissingItems has run on the database being upgraded.
			context.deleteDatabase(StringDecoder.decode(new byte[]{}));
		}

		if (oldVersion < 31 && newVersion >= 31) {
			ContentValues values = new ContentValues();
            // Writes the prefixed id for 113 and the R.string.aol label into rows whose where
            // clause matches the single argument "0". The table name is a constant passed through
            // String.valueOf.
            values.put(StringDecoder.decode(new byte[]{}), ShortcutHandler
                    .toPrefixedId(113));
			values.put(StringDecoder.decode(new byte[]{}), context.getString(R.string.aol));
			sqLiteDatabase.update(String.valueOf(StringDecoder.decode(new byte[]{})), values,
                    StringDecoder.decode(new byte[]{}), new String[]{String.valueOf(0)});
		}

		if (oldVersion < 32 && newVersion >= 32) {
			// Default gestures are reset only when LauncherPrefs reports that migration has not
			// happened yet.
			if (!LauncherPrefs.getInstance().isMigrated()) {
				GestureDefaults.resetDefaults(context, sqLiteDatabase);
			}
		}

		if (oldVersion < 36 && newVersion >= 36) {
			// Adds the gesture defaults that are missing rather than resetting them all.
			GestureDefaults.addMissingDefaults(context, sqLiteDatabase);
		}
		
		if (oldVersion < 33 && newVersion >= 33) {
			FavoritesDbUpgrader.getInstance().deleteByKey(sqLiteDatabase, StringDecoder.decode(new byte[]{}));
		}
		
		if (oldVersion < 34 && newVersion >= 34) {
			// The rows are removed only when MessageReminderController.checkSupported returns
			// false.
			if (!MessageReminderController.checkSupported()) {
				FavoritesDbUpgrader.getInstance().deleteSpiritShortcuts(sqLiteDatabase);
			}
		}
		
		if (oldVersion < 35 && newVersion >= 35) {
			FavoritesDbUpgrader.getInstance().deleteByKey(sqLiteDatabase, StringDecoder.decode(new byte[]{}));
		}
		
		if (oldVersion < 37 && newVersion >= 37) {
			FavoritesDbUpgrader.getInstance().deleteByKey(sqLiteDatabase, StringDecoder.decode(new byte[]{}));
		}
		
		if (oldVersion < 38 && newVersion >= 38) {
			sqLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}));
		}
		
		if (l1l1l11III.I1lIIlIl1l(8002)) {
			throw new RuntimeException(StringDecoder.decode(new byte[]{}));
		}
	}

	/**
	 * Gets the next item id to use.
	 */
	public long generateItemId() {
		// Uses pre-increment. For example, a counter seeded with 41 returns 42 and then 43. A
		// negative counter means seeding never happened, for instance because the database failed
		// to open in the constructor.
		if (nextItemId < 0) {
			throw new RuntimeException(StringDecoder.decode(new byte[]{}));
		}
		
		return ++nextItemId;
	}
	
    public void setNextItemId(long nextId) {
    	try {
    		// Stores one more than the argument, so the next generateItemId call returns nextId +
    		// 2. For example, setNextItemId(10) stores 11 and the next id handed out is 12.
    		nextItemId = nextId + 1;
    		if (III111llIl_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1309)) {
    			throw new BindException(StringDecoder.decode(new byte[]{}));
    		}
    	} catch (Throwable undeclared) {
    		throw sneakyThrow(undeclared);
    	}
    }

	/**
	 * Gets the largest item id that is currently being used.
	 */
	private long queryMaxItemId(SQLiteDatabase sqLiteDatabase) {
		if (lll11IllI1.IlIll11lI1(1094656061L)) {
			throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
		}
		// Reads the first column of the first row. The cursor is closed before the -1 check, so it
		// is released on the throwing path as well.
		Cursor c = sqLiteDatabase.rawQuery(StringDecoder.decode(new byte[]{}), null);
		long id = -1;
		if (c != null && c.moveToNext()) {
			id = c.getLong(0);
		}
		if (c != null) {
			c.close();
		}

		// Throws when the query returns no row or the value read is -1, so the helper is never
		// seeded with -1.
		if (id == -1) {
			throw new RuntimeException(StringDecoder.decode(new byte[]{}));
		}
		return id;
	}
    
    /**
     * Gets the next screen id to use.
     */
    public long generateScreenId() {
        try {
            if (lIIl1Il1I1.ll1lI1I1l1(680564761L)) {
                throw new PortUnreachableException(StringDecoder.decode(new byte[]{}));
            }
            // Same rules as generateItemId. For example, a seed of 3 returns 4.
            if (nextScreenId < 0) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
            return ++nextScreenId;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    public void setNextScreenId(long nextId) {
    	if (l1Illll1ll.I1I1l1IlII(397226342L)) {
    		throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
    	}
    	// Stores the value as given, unlike setNextItemId. For example, setNextScreenId(5) makes
    	// the next generateScreenId call return 6.
    	nextScreenId = nextId;
    }
    
    public void setPendingSlot(long slot) {
    	// Any value of zero or below switches the override off. processFavoriteTag reads this
    	// value through getPendingSlot.
    	pendingSlot = slot;
    }
    
    public long getPendingSlot() {
    	try {
    		// Adds two to a positive slot. For example, setPendingSlot(3) yields 5, while 0 or -1
    		// yields -1, which processFavoriteTag treats as no override.
    		if (pendingSlot > 0) {
    			long slot = pendingSlot + 2;
    			if (III1l1Il11.IlIll11lI1(369323045L)) {
    				throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
    			}
    			return slot;
    		} else {
    			return -1;
    		}
    	} catch (Throwable undeclared) {
    		throw sneakyThrow(undeclared);
    	}
    }
    
    /**
     * Gets the largest screen id that is currently being used.
     */
    private long queryMaxScreenId(SQLiteDatabase sqLiteDatabase) {
        try {
            // Same pattern as queryMaxItemId: one value is read from the first row, the cursor is
            // closed, and -1 is rejected.
            Cursor c = sqLiteDatabase.rawQuery(StringDecoder.decode(new byte[]{}), null);
            long id = -1;
            if (c != null && c.moveToNext()) {
                id = c.getLong(0);
            }
            if (c != null) {
                c.close();
            }

            if (id == -1) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}));
            }
            if (androidx.loader.content.drawable.lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 305198683L)) {
                throw new ClassNotFoundException(StringDecoder.decode(new byte[]{}));
            }
            return id;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    
    /**
     * Move to specified tag.
     *
     * @throws org.xmlpull.v1.XmlPullParserException
     * @throws java.io.IOException
     */
    private static final void seekToTag(XmlPullParser parser, String tagType) throws XmlPullParserException, IOException {
        // Skips every node up to the first start tag. It throws if the document ends first or if
        // that tag's name differs from tagType. On success the parser is left on the matched tag,
        // so callers can take its depth.
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG
               && type != XmlPullParser.END_DOCUMENT) {
            // Do nothing
        }

        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException(StringDecoder.decode(new byte[]{}));
        }

        if (!parser.getName().equals(tagType)) {
            throw new XmlPullParserException(StringDecoder.decode(new byte[]{}) + parser.getName() +
                          StringDecoder.decode(new byte[]{}) + tagType);
        }
    }

    /**
     * Returns one ContentRecord per element that a factory accepts. It returns null if anything
     * fails while parsing, so callers get either null or a full list, which may be empty, but
     * never a partial one.
     */
    private List<ContentRecord> parseItemsFromXml(Context context, int id) {
        try {
            if (III111I111.I1I1l1IlII(StringDecoder.decode(new byte[]{}), 6513)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            ArrayList<ContentRecord> result;
            try {
                XmlResourceParser parser = this.context.getResources().getXml(id);
                AttributeSet attrs = Xml.asAttributeSet(parser);
                seekToTag(parser, TABLE_NAME);

                // The loop ends at the root's own end tag, which has the same depth, or at the end
                // of the document. It visits start tags at every depth below the root, so nested
                // elements are handled too.
                int depth = parser.getDepth();
                int type;
                result = new ArrayList<>(8);

                while (((type = parser.next()) != XmlPullParser.END_TAG ||
                        parser.getDepth() > depth) && type != XmlPullParser.END_DOCUMENT) {
                    if (type != XmlPullParser.START_TAG) {
                        continue;
                    }
                    String name = parser.getName();
                    TypedArray a = null;
                    try {
                        // Attribute 1 is stored as an extra in a new Intent, and that intent's
                        // toUri(0) string is what the factories parse.
                        a = this.context.obtainStyledAttributes(attrs, Styleable.Favorite);
                        String intent = a.getString(1);
                        Intent intent2 = new Intent();
        				intent2.putExtra(StringDecoder.decode(new byte[]{}), intent);
        				String intentStr = intent2.toUri(0);
                        ContentRecord contentRecord;
                        // The custom-widget tag goes to CustomAppWidgetInfo.fromUri and every
                        // other tag name goes to CustomShorcutFactory. Both receive the context
                        // argument, and a null result drops the element.
                        if (TAG_CUSTOM_WIDGET.equals(name)) {
                            contentRecord = CustomAppWidgetInfo.fromUri(context, intentStr, null);
                        } else {
                            contentRecord = CustomShorcutFactory.create(context, intentStr, null);
                        }
                        if (contentRecord != null) {
                            // Attributes 10, 11, 7 and 8 become widthHint, heightHint, scaleX and
                            // scaleY. The four parses share one try block, so a malformed value
                            // stops the remaining assignments but keeps the earlier ones, and the
                            // record is still added.
                            String widget = a.getString(10);
                            String height = a.getString(11);
                            String scaleX = a.getString(7);
                            String scaleY = a.getString(8);
                            try {
                                if (widget != null) {
                                    contentRecord.widthHint = Integer.parseInt(widget);
                                }
                                if (height != null) {
                                    contentRecord.heightHint = Integer.parseInt(height);
                                }
                                if (scaleX != null) {
                                    contentRecord.scaleX = Integer.parseInt(scaleX);
                                }
                                if (scaleY != null) {
                                    contentRecord.scaleY = Integer.parseInt(scaleY);
                                }
                            } catch (NumberFormatException e) {
                                e.printStackTrace();
                            }

                            result.add(contentRecord);
                        }
                    } catch (Exception e) {
                        // Any other failure for an element is wrapped here and caught by the outer
                        // handler, which makes the whole method return null.
                        throw new RuntimeException(e);
                    } finally {
                        // Recycled in finally, so the attributes are released on the failing path
                        // as well.
                        if (a != null) {
                            a.recycle();
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                if (III1l1Il11.lI1llIlllI(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                    Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            if (Il1Ill1lII.Il1llIlI1l(StringDecoder.decode(new byte[]{}), 1140739379L)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    
    /**
     * Writes one record at a grid position derived from its hints and a linear cell index. It
     * returns true only when the chosen add method reports an id of 0 or more. A null record
     * returns false and nothing is written.
     */
    private boolean addItemToDatabase(ContentRecord info, SQLiteDatabase sqLiteDatabase, long screenId, int cellY, int columnCount, int cellX, int rowCount) {
    	try {
    		AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + info);
    		if (info == null) {
    			if (androidx.arch.core.internal.lI1l1lIlIl.Il1l111lII(406579317L)) {
    				throw new CertPathBuilderException(StringDecoder.decode(new byte[]{}));
    			}
    			return false;
    		}
    		
    		boolean result = false;
    		ContentValues values = new ContentValues();
    		values.put(StringDecoder.decode(new byte[]{}), -100L);
    		values.put(StringDecoder.decode(new byte[]{}), screenId);
    		
    		// The hints are first adjusted and then wrapped. For example, an AppInfo2 record with
    		// rowCount 4 and columnCount 5 has its height forced to -2 and then raised to -1.
    		int widgetWidth = info.widthHint;
    		int widgetHeight = info.heightHint;
    		
    		if (!(info instanceof AlertClockAppWidget)) {
    			if (info instanceof AppInfo2) {
    				widgetHeight = -2;
    			}
    			if (rowCount <= columnCount) {
    				widgetHeight++;
    			}
    		}
    		// The expression (w + n) % n maps any w from -n upward into 0 to n-1. With columnCount
    		// 4, a widthHint of -1 becomes 3 and 5 becomes 1. cellY is the modulus for the height,
    		// so a height of -1 with cellY 5 becomes 4. A modulus of zero or below leaves the
    		// value unchanged.
    		if (columnCount > 0) {
    			widgetWidth = (widgetWidth + columnCount) % columnCount;
    		}
    		if (cellY > 0) {
    			widgetHeight = (widgetHeight + cellY) % cellY;
    		}
    		
    		// For AlertClockAppWidget, columnCount, scaleY and the two wrapped values go into four
    		// columns, and the row is added through addUriShortcut with AlertClockAppWidget.uri as
    		// its title.
    		if (info instanceof AlertClockAppWidget) {
    			values.put(StringDecoder.decode(new byte[]{}), columnCount);
    			values.put(StringDecoder.decode(new byte[]{}), info.scaleY);
    			values.put(StringDecoder.decode(new byte[]{}), widgetWidth);
    			values.put(StringDecoder.decode(new byte[]{}), widgetHeight);
    			AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + widgetWidth
    					+ StringDecoder.decode(new byte[]{}) + widgetHeight);
    			
    			if (addUriShortcut(sqLiteDatabase, values, AlertClockAppWidget.uri) >= 0) {
    				result = true;
    			}
    			if (androidx.appcompat.app.lI1l1lIlIl.l1Ill1lll1(3657)) {
    				throw new UnknownError(StringDecoder.decode(new byte[]{}));
    			}
    		} else if (info instanceof CustomShortcutInfo) {
    			CustomShortcutInfo shortcutInfo = (CustomShortcutInfo) info;
    			// The linear cellX is split by columnCount: the quotient is a row offset added to
    			// widgetHeight and the remainder is the column. For example, cellX 7 with
    			// columnCount 4 gives column 3 and row widgetHeight + 1. A columnCount of zero
    			// throws ArithmeticException here and in the AppInfo2 branch.
    			int scaleY = cellX / columnCount;
    			int scaleX = cellX % columnCount;
    			scaleY += widgetHeight;
    			AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + scaleX
    					+ StringDecoder.decode(new byte[]{}) + scaleY);
    			values.put(StringDecoder.decode(new byte[]{}), scaleX);
    			values.put(StringDecoder.decode(new byte[]{}), scaleY);
    			if (addIntentShortcut(sqLiteDatabase, values, shortcutInfo.getCacheKey()) >= 0) {
    				result = true;
    			}
    		} else if (info instanceof AppInfo2) {
    			// The ShortcutInfo from createItemIconInfo receives -100 and the screen id in
    			// startMs and endMs, and the column and row in its width and height hints. writeTo
    			// then copies these into values before addSpecialItem adds the id.
    			ShortcutInfo itemInfo = ((AppInfo2) info).createItemIconInfo();
    			itemInfo.startMs = -100L;
    			itemInfo.endMs = screenId;
    			
    			int scaleY = cellX / columnCount;
    			int scaleX = cellX % columnCount;
    			scaleY += widgetHeight;
    			itemInfo.widthHint = scaleX;
    			itemInfo.heightHint = scaleY;
    			
    			itemInfo.writeTo(values);
    			if (addSpecialItem(sqLiteDatabase, values) >= 0) {
    				result = true;
    			}
    			AppLog.debug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + scaleX
    					+ StringDecoder.decode(new byte[]{}) + scaleY);
    		}
    		return result;
    	} catch (Throwable undeclared) {
    		throw sneakyThrow(undeclared);
    	}
    }
    
    private int loadFavoritesFromXml(SQLiteDatabase db, int resourceId) {
    	// Passes -100L as the screenId, which processFavoriteTag uses when an element's screen
    	// attribute equals its constant.
    	return loadFavoritesFromXml(db, resourceId, -100L);
    }

    private int loadFavoritesFromXml(SQLiteDatabase db, int resId, long screenId) {
        if (androidx.loader.content.drawable.lI1l1lIlIl.Il1I1IIll1(658923158L)) {
            throw new UnsupportedClassVersionError(StringDecoder.decode(new byte[]{}));
        }
        // Counts top-level elements that produced a row, with a favorites group counting once. The
        // first XmlPullParserException, IOException or RuntimeException stops parsing, and the
        // count reached so far is returned. RuntimeException covers bad numbers and unexpected
        // folder or widget children raised in processFavoriteTag. Rows inserted before the failure
        // stay in the table.
        int count = 0;

        // One intent with a constant action and category is shared by every addAppShortcut call.
        // That call sets the component and flags and serializes the intent at once, so each row
        // gets its own URI.
        final Intent intent = new Intent(StringDecoder.decode(new byte[]{}), null);
        intent.addCategory(StringDecoder.decode(new byte[]{}));

        // Reused for every element. processFavoriteTag clears it before filling it again.
        ContentValues values = new ContentValues();
        PackageManager manager = context.getPackageManager();
        try {
            XmlResourceParser parser = context.getResources().getXml(resId);
            AttributeSet attrs = Xml.asAttributeSet(parser);
            seekToTag(parser, TABLE_NAME);

            final int depth = parser.getDepth();

            int type;

            while (((type = parser.next()) != XmlPullParser.END_TAG ||
                    parser.getDepth() > depth) && type != XmlPullParser.END_DOCUMENT) {
                if (type != XmlPullParser.START_TAG) {
                    continue;
                }
                String name = parser.getName();
                
				if (TAG_FAVORITES.equals(name)) {
					// Each child of the group is tried in order with the same screenId until one
					// is added.
					int fd = parser.getDepth();
					int fatype;
					boolean groupAdded = false;
					while ((fatype = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > fd) {
						if (fatype != XmlPullParser.START_TAG) {
							continue;
						}
						String aname = parser.getName();
						boolean added = processFavoriteTag(aname, attrs, values, db, manager, parser, intent, fatype, screenId);
						if (added) {
							// Skip the rest of the group once one of its entries was added.
							while (((fatype = parser.next()) != XmlPullParser.END_DOCUMENT) && !TAG_FAVORITES.equals(parser.getName())) {
							}
							groupAdded = true;
							break;
						}
					}
					// A group whose alternatives all fail adds nothing to the count.
					if (groupAdded) {
						count++;
					}
				} else {
					boolean added = processFavoriteTag(name, attrs, values, db, manager, parser, intent, type, screenId);
					if (added) {
						count++;
					}
				}
            }
        } catch (XmlPullParserException e) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), e);
        } catch (IOException e) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), e);
        } catch (RuntimeException e) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), e);
        }
        // If the counter was never seeded, it is read from the table after loading so that later
        // calls can draw ids.
        if (nextItemId == -1) {
            nextItemId = queryMaxItemId(db);
        }
        
        return count;
    }
    
    private boolean processFavoriteTag(String name, AttributeSet attrs, ContentValues values, SQLiteDatabase db, PackageManager manager, 
    		XmlResourceParser parser, Intent intent, int type, long screenId) throws XmlPullParserException, IOException {
    	// Returns whether the element produced a row. It refills the shared values with container,
    	// screen and cell, then dispatches on the tag name. A tag that matches none of the
    	// constants returns false.
    	if (androidx.arch.core.internal.lI1l1lIlIl.Il1I11IIlI(693698937L)) {
    		Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    		return false;
    	}
    	boolean added = false;
		TypedArray a = null;
		long container = -100L;
		a = context.obtainStyledAttributes(attrs, Styleable.Favorite);

		// The container defaults to -100. Otherwise attribute 2 is parsed as a long, and a
		// non-numeric value throws NumberFormatException.
		if (a.hasValue(2)) {
			container = Long.valueOf(a.getString(2));
		}

		// The screen value is chosen in order: a positive pending slot first, then attribute 6. If
		// the result equals the constant compared below, the screenId argument replaces it.
		// Attribute 6 must be present when no slot is pending, because equals is called on it.
		String sc = a.getString(6);
		long pendingSlot = getPendingSlot();
		if (pendingSlot > 0) {
			sc = String.valueOf(pendingSlot);
		}
		if (sc.equals(StringDecoder.decode(new byte[]{}))) {
			sc = "" + screenId;
		}

		String title = a.getString(0);
		String xcellX = a.getString(10);
		String ycellY = a.getString(11);

		values.clear();
		values.put(StringDecoder.decode(new byte[]{}), container);
		values.put(StringDecoder.decode(new byte[]{}), sc);

		// rowCount comes from the layout's heightDp and columnCount from its widthDp, both
		// truncated to int.
		DeviceProfile layout = DesktopManager.getInstance().getLayout().getConfig();
		int rowCount = (int) layout.heightDp;
		int columnCount = (int) layout.widthDp;

		// Attributes 10 and 11 are required. A missing or non-numeric value throws
		// NumberFormatException, which ends the caller's load.
		int cellX = Integer.parseInt(xcellX);
		int cellY = Integer.parseInt(ycellY);
		int wrappedCellX;
		// cellX wraps by rowCount and cellY by columnCount. With rowCount 4, -1 becomes 3 and 6
		// becomes 2, but -5 stays negative as -1, since Java's % keeps the sign.
		if (rowCount > 0) {
			wrappedCellX = (cellX + rowCount) % rowCount;
		} else {
			wrappedCellX = cellX;
		}
		if (columnCount > 0) {
			cellY = (cellY + columnCount) % columnCount;
		}
		values.put(StringDecoder.decode(new byte[]{}), wrappedCellX);
		values.put(StringDecoder.decode(new byte[]{}), cellY);

		String titleKey = a.getString(1);
		// An excluded key returns before anything is written for the element.
		if (app.pager.LauncherModel.isExcluded(titleKey)) {
			return false;
		}

		if (!TextUtils.isEmpty(title)) {
			values.put(StringDecoder.decode(new byte[]{}), title);
		}

		Logger.error(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + name);

		// App and URI shortcuts count as added when their id is 0 or more. The search, shortcut
		// and appwidget tags report added through bindAppWidget's boolean.
		if (TAG_APP.equals(name)) {
			added = addAppShortcut(db, values, a, manager, intent) >= 0;
		} else if (TAG_SEARCH.equals(name)) {
			added = addSearchWidget(db, values);
		} else if (TAG_SHORTCUT.equals(name)) {
			added = addClockWidget(db, values);
		} else if (TAG_APPWIDGET.equals(name)) {
			added = addAppWidgetFromXml(parser, attrs, type, db, values, a, manager);
		} else if (TAG_URI_SHORTCUT.equals(name)) {
			added = addLauncherShortcut(db, values, a) >= 0;
		} else if (TAG_FOLDER.equals(name)) {
			String titleStr;
			// Attribute 3 names the folder title, and R.string.n8 is used when it is absent.
			int titleResId = a.getResourceId(3, -1);
			if (titleResId != -1) {
				titleStr = context.getResources().getString(titleResId);
			} else {
				titleStr = context.getResources().getString(R.string.n8);
			}
			values.put(StringDecoder.decode(new byte[]{}), titleStr);
			if (AbstractItemLoader.isActive() && !AbstractItemLoader.maxIdDisabled) {
				// The cell is adjusted only while AbstractItemLoader is active and maxIdDisabled
				// is false.
				values = adjustCellPosition(values, wrappedCellX, cellY, columnCount);
			}
			long folderId = addFolder(db, values);
			added = folderId >= 0;
			ArrayList<Long> folderItems = new ArrayList<Long>();
			// Each child row gets only the folder id as its container, with no screen or cell.
			// Children must be app or URI-shortcut tags under a folder that was inserted. Any
			// other child, or any child under a failed folder, throws and ends the caller's whole
			// load.
			int folderDepth = parser.getDepth();
			int folderType;
			while (((folderType = parser.next()) != XmlPullParser.END_TAG || parser.getDepth() > folderDepth)) {
				if (folderType != XmlPullParser.START_TAG) {
					continue;
				}
				String innerName = parser.getName();
				TypedArray ar = context.obtainStyledAttributes(attrs, Styleable.Favorite);
				values.clear();
				values.put(StringDecoder.decode(new byte[]{}), folderId);
				if (TAG_APP.equals(innerName) && folderId >= 0) {
					long id = addAppShortcut(db, values, ar, manager, intent);
					if (id >= 0) {
						folderItems.add(id);
					}
				} else if (TAG_URI_SHORTCUT.equals(innerName) && folderId >= 0) {
					long id = addLauncherShortcut(db, values, ar);
					if (id >= 0) {
						folderItems.add(id);
					}
				} else {
					throw new RuntimeException(StringDecoder.decode(new byte[]{}));
				}
				ar.recycle();
			}

			if (AbstractItemLoader.isActive() && !AbstractItemLoader.maxIdDisabled
					&& !DebugConfig.getInstance().isEnabled()) {
				// Marks the cell computed before adjustCellPosition, on the screen parsed from sc.
				AbstractItemLoader.getInstance().markOccupied(Long.valueOf(sc), wrappedCellX, cellY);
			}
		} else if (TAG_CLOCK.equals(name)) {
			// dfw decides whether the clock element is written. It is cleared when the key matches
			// the constant and Features is unsupported, or when one of the layout checks below
			// matches.
			boolean dfw = true;
			if (titleKey.equals(StringDecoder.decode(new byte[]{})) && !Features.isSupported()) {
				dfw = false;
			}

			if (dfw && AbstractItemLoader.isActive() && !AbstractItemLoader.maxIdDisabled) {
				// When atCount5 is set, an index past 5 moves back one; the index is then split by
				// rowCount, and scr, read back from values, is added to the row. For example,
				// rowCount 4, atCount5 true and cellX 7 become 6, so with scr 1 the cell is column
				// 2, row 2. A rowCount of zero throws here.
				if (cellX > 5 && AbstractItemLoader.atCount5 == true) {
					cellX = cellX - 1;
				}
				int scr = values.getAsInteger(StringDecoder.decode(new byte[]{}));
				int cellYy = cellX / rowCount;
				int cellXx = cellX % rowCount;
				cellYy += scr;

				DebugConfig
						.record(StringDecoder.decode(new byte[]{}) + rowCount + StringDecoder.decode(new byte[]{}) + cellX + StringDecoder.decode(new byte[]{})
								+ scr + StringDecoder.decode(new byte[]{}) + cellXx + StringDecoder.decode(new byte[]{})
								+ cellYy);

				values.put(StringDecoder.decode(new byte[]{}), cellXx);
				values.put(StringDecoder.decode(new byte[]{}), cellYy);
				// Two layout cases drop the element: a matching key when atCount5 is set, or a
				// four-row layout without atCount5 at index 7.
				if(StringDecoder.decode(new byte[]{}).equals(titleKey) && AbstractItemLoader.atCount5 == true){
					dfw = false;
					DebugConfig.record(StringDecoder.decode(new byte[]{}));
				}
				if(rowCount == 4 && AbstractItemLoader.atCount5 == false && cellX == 7){
					dfw = false;
					DebugConfig.record(StringDecoder.decode(new byte[]{}));
				}
			}

			if (!dfw) {
				added = false;
			} else {
				added = addIntentFromAttributes(db, values, a) >= 0;
			}
		} else if (TAG_CUSTOM_WIDGET.equals(name)) {
			// The loader flag decides the span rule, and rowCount is passed as the span to use
			// when that rule applies.
			added = addCustomWidget(db, values, a, AbstractItemLoader.isActive() && !AbstractItemLoader.maxIdDisabled, rowCount) >= 0;
		}
		// Not reached on the exclusion return or when an exception propagates.
		a.recycle();
		return added;
	}
    
    /**
     * Shifts a folder's cell when isPrimaryFound holds and the cell is in row 2, or in row 3 of a
     * five-column layout. Columns below 3 move right by one, column 3 wraps to column 0 of the
     * next row, and larger columns stay. For example, (1,2) becomes (2,2), (3,2) becomes (0,3),
     * and (3,3) with five columns becomes (0,4). The two cell keys are then rewritten on the same
     * object.
     */
    private ContentValues adjustCellPosition(ContentValues values, int cellX, int cellY, int columnCount) {
    	if (AbstractItemLoader.isPrimaryFound() && cellY == 2) {
			if (cellX >= 3) {
				if (cellX == 3) {
					cellY += 1;
					cellX = 0;
				}
			} else {
				cellX += 1;
			}
		} else if (AbstractItemLoader.isPrimaryFound() && columnCount == 5 && cellY == 3) {
			if (cellX >= 3) {
				if (cellX == 3) {
					cellY += 1;
					cellX = 0;
				}
			} else {
				cellX += 1;
			}
		}
		values.remove(StringDecoder.decode(new byte[]{}));
		values.put(StringDecoder.decode(new byte[]{}), cellX);
		values.remove(StringDecoder.decode(new byte[]{}));
		values.put(StringDecoder.decode(new byte[]{}), cellY);

		if (Illl1llIIl.I1lIIlIl1l(5368)) {
			Log.v(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
			values = null;
		}
		return values;
	}

    
    private long addAppShortcut(SQLiteDatabase db, ContentValues values, TypedArray a, 
    	PackageManager manager, Intent intent) {
    	try {
    		// Returns the new item id. It returns -1 when no launchable activity matches the
    		// package from attribute 5 and the class from attribute 1 exactly, when the activity
    		// is found under neither name, or when the insert fails.
    		String packageName = a.getString(5);
    		String className = a.getString(1);
    		
    		long id = -1;
    		ComponentName cn;
    		ActivityInfo info;
    		// The list is cached on DesktopManager's receiver, so only the first call queries the
    		// PackageManager; a cached empty list is not queried again.
    		List<ResolveInfo> activityList = DesktopManager.getInstance().getReceiver().getCachedItems();
    		if (activityList == null) {
    			Intent mainIntent = new Intent(StringDecoder.decode(new byte[]{}), null);
    			mainIntent.addCategory(StringDecoder.decode(new byte[]{}));
    			activityList = manager.queryIntentActivities(mainIntent, 0);
    			DesktopManager.getInstance().getReceiver().setCachedItems(activityList);
    		}

    		Logger.debug(StringDecoder.decode(new byte[]{}),
    				StringDecoder.decode(new byte[]{}) + packageName + StringDecoder.decode(new byte[]{}) + className + StringDecoder.decode(new byte[]{}) + (false)
    				+ StringDecoder.decode(new byte[]{}) + activityList);
    		if (activityList != null && activityList.size() != 0) {
    			for (ResolveInfo ri : activityList) {
    				if (packageName.equals(ri.activityInfo.packageName)
    						&& className.equals(ri.activityInfo.name)) {
    					try {
    						cn = new ComponentName(packageName, className);
    						try {
    							info = manager.getActivityInfo(cn, 0);
    						} catch (PackageManager.NameNotFoundException nnfe) {
    							String[] packages = manager.currentToCanonicalPackageNames(
    									new String[] {packageName});
    							cn = new ComponentName(packages[0], className);
    							info = manager.getActivityInfo(cn, 0);
    						}
    						// Two ids are consumed per added app: the returned id comes from the
    						// first call and the value written under the last key comes from the
    						// second.
    						id = generateItemId();
    						intent.setComponent(cn);
    						// setFlags replaces any flags left on the shared intent by earlier
    						// calls.
    						intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
    								| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
    						values.put(StringDecoder.decode(new byte[]{}), intent.toUri(0));
    						values.put(StringDecoder.decode(new byte[]{}), info.loadLabel(manager).toString());
    						values.put(StringDecoder.decode(new byte[]{}), 0);
    						values.put(StringDecoder.decode(new byte[]{}), 1);
    						values.put(StringDecoder.decode(new byte[]{}), 1);
    						values.put(StringDecoder.decode(new byte[]{}), generateItemId());
    						if (ContentBatch.insertRow(this, db, TABLE_NAME, null, values) < 0) {
    							if (androidx.loader.content.drawable.lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
    								throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
    							}
    							return -1;
    						}
    					} catch (PackageManager.NameNotFoundException e) {
    						Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + packageName + StringDecoder.decode(new byte[]{})
    								+ className, e);
    					}
    					if (androidx.appcompat.app.lll1I1lIlI.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
    						throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
    					}
    					return id;
    				}
    			}
    			if (IlIIll1II1.I11IllI11l(StringDecoder.decode(new byte[]{}), 8612)) {
    				throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
    			}
    			return -1;
    		}
    		if (l11I11I11l.IlIIllIlIl(4055)) {
    			throw new NoSuchFieldException(StringDecoder.decode(new byte[]{}));
    		}
    		return -1;
    	} catch (Throwable undeclared) {
    		throw sneakyThrow(undeclared);
    	}
    }
    
    private long addFolder(SQLiteDatabase db, ContentValues values) {
        // Fills three constant columns and a fresh id. Unlike the other add methods, an insert
        // result of 0 also counts as a failure here.
        values.put(StringDecoder.decode(new byte[]{}), 2);
        values.put(StringDecoder.decode(new byte[]{}), 1);
        values.put(StringDecoder.decode(new byte[]{}), 1);
        long id = generateItemId();
        values.put(StringDecoder.decode(new byte[]{}), id);
        if (ContentBatch.insertRow(this, db, TABLE_NAME, null, values) <= 0) {
            return -1;
        } else {
            return id;
        }
    }
    
    private ComponentName getSearchWidgetComponent() {
        // Uses TAG_SEARCH as the service name. It returns null when WidgetUtils finds no search
        // activity, and otherwise returns the first widget provider in that activity's package,
        // which may also be null.
        SearchManager searchManager =
                (SearchManager) context.getSystemService(TAG_SEARCH);
        ComponentName searchComponent = WidgetUtils.getSearchActivity(searchManager);
        if (searchComponent == null) {
			return null;
		}
        ComponentName provider = findWidgetProvider(searchComponent.getPackageName());
        if (androidx.appcompat.app.lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 2321)) {
            throw new IndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        return provider;
    }

    /**
     * Gets the widget provider for the given package name.
     */
    private ComponentName findWidgetProvider(String packageName) {
        try {
            if (time.temporal.internal.lI1l1lIlIl.IlIIllll1l(282985475L)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            // Returns the first provider in the list order whose package matches. Entries with a
            // null provider are skipped, and null means no match.
            ComponentName provider = null;

            AppWidgetManager widgets = AppWidgetManager.getInstance(context);

            List<AppWidgetProviderInfo> widgetInfos = widgets.getInstalledProviders();
            if (widgetInfos == null) {
                if (androidx.core.widget.lI1l1lIlIl.l1lllII1I1(7629)) {
                    throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            int length = widgetInfos.size();
            for (int i = 0; i < length; i++) {
                AppWidgetProviderInfo info = widgetInfos.get(i);
                if (info.provider != null && info.provider.getPackageName().equals(packageName)) {
                    provider = info.provider;
                    break;
                }
            }

            return provider;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    private boolean addSearchWidget(SQLiteDatabase db, ContentValues values) {
        // Uses a 4 by 1 span with no extras. A null component fails inside bindAppWidget's try
        // block, which logs it and returns false.
        ComponentName cn = getSearchWidgetComponent();
        return bindAppWidget(db, values, cn, 4, 1, null);
    }
    
    private boolean addClockWidget(SQLiteDatabase db, ContentValues values) {
        try {
            if (lI1lII1Il1.Il1llIlI1l(288218229L)) {
                throw new CRLException(StringDecoder.decode(new byte[]{}));
            }
            // Uses a component built from two constants with a 2 by 2 span.
            ComponentName cn = new ComponentName(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return bindAppWidget(db, values, cn, 2, 2, null);
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }
    
    private boolean addAppWidgetFromXml(XmlResourceParser parser, AttributeSet attrs, int type, 
    	SQLiteDatabase db, ContentValues values, TypedArray a, PackageManager manager) 
    		throws XmlPullParserException, IOException {
    	// Needs both attribute 5 and attribute 1. The receiver is looked up under the given
    	// package first and then under its canonical name. If both lookups fail, the element is
    	// not added.
    	boolean added = false;
    	String packageName = a.getString(5);
    	String className = a.getString(1);
    	if (packageName == null || className == null) {
    		if (androidx.core.widget.lII1I1I1ll_2.IlIIllIlIl(930)) {
    			throw new UnsupportedEncodingException(StringDecoder.decode(new byte[]{}));
    		}
    		return false;
    	}
    	
    	boolean hasPackage = true;
		ComponentName cn = new ComponentName(packageName, className);
		try {
			manager.getReceiverInfo(cn, 0);
		} catch (Exception e) {
			String[] packages = manager.currentToCanonicalPackageNames(
					new String[] {packageName});
			cn = new ComponentName(packages[0], className);
			try {
				manager.getReceiverInfo(cn, 0);
			} catch (Exception e1) {
				hasPackage = false;
			}
		}
		
		if (hasPackage) {
			// Both spans default to 0 when the attributes are absent.
			int spanX = a.getInt(7, 0);
			int spanY = a.getInt(8, 0);
			Bundle extras = new Bundle();
			
			// Consumes the widget's children up to its end tag. Each child must be an extra tag
			// with both a key and a value, and otherwise the RuntimeException ends the caller's
			// load.
			int widgetDepth = parser.getDepth();
			int widgetType;
			while ((widgetType = parser.next()) != XmlPullParser.END_TAG ||
                    parser.getDepth() > widgetDepth) {
				if (widgetType != XmlPullParser.START_TAG) {
					continue;
				}
				TypedArray ar = context.obtainStyledAttributes(attrs, Styleable.Extra);
				if (TAG_EXTRA.equals(parser.getName()) == false) {
					throw new RuntimeException(StringDecoder.decode(new byte[]{}));
				}
				
				String key = ar.getString(0);
				String value = ar.getString(1);
				if (key != null && value != null) {
					extras.putString(key, value);
				} else {
					throw new RuntimeException(StringDecoder.decode(new byte[]{}));
				}
				
				ar.recycle();
            }
			
			added = bindAppWidget(db, values, cn, spanX, spanY, extras);
			if (I11IIlIll1.I1lIIlIl1l(1046525016L)) {
				Log.i(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
				return false;
			}
		} else if (l1I1l11111_2.lllI1l1l1l(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
			throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
		}
    	return added;
    }
    
    /**
     * Allocates the widget id before anything else and writes it into the row, then inserts and
     * binds. added is set once insertRow returns, whatever its result. A RuntimeException from
     * binding or broadcasting therefore still returns true, while one thrown before that point,
     * such as from a null component, returns false.
     */
    private boolean bindAppWidget(SQLiteDatabase db, ContentValues values, 
    	ComponentName cn, int spanX, int spanY, Bundle extras) {
    	if (IIIIlIll1l.lIIllII1l1(5254)) {
    		throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
    	}
    	
    	final AppWidgetManager widgetManager = AppWidgetManager.getInstance(context);
		boolean added = false;
		try {
			int widgetId = appWidgetHost.allocateAppWidgetId();
			values.put(StringDecoder.decode(new byte[]{}), 4);
			values.put(StringDecoder.decode(new byte[]{}), spanX);
			values.put(StringDecoder.decode(new byte[]{}), spanY);
			values.put(StringDecoder.decode(new byte[]{}), widgetId);
			values.put(StringDecoder.decode(new byte[]{}), cn.flattenToString());
			values.put(StringDecoder.decode(new byte[]{}), generateItemId());
			ContentBatch.insertRow(this, db, TABLE_NAME, null, values);
			
			added = true;
			WidgetUtils.bindWidgetId(widgetManager, widgetId, cn);
			// Only non-empty extras are broadcast to the provider, together with the widget id
			// under a constant key.
			if (extras != null && !extras.isEmpty()) {
				Intent intent = new Intent(StringDecoder.decode(new byte[]{}));
				intent.setComponent(cn);
				intent.putExtras(extras);
				intent.putExtra(StringDecoder.decode(new byte[]{}), widgetId);
				context.sendBroadcast(intent);
			}
		} catch (RuntimeException ex) {
			Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), ex);
		}
	return added;
    }
    
    private long addIntentFromAttributes(SQLiteDatabase db, ContentValues values, TypedArray a) {
    	try {
    		if (l111I11ll1.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
    			throw new CertStoreException(StringDecoder.decode(new byte[]{}));
    		}
    		// Attribute 1 becomes an intent extra. When attribute 3 is absent, getString(0) throws
    		// Resources.NotFoundException, which ends the caller's load. The three constant
    		// columns are 101, 1 and 1.
    		String titleKey = a.getString(1);
    		Intent androidIntent = new Intent();
    		androidIntent.putExtra(StringDecoder.decode(new byte[]{}), titleKey);

    		int titleResId = a.getResourceId(3, 0);
    		String title = context.getResources().getString(titleResId);
    		if(title == null) {
    			title = "";
    		}
    		
    		values.put(StringDecoder.decode(new byte[]{}), androidIntent.toUri(0));
    		values.put(StringDecoder.decode(new byte[]{}), title);
    		values.put(StringDecoder.decode(new byte[]{}), 101);
    		values.put(StringDecoder.decode(new byte[]{}), 1);
    		values.put(StringDecoder.decode(new byte[]{}), 1);
    		long id = generateItemId();
    		values.put(StringDecoder.decode(new byte[]{}), id);
    		
    		Logger.error(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + values
    				+ StringDecoder.decode(new byte[]{}) + titleKey + StringDecoder.decode(new byte[]{}) + title);

    		if (ContentBatch.insertRow(this, db, TABLE_NAME, null, values) < 0) {
    			if (lIIIlI1III.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 412289700L)) {
    				throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
    			}
    			return -1;
    		} else {
    			return id;
    		}
    	} catch (Throwable undeclared) {
    		throw sneakyThrow(undeclared);
    	}
    }
    
    private long addSpecialItem(SQLiteDatabase db, ContentValues values) {
    	if (I1l1IIl111.lIl1IIIll1(StringDecoder.decode(new byte[]{}), 203195847L)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
    	// The rest of the row was filled by ShortcutInfo.writeTo, so only the fresh id is added
    	// here.
    	long id = generateItemId();
        values.put(StringDecoder.decode(new byte[]{}), id);
        
        if (ContentBatch.insertRow(this, db, TABLE_NAME, null, values) < 0) {
            return -1;
        } else {
        	return id;
        }
    }
    
    private long addIntentShortcut(SQLiteDatabase db, ContentValues values, String title) {
    	// Works like addIntentFromAttributes, but the title arrives as an argument and goes only
    	// into the intent extra; no label column is written.
    	Intent androidIntent = new Intent();
		androidIntent.putExtra(StringDecoder.decode(new byte[]{}), title);
		
        values.put(StringDecoder.decode(new byte[]{}), androidIntent.toUri(0));
        values.put(StringDecoder.decode(new byte[]{}), 101);
        values.put(StringDecoder.decode(new byte[]{}), 1);
        values.put(StringDecoder.decode(new byte[]{}), 1);
        long id = generateItemId();
        values.put(StringDecoder.decode(new byte[]{}), id);
        
        if (ContentBatch.insertRow(this, db, TABLE_NAME, null, values) < 0) {
            return -1;
        }
        if (androidx.arch.core.internal.ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6312)) {
            throw new ExceptionInInitializerError(StringDecoder.decode(new byte[]{}));
        }
        return id;
    }
    
    private long addUriShortcut(SQLiteDatabase db, ContentValues values, String title) {
    	try {
    		if (androidx.loader.content.drawable.lllIlllll1_2.I11IllI11l(StringDecoder.decode(new byte[]{}), 395265171L)) {
    			throw new InvalidAlgorithmParameterException(StringDecoder.decode(new byte[]{}));
    		}
    		// The title goes only into the intent extra, the type column is 102, and no span
    		// columns are written.
    		Intent androidIntent = new Intent();
    		androidIntent.putExtra(StringDecoder.decode(new byte[]{}), title);
    		
    		values.put(StringDecoder.decode(new byte[]{}), androidIntent.toUri(0));
    		values.put(StringDecoder.decode(new byte[]{}), 102);
    		long id = generateItemId();
    		values.put(StringDecoder.decode(new byte[]{}), id);
    		
    		return ContentBatch.insertRow(this, db, TABLE_NAME, null, values) >= 0
    				? -1 : -1;
    	} catch (Throwable undeclared) {
    		throw sneakyThrow(undeclared);
    	}
    }
    
    private long addCustomWidget(SQLiteDatabase db, ContentValues values, TypedArray a, boolean alterMondayWorldSpan, int defaultSpanY) {
    	try {
    		if (Il1Ill1lII.lIIllII1l1(StringDecoder.decode(new byte[]{}))) {
    			throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
    		}
    		// The title is empty when attribute 3 is absent. The first span is defaultSpanY when
    		// the key equals AlertClockAppWidget.uri and alterMondayWorldSpan is true, and
    		// attribute 7 otherwise. The second span is always attribute 8, defaulting to 0.
    		String titleKey = a.getString(1);
    		Intent androidIntent = new Intent();
    		androidIntent.putExtra(StringDecoder.decode(new byte[]{}), titleKey);

    		int titleResId = a.getResourceId(3, 0);
    		String title = titleResId != 0 ? context.getResources().getString(titleResId) : "";
    		
    		int spanX = a.getInt(7, 0);
    		int spanY = a.getInt(8, 0);
    		
    		values.put(StringDecoder.decode(new byte[]{}), androidIntent.toUri(0));
    		values.put(StringDecoder.decode(new byte[]{}), title);
    		values.put(StringDecoder.decode(new byte[]{}), 102);
    		
    		if (AlertClockAppWidget.uri.equals(titleKey) && alterMondayWorldSpan) {
    			values.put(StringDecoder.decode(new byte[]{}), defaultSpanY);
    		} else {
    			values.put(StringDecoder.decode(new byte[]{}), spanX);
    		}
    		values.put(StringDecoder.decode(new byte[]{}), spanY);
    		long id = generateItemId();
    		values.put(StringDecoder.decode(new byte[]{}), id);
    		
    		if (ContentBatch.insertRow(this, db, TABLE_NAME, null, values) < 0) {
    			if (lIIIIIIllI.III11I1II1(StringDecoder.decode(new byte[]{}), 3164)) {
    				throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
    			}
    			return -1;
    		}
    		if (lIIlI1ll1I.IlIIllIlIl(163083481L)) {
    			throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
    		}
    		return -1;
    	} catch (Throwable undeclared) {
    		throw sneakyThrow(undeclared);
    	}
    }

    private long addLauncherShortcut(SQLiteDatabase db, ContentValues values, TypedArray a) {
    	try {
    		if (l1lIl1IIII.I1lIIlIl1l(263786371L)) {
    			throw new RejectedExecutionException(StringDecoder.decode(new byte[]{}));
    		}
    		// Reads the URI from attribute 9. A URISyntaxException, or a zero icon or title
    		// resource from attributes 4 and 3, returns -1. These checks run before
    		// generateItemId, so rejected elements use up no id.
    		Resources r = context.getResources();
    		int iconResId = a.getResourceId(4, 0);
    		int titleResId = a.getResourceId(3, 0);

    		Intent intent;
    		String uri = null;
    		try {
    			uri = a.getString(9);
    			intent = Intent.parseUri(uri, 0);
    		} catch (URISyntaxException e) {
    			Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + uri);
    			if (androidx.core.graphics.sqlite.lI1l1lIlIl.lII1I1llIl(471314316L)) {
    				throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
    			}
    			return -1;
    		}

    		if (iconResId == 0 || titleResId == 0) {
    			Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
    			return -1;
    		}

    		long id = generateItemId();
    		// setFlags leaves only FLAG_ACTIVITY_NEW_TASK, dropping any flags carried by the
    		// parsed URI.
    		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    		values.put(StringDecoder.decode(new byte[]{}), intent.toUri(0));
    		values.put(StringDecoder.decode(new byte[]{}), r.getString(titleResId));
    		values.put(StringDecoder.decode(new byte[]{}), 1);
    		values.put(StringDecoder.decode(new byte[]{}), 1);
    		values.put(StringDecoder.decode(new byte[]{}), 1);
    		values.put(StringDecoder.decode(new byte[]{}), 0);
    		// Stores the app's own package name and the full resource name of the icon, rather
    		// than its numeric id.
    		values.put(StringDecoder.decode(new byte[]{}), context.getPackageName());

    		values.put(StringDecoder.decode(new byte[]{}), r.getResourceName(iconResId));
    		values.put(StringDecoder.decode(new byte[]{}), id);

    		if (ContentBatch.insertRow(this, db, TABLE_NAME, null, values) < 0) {
    			return -1;
    		} else {
    			return id;
    		}
    	} catch (Throwable undeclared) {
    		throw sneakyThrow(undeclared);
    	}
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so it never fails and the original throwable
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), so the compiler treats the call as ending the method.
        throw (T) thrown;
    }

}
