package com.king.launcher;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.database.sqlite.SQLiteQueryBuilder;
import android.net.Uri;
import android.provider.BaseColumns;
import android.text.TextUtils;

/**
 * The workspace database's provider: serves the desktop's items (rows of
 * {@link LauncherUris#TABLE_FAVORITES}, kept by {@link LauncherDatabaseHelper}) at
 * {@link LauncherUris#CONTENT_URI}, hands out new screen ids, and keeps the saved state
 * (locked, active) of app components.
 */
public class ContentBatch extends ContentProvider {

    public static final Uri CONTENT_URI = LauncherUris.CONTENT_URI;

    private static final String STATE_PREFS = "component_state";

    private static volatile ContentBatch instance;

    private LauncherDatabaseHelper openHelper;

    /** The running provider, or null before the system has created it. */
    public static ContentBatch getInstance() {
        return instance;
    }

    /**
     * Inserts a row, which must carry its id; returns the row id, or -1 on failure.
     */
    public static long insertRow(SQLiteOpenHelper helper, SQLiteDatabase db, String table,
            String nullColumnHack, ContentValues values) {
        if (values == null || !values.containsKey(BaseColumns._ID)) {
            throw new RuntimeException("Error: attempting to add item without specifying an id");
        }
        return db.insert(table, nullColumnHack, values);
    }

    @Override
    public boolean onCreate() {
        openHelper = new LauncherDatabaseHelper(getContext());
        instance = this;
        return true;
    }

    private LauncherDatabaseHelper helper() {
        if (openHelper == null) {
            openHelper = new LauncherDatabaseHelper(getContext());
        }
        return openHelper;
    }

    // ---- the provider ----

    @Override
    public String getType(Uri uri) {
        SqlArguments args = new SqlArguments(uri, null, null);
        return TextUtils.isEmpty(args.where)
                ? "vnd.android.cursor.dir/" + args.table
                : "vnd.android.cursor.item/" + args.table;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        SqlArguments args = new SqlArguments(uri, selection, selectionArgs);
        SQLiteQueryBuilder qb = new SQLiteQueryBuilder();
        qb.setTables(args.table);
        Cursor result = qb.query(helper().getWritableDatabase(), projection, args.where, args.args, null, null, sortOrder);
        result.setNotificationUri(getContext().getContentResolver(), uri);
        return result;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        SqlArguments args = new SqlArguments(uri, null, null);
        if (values != null && !values.containsKey(BaseColumns._ID)) {
            values.put(BaseColumns._ID, helper().generateItemId());
        }
        long rowId = insertRow(helper(), helper().getWritableDatabase(), args.table, null, values);
        if (rowId <= 0) {
            return null;
        }
        Uri inserted = ContentUris.withAppendedId(uri.buildUpon().clearQuery().build(), rowId);
        sendNotify(uri);
        return inserted;
    }

    @Override
    public int bulkInsert(Uri uri, ContentValues[] values) {
        SqlArguments args = new SqlArguments(uri, null, null);
        SQLiteDatabase db = helper().getWritableDatabase();
        db.beginTransaction();
        try {
            for (ContentValues value : values) {
                if (insertRow(helper(), db, args.table, null, value) < 0) {
                    return 0;
                }
            }
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        sendNotify(uri);
        return values.length;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        SqlArguments args = new SqlArguments(uri, selection, selectionArgs);
        int count = helper().getWritableDatabase().delete(args.table, args.where, args.args);
        if (count > 0) {
            sendNotify(uri);
        }
        return count;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        SqlArguments args = new SqlArguments(uri, selection, selectionArgs);
        int count = helper().getWritableDatabase().update(args.table, values, args.where, args.args);
        if (count > 0) {
            sendNotify(uri);
        }
        return count;
    }

    private void sendNotify(Uri uri) {
        String notify = uri.getQueryParameter(LauncherUris.PARAMETER_NOTIFY);
        if (notify == null || "true".equals(notify)) {
            getContext().getContentResolver().notifyChange(uri, null);
        }
    }

    // ---- the desktop's data host ----

    /** Adds a desktop item; returns its row id, or -1. */
    public long insert(ContentValues values) {
        Uri uri = insert(CONTENT_URI, values);
        return uri == null ? -1 : ContentUris.parseId(uri);
    }

    public long add(ContentValues values) {
        return insert(values);
    }

    /** Changes the stored values of one item. */
    public int update(long id, ContentValues values) {
        return update(LauncherUris.buildUri(id, true), values, null, null);
    }

    /** Tells the observers of the workspace database that it changed. */
    /** The custom shortcuts the desktop keeps track of (see {@link app.ad.splash.ShortcutStats}), by item id. */
    private final java.util.HashMap<Long, app.ad.splash.ShortcutStats> shortcuts = new java.util.HashMap<>();

    /** A copy of the tracked custom shortcuts, by item id. */
    public java.util.HashMap<Long, app.ad.splash.ShortcutStats> getShortcutMap() {
        synchronized (shortcuts) {
            return new java.util.HashMap<>(shortcuts);
        }
    }

    /** Starts or renews tracking a custom shortcut. */
    public void addShortcut(app.ad.splash.ShortcutStats item) {
        if (item == null) {
            return;
        }
        synchronized (shortcuts) {
            shortcuts.put(item.getItemId(), item);
        }
    }

    /** Stops tracking a custom shortcut. */
    public void removeShortcut(app.ad.splash.ShortcutStats item) {
        if (item == null) {
            return;
        }
        synchronized (shortcuts) {
            shortcuts.remove(item.getItemId());
        }
    }

    public void refresh() {
        getContext().getContentResolver().notifyChange(CONTENT_URI, null);
    }

    /** A new screen id. */
    public long createScreenId() {
        return helper().generateScreenId();
    }

    public long nextScreenId() {
        return createScreenId();
    }

    public long generateScreenId() {
        return createScreenId();
    }

    /** Stores a component's state. */
    public void save(ComponentState state) {
        if (state != null && state.component != null) {
            statePrefs().edit().putInt(state.component.flattenToString(), state.flags).apply();
        }
    }

    /** Stores a component's state when it is first seen. */
    public void bindItem(ComponentState state) {
        if (state != null && state.component != null
                && !statePrefs().contains(state.component.flattenToString())) {
            save(state);
        }
    }

    /** Stores a changed component state. */
    public void dispatch(ComponentState state) {
        save(state);
    }

    /** Drops a component's stored state. */
    public void applyState(ComponentState state) {
        if (state != null && state.component != null) {
            statePrefs().edit().remove(state.component.flattenToString()).apply();
        }
    }

    private SharedPreferences statePrefs() {
        return getContext().getSharedPreferences(STATE_PREFS, Context.MODE_PRIVATE);
    }

    /** Table, where and arguments read from a content address. */
    static class SqlArguments {
        final String table;
        final String where;
        final String[] args;

        SqlArguments(Uri url, String where, String[] args) {
            if (url.getPathSegments().size() == 1) {
                this.table = url.getPathSegments().get(0);
                this.where = where;
                this.args = args;
            } else if (url.getPathSegments().size() == 2) {
                if (!TextUtils.isEmpty(where)) {
                    throw new UnsupportedOperationException("WHERE clause not supported: " + url);
                }
                this.table = url.getPathSegments().get(0);
                this.where = BaseColumns._ID + "=?";
                this.args = new String[]{String.valueOf(ContentUris.parseId(url))};
            } else {
                throw new IllegalArgumentException("Invalid URI: " + url);
            }
        }
    }
}
