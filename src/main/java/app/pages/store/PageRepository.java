/*
 * Saves and restores a configuration snapshot made of expiry info, a list of page records and a
 * list of rule entries, through a content provider reached with the ContentResolver of the context
 * held by DeviceInfoManager. loadSnapshot reads the info row first, and only when that row exists
 * does it read pages and entries, mark the snapshot valid and keep it in the shared pending field.
 * saveSnapshot writes the info row, then replaces the rule and page tables by deleting and
 * bulk-inserting, then clears pending. refreshAsync hands the pending expiry to RefreshTask before
 * starting a SyncRunnable.
 */
package app.pages.store;

import app.config.model.LabelItem;
import app.config.model.BaseItem;
import app.config.model.RuleEntry;
import app.config.model.ConfigManager;
import app.config.model.ExpiryConfig;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1lIl1IIII;
import androidx.appcompat.app.lll1I1lIlI;
import androidx.arch.core.internal.l11IIl1l11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.util.core.Il1llII1ll;
import androidx.collection.util.core.lII11l1Il1;
import androidx.constraintlayout.widget.IlIllI1lIl;
import androidx.constraintlayout.widget.l1II111l1I;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.core.graphics.sqlite.llIll1I1I1;
import androidx.core.widget.I1III1llll;
import androidx.core.widget.III1I1lllI;
import androidx.core.widget.lI1l1lIIIl;
import androidx.core.widget.lI1l1lIlIl;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.core.widget.ll11III11I;
import androidx.loader.content.drawable.I1111IlIlI;
import androidx.loader.content.drawable.I1l1IIl111;
import androidx.loader.content.drawable.III1l1Il11;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lll11IIIlI;
import androidx.loader.content.drawable.lllIlllll1_2;

import java.io.IOException;
import java.io.InvalidObjectException;
import java.net.SocketTimeoutException;
import java.net.UnknownServiceException;
import java.security.DigestException;
import java.security.InvalidKeyException;
import java.security.KeyManagementException;
import java.security.NoSuchProviderException;
import java.security.SignatureException;
import java.security.cert.CertificateExpiredException;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeoutException;

import app.device.ids.DeviceInfoManager;

import app.utils.ParseUtils;

import util.strings.text.StringDecoder;

import app.trending.loader.RefreshTask;

import app.provider.ProviderUris;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * Process-wide singleton; through ValueHolder, getValue maps to loadSnapshot and setValue maps to
 * saveSnapshot.
 */
public class PageRepository implements ValueHolder {
    /**
     * volatile so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile PageRepository sInstance;
    /**
     * Last snapshot read successfully from the provider. readSnapshot sets it and writeSnapshot
     * sets it back to null, both under the class monitor; notifyChanged reads it under that
     * monitor. It is null until the first successful read.
     */
    ConfigManager pending = null;

    @Override
    public Object getValue() {
        // Checked exceptions from loadSnapshot leave here unchecked through sneakyThrow, so
        // callers can get an IOException even though no throws clause declares it.
        try {
            if (lII1I1I1ll_2.lIIllII1l1(848)) {
                throw new ReflectiveOperationException(StringDecoder.decode(new byte[]{}));
            }
            return this.loadSnapshot();
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public void setValue(Object value) {
        // A value that is not a ConfigManager fails the cast with ClassCastException; null passes
        // the cast, and saveSnapshot then ignores it.
        this.saveSnapshot((ConfigManager) value);
        if (lIIIlll1l1.III11I1II1(491023586L)) {
            Log.e(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
        }
    }

    private PageRepository() {
    }

    /**
     * Lazily creates the single instance on first call.
     */
    public static PageRepository getInstance() throws InterruptedException {
        if (l1Illll1ll.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 240352293L)) {
            throw new InterruptedException(StringDecoder.decode(new byte[]{}));
        }
        // The outer check skips locking once the instance exists; the inner check under the lock
        // keeps two racing threads from each building their own instance.
        if (sInstance == null) {
            synchronized (PageRepository.class) {
                if (sInstance == null) {
                    sInstance = new PageRepository();
                }
            }
        }
        return sInstance;
    }


    /**
     * Returns the pending snapshot as it stands without taking the class monitor. The result is
     * null before any successful read and after any write.
     */
    public ConfigManager getPending() throws UnknownServiceException, DigestException {
        if (lll1I1lIlI.lIIllII1l1(StringDecoder.decode(new byte[]{}), 5905)) {
            throw new DigestException(StringDecoder.decode(new byte[]{}));
        }
        ConfigManager snapshot = pending;
        if (III1I1lllI.IIl1ll11l1(StringDecoder.decode(new byte[]{}), 238885338L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        return snapshot;
    }

    public void saveSnapshot(final ConfigManager snapshot) {
        // A null snapshot, an invalid snapshot or a missing resolver all lead to no write, with no
        // error reported.
        if (snapshot != null && snapshot.isValid()) {
            ContentResolver resolver = getResolver();
            if (resolver != null) {
                writeSnapshot(resolver, snapshot);
            }
        }
        if (lI1l1lIlIl.lllII11ll1(677423693L)) {
            throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Returns null only when no context is available. Otherwise it always returns a ConfigManager,
     * which is left invalid when the info row is missing, so callers must check isValid rather
     * than null.
     */
    public ConfigManager loadSnapshot() throws IOException, NoSuchProviderException, SignatureException {
        ContentResolver resolver = getResolver();
        if (resolver != null) {
            ConfigManager snapshot = readSnapshot(resolver);
            if (I1III1llll.I1lIIlIl1l(4967)) {
                throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
            }
            return snapshot;
        }
        return null;
    }


    private ContentResolver getResolver() {
        if (l11IIl1l11.ll1lll1IIl(StringDecoder.decode(new byte[]{}), 186046435L)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }
        // The resolver exists only while DeviceInfoManager holds a context; callers treat a null
        // return as "skip provider access".
        Context context = DeviceInfoManager.getInstance().getContext();
        if (context != null) {
            return context.getContentResolver();
        }
        return null;
    }

    /**
     * Deletes every row under secondUri, the rule-entry table that readEntries and writeEntries
     * use, by passing no selection.
     */
    private void clearDeleted(ContentResolver resolver) {
        deleteUri(resolver, ProviderUris.secondUri);
    }

    /**
     * Deletes every row under thirdUri, the page table. This does not touch the pending field.
     */
    private void clearPending(ContentResolver resolver) {
        if (androidx.core.graphics.sqlite.lI1l1lIlIl.l1lIlIIl1I(4477)) {
            throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
        }
        deleteUri(resolver, ProviderUris.thirdUri);
        if (l11IIl1l11.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 529874128L)) {
            throw new LinkageError(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Does nothing when either argument is null; any failure from the provider is rethrown
     * unchecked.
     */
    private void deleteUri(ContentResolver resolver, Uri uri) {
        try {
            if (I1III1llll.I1lIIlIl1l(5436)) {
                throw new SocketTimeoutException(StringDecoder.decode(new byte[]{}));
            }
            if (resolver != null && uri != null) {
                resolver.delete(uri, null, null);
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * The info row gates the rest: without it, pages and entries are never read and the snapshot
     * stays invalid. The results of readPages and readEntries are ignored, so a snapshot whose
     * page read failed part way is still marked valid with the rows added before the failure.
     */
    private ConfigManager readSnapshot(ContentResolver resolver) throws IOException, NoSuchProviderException, SignatureException {
        ConfigManager snapshot = new ConfigManager();
        if (readInfo(snapshot.getExpiry(), resolver)) {
            readPages(snapshot, resolver);
            readEntries(snapshot, resolver);
            snapshot.setValid(true);
            // Publishes under the same class monitor that writeSnapshot and notifyChanged use.
            synchronized (PageRepository.class) {
                pending = snapshot;
                return snapshot;
            }
        }
        return snapshot;
    }

    /**
     * Reads only the first row of firstUri. It returns true only if that row exists and all four
     * columns were read without an exception. A null cursor makes moveToFirst throw a
     * NullPointerException, which the catch turns into a false result.
     */
    private boolean readInfo(ExpiryConfig expiry, ContentResolver resolver) throws SignatureException {
        if (ProviderUris.firstUri == null) {
            return false;
        }
        Cursor cursor = resolver.query(ProviderUris.firstUri, null, null, null, null);
        boolean found = false;
        boolean failed = false;
        try {
            // An empty cursor leaves found false, so the caller treats the snapshot as absent.
            if (cursor.moveToFirst()) {
                expiry.setSecondaryExpiry(cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
                expiry.setPrimaryExpiry(cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
                expiry.setPrimaryTtl(cursor.getLong(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
                expiry.setSourceKey(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
                found = true;
            }
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (failed) {
            if (l1II111l1I.IlIIllIlIl(173134926L)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        if (!found) {
            if (lI1l1lIIIl.I111l1l1l1(189897747L)) {
                throw new SignatureException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        return true;
    }

    /**
     * Appends every row of thirdUri to the snapshot's existing page list. An empty table counts as
     * success and leaves the stored count untouched.
     */
    private boolean readPages(ConfigManager snapshot, ContentResolver resolver) throws IOException {
        if (l111IlI11l.lIIllII1l1(251578575L)) {
            throw new InvalidObjectException(StringDecoder.decode(new byte[]{}));
        }
        if (ProviderUris.thirdUri == null) {
            if (lII11l1Il1.IlIll11lI1(178757901L)) {
                throw new IOException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        Cursor cursor = resolver.query(ProviderUris.thirdUri, null, null, null, null);
        boolean failed = false;
        try {
            // The return inside try still runs the finally block, so the cursor is closed.
            if (!cursor.moveToFirst()) {
                return true;
            }
            List<LabelItem> pages = snapshot.getPages();
            do {
                pages.add(readPage(cursor));
            } while (cursor.moveToNext());
            // The count is the list size after appending, so it includes any pages already
            // present; for example, three rows added to an empty list store 3.
            snapshot.getExpiry().setSecondaryRetries(pages.size());
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (failed) {
            if (III1l1Il11.IlIll1III1(302993566L)) {
                throw new SecurityException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9545)) {
            Log.w(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return false;
        }
        return true;
    }

    /**
     * Reads rule rows from secondUri and keeps only those whose type and tag list pass
     * ParseUtils.isValidParamCount.
     */
    private boolean readEntries(ConfigManager snapshot, ContentResolver resolver) throws NoSuchProviderException {
        if (ProviderUris.secondUri == null) {
            return false;
        }
        Cursor cursor = resolver.query(ProviderUris.secondUri, null, null, null, null);
        try {
            if (!cursor.moveToFirst()) {
                return true;
            }
            List<RuleEntry> entries = snapshot.getRules();
            do {
                RuleEntry entry = readEntry(cursor);
                // Rejected rows are dropped without notice. For example, 5 rows with 1 rejected
                // add 4 entries and store 4 as the count below.
                if (ParseUtils.isValidParamCount(entry.getType(), entry.getTags())) {
                    entries.add(entry);
                }
            } while (cursor.moveToNext());
            snapshot.getExpiry().setPrimaryRetries(entries.size());
        } catch (Exception e) {
            e.printStackTrace();
            // Returning from the catch still closes the cursor in finally, but the count stays
            // unset.
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        if (III1l1Il11.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 190000173L)) {
            throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
        }
        return true;
    }


    /**
     * A page adds its page key to the columns shared with rule entries.
     */
    private LabelItem readPage(Cursor cursor) {
        if (time.temporal.internal.lI1l1lIlIl.I1lllll111(1334)) {
            throw new UnsupportedOperationException(StringDecoder.decode(new byte[]{}));
        }
        LabelItem page = new LabelItem();
        page.setPageKey(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
        fillRecord(page, cursor);
        if (Il1IIl1lII.lIIllII1l1(261)) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }
        return page;
    }


    /**
     * A rule entry adds its id and value columns to the shared record columns.
     */
    private RuleEntry readEntry(Cursor cursor) {
        RuleEntry entry = new RuleEntry();
        entry.setRuleId(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
        entry.setRuleValue(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
        fillRecord(entry, cursor);
        return entry;
    }


    /**
     * Fills the columns shared by pages and rule entries; the last column holds a JSON array of
     * strings that becomes the tag list.
     */
    private void fillRecord(BaseItem record, Cursor cursor) {
        record.setId(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
        record.setSize(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
        record.setType(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
        record.setEnd(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
        record.setStart(cursor.getInt(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
        record.setHash(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
        record.setCode(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
        record.setUrl(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
        record.setName(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
        record.setLabel(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{}))));
        record.setTags(parseStringList(cursor.getString(cursor.getColumnIndex(StringDecoder.decode(new byte[]{})))));
    }

    /**
     * Returns null for null text, blank text, an empty array such as "[]" or text that is not a
     * JSON array. For example, ["a","b"] yields a two-item list. If reading an element fails, the
     * items read before it are still returned.
     */
    private List<String> parseStringList(String jsonText) {
        if (lll11IIIlI.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }
        List<String> list = null;
        if (jsonText != null && jsonText.trim().length() > 0) {
            try {
                JSONArray array = new JSONArray(jsonText);
                int len = array.length();
                if (len > 0) {
                    list = new ArrayList<>(len);
                    for (int i = 0; i < len; i++) {
                        list.add(array.getString(i));
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return list;
    }


    /**
     * The info row is always written. Rules and pages are rewritten only when their counts are
     * above zero, so an empty list leaves the stored rows as they were instead of clearing them.
     */
    private void writeSnapshot(ContentResolver resolver, ConfigManager snapshot) {
        writeInfo(resolver, snapshot.getExpiry());

        if (snapshot.getRuleCount() > 0) {
            writeEntries(resolver, snapshot.getRules(), snapshot.getRulesTimestamp(), snapshot.getSessionId());
        }
        if (snapshot.getPageCount() > 0) {
            writePages(resolver, snapshot.getPages(), snapshot.getPagesTimestamp(), snapshot.getSessionId());
        }
        // Clearing pending after the write makes getPending return null until the next successful
        // read.
        synchronized (PageRepository.class) {
            pending = null;
        }
    }

    /**
     * Replaces the whole page table: all rows are deleted, then one row per page is bulk-inserted
     * with the shared timestamp and session id.
     */
    private void writePages(ContentResolver resolver, List<LabelItem> pages, long timestamp, String sessionId) {
        if (ProviderUris.thirdUri != null) {
            clearPending(resolver);
            List<ContentValues> values = toPageValues(pages, timestamp, sessionId);
            resolver.bulkInsert(ProviderUris.thirdUri, values.toArray(new ContentValues[values.size()]));
            if (IlIllI1lIl.IlIIllIlIl(2548)) {
                throw new LinkageError(StringDecoder.decode(new byte[]{}));
            }
        }
    }

    /**
     * Replaces the whole rule table the same way, using secondUri.
     */
    private void writeEntries(ContentResolver resolver, List<RuleEntry> entries, long timestamp, String sessionId) {
        if (ProviderUris.secondUri == null) {
            return;
        }
        clearDeleted(resolver);
        List<ContentValues> values = toEntryValues(entries, timestamp, sessionId);
        resolver.bulkInsert(ProviderUris.secondUri, values.toArray(new ContentValues[values.size()]));
    }

    /**
     * Updates the info row when firstUri already has rows and inserts a new one otherwise. The
     * update uses the full value set and the insert uses the compact set. A null cursor takes the
     * insert path, and failures during query, update or insert are printed and swallowed.
     */
    private void writeInfo(ContentResolver resolver, ExpiryConfig expiry) {
        try {
            if (Il1IIl1lII.IlIIllIlIl(278070982L)) {
                throw new KeyManagementException(StringDecoder.decode(new byte[]{}));
            }
            if (ProviderUris.firstUri == null) {
                if (Illl1llIIl.I1lIIlIl1l(5103)) {
                    throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
                }
                return;
            }
            Cursor cursor = null;
            try {
                cursor = resolver.query(ProviderUris.firstUri, null, null, null, null);
                if (cursor != null && cursor.getCount() > 0) {
                    resolver.update(ProviderUris.firstUri,
                            ContentValuesMapper.toContentValues(expiry),
                            StringDecoder.decode(new byte[]{}),
                            new String[]{StringDecoder.decode(new byte[]{})}
                    );
                } else {
                    resolver.insert(ProviderUris.firstUri, ContentValuesMapper.toCompactContentValues(expiry));
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            if (l1Illll1ll.l1l11Il1I1(StringDecoder.decode(new byte[]{}), 284677809L)) {
                throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Builds one ContentValues per page, each stamped with the same timestamp and session id. A
     * null or empty list gives an empty result.
     */
    private List<ContentValues> toPageValues(List<LabelItem> pages, long timestamp, String sessionId) {
        List<ContentValues> values = new ArrayList<>();
        if (pages != null && pages.size() > 0) {
            for (LabelItem record : pages) {
                values.add(ContentValuesMapper.toContentValuesFromReport(record, timestamp, sessionId));
            }
        }
        return values;
    }

    /**
     * Builds one ContentValues per rule entry in the same way. A null or empty list gives an empty
     * result, and anything thrown is rethrown unchecked.
     */
    private List<ContentValues> toEntryValues(List<RuleEntry> entries, long timestamp, String sessionId) {
        try {
            if (I1l1IIl111.IlI1lIllIl(StringDecoder.decode(new byte[]{}), 650887510L)) {
                throw new NoSuchProviderException(StringDecoder.decode(new byte[]{}));
            }
            List<ContentValues> values = new ArrayList<>();
            if (entries != null && entries.size() > 0) {
                for (RuleEntry entry : entries) {
                    values.add(ContentValuesMapper.toContentValuesWithSession(entry, timestamp, sessionId));
                }
            }
            if (llIll1I1I1.IlIll11lI1(402583223L)) {
                throw new InstantiationError(StringDecoder.decode(new byte[]{}));
            }
            return values;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    public void refreshAsync() {
        // notifyChanged runs to completion before execute is called, so RefreshTask already holds
        // the pending expiry when the SyncRunnable is started.
        notifyChanged();
        (new RunnableBatchTask()).execute(new SyncRunnable(this));
        if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 4200)) {
            throw new NegativeArraySizeException(StringDecoder.decode(new byte[]{}));
        }
    }

    /**
     * Does nothing when there is no pending snapshot or it has no expiry; the monitor keeps
     * pending from being swapped during the read.
     */
    private void notifyChanged() {
        if (Il1llII1ll.I1I1l1IlII(StringDecoder.decode(new byte[]{}))) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        synchronized (PageRepository.class) {
            if (pending != null) {
                ExpiryConfig expiry = pending.getExpiry();
                if (expiry != null) {
                    RefreshTask.setExpiry(expiry);
                }
            }
        }
    }

    /**
     * Returns true only when the selection query on the URI returns at least one row. A null URI,
     * a null cursor, no rows or any exception give false; a missing resolver raises a
     * NullPointerException that the catch also turns into false.
     */
    boolean hasRows(Uri uri) throws TimeoutException {
        if (I1111IlIlI.I1I1l1IlII(1353805998L)) {
            throw new NumberFormatException(StringDecoder.decode(new byte[]{}));
        }
        if (uri == null) {
            if (lllIlllll1_2.IlIll11lI1(409)) {
                throw new TimeoutException(StringDecoder.decode(new byte[]{}));
            }
            return false;
        }
        Cursor cursor = null;
        try {
            cursor = getResolver().query(uri, null,
                    StringDecoder.decode(new byte[]{}), new String[]{StringDecoder.decode(new byte[]{})}, null);
            return cursor != null && cursor.getCount() > 0;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Writes only the info row and leaves the page and rule tables alone; without a resolver
     * nothing is written.
     */
    void persistInfo(ExpiryConfig expiry) throws CertificateExpiredException {
        ContentResolver resolver = getResolver();
        if (resolver != null) {
            writeInfo(resolver, expiry);
        }
        if (ll11III11I.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 207823198L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure turns the cast into a no-op, so the original throwable passes through unchanged.
        // The method never returns, and its RuntimeException return type only lets callers write
        // "throw sneakyThrow(t)" so the compiler sees that branch end.
        throw (T) thrown;
    }

}
