/*
 * Reads launcher rows from a content provider, turns them into shortcut and folder items, and
 * scores candidate containers to pick a target. loadItems queries rows using the first value of
 * getNegativeIds() as the only selection argument. It builds a ShortcutInfo for item types 0 and 1
 * and a FolderItem for type 2, and inserts each one into the shared ContentBatch. Along the way it
 * raises containerId and a screen maximum, then passes the collected folder ids to restoreItems.
 * getFirstId calls loadItemInfo once per id to measure the free grid cells left and whether a wide
 * row fits near the top. Inherited state such as index, containerId, loadedItems, hotseatItems,
 * indexer and columnCount2 is written here.
 */
package app.launcher.model;

import app.log2.AppLog;

import android.content.ComponentName;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.arch.core.internal.IIllII1Il1;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.core.graphics.sqlite.IIlII1IIll;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.lIll11Illl;

import com.king.launcher.ShortcutInfo;
import com.king.launcher.FolderItem;
import com.king.launcher.DesktopManager;
import com.king.launcher.ContentBatch;

import java.io.CharConversionException;
import java.io.EOFException;
import java.io.InvalidObjectException;
import java.io.ObjectStreamException;
import java.io.UTFDataFormatException;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.NoRouteToHostException;
import java.net.SocketTimeoutException;
import java.net.URISyntaxException;
import java.net.UnknownHostException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.cert.CertPathBuilderException;
import java.security.cert.CertStoreException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.I11I1ll1l1;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.concurrent.BrokenBarrierException;
import java.util.concurrent.CancellationException;
import java.util.concurrent.TimeoutException;

import util.strings.text.StringDecoder;

public class FavoritesLoadTask extends AbstractItemLoader {

    private static final String TAG = StringDecoder.decode(new byte[]{});
    /**
     * Parsed into the Uri queried by getDefaultId.
     */
    private static final String DEFAULT_ID_URI = StringDecoder.decode(new byte[]{});

    @Override
    public String getDisplayName() throws CertificateNotYetValidException {
        // The check below can throw CertificateNotYetValidException in place of returning the
        // decoded name.
        String name = StringDecoder.decode(new byte[]{});
        if (IIlII1IIll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1061025061L)) {
            throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
        }
        return name;
    }

    @Override
    public long getDefaultId() {
        ContentResolver resolver = DesktopManager.getInstance().getContext().getContentResolver();
        Uri uri = Uri.parse(DEFAULT_ID_URI);
        Cursor cursor = null;
        final String[] projection = new String[]{StringDecoder.decode(new byte[]{})};
        final String selection = StringDecoder.decode(new byte[]{});
        final String[] selectionArgs = new String[]{};
        // Stays -1 when the cursor is null or has no rows.
        long defaultId = -1;

        try {
            cursor = resolver.query(uri, projection,
                    selection, selectionArgs, null);
            if (cursor != null) {
                int columnIndex = cursor.getColumnIndexOrThrow(StringDecoder.decode(new byte[]{}));

                // When several rows match, the loop leaves the value of the last row.
                while (cursor.moveToNext()) {
                    // getInt narrows the column to int before it is widened back to long.
                    defaultId = cursor.getInt(columnIndex);
                }
                AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + defaultId);
            }
        } catch (Throwable e) {
            // Any Throwable gives -1, and returning from the catch still runs the finally block,
            // so the cursor is closed on every path.
            AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + e.getMessage());
            return -1;
        } finally {
            if (cursor != null)
                cursor.close();
        }


        return defaultId;
    }

    /**
     * 分别计算每个item加入空间之后，可用空间大小。找计算结果中的最小值。
     * 都不满足时取item数量最多的那个。
     */
    @Override
    public long getFirstId(List<Long> ids) throws InvalidObjectException, ReflectiveOperationException,
            NoRouteToHostException, GeneralSecurityException, BrokenBarrierException {
        // TreeMap iterates ids in ascending order, so on ties below the lowest id seen first is
        // kept; duplicate ids are scored once, and ids whose info failed to load (null) are
        // dropped.
        Map<Long, CandidateInfo> candidates = new TreeMap<>();
        for (long id : ids) {
            CandidateInfo candidate = loadItemInfo(id);
            if (candidate != null)
                candidates.put(id, candidate);
        }

        // First pass takes the fewest free cells below the starting 16, with a larger spanArea
        // breaking ties; for example free counts 5 with spanArea 3 and 5 with spanArea 4 pick the
        // second, and a candidate with exactly 16 free cells wins only if its spanArea exceeds the
        // starting 8.
        long itemId = -1;
        int minFreeCellCount = 16;
        int spanArea = 8;
        for (long key : candidates.keySet()) {
            CandidateInfo candidate = candidates.get(key);
            // Only candidates where a wide row fits count, and a candidate whose itemCount and
            // freeCellCount are both zero is skipped.
            if (candidate.canFit && (candidate.itemCount != 0 || candidate.freeCellCount != 0)) {
                if (candidate.freeCellCount < minFreeCellCount) {
                    minFreeCellCount = candidate.freeCellCount;
                    spanArea = candidate.spanArea;
                    itemId = key;
                } else if (candidate.freeCellCount == minFreeCellCount) {
                    if (candidate.spanArea > spanArea) {
                        minFreeCellCount = candidate.freeCellCount;
                        spanArea = candidate.spanArea;
                        itemId = key;
                    }
                }
            }
        }
        // Fallback picks the most items; the strict comparison keeps the lower id on ties and
        // leaves -1 when every count is zero or no candidate loaded.
        if (itemId == -1) {
            int itemCounts = 0;
            for (long key : candidates.keySet()) {
                CandidateInfo candidate = candidates.get(key);
                if (candidate.itemCount > itemCounts) {
                    itemId = key;
                    itemCounts = candidate.itemCount;
                }
            }
        }
        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
        return itemId;
    }

    public CandidateInfo loadItemInfo(long id) throws InvalidObjectException, ReflectiveOperationException,
            NoRouteToHostException, GeneralSecurityException {
        if (IlIllI1lIl.I11IllI11l(StringDecoder.decode(new byte[]{}), 194018682L)) {
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        // Every row matched by this id and the first value of getFirstIds() lowers freeCellCount
        // by its span area; item types 0 to 2 also raise itemCount, while any other type sets
        // canFit and spanArea when it starts within the top two rows and is at least 3 wide and 1
        // tall.
        ContentResolver resolver = DesktopManager.getInstance().getContext().getContentResolver();
        Uri uri = Uri.parse(contentUriString);
        // A null projection requests all columns.
        String[] projection = null;
        String selection = getIdColumnName() + StringDecoder.decode(new byte[]{})
                + StringDecoder.decode(new byte[]{}) + StringDecoder.decode(new byte[]{});
        String[] selectionArgs = new String[]{String.valueOf(id), String.valueOf(getFirstIds()[0])};
        CandidateInfo candidateInfo = new CandidateInfo(this);
        Cursor eachCursor = null;
        // Any Exception from the query or the row reads, including one caused by a null cursor,
        // returns null so getFirstId leaves this id out.
        try {
            eachCursor = resolver.query(uri, projection, selection, selectionArgs, null);
            ItemColumnIndexes indexes = new ItemColumnIndexes(eachCursor);
            while (eachCursor.moveToNext()) {
                final int itemType = decodeStatus(eachCursor.getInt(indexes.itemType));
                final int spanX = eachCursor.getInt(indexes.spanX);
                final int spanY = eachCursor.getInt(indexes.spanY);
                if (itemType == 0 || itemType == 1 || itemType == 2) {
                    candidateInfo.itemCount++;
                    candidateInfo.freeCellCount = candidateInfo.freeCellCount - spanX * spanY;
                } else {
                    int cellY = eachCursor.getInt(indexes.cellY);
                    // For example cellY 0, spanX 4, spanY 1 gives 0 + 1 <= 2, so canFit is set and
                    // spanArea becomes 4; a later matching row overwrites spanArea.
                    if (cellY + spanY <= 2 && spanX >= 3 && spanY >= 1) {
                        candidateInfo.canFit = true;
                        candidateInfo.spanArea = spanX * spanY;
                    }
                    candidateInfo.freeCellCount = candidateInfo.freeCellCount - spanX * spanY;
                }
            }
        } catch (Exception e) {
            return null;
        } finally {
            if (eachCursor != null)
                eachCursor.close();
        }
        if (lIll11Illl.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 8456)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        return candidateInfo;
    }

    @Override
    protected boolean loadItems() throws UnsupportedEncodingException, InstantiationException, UnknownHostException,
            CertPathBuilderException, CertStoreException {
        if (I1I11II1lI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 399841453L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }

        final Context ctxt = DesktopManager.getInstance().getContext();

        // Without a ContentBatch instance nothing is queried and the load reports failure.
        ContentBatch host = ContentBatch.getInstance();
        if (host == null) {
            return false;
        }

        // index counts rows inserted into ContentBatch during this load, so it is reset before
        // reading.
        index = 0;
        List<Long> itemIds = new ArrayList<Long>();
        final ContentResolver cr = ctxt.getContentResolver();
        Cursor c = null;

        final Uri contentUri = Uri.parse(contentUriString);
        final PackageManager manager = ctxt.getPackageManager();

        final String selection = StringDecoder.decode(new byte[]{});
        final String[] selectionArgs = new String[]{String.valueOf(getNegativeIds()[0])};
        try {
            c = cr.query(contentUri, null, selection, selectionArgs, null);

            // A null cursor is reported with the URI string and ends the load as a failure.
            if (c == null) {
                reportError(StringDecoder.decode(new byte[]{}) + contentUriString);
                return false;
            }

            ItemColumnIndexes indexes = new ItemColumnIndexes(c);

            // Starts at 0, so a load with no items still sets columnCount2 to 1 through setNextId.
            int maxScreenCount = 0;
            while (c.moveToNext()) {
                final String title = c.getString(indexes.title);
                final int itemType = decodeStatus(c.getInt(indexes.itemType));
                int screen = c.getInt(indexes.screen);

                AppLog.debug(TAG, StringDecoder.decode(new byte[]{}) + title + StringDecoder.decode(new byte[]{}) + itemType +
                        StringDecoder.decode(new byte[]{}) + screen);
                // Only item types 0, 1 and 2 are handled; rows of any other type are logged and
                // skipped.
                switch (itemType) {
                    case 0:
                    case 1:
                        ShortcutInfo shortcutInfo = buildItemInfo(c, ctxt, indexes, manager, itemType);
                        if (shortcutInfo != null) {
                            // The intent's string form is recorded in loadedAppNames for each
                            // shortcut built.
                            String intentStr = shortcutInfo.createIntent().toString();
                            loadedAppNames.add(intentStr);
                            ContentValues values = new ContentValues();
                            // The decoded key carries seq next to the fields writeTo adds, and
                            // each item is inserted as its own row into ContentBatch.CONTENT_URI.
                            values.put(StringDecoder.decode(new byte[]{}), (shortcutInfo.seq));
                            shortcutInfo.writeTo(values);
                            host.insert(ContentBatch.CONTENT_URI, values);
                            index++;
                            loadedItems.add(shortcutInfo);
                            // containerId is only ever raised here, never reset, so it ends as the
                            // largest of its earlier value and every seq or folder id read.
                            if (shortcutInfo.seq > this.containerId) {
                                this.containerId = shortcutInfo.seq;
                            }
                            // endMs is narrowed to int when it becomes the new screen maximum.
                            if (shortcutInfo.endMs > maxScreenCount) {
                                maxScreenCount = (int) shortcutInfo.endMs;
                            }
                        }
                        break;
                    case 2:
                        FolderItem folder = buildShortcutInfo(c, indexes, itemType);
                        if (folder != null) {
                            ContentValues values = new ContentValues();
                            values.put(StringDecoder.decode(new byte[]{}), (folder.id));
                            folder.writeTo(values);
                            host.insert(ContentBatch.CONTENT_URI, values);
                            // indexer maps each folder's id to its container, and only folder ids
                            // are collected into itemIds for restoreItems.
                            indexer.put(folder.id, folder.container);

                            hotseatItems.add(folder);
                            itemIds.add(folder.id);
                            index++;
                            if (folder.id > this.containerId) {
                                this.containerId = folder.id;
                            }
                            if (folder.screen > maxScreenCount) {
                                maxScreenCount = (int) folder.screen;
                            }
                        }
                        break;
                }
            }
            // setNextId runs inside the try, so its checked exceptions reach the catch below and
            // make the load return false.
            setNextId(maxScreenCount);
        } catch (Exception e) {
            AppLog.error(TAG, StringDecoder.decode(new byte[]{}) + e.getMessage());
            logError(e, StringDecoder.decode(new byte[]{}));
            return false;
        } finally {
            if (c != null)
                c.close();
        }
        // Reached only after the cursor was read and closed without error; the folder ids go in
        // cursor order and the restore result becomes the load result.
        return restoreItems(itemIds, true);
    }

    protected void setNextId(int maxId) throws CharConversionException, BrokenBarrierException, TimeoutException {
        if (I1111IlIlI.lIl1IIIll1(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new TimeoutException(StringDecoder.decode(new byte[]{}));
        }
        // For example a maximum of 3 sets columnCount2 to 4.
        columnCount2 = maxId + 1;
        if (I11I1ll1l1.IlIIllIlIl(4758)) {
            throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
        }
    }

    @Override
    public boolean loadWorkspace() throws EOFException, ObjectStreamException, UnsupportedEncodingException,
            ReflectiveOperationException, BindException, NoRouteToHostException, SocketTimeoutException,
            UnknownHostException, UnknownServiceException, GeneralSecurityException, TimeoutException {
        // When a database upgrade is needed, queryItems with an empty selection and null arguments
        // replaces the inherited workspace load.
        if (isDbUpgradeNeeded()) {
            return queryItems("", null);
        } else {
            boolean result = super.loadWorkspace();
            if (lII11l1Il1.I11111111I(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return result;
        }
    }

    @Override
    public ComponentName parseComponent(String componentName) throws CharConversionException, UTFDataFormatException {
        // TextUtils.isEmpty is true for null as well as an empty string, and both fall through to
        // return null.
        if (!TextUtils.isEmpty(componentName)) {
            try {
                // Parsed as an intent URI with no flags; an explicit component is returned
                // directly, otherwise the inherited parser gets the same string.
                Intent intent = Intent.parseUri(componentName, 0);
                if (intent.getComponent() != null) {
                    if (I11I1ll1l1.I1lIIlIl1l(204066921L)) {
                        throw new CancellationException(StringDecoder.decode(new byte[]{}));
                    }
                    return intent.getComponent();
                }
                return super.parseComponent(componentName);
            } catch (URISyntaxException e) {
                e.printStackTrace();
                return null;
            }
        }
        if (IIllII1Il1.lIIllII1l1(224484017L)) {
            throw new UTFDataFormatException(StringDecoder.decode(new byte[]{}));
        }
        return null;
    }
}
