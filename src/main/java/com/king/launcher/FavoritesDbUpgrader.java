/*
 * Repairs and tidies a launcher's favorites database through one shared instance whose methods
 * each run SQL against a SQLiteDatabase passed in by the caller. deleteStaleRows and upgradeLayout
 * each do their work at most once per instance, guarded by the cleaned and upgraded flags.
 * upgradeLayout chains loadItemIdsAndMaxScreen, insertOrphanItems, collectItemsToMove and
 * placeItemsOnScreens, handing them a shared list of screen ids and a running counter.
 * removeDuplicateShortcuts finds component names that occur on adjacent sorted rows, then keeps
 * the first of each sorted group and deletes the rest. The other public methods are single delete,
 * update or execSQL calls that the caller runs as needed.
 */
package com.king.launcher;

import app.log2.AppLog;

import android.content.ComponentName;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Point;
import android.os.SystemClock;
import android.util.Log;

import androidx.appcompat.app.AppCompatFlagCheck;
import androidx.appcompat.app.AppCompatStackCheck;
import androidx.appcompat.app.AppCompatViewCheck;
import androidx.appcompat.app.AppCompatPathCheck;
import androidx.constraintlayout.widget.ConstraintServiceCheck;
import androidx.core.widget.CoreWidgetCheck;
import androidx.loader.content.drawable.LoaderDrawableCheck;
import androidx.loader.content.drawable.LoaderDrawableCheckB;

import com.google.android.collect.Lists;
import com.king.launcher.customitem.MessageSpiritShortcutInfo;

import java.net.URISyntaxException;
import java.net.UnknownServiceException;
import java.security.NoSuchProviderException;
import java.security.cert.CertPathValidatorException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.TemporalGuardD;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import util.strings.text.StringDecoder;

public class FavoritesDbUpgrader {
    public static final String tableName = StringDecoder.decode(new byte[]{});
    public static final String screenTableName = StringDecoder.decode(new byte[]{});
    public static final String itemTableName = StringDecoder.decode(new byte[]{});
    /**
     * Created lazily by getInstance and then reused, so the cleaned and upgraded flags last as
     * long as the process does.
     */
    private static FavoritesDbUpgrader instance = null;
    private static final String logTag = StringDecoder.decode(new byte[]{});
    /**
     * Read only by deleteExcludedKeys, which builds one where clause and one bound argument for
     * each element.
     */
    static final ArrayList<String> excludedKeys = new ExcludedKeyList();
    /**
     * Set only after deleteStaleRows finishes without an exception, so a failed pass is tried
     * again on the next call.
     */
    private boolean cleaned = false;
    /**
     * Set at the end of upgradeLayout; every later call only logs a warning and returns.
     */
    private boolean upgraded = false;

    private FavoritesDbUpgrader() {
    }

    /**
     * The first null check avoids taking the lock once the instance exists; the second, inside the
     * lock, stops two threads that both passed the first check from each creating an instance.
     */
    public static FavoritesDbUpgrader getInstance() {
        if (instance == null) {
            synchronized (FavoritesDbUpgrader.class) {
                if (instance == null) {
                    instance = new FavoritesDbUpgrader();
                }
            }
        }
        return instance;
    }

    /**
     * Takes the ids from queryTrashedIds, drops any that queryLayoutIds also returned, and deletes
     * the rest in one statement whose id list is written into the where text. Example: trashed ids
     * 3, 5 and 7 with layout ids 5 give a delete of 3 and 7; if every trashed id is also a layout
     * id, nothing is deleted but cleaned is still set.
     */
    public void deleteStaleRows(SQLiteDatabase sQLiteDatabase) {
        if (!this.cleaned) {
            SystemClock.uptimeMillis();
            try {
                List<Long> layoutIds = queryLayoutIds(sQLiteDatabase);
                List<Long> queryTrashedIds = queryTrashedIds(sQLiteDatabase);
                // removeAll drops every copy of each matching id, so an id listed twice in the
                // trashed result is still removed.
                queryTrashedIds.removeAll(layoutIds);
                if (queryTrashedIds.size() > 0) {
                    StringBuilder sb = new StringBuilder();
                    sb.append('(');
                    for (int i = 0; i < queryTrashedIds.size(); i++) {
                        sb.append(queryTrashedIds.get(i));
                        sb.append(StringDecoder.decode(new byte[]{}));
                    }
                    // The loop appends text after every id, including the last, so the builder's
                    // final character is overwritten here; with no ids this branch is skipped,
                    // which keeps length - 1 from going negative.
                    int length = sb.length();
                    sb.replace(length - 1, length, StringDecoder.decode(new byte[]{}));
                    sQLiteDatabase.delete(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + sb + StringDecoder.decode(new byte[]{}), null);
                }
                // Reached only if the queries and the delete threw nothing; the catch below leaves
                // the flag false.
                this.cleaned = true;
            } catch (Exception e) {
                AppLog.warn(logTag, StringDecoder.decode(new byte[]{}), e);
            }
        } else if (androidx.constraintlayout.widget.ConstraintBootstrapCheck.isSet(218225944L)) {
            throw new BootstrapMethodError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Collects one long column from a query bound to 0, 101 and one more string. No rows gives an
     * empty list; an exception while reading is logged and the ids read so far are returned.
     */
    private List<Long> queryLayoutIds(SQLiteDatabase sQLiteDatabase) {
        try {
            List<Long> arrayList = Lists.newArrayList();
            Cursor query = null;
            try {
                try {
                    query = sQLiteDatabase.query(StringDecoder.decode(new byte[]{}), new String[]{}, StringDecoder.decode(new byte[]{}), new String[]{String.valueOf(0), String.valueOf(101), StringDecoder.decode(new byte[]{})}, StringDecoder.decode(new byte[]{}), null, null);
                    // A null cursor and an empty cursor are handled the same way: the still-empty
                    // list is returned.
                    if (query == null || !query.moveToFirst()) {
                        if (query != null) {
                            query.close();
                        }
                        return arrayList;
                    }
                    int columnIndex = query.getColumnIndex(StringDecoder.decode(new byte[]{}));
                    do {
                        arrayList.add(Long.valueOf(query.getLong(columnIndex)));
                    } while (query.moveToNext());
                } catch (Exception e) {
                    AppLog.warn(logTag, StringDecoder.decode(new byte[]{}), e);
                }
            } catch (Throwable th) {
                if (query != null) {
                    query.close();
                }
                throw th;
            }
            if (query != null) {
                query.close();
            }
            if (LoaderDrawableCheckB.matches(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
            }
            return arrayList;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Collects one long column from the rows that match the bound value 2. A failure is logged and
     * gives back whatever was read before it, possibly nothing.
     */
    private List<Long> queryTrashedIds(SQLiteDatabase sQLiteDatabase) {
        Cursor query = null;
        List<Long> arrayList = Lists.newArrayList();
        try {
            try {
                query = sQLiteDatabase.query(StringDecoder.decode(new byte[]{}), new String[]{StringDecoder.decode(new byte[]{})}, StringDecoder.decode(new byte[]{}), new String[]{String.valueOf(2)}, null, null, null, null);
                if (query != null && query.moveToFirst()) {
                    int columnIndex = query.getColumnIndex(StringDecoder.decode(new byte[]{}));
                    do {
                        arrayList.add(Long.valueOf(query.getLong(columnIndex)));
                    } while (query.moveToNext());
                }
            } catch (Exception e) {
                AppLog.warn(logTag, StringDecoder.decode(new byte[]{}), e);
            }
        } catch (Throwable th) {
            if (query != null) {
                query.close();
            }
            throw th;
        }
        if (query != null) {
            query.close();
        }
        return arrayList;
    }

    /**
     * Order matters: loadItemIdsAndMaxScreen must fill arrayList first, so that insertOrphanItems
     * skips ids already present and appends the ids it creates, and so that collectItemsToMove
     * counts those new ids as existing. The counter returned by insertOrphanItems then carries on
     * into placeItemsOnScreens.
     */
    public void upgradeLayout(SQLiteDatabase sQLiteDatabase) {
        if (this.upgraded) {
            AppLog.warn(logTag, StringDecoder.decode(new byte[]{}));
            return;
        }
        SystemClock.uptimeMillis();
        ArrayList<Long> arrayList = new ArrayList<>();
        int loadItemIdsAndMaxScreen = loadItemIdsAndMaxScreen(sQLiteDatabase, arrayList);
        // Returns the counter after one increment for each inserted row; the counter is unchanged
        // when nothing is inserted.
        int insertOrphanItems = insertOrphanItems(sQLiteDatabase, arrayList, loadItemIdsAndMaxScreen);
        List<ChangeRecord> collectItemsToMove = collectItemsToMove(sQLiteDatabase, arrayList);
        // With nothing to move, no free cell is searched for and no new screen is created.
        if (collectItemsToMove.size() > 0) {
            if (AppLog.isEnabled()) {
                AppLog.info(logTag, String.format(StringDecoder.decode(new byte[]{}), Integer.valueOf(collectItemsToMove.size())));
            }
            placeItemsOnScreens(sQLiteDatabase, collectItemsToMove, arrayList, insertOrphanItems);
        }
        // Set even when single inserts or updates failed, because those helpers log their
        // exceptions instead of throwing them.
        this.upgraded = true;
        if (CoreWidgetCheck.matches(StringDecoder.decode(new byte[]{}), 652817495L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Appends the first column of every row, in query order, to list, and returns the int column
     * of the final row, or 0 when no row is read. Example: rows (10, 0), (12, 1), (15, 2) add 10,
     * 12 and 15 and return 2; the existing note relies on the order clause making that the largest
     * value.
     */
    private int loadItemIdsAndMaxScreen(SQLiteDatabase sQLiteDatabase, List<Long> list) {
        if (AppCompatFlagCheck.isSet(481888263L)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        Cursor cursor = null;
        int i2 = 0;
        try {
            cursor = sQLiteDatabase.query(StringDecoder.decode(new byte[]{}), new String[]{}, null, null, null, null, StringDecoder.decode(new byte[]{}));
            if (cursor == null || !cursor.moveToFirst()) {
                // Returning from inside the try still runs the finally block, so the cursor is
                // closed on this path too.
                return i2;
            }
            int columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}));
            int columnIndex2 = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}));
            // The value of the last row wins; rows come sorted.
            do {
                long j = cursor.getLong(columnIndex);
                int i = cursor.getInt(columnIndex2);
                list.add(Long.valueOf(j));
                i2 = i;
            } while (cursor.moveToNext());
        } catch (Exception e) {
            // An exception partway through keeps the ids already appended and the value from the
            // last row read.
            AppLog.warn(logTag, StringDecoder.decode(new byte[]{}), e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return i2;
    }

    /**
     * Each id from queryDesktopItemIds that is not yet in list gets a new row through
     * insertScreen, and the counter is raised before each insert. Example: a counter of 2 and
     * missing ids 20 and 21 insert rows with 3 and 4 and return 4. The value that insertScreen
     * returns is what gets appended to list.
     */
    private int insertOrphanItems(SQLiteDatabase sQLiteDatabase, List<Long> list, int i) {
        List<Long> queryDesktopItemIds = queryDesktopItemIds(sQLiteDatabase);
        // Only the local result list is changed here; the caller's list grows only through the add
        // below.
        queryDesktopItemIds.removeAll(list);
        if (queryDesktopItemIds.size() > 0) {
            Iterator<Long> it2 = queryDesktopItemIds.iterator();
            while (it2.hasNext()) {
                i++;
                long insertScreen = insertScreen(sQLiteDatabase, it2.next().longValue(), i);
                list.add(Long.valueOf(insertScreen));
                noteId(insertScreen);
            }
        }
        return i;
    }

    /**
     * Collects one column from the rows bound to -100, in the query's order. Errors are logged and
     * leave the list partial or empty.
     */
    private List<Long> queryDesktopItemIds(SQLiteDatabase sQLiteDatabase) {
        try {
            if (androidx.constraintlayout.widget.ConstraintOperationCheck.isSet(5799)) {
                throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
            }
            List<Long> arrayList = Lists.newArrayList();
            Cursor query = null;
            try {
                try {
                    query = sQLiteDatabase.query(StringDecoder.decode(new byte[]{}), new String[]{}, StringDecoder.decode(new byte[]{}), new String[]{String.valueOf(-100)}, StringDecoder.decode(new byte[]{}), null, null);
                    if (query != null && query.moveToFirst()) {
                        int columnIndex = query.getColumnIndex(StringDecoder.decode(new byte[]{}));
                        do {
                            arrayList.add(Long.valueOf(query.getLong(columnIndex)));
                        } while (query.moveToNext());
                    }
                } catch (Exception e) {
                    AppLog.warn(logTag, StringDecoder.decode(new byte[]{}), e);
                }
            } catch (Throwable th) {
                if (query != null) {
                    query.close();
                }
                throw th;
            }
            if (query != null) {
                query.close();
            }
            if (AppCompatViewCheck.isSet(377)) {
                throw new IllegalAccessException(StringDecoder.decode(new byte[]{}));
            }
            return arrayList;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Walks rows whose fourth selected column is 0 or 2, in the query's order. Rows with 2 are
     * remembered as containers; rows with 0 are flagged as MISSING_SCREEN when their container is
     * -100 and their third column is not in list, as HOTSEAT_OVERFLOW when their container is -101
     * and earlier such rows already reached four, and as MISSING_FOLDER for any other container
     * not yet seen as a 2 row.
     */
    private List<ChangeRecord> collectItemsToMove(SQLiteDatabase sQLiteDatabase, List<Long> list) {
        try {
            if (AppCompatStackCheck.isSet(1639)) {
                throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
            }
            List<ChangeRecord> newArrayList = Lists.newArrayList();
            Cursor cursor = null;
            try {
                try {
                    cursor = sQLiteDatabase.query(StringDecoder.decode(new byte[]{}), new String[]{StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})}, StringDecoder.decode(new byte[]{}), new String[]{String.valueOf(0), String.valueOf(2)}, null, null, StringDecoder.decode(new byte[]{}));
                    if (cursor != null && cursor.moveToFirst()) {
                        int columnIndex = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}));
                        int columnIndex2 = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}));
                        int columnIndex3 = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}));
                        int columnIndex4 = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}));
                        int columnIndex5 = cursor.getColumnIndex(StringDecoder.decode(new byte[]{}));
                        List<Long> newArrayList2 = Lists.newArrayList();
                        int i = 0;
                        do {
                            long j = cursor.getLong(columnIndex);
                            int i2 = cursor.getInt(columnIndex2);
                            long j2 = cursor.getLong(columnIndex3);
                            int i3 = cursor.getInt(columnIndex4);
                            // Containers are collected as the cursor advances, so a child row read
                            // before its container row is still flagged; the order clause of the
                            // query decides which comes first.
                            if (i3 == 2) {
                                newArrayList2.add(Long.valueOf(j));
                            } else if (i3 == 0) {
                                if (i2 == -100) {
                                    if (!list.contains(j2)) {
                                        // list here already holds the ids appended by
                                        // insertOrphanItems, so items on screens created in this
                                        // run are not flagged.
                                        newArrayList.add(new ChangeRecord(this, j, ChangeReason.MISSING_SCREEN, cursor.getString(columnIndex5)));
                                    }
                                } else if (i2 == -101) {
                                    // Only the first four hotseat items stay.
                                    if (++i > 4) {
                                        // The counter covers every -101 row in the whole result,
                                        // so the fifth such row makes i equal to 5 and is flagged,
                                        // as is every one after it.
                                        newArrayList.add(new ChangeRecord(this, j, ChangeReason.HOTSEAT_OVERFLOW, cursor.getString(columnIndex5)));
                                    }
                                } else if (!newArrayList2.contains((long) i2)) {
                                    newArrayList.add(new ChangeRecord(this, j, ChangeReason.MISSING_FOLDER, cursor.getString(columnIndex5)));
                                }
                            }
                        } while (cursor.moveToNext());
                        // The normal path closes the cursor and returns here, so the close and the
                        // check after the outer try run only when the cursor was null or empty.
                        cursor.close();
                        return newArrayList;
                    }
                } catch (Exception e) {
                    // A failure while reading returns the records built so far, after closing the
                    // cursor.
                    AppLog.error(logTag, StringDecoder.decode(new byte[]{}), e);
                    if (cursor != null) {
                        cursor.close();
                    }
                    return newArrayList;
                }
            } catch (Throwable th) {
                if (cursor != null) {
                    cursor.close();
                }
                throw th;
            }
            if (cursor != null) {
                cursor.close();
            }
            if (AppCompatPathCheck.matches(StringDecoder.decode(new byte[]{}), 230175326L)) {
                throw new CertPathValidatorException(StringDecoder.decode(new byte[]{}));
            }
            return newArrayList;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Places the records, in list order, on a 4x4 grid starting at the last id in list2, which
     * must not be empty. If findFreeCell finds no room there, a new screen is inserted with the
     * largest id plus one. Example: a free cell at (2,3) puts record A at (2,3) and B at (3,3),
     * then wraps to (0,4), so if a record C remains a new screen is created and C goes to (0,0).
     */
    private void placeItemsOnScreens(SQLiteDatabase sQLiteDatabase, List<ChangeRecord> list, List<Long> list2, int i) {
        Point point = new Point();
        // get(size - 1) throws if no ids were loaded or inserted.
        long longValue = list2.get(list2.size() - 1).longValue();
        long findMaxId = findMaxId(list2);
        if (!findFreeCell(point, longValue, sQLiteDatabase)) {
            // The last screen is full: start on a new one.
            i++;
            // findMaxId returns -1 for an empty list, in which case the new screen id would be 0;
            // the position restarts at the first cell.
            longValue = insertScreen(sQLiteDatabase, findMaxId + 1L, i);
            point.x = 0;
            point.y = 0;
            findMaxId = longValue;
        }
        // insertScreen returns -1 when its insert fails, and then no record is moved.
        if (longValue >= 0L) {
            Iterator<ChangeRecord> it2 = list.iterator();
            while (it2.hasNext()) {
                ChangeRecord next = it2.next();
                updateItemPosition(sQLiteDatabase, next.id, longValue, point);
                // Fill a 4x4 grid row by row.
                point.x++;
                if (point.x > 3) {
                    point.x = 0;
                    point.y++;
                }
                // hasNext stops an empty screen from being created after the last record; x is
                // already 0 from the wrap above, so only y needs resetting.
                if (point.y > 3 && it2.hasNext()) {
                    i++;
                    longValue = insertScreen(sQLiteDatabase, findMaxId + 1L, i);
                    point.y = 0;
                    // Tracking the new id keeps the next created screen one above it.
                    findMaxId = longValue;
                }
                // Each record is handed to processEntry after its position is written, the same
                // path addEntry uses.
                processEntry(next);
            }
        }
    }

    /**
     * Sets point to the cell after the bottom-right corner of the single row returned for screen j
     * and container -100, using the query's order and limit. Any row count other than one, or a
     * corner outside 0..3, returns false, so a screen with no items also returns false. Example:
     * first column 1 and third column 2 give x 2; second column 2 and fourth column 1 give y 2;
     * the next cell is then (3,2). A corner at (3,2) wraps to (0,3).
     */
    private boolean findFreeCell(Point point, long j, SQLiteDatabase sQLiteDatabase) {
        point.x = -1;
        point.y = -1;
        boolean z = false;
        Cursor query2 = null;
        try {
            query2 = sQLiteDatabase.query(StringDecoder.decode(new byte[]{}), new String[]{StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})}, StringDecoder.decode(new byte[]{}), new String[]{String.valueOf(j), String.valueOf(-100)}, null, null, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            if (query2 != null && query2.getCount() == 1) {
                int columnIndex = query2.getColumnIndex(StringDecoder.decode(new byte[]{}));
                int columnIndex2 = query2.getColumnIndex(StringDecoder.decode(new byte[]{}));
                int columnIndex3 = query2.getColumnIndex(StringDecoder.decode(new byte[]{}));
                int columnIndex4 = query2.getColumnIndex(StringDecoder.decode(new byte[]{}));
                if (query2.moveToFirst()) {
                    // The first and third columns make the last column used, and the second and
                    // fourth make the last row used; the -1 turns a start plus a span into an
                    // inclusive end.
                    point.x = query2.getInt(columnIndex) + query2.getInt(columnIndex3) - 1;
                    point.y = query2.getInt(columnIndex2) + query2.getInt(columnIndex4) - 1;
                }
            }
            if (point.x < 0 || point.x > 3 || point.y < 0 || point.y > 3) {
                return z;
            }
            // Within 0..3 the product reaches 9 only at (3,3), the grid's last cell, which has no
            // cell after it.
            if (point.x * point.y >= 9) {
                return z;
            }
            z = true;
            point.x++;
            if (point.x > 3) {
                point.x = 0;
                point.y++;
            }
            return true;
        } catch (Exception e) {
            AppLog.warn(logTag, StringDecoder.decode(new byte[]{}), e);
            return z;
        } finally {
            if (query2 != null) {
                query2.close();
            }
        }
    }

    /**
     * Inserts a row holding the given id, the counter value and the current wall-clock time. It
     * returns the new row id from insertOrThrow, or -1 after logging any failure.
     */
    private long insertScreen(SQLiteDatabase sQLiteDatabase, long j, int i) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode(new byte[]{}), Long.valueOf(j));
            contentValues.put(StringDecoder.decode(new byte[]{}), Integer.valueOf(i));
            contentValues.put(StringDecoder.decode(new byte[]{}), Long.valueOf(System.currentTimeMillis()));
            return sQLiteDatabase.insertOrThrow(StringDecoder.decode(new byte[]{}), null, contentValues);
        } catch (Exception e) {
            AppLog.warn(logTag, StringDecoder.decode(new byte[]{}), e);
            return -1L;
        }
    }

    /**
     * Writes the grid position, screen id j2 and container -100 into the row bound to id j. It
     * returns true whenever update does not throw, even if no row matched, because the affected
     * count is ignored.
     */
    private boolean updateItemPosition(SQLiteDatabase sQLiteDatabase, long j, long j2, Point point) {
        try {
            ContentValues contentValues = new ContentValues();
            contentValues.put(StringDecoder.decode(new byte[]{}), Integer.valueOf(point.x));
            contentValues.put(StringDecoder.decode(new byte[]{}), Integer.valueOf(point.y));
            contentValues.put(StringDecoder.decode(new byte[]{}), Long.valueOf(j2));
            contentValues.put(StringDecoder.decode(new byte[]{}), Integer.valueOf(-100));
            sQLiteDatabase.update(StringDecoder.decode(new byte[]{}), contentValues, StringDecoder.decode(new byte[]{}), new String[]{String.valueOf(j)});
            return true;
        } catch (Exception e) {
            AppLog.warn(logTag, StringDecoder.decode(new byte[]{}), e);
            return false;
        }
    }

    /**
     * Returns the largest value in list, or -1 for an empty list, so a new id made from it plus
     * one starts at 0.
     */
    private long findMaxId(List<Long> list) {
        long j = -1L;
        try {
            for (Long next : list) {
                if (next.longValue() > j) {
                    j = next.longValue();
                }
            }
            if (CoreWidgetCheck.isSet(8069)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            return j;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Wraps the values in a ChangeRecord and passes it to processEntry, the same step
     * placeItemsOnScreens takes for each moved record.
     */
    public void addEntry(long j, ChangeReason reason, String str) {
        processEntry(new ChangeRecord(this, j, reason, str));
    }

    /**
     * Uses a fixed where clause with no bound arguments; the number of deleted rows is discarded.
     */
    public void deleteAllRows(SQLiteDatabase sQLiteDatabase) {
        sQLiteDatabase.delete(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), null);
    }

    /**
     * Runs only when collectDuplicateComponents found at least one repeated component name. For
     * each name, the rows are read and sorted by position, the first is kept, and each of the
     * others is deleted and recorded through addEntry as DUPLICATE, with the name and the row's
     * text in the message.
     */
    public void removeDuplicateShortcuts(SQLiteDatabase sQLiteDatabase) {
        Cursor query;
        HashSet<String> hashSet = new HashSet<>();
        if (collectDuplicateComponents(sQLiteDatabase, hashSet)) {
            for (String str : hashSet) {
                List<StatsSnapshot> newArrayList = Lists.newArrayList();
                query = sQLiteDatabase.query(StringDecoder.decode(new byte[]{}), new String[]{}, StringDecoder.decode(new byte[]{}), new String[]{}, null, null, null);
                if (query != null) {
                    readItemRows(sQLiteDatabase, query, newArrayList);
                    query.close();
                    // A group with fewer than two rows left after readItemRows has dropped rows
                    // has nothing to delete.
                    if (newArrayList.size() >= 2) {
                        sortByPosition(newArrayList);
                        // The first entry after sorting is kept.
                        newArrayList.remove(0);
                        for (StatsSnapshot statsSnapshot : newArrayList) {
                            // Each delete binds the snapshot's time field as its only argument.
                            sQLiteDatabase.delete(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), new String[]{Long.toString(statsSnapshot.time)});
                            addEntry(statsSnapshot.time, ChangeReason.DUPLICATE, StringDecoder.decode(new byte[]{}) + str + statsSnapshot.toString());
                        }
                    }
                }
            }
            if (androidx.constraintlayout.widget.ConstraintBootstrapCheck.matches(StringDecoder.decode(new byte[]{}), 605466346L)) {
                throw new IllegalAccessError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Expects a fresh cursor positioned before its first row, since it advances with moveToNext
     * and would otherwise skip rows. Every row becomes a snapshot; when the second column is
     * neither -100 nor -101, that value is looked up and four fields are copied from the single
     * match, with one extra query for each such row.
     */
    private void readItemRows(SQLiteDatabase sQLiteDatabase, Cursor cursor, List<StatsSnapshot> list) {
        int columnIndexOrThrow = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}));
        int columnIndexOrThrow2 = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}));
        int columnIndexOrThrow3 = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}));
        int columnIndexOrThrow4 = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}));
        int columnIndexOrThrow5 = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}));
        while (cursor.moveToNext()) {
            long j = cursor.getLong(columnIndexOrThrow);
            int i = cursor.getInt(columnIndexOrThrow2);
            long j2 = cursor.getLong(columnIndexOrThrow3);
            int i2 = cursor.getInt(columnIndexOrThrow4);
            int i3 = cursor.getInt(columnIndexOrThrow5);
            StatsSnapshot statsSnapshot = new StatsSnapshot(this, j, i, j2, i2, i3);
            list.add(statsSnapshot);
            if (!(i == -100 || i == -101)) {
                // Items inside a folder take the folder's position; without a folder they are dropped.
                Cursor query = sQLiteDatabase.query(StringDecoder.decode(new byte[]{}), new String[]{}, StringDecoder.decode(new byte[]{}), new String[]{Integer.toString(i)}, null, null, null);
                // Zero matches and more than one match both drop the snapshot from the list.
                if (query == null || query.getCount() != 1) {
                    list.remove(statsSnapshot);
                } else {
                    int columnIndexOrThrow6 = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}));
                    int columnIndexOrThrow7 = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}));
                    int columnIndexOrThrow8 = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}));
                    int columnIndexOrThrow9 = query.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}));
                    query.moveToFirst();
                    statsSnapshot.count = query.getInt(columnIndexOrThrow6);
                    statsSnapshot.bytes = query.getLong(columnIndexOrThrow7);
                    statsSnapshot.flags = query.getInt(columnIndexOrThrow8);
                    statsSnapshot.level = query.getInt(columnIndexOrThrow9);
                }
                if (query != null) {
                    query.close();
                }
            }
        }
    }

    /**
     * The order comes from PositionComparator; the caller keeps whatever ends up first.
     */
    private void sortByPosition(List<StatsSnapshot> list) {
        Collections.sort(list, new PositionComparator(this));
        if (androidx.core.widget.CoreWidgetLogCheck.isSet(3645)) {
            Log.e(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Reads rows bound to 0 and 101 in the query's order, parses each row's string as an Intent
     * URI and compares the flattened component name with the previous one. Example: names A, A, B
     * add A and return true. Rows with no component or a URI that fails to parse do not reset the
     * previous name, so A, unparsable, A still counts A.
     */
    private boolean collectDuplicateComponents(SQLiteDatabase sQLiteDatabase, HashSet<String> hashSet) {
        try {
            Cursor query = sQLiteDatabase.query(StringDecoder.decode(new byte[]{}), new String[]{}, StringDecoder.decode(new byte[]{}), new String[]{String.valueOf(0), String.valueOf(101)}, null, null, StringDecoder.decode(new byte[]{}));
            if (query != null && query.getCount() > 0) {
                String str = null;
                boolean z = false;
                while (query.moveToNext()) {
                    String string = query.getString(query.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{})));
                    String str2 = null;
                    try {
                        ComponentName componentName = Intent.parseUri(string, 0).getComponent();
                        if (componentName != null) {
                            str2 = componentName.flattenToShortString();
                        }
                    } catch (URISyntaxException unused) {
                    }
                    // A URISyntaxException or a missing component leaves str2 null, and the row is
                    // skipped.
                    if (str2 == null) {
                        continue;
                    }
                    // Rows are sorted, so duplicates are adjacent.
                    if (str != null && str.equals(str2)) {
                        hashSet.add(str2);
                        AppLog.warn(logTag, StringDecoder.decode(new byte[]{}) + str2);
                        z = true;
                    }
                    // Only rows with a usable name move the comparison point forward.
                    str = str2;
                }
                query.close();
                if (ConstraintServiceCheck.isSet(8004)) {
                    throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
                }
                return z;
            }
            if (query != null) {
                query.close();
            }
            return false;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Builds one where clause for each key, with a separator before every clause except the first,
     * and one bound argument for each key, placed between a fixed prefix and suffix. Example:
     * three keys give three clauses, two separators and three arguments. An empty key list runs no
     * statement at all.
     */
    public void deleteExcludedKeys(SQLiteDatabase sQLiteDatabase) {
        int size = excludedKeys.size();
        String str = "";
        if (size != 0) {
            String[] strArr = new String[size];
            for (int i = 0; i < size; i++) {
                if (i != 0) {
                    str = str + StringDecoder.decode(new byte[]{});
                }
                str = str + StringDecoder.decode(new byte[]{});
                strArr[i] = StringDecoder.decode(new byte[]{}) + excludedKeys.get(i) + StringDecoder.decode(new byte[]{});
            }
            sQLiteDatabase.delete(StringDecoder.decode(new byte[]{}), str, strArr);
        }
    }

    /**
     * The key is passed as a bound argument between fixed strings, not written into the SQL text;
     * the return value is the number of deleted rows.
     */
    public int deleteByKey(SQLiteDatabase sQLiteDatabase, String str) {
        return sQLiteDatabase.delete(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}), new String[]{StringDecoder.decode(new byte[]{}) + StringDecoder.decode(new byte[]{}) + str + StringDecoder.decode(new byte[]{})});
    }

    /**
     * Runs two fixed statements in order; execSQL throws on failure, so if the first fails the
     * second never runs.
     */
    public void recreateIndexes(SQLiteDatabase sQLiteDatabase) {
        StringDecoder.decode(new byte[]{});
        StringDecoder.decode(new byte[]{});
        sQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}));
        sQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}));
    }

    /**
     * Sets one column to NULL on every row that matches a fixed where clause; no arguments are
     * bound.
     */
    public void nullifyColumn(SQLiteDatabase sQLiteDatabase) {
        ContentValues contentValues = new ContentValues();
        contentValues.putNull(StringDecoder.decode(new byte[]{}));
        StringDecoder.decode(new byte[]{});
        sQLiteDatabase.update(StringDecoder.decode(new byte[]{}), contentValues, StringDecoder.decode(new byte[]{}), null);
    }

    /**
     * Runs one fixed statement; a SQLException from execSQL goes back to the caller.
     */
    public void dropTempTable(SQLiteDatabase sQLiteDatabase) {
        if (TemporalGuardD.isSet(322878387L)) {
            Log.d(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        } else {
            StringDecoder.decode(new byte[]{});
            sQLiteDatabase.execSQL(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * The where clause is built entirely from fixed pieces, and no arguments are bound.
     */
    public void deleteMissingItems(SQLiteDatabase sQLiteDatabase) {
        StringBuilder where = new StringBuilder(StringDecoder.decode(new byte[]{}));
        where.append(StringDecoder.decode(new byte[]{}));
        where.append(StringDecoder.decode(new byte[]{}));
        where.append(StringDecoder.decode(new byte[]{}));
        where.append(StringDecoder.decode(new byte[]{}));
        where.append(StringDecoder.decode(new byte[]{}));
        where.append(StringDecoder.decode(new byte[]{}));
        sQLiteDatabase.delete(StringDecoder.decode(new byte[]{}), where.toString(), null);
    }

    /**
     * MessageSpiritShortcutInfo.shortcutKey is written into the where text itself, not bound as an
     * argument.
     */
    public void deleteSpiritShortcuts(SQLiteDatabase sQLiteDatabase) {
        StringBuilder where = new StringBuilder(StringDecoder.decode(new byte[]{}));
        where.append(StringDecoder.decode(new byte[]{}));
        where.append(MessageSpiritShortcutInfo.shortcutKey);
        where.append(StringDecoder.decode(new byte[]{}));
        sQLiteDatabase.delete(StringDecoder.decode(new byte[]{}), where.toString(), null);
    }

    private void noteId(long j) {
    }

    private void processEntry(ChangeRecord entry) {
        try {
            if (LoaderDrawableCheck.isSet(4254)) {
                throw new InterruptedException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
