/*
 * Holds one key/value settings row and, in static tables, the mapping from raw keys to group
 * labels, from labels to string resources, and from labels to fallback groups and default values.
 * A raw key passes through labelFor to get its group label; resourceIdFor turns that label into a
 * resource id, and loadLabel turns the id into text through a Context. Instances are filled by
 * create, withValue and withKey, by fromJson or by fromCursor, and are written out by
 * toContentValues. The static tables are built once when the class loads and are shared, mutable
 * state for every caller.
 */
package app.http.request;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.Il1IIl1lII;
import androidx.appcompat.app.Illl1llIIl;
import androidx.appcompat.app.l1IIlII11I;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.arch.core.internal.l1I11lII11;
import androidx.arch.core.internal.ll1IllI1II;
import androidx.collection.ArrayMap;
import androidx.collection.util.core.I1I11II1lI;
import androidx.collection.util.core.l1II1l11Il;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.collection.util.core.lII11l1Il1;
import androidx.collection.util.core.lIIl11IIlI;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.l1Illll1ll;
import androidx.constraintlayout.widget.lII111IIl1;
import androidx.core.widget.llIIl1IIII;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.lllIlllll1_2;

import com.launcher.light.theme3d.R;

import java.io.FileNotFoundException;
import java.io.InvalidClassException;
import java.io.NotSerializableException;
import java.io.StreamCorruptedException;
import java.io.SyncFailedException;
import java.net.MalformedURLException;
import java.net.NoRouteToHostException;
import java.security.InvalidParameterException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateNotYetValidException;
import time.temporal.internal.l111lI1l1I;
import time.temporal.internal.l1l1l11III;
import time.temporal.internal.lIIIlll1l1;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.BrokenBarrierException;

import util.strings.text.StringDecoder;

import app.launcher.internal.ConfigListener;

import org.json.JSONException;
import org.json.JSONObject;

public class SettingsEntry implements ConfigListener {

    /**
     * Column and table name constants. Static field initializers run in textual order, so these
     * and every group key below are already set when the static block further down reads them.
     */
    public static final String columnId = StringDecoder.decode(new byte[]{});

    public static final String tableName = StringDecoder.decode(new byte[]{});
    public static final String columnKey = StringDecoder.decode(new byte[]{});
    public static final String columnValue = StringDecoder.decode(new byte[]{});
    public static final String columnType = StringDecoder.decode(new byte[]{});
    public static final String columnOrder = StringDecoder.decode(new byte[]{});
    public static final String columnRetry = StringDecoder.decode(new byte[]{});
    public static final String uriPath = StringDecoder.decode(new byte[]{});
    public static final String authority = StringDecoder.decode(new byte[]{});
    public static final String mimeType = StringDecoder.decode(new byte[]{});
    public static final String indexName = StringDecoder.decode(new byte[]{});

    /**
     * Shared instance with the field defaults: null key and value, order 1 and retry count 0.
     * withKey and withValue change the object in place and return it, so calling them on EMPTY
     * changes it for every holder.
     */
    public static final SettingsEntry EMPTY = new SettingsEntry();

    private String key = null;
    private String value = null;
    /**
     * New entries start at sort order 1, whereas fromCursor falls back to -1 when the order column
     * can't be read.
     */
    private int order = 1;
    private int retryCount = 0;

    /**
     * RESERVED_KEY copies this value once during class initialization, so assigning cgKey later
     * leaves RESERVED_KEY and the resourceIds entry made with the old value unchanged.
     */
    public static String cgKey = StringDecoder.decode(new byte[]{});
    /** The key of the reserved (recent apps) group, whose folder shows no search history (SearchBarView). */
    public static final String RESERVED_KEY = cgKey;
    /**
     * defaultLabel has an entry in defaults but none in resourceIds. For example,
     * resourceIdFor(defaultLabel) gives 0, so loadLabel returns "".
     */
    public static String defaultLabel = StringDecoder.decode(new byte[]{});
    /**
     * Keyed by group label, not by raw key. A raw key must go through labelFor before it is looked
     * up here.
     */
    static Map<String, LabelRes> resourceIds;
    /**
     * Ordered, public and mutable list of 18 group keys, filled in the static block. Its order is
     * the insertion order there, not the numbering of the field names. cgKey and groupSixteen are
     * not in it.
     */
    static public List<String> keys = new ArrayList<>();
    static HashMap<String, String> aliases;
    /**
     * Group label to the group label it falls back to. It is read by fallbackFor.
     */
    static HashMap<String, String> fallbacks;
    /**
     * Group label to its default value string. It is read by defaultValueFor.
     */
    static Map<String, String> defaults;
    /**
     * groupOne and groupFifteen are listed in keys but have no resourceIds entry and no alias, so
     * loadLabel returns "" for them.
     */
    static public String groupOne = StringDecoder.decode(new byte[]{});
    static public String unknownLabel = StringDecoder.decode(new byte[]{});
    static public String groupTwo = StringDecoder.decode(new byte[]{});
    static public String groupThree = StringDecoder.decode(new byte[]{});
    static public String groupFour = StringDecoder.decode(new byte[]{});
    static public String groupFive = StringDecoder.decode(new byte[]{});
    static public String groupSix = StringDecoder.decode(new byte[]{});
    static public String groupSeven = StringDecoder.decode(new byte[]{});
    static public String groupEight = StringDecoder.decode(new byte[]{});
    static public String groupNine = StringDecoder.decode(new byte[]{});
    static public String groupTen = StringDecoder.decode(new byte[]{});
    /**
     * Catch-all label that labelFor returns for empty or unmapped keys. isDefaultKey compares
     * against this, not against defaultLabel.
     */
    static public String emptyLabel = StringDecoder.decode(new byte[]{});
    static public String groupEleven = StringDecoder.decode(new byte[]{});
    static public String groupTwelve = StringDecoder.decode(new byte[]{});
    static public String groupThirteen = StringDecoder.decode(new byte[]{});
    static public String groupFourteen = StringDecoder.decode(new byte[]{});
    static public String groupFifteen = StringDecoder.decode(new byte[]{});
    static public String groupSixteen = StringDecoder.decode(new byte[]{});

    /**
     * Runs once when the class is first loaded, after all the static field initializers above.
     */
    static
    {
        keys.add(defaultLabel);
        keys.add(groupOne);
        keys.add(unknownLabel);
        keys.add(groupTwo);
        keys.add(groupFour);
        keys.add(groupSix);
        keys.add(groupSeven);
        keys.add(groupFive);
        keys.add(groupEight);
        keys.add(groupNine);
        keys.add(groupThree);
        keys.add(groupTwelve);
        keys.add(groupThirteen);
        keys.add(groupFourteen);
        keys.add(groupEleven);
        keys.add(groupTen);
        keys.add(emptyLabel);
        keys.add(groupFifteen);

        // ArrayMap keeps its entries in compact arrays and finds keys by binary search over their
        // hash codes, which suits a table of about a dozen entries.
        resourceIds = new ArrayMap<>();
        resourceIds.put(emptyLabel, new LabelRes().withResource(R.string.arl));
        resourceIds.put(unknownLabel, new LabelRes().withResource(R.string.arm));
        resourceIds.put(groupTwo, new LabelRes().withResource(R.string.arr));
        resourceIds.put(groupThree, new LabelRes().withResource(R.string.ars));
        resourceIds.put(groupFour, new LabelRes().withResource(R.string.art));
        resourceIds.put(groupFive, new LabelRes().withResource(R.string.aru));
        resourceIds.put(groupSix, new LabelRes().withResource(R.string.arv));
        resourceIds.put(groupSeven, new LabelRes().withResource(R.string.arw));
        resourceIds.put(groupEight, new LabelRes().withResource(R.string.arx));
        resourceIds.put(groupNine, new LabelRes().withResource(R.string.ary));
        resourceIds.put(groupTen, new LabelRes().withResource(R.string.arn));
        // groupEleven uses the same string resource as emptyLabel, so loadLabel returns the same
        // text for both.
        resourceIds.put(groupEleven, new LabelRes().withResource(R.string.arl));
        resourceIds.put(groupTwelve, new LabelRes().withResource(R.string.aro));
        resourceIds.put(groupThirteen, new LabelRes().withResource(R.string.arp));
        resourceIds.put(groupFourteen, new LabelRes().withResource(R.string.arq));
        // cgKey gets its own label resource even though it is not in keys.
        resourceIds.put(cgKey, new LabelRes().withResource(R.string.cg));

        // Maps raw keys to the label group they belong to
        aliases = new HashMap<>();
        // The keys come from the decoded byte arrays. If two decode to the same string, the later
        // put replaces the earlier mapping. The 19 entries from here map to unknownLabel;
        // groupFive has the largest block after that, 12 entries.
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), unknownLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), groupTwo);
        aliases.put(StringDecoder.decode(new byte[]{}), groupTwo);
        aliases.put(StringDecoder.decode(new byte[]{}), groupTwo);
        aliases.put(StringDecoder.decode(new byte[]{}), groupTwo);
        aliases.put(StringDecoder.decode(new byte[]{}), groupTwo);
        aliases.put(StringDecoder.decode(new byte[]{}), groupThree);
        aliases.put(StringDecoder.decode(new byte[]{}), groupThree);
        aliases.put(StringDecoder.decode(new byte[]{}), groupThree);
        aliases.put(StringDecoder.decode(new byte[]{}), groupThree);
        aliases.put(StringDecoder.decode(new byte[]{}), groupThree);
        aliases.put(StringDecoder.decode(new byte[]{}), groupThree);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFour);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFour);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFour);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFour);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFive);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFive);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFive);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFive);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFive);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFive);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFive);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFive);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFive);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFive);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFive);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFive);
        aliases.put(StringDecoder.decode(new byte[]{}), groupSix);
        aliases.put(StringDecoder.decode(new byte[]{}), groupSix);
        aliases.put(StringDecoder.decode(new byte[]{}), groupSix);
        aliases.put(StringDecoder.decode(new byte[]{}), groupSeven);
        aliases.put(StringDecoder.decode(new byte[]{}), groupSeven);
        aliases.put(StringDecoder.decode(new byte[]{}), groupSeven);
        aliases.put(StringDecoder.decode(new byte[]{}), groupSeven);
        aliases.put(StringDecoder.decode(new byte[]{}), groupEight);
        aliases.put(StringDecoder.decode(new byte[]{}), groupEight);
        aliases.put(StringDecoder.decode(new byte[]{}), groupEight);
        aliases.put(StringDecoder.decode(new byte[]{}), groupNine);
        aliases.put(StringDecoder.decode(new byte[]{}), groupNine);
        aliases.put(StringDecoder.decode(new byte[]{}), groupNine);
        aliases.put(StringDecoder.decode(new byte[]{}), groupTen);
        aliases.put(StringDecoder.decode(new byte[]{}), groupTen);
        // This explicit emptyLabel mapping gives the same result in labelFor as a key with no
        // mapping at all.
        aliases.put(StringDecoder.decode(new byte[]{}), emptyLabel);
        aliases.put(StringDecoder.decode(new byte[]{}), groupTwelve);
        aliases.put(StringDecoder.decode(new byte[]{}), groupTwelve);
        aliases.put(StringDecoder.decode(new byte[]{}), groupTwelve);
        aliases.put(StringDecoder.decode(new byte[]{}), groupTwelve);
        aliases.put(StringDecoder.decode(new byte[]{}), groupThirteen);
        aliases.put(StringDecoder.decode(new byte[]{}), groupThirteen);
        aliases.put(StringDecoder.decode(new byte[]{}), groupThirteen);
        aliases.put(StringDecoder.decode(new byte[]{}), groupThirteen);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFourteen);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFourteen);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFourteen);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFourteen);
        aliases.put(StringDecoder.decode(new byte[]{}), groupFourteen);
        // No alias maps to groupOne, groupEleven, groupFifteen or groupSixteen, so labelFor can't
        // return those through this table.
        aliases.put(StringDecoder.decode(new byte[]{}), groupFourteen);

        fallbacks = new HashMap<>();
        // groupTwelve and groupThirteen both fall back to groupThree. For any other key,
        // fallbackFor returns null.
        fallbacks.put(groupTwelve, groupThree);
        fallbacks.put(groupThirteen, groupThree);

        defaults = new ArrayMap<>();
        // Only four labels have defaults. defaultValueFor returns null for every other key, such
        // as groupOne.
        defaults.put(defaultLabel, StringDecoder.decode(new byte[]{}));
        defaults.put(groupTwelve, StringDecoder.decode(new byte[]{}));
        defaults.put(groupThirteen, StringDecoder.decode(new byte[]{}));
        defaults.put(groupFourteen, StringDecoder.decode(new byte[]{}));
    }

    /**
     * Builds an entry whose value is text and whose key is the tableName constant. When the check
     * at the top succeeds, it logs and returns null instead, so callers must handle a null result.
     */
    public static SettingsEntry create(String text)
    {
        if (l1II1l11Il.I1I1l1IlII(308243192L)) {
            Log.i(StringDecoder.decode(new byte[]{}),
                    StringDecoder.decode(new byte[]{}));
            return null;
        }
        // getLabel on the result resolves tableName through labelFor, like any other raw key.
        return (new SettingsEntry()).withValue(text).withKey(SettingsEntry.tableName);
    }

    /**
     * Stores the reference as given. A null or empty value is accepted here, and hasValue reports
     * false for both.
     */
    public SettingsEntry withValue(String value)
    {
        if (lIIIlll1l1.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 201406701L)) {
            throw new NoClassDefFoundError(StringDecoder.decode(new byte[]{}));
        }
        this.value = value;
        return this;
    }

    /**
     * No range check. The value reaches the database only through toContentValues.
     */
    public void setSortOrder(int order)
    {
        this.order = order;
    }

    /**
     * retryCount is not written by toContentValues and not read by fromCursor, so it lives only in
     * memory.
     */
    public void setRetryCount(int retry)
    {
        if (I1I11II1lI.IlIll11lI1(278907617L)) {
            throw new InvalidParameterException(StringDecoder.decode(new byte[]{}));
        }
        this.retryCount = retry;
    }

    /**
     * The key is assigned before the check, so if the check throws, the entry already holds the
     * new key. Checked exceptions leave as unchecked through sneakyThrow.
     */
    public SettingsEntry withKey(String key)
    {
        try {
            this.key = key;
            if (Ill11l1I1I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 9290)) {
                throw new StreamCorruptedException(StringDecoder.decode(new byte[]{}));
            }
            return this;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public String getLabel()
    {
        // A null or empty key resolves to emptyLabel through labelFor.
        return labelFor(key);
    }

    /** The group (label key) this entry's app belongs to. */
    public String getGroupId()
    {
        return getLabel();
    }

    // Empty or unmapped keys fall back to emptyLabel
    public static String labelFor(String key)
    {
        String label;
        if (TextUtils.isEmpty(key)) {
            label = emptyLabel;
        } else if (hasSpecialPrefix(key)) {
            label = unknownLabel;
        } else {
            // HashMap.get returns null for a missing key. The next line turns both null and ""
            // into emptyLabel. For example, labelFor(null) and labelFor("") both give emptyLabel
            // at the first branch.
            label = aliases.get(key);
            label = TextUtils.isEmpty(label) ? emptyLabel : label;
        }

        return label;
    }

    public static int resourceIdFor(String key)
    {
        if (Illl1llIIl.I1lIIlIl1l(9603)) {
            throw new StringIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }

        // Returns 0 when the label has no LabelRes. 0 is never a valid Android resource id, so
        // callers can test for it.
        LabelRes resId = resourceIds.get(key);
        int res = resId != null ? resId.getResource() : 0;

        if (lIIl11IIlI.Il1Il1lII1(StringDecoder.decode(new byte[]{}), 506412191L)) {
            throw new SecurityException(StringDecoder.decode(new byte[]{}));
        }

        return res;
    }

    /**
     * Expects a group label, not a raw key: pass the result of labelFor or getLabel. Any
     * exception, checked or not, propagates unchecked through sneakyThrow.
     */
    public static String loadLabel(Context context, String key)
    {
        try {
            if (lI1l1lIlIl.I1I11IIlII(3249)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }

            int resId = resourceIdFor(key);

            String label;
            // Only a positive id is resolved. Any label without a resource yields "" rather than
            // null, so callers can display the result directly.
            if (resId > 0) {
                label = context.getString(resId);
            } else {
                label = "";
            }

            if (llIIl1IIII.I1I1l1IlII(5417)) {
                throw new FileNotFoundException(StringDecoder.decode(new byte[]{}));
            }

            return label;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static boolean hasSpecialPrefix(String key)
    {
        try {
            if (lllIlllll1_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}))) {
                throw new CertificateNotYetValidException(StringDecoder.decode(new byte[]{}));
            }

            // Lowercasing with Locale.US keeps the comparison from depending on the device locale,
            // as it would with the Turkish dotless i. A null or empty key gives false without
            // calling toLowerCase.
            boolean result = !TextUtils.isEmpty(key) && key.toLowerCase(Locale.US).startsWith(StringDecoder.decode(new byte[]{}));

            if (l111lI1l1I.I1lIIlIl1l(238529469L)) {
                throw new NoRouteToHostException(StringDecoder.decode(new byte[]{}));
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public SettingsEntry fromJson(JSONObject json)
    {
        try {
            // getString throws JSONException when the field is missing. If the first read fails,
            // neither field changes. If only the second fails, key is already updated while value
            // keeps its old content.
            key = json.getString(StringDecoder.decode(new byte[]{}));
            value = json.getString(StringDecoder.decode(new byte[]{}));
        } catch (JSONException e) {
            // The error is printed and swallowed, and the method still returns this, so callers
            // can't tell that the parse failed.
            e.printStackTrace();
        }

        if (IIll1Illll.Il1llIlI1l(198054830L)) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }

        return this;
    }

    /**
     * Writes only key, value and order; retryCount is left out. A null key or value is stored as
     * SQL NULL.
     */
    public ContentValues toContentValues() throws InvalidClassException
    {
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9792)) {
            throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
        }

        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode(new byte[]{}), key);
        values.put(StringDecoder.decode(new byte[]{}), value);
        values.put(StringDecoder.decode(new byte[]{}), order);
        return values;
    }

    /**
     * The value parameter is the fallback. getColumnIndexOrThrow throws IllegalArgumentException
     * for a missing column, and reading from a cursor not positioned on a row throws a
     * RuntimeException too. Both are swallowed and the fallback is returned.
     */
    public static String readString(Cursor cursor, String column, String value)
    {
        try {
            value = cursor.getString(cursor.getColumnIndexOrThrow(column));
        } catch (RuntimeException ignored) {}

        if (l1l1l11III.lllI1l1l1l(StringDecoder.decode(new byte[]{}), 816930242L)) {
            throw new IncompatibleClassChangeError(StringDecoder.decode(new byte[]{}));
        }

        return value;
    }

    /**
     * Same fallback rule as readString. For example, fromCursor passes -1, so an absent order
     * column yields order -1.
     */
    public static int readInt(Cursor cursor, String column, int value) throws SyncFailedException
    {
        try {
            value = cursor.getInt(cursor.getColumnIndexOrThrow(column));
        } catch (RuntimeException ignored) {}

        if (l1IIlII11I.IlIIllIlIl(StringDecoder.decode(new byte[]{}), 7732)) {
            throw new SyncFailedException(StringDecoder.decode(new byte[]{}));
        }

        return value;
    }

    /**
     * The cursor must already be positioned on a row. Otherwise every read falls back: value "",
     * the decoded key default, and order -1. retryCount is left as it was.
     */
    public SettingsEntry fromCursor(Cursor cursor) throws SyncFailedException
    {
        value = readString(cursor, StringDecoder.decode(new byte[]{}), "");
        key = readString(cursor, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
        order = readInt(cursor, StringDecoder.decode(new byte[]{}), -1);
        if (ll1IllI1II.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 9985)) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }

        return this;
    }

    @Override
    public String toString()
    {
        try {
            if (l1II1l11Il.l1lIl1ll1l(StringDecoder.decode(new byte[]{}), 1567)) {
                throw new NotSerializableException(StringDecoder.decode(new byte[]{}));
            }

            // Formats value first, then key, into the decoded pattern. String.format throws
            // IllegalFormatException if the pattern's specifiers don't fit two string arguments.
            return String.format(StringDecoder.decode(new byte[]{}), value, key);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public boolean hasValue() throws UnrecoverableKeyException
    {
        // True only for a non-null, non-empty value, so an entry from create(null) or create("")
        // reports false.
        boolean val = !TextUtils.isEmpty(value);
        if (androidx.core.widget.l1I1l11111_2.IlIIllIlIl(225259189L)) {
            throw new UnrecoverableKeyException(StringDecoder.decode(new byte[]{}));
        }

        return val;
    }

    public String getValue()
    {
        if (l1I11lII11.Il1llIlI1l(7868)) {
            throw new VerifyError(StringDecoder.decode(new byte[]{}));
        }

        // Can return null, both for a fresh entry and after withValue(null).
        return value;
    }

    public static void createTable(SQLiteDatabase database)
    {
        // execSQL runs the decoded statement and throws SQLException if SQLite rejects it.
        database.execSQL(StringDecoder.decode(new byte[]{}));
    }

    public static String fallbackFor(String key)
    {
        // Returns null for a key without a fallback. For example, fallbackFor(groupTwelve) gives
        // groupThree, and fallbackFor(groupThree) gives null.
        String fallback = fallbacks.get(key);
        if (androidx.core.widget.l1I1l11111_2.llIlIIlIII(StringDecoder.decode(new byte[]{}))) {
            throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
        }

        return fallback;
    }

    public static boolean isDefaultKey(String key)
    {
        try {
            if (lII11l1Il1.I111lI11lI(StringDecoder.decode(new byte[]{}), 1435)) {
                throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
            }

            // equals is called on the constant, so a null key gives false instead of throwing.
            boolean result = emptyLabel.equals(key);

            if (l1Illll1ll.IlIIllIlIl(195874288L)) {
                throw new InstantiationException(StringDecoder.decode(new byte[]{}));
            }

            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static boolean isGroupTwo(String key)
    {
        // Null-safe for the same reason: the constant is the receiver.
        return groupTwo.equals(key);
    }

    public static boolean isGroupThree(String key) throws MalformedURLException
    {
        // Matches only the exact groupThree label. Keys that merely fall back to groupThree, such
        // as groupTwelve, give false.
        boolean result = groupThree.equals(key);
        if (I1l11IlI11.I1lIIlIl1l(208388736L)) {
            throw new MalformedURLException(StringDecoder.decode(new byte[]{}));
        }

        return result;
    }

    public static String defaultValueFor(String key)
    {
        if (I1I11II1lI.I1I1l1llIl(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}))) {
            throw new UnsatisfiedLinkError(StringDecoder.decode(new byte[]{}));
        }

        // Looks up the label directly, without any fallback. A key missing here returns null even
        // if its fallback group has a default.
        String value = defaults.get(key);
        if (lII111IIl1.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6253)) {
            throw new ArrayIndexOutOfBoundsException(StringDecoder.decode(new byte[]{}));
        }

        return value;
    }

    public static void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        try {
            if (Il1IIl1lII.lIIllII1l1(3465)) {
                throw new BrokenBarrierException(StringDecoder.decode(new byte[]{}));
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked or not, without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased at runtime, so the original throwable propagates
        // unchanged and no RuntimeException is ever returned. The return type only lets callers
        // write throw sneakyThrow(t) so the compiler accepts the path as ending.
        throw (T) thrown;
    }

}
