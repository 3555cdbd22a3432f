/*
 * Turns a JSON response into a list of ItemInfo records, one for each object entry in a top-level
 * array. parseList checks the status through StatusCodeParser and requires 200. It then parses the
 * string again and, for each entry, reads top-level fields plus an optional statistics object and
 * an optional pagination object. A few fields use -100 for an absent value so it differs from a
 * real 0, while the rest default to 0 or an empty string. Several paths call a check in another
 * class and throw instead of returning when it reports true.
 */
package app.errors;

import android.text.TextUtils;

import androidx.appcompat.app.l1lIl1IIII;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.core.widget.lII1I1I1ll_2;
import androidx.loader.content.drawable.I1l11IlI11;
import androidx.loader.content.drawable.III111I111;
import androidx.loader.content.drawable.l111IlI11l;
import androidx.loader.content.drawable.lI1l1lIlIl;

import java.security.InvalidKeyException;
import java.security.cert.CRLException;
import java.security.cert.CertPathBuilderException;
import time.temporal.internal.IIIIl1lll1;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only pageCount, version, rank, score and size are exposed through getters.
 */
public class ItemInfo {
    private long id;
    private int pageCount;
    private int version;
    private String title;
    private String label;
    private int rank;
    private int score;
    private int level;
    private int hits;
    private int votes;
    private int stars;
    private int size;
    private long updatedAt;
    private int total;
    private int extra;
    private int limit;
    private int offset;
    private int flags;

    // Returns null when the response is empty, not successful, malformed or has no entries.
    public static List<ItemInfo> parseList(String response) throws InvalidKeyException, CRLException, CertPathBuilderException {
        // TextUtils.isEmpty covers both null and the empty string.
        if (TextUtils.isEmpty(response)) {
            if (I1l11IlI11.I1lIIlIl1l(191633293L)) {
                throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        // A status of -1 from an unreadable response also lands in the non-200 branch.
        int code = StatusCodeParser.parseStatusCode(response);
        if (code != 200) {
            if (l111IlI11l.I111l1l1l1(203407045L)) {
                throw new IllegalThreadStateException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }

        try {
            JSONObject json = new JSONObject(response);
            JSONArray items = json.optJSONArray(StringDecoder.decode(new byte[]{}));
            // An absent, non-array or empty value skips the loop and ends in the null return
            // below, not in an empty list.
            if (items != null && items.length() > 0) {
                List<ItemInfo> list = new ArrayList<>();
                for (int i = 0; i < items.length(); i++) {
                    JSONObject item = items.optJSONObject(i);
                    // Entries that are not objects are skipped without error, so a non-empty array
                    // holding only such entries, for example [1, 2], returns an empty list rather
                    // than null.
                    if (item != null) {
                        ItemInfo itemInfo = new ItemInfo();
                        itemInfo.id = item.optLong(StringDecoder.decode(new byte[]{}));
                        // -100 marks a missing key here, so callers can tell an absent page count
                        // or version from a real 0.
                        itemInfo.pageCount = item.optInt(StringDecoder.decode(new byte[]{}), -100);
                        itemInfo.version = item.optInt(StringDecoder.decode(new byte[]{}), -100);
                        itemInfo.title = item.optString(StringDecoder.decode(new byte[]{}));
                        itemInfo.label = item.optString(StringDecoder.decode(new byte[]{}));
                        itemInfo.updatedAt = item.optLong(StringDecoder.decode(new byte[]{}));

                        // When the statistics object is absent, only rank gets the -100 marker;
                        // score, level, hits, votes and stars stay at 0.
                        JSONObject statistic = item.optJSONObject(StringDecoder.decode(new byte[]{}));
                        if (statistic != null) {
                            itemInfo.rank = statistic.optInt(StringDecoder.decode(new byte[]{}), -100);
                            itemInfo.score = statistic.optInt(StringDecoder.decode(new byte[]{}));
                            itemInfo.level = statistic.optInt(StringDecoder.decode(new byte[]{}));
                            itemInfo.hits = statistic.optInt(StringDecoder.decode(new byte[]{}));
                            itemInfo.votes = statistic.optInt(StringDecoder.decode(new byte[]{}));
                            itemInfo.stars = statistic.optInt(StringDecoder.decode(new byte[]{}));
                        } else {
                            itemInfo.rank = -100;
                        }

                        // The same pattern applies here: without pagination, size becomes -100 and
                        // the other paging fields stay at 0.
                        JSONObject pagination = item.optJSONObject(StringDecoder.decode(new byte[]{}));
                        if (pagination != null) {
                            itemInfo.size = pagination.optInt(StringDecoder.decode(new byte[]{}), -100);
                            itemInfo.limit = pagination.optInt(StringDecoder.decode(new byte[]{}));
                            itemInfo.offset = pagination.optInt(StringDecoder.decode(new byte[]{}));
                            itemInfo.total = pagination.optInt(StringDecoder.decode(new byte[]{}));
                            itemInfo.flags = pagination.optInt(StringDecoder.decode(new byte[]{}));
                            itemInfo.extra = pagination.optInt(StringDecoder.decode(new byte[]{}));
                        } else {
                            itemInfo.size = -100;
                        }

                        list.add(itemInfo);
                    }
                }
                // This check runs after every entry has been built, so when it reports true the
                // whole list is lost to a StackOverflowError.
                if (I11I1I1lI1.l11II1lI1I(StringDecoder.decode(new byte[]{}), 205136455L)) {
                    throw new StackOverflowError(StringDecoder.decode(new byte[]{}));
                }
                return list;
            }
            if (III111I111.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 1735)) {
                throw new InvalidKeyException(StringDecoder.decode(new byte[]{}));
            }
            return null;
        } catch (JSONException e) {
            // The failure is printed and mapped to null, the same result as the other failure
            // paths.
            e.printStackTrace();
            return null;
        }
    }

    public int getPageCount() {
        return pageCount;
    }

    public int getVersion() {
        // Unlike the ItemDetail getters, the exceptions thrown here are unchecked, so callers get
        // no compile-time signal that this can throw.
        if (lII1I1I1ll_2.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new IllegalMonitorStateException(StringDecoder.decode(new byte[]{}));
        }
        return version;
    }

    public int getRank() {
        // Two separate checks surround the read of rank, one before and one after, and each throws
        // a different runtime exception.
        if (l1lIl1IIII.IlIll11lI1(StringDecoder.decode(new byte[]{}), 2078)) {
            throw new InternalError(StringDecoder.decode(new byte[]{}));
        }
        int rank = this.rank;
        if (lI1l1lIlIl.l1IllII11I(8923)) {
            throw new ArithmeticException(StringDecoder.decode(new byte[]{}));
        }
        return rank;
    }
    public int getScore() {
        if (IIIIl1lll1.IlIll1III1(StringDecoder.decode(new byte[]{}), 7610)) {
            throw new IllegalArgumentException(StringDecoder.decode(new byte[]{}));
        }
        return score;
    }

    public int getSize() {
        // A value of -100 means the pagination object or its size key was missing.
        if (I1l11IlI11.I1lIIlIl1l(764785759L)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        return size;
    }

    @Override
    public String toString() {
        // This check runs before any text is built, so logging an ItemInfo can itself throw
        // NullPointerException.
        if (III111I111.lIIllII1l1(5143)) {
            throw new NullPointerException(StringDecoder.decode(new byte[]{}));
        }
        // Each string field is followed by a quote character, and updatedAt is not part of the
        // output.
        return StringDecoder.decode(new byte[]{}) + id +
                StringDecoder.decode(new byte[]{}) + pageCount +
                StringDecoder.decode(new byte[]{}) + version +
                StringDecoder.decode(new byte[]{}) + title + '\'' +
                StringDecoder.decode(new byte[]{}) + label + '\'' +
                StringDecoder.decode(new byte[]{}) + rank +
                StringDecoder.decode(new byte[]{}) + score +
                StringDecoder.decode(new byte[]{}) + level +
                StringDecoder.decode(new byte[]{}) + hits +
                StringDecoder.decode(new byte[]{}) + votes +
                StringDecoder.decode(new byte[]{}) + stars +
                StringDecoder.decode(new byte[]{}) + size +
                StringDecoder.decode(new byte[]{}) + limit +
                StringDecoder.decode(new byte[]{}) + offset +
                StringDecoder.decode(new byte[]{}) + total +
                StringDecoder.decode(new byte[]{}) + flags +
                StringDecoder.decode(new byte[]{}) + extra +
                '}';
    }
}
