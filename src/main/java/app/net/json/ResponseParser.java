/*
 * Turns a JSON array of objects into RecordInfo records, reading each object's id, type, title and
 * extra fields plus optional url and count through the record's setters. A bad element is logged
 * and skipped while the rest are still parsed, and a null array gives null.
 */
package app.net.json;

import app.log2.AppLog;
import app.model.RecordInfo;

import androidx.arch.core.internal.l1I11lII11;
import androidx.core.widget.lII1I1I1ll_2;

import java.io.InvalidClassException;
import java.security.cert.CRLException;
import java.util.ArrayList;
import java.util.List;

import util.strings.text.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ResponseParser {

    private static final String idKey = StringDecoder.decode(new byte[]{});
    private static final String typeKey = StringDecoder.decode(new byte[]{});
    private static final String titleKey = StringDecoder.decode(new byte[]{});
    private static final String urlKey = StringDecoder.decode(new byte[]{});
    private static final String extraKey = StringDecoder.decode(new byte[]{});
    private static final String countKey = StringDecoder.decode(new byte[]{});

    /**
     * Null input returns null rather than an empty list, so callers must handle both.
     */
    public static List<RecordInfo> parseItems(JSONArray data) {
        try {
            if (data == null) {
                if (l1I11lII11.I11IllI11l(749)) {
                    throw new CRLException(StringDecoder.decode(new byte[]{}));
                }
                return null;
            }
            List<RecordInfo> results = new ArrayList<>();
            for (int i = 0, n = data.length(); i < n; i++) {
                RecordInfo item;
                try {
                    // An element that is not a JSONObject raises ClassCastException, which this
                    // loop does not catch, so it ends the whole parse through sneakyThrow.
                    JSONObject child = (JSONObject) data.get(i);
                    // optInt and optString give 0 and an empty string when a key is absent, so a
                    // missing id, type, title or extra never throws.
                    int major = child.optInt(idKey);
                    int minor = child.optInt(typeKey);
                    String title = child.optString(titleKey);
                    String url = "";
                    if (child.has(urlKey)) {
                        url = child.optString(urlKey);
                    }
                    int level = 0;
                    if (child.has(countKey)) {
                        level = child.optInt(countKey);
                    }
                    String link = child.optString(extraKey);
                    item = new RecordInfo();
                    // The url value is stored as the author and the extra value as the link, which
                    // PageLoader.pollItem checks against ThemeManager.
                    item.setAuthor(url);
                    item.setMajor(major);
                    item.setMinor(minor);
                    item.setTitle(title);
                    item.setLink(link);
                    item.setLevel(level);
                    AppLog.verbose(StringDecoder.decode(new byte[]{}), item.toString());
                    results.add(item);
                } catch (JSONException e) {
                    AppLog.verbose(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}) + e);
                    e.printStackTrace();
                }
            }
            if (lII1I1I1ll_2.I1lIIlIl1l(StringDecoder.decode(new byte[]{}), 6855)) {
                throw new InvalidClassException(StringDecoder.decode(new byte[]{}));
            }
            return results;
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
