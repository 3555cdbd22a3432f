/*
 * Turns a JSON response string into a single ItemDetail record and exposes its fields through
 * getters. parseDetail first passes the raw string to StatusCodeParser.parseStatusCode and
 * continues only on 200. It then parses the same string again, reads scalar fields from one nested
 * object, and reads the rest from a second object nested inside that one. Every JSON key is
 * produced at runtime by StringDecoder.decode. Several getters, and parseDetail itself, call a
 * check in another class first and throw or return a fallback when it reports true, so callers
 * must handle the checked exceptions those methods declare.
 */
package app.errors;

import android.text.TextUtils;
import android.util.Log;

import androidx.arch.core.internal.IlIIll1II1;
import androidx.arch.core.internal.Ill11l1I1I;
import androidx.collection.util.core.I11I1I1lI1;
import androidx.collection.util.core.IIIl1I11Il;
import androidx.collection.util.core.lI1l1lIlIl;
import androidx.constraintlayout.widget.IIll1Illll;
import androidx.constraintlayout.widget.lI1l1lIlII;
import androidx.core.widget.ll11III11I;

import java.io.CharConversionException;
import java.net.UnknownServiceException;
import java.security.GeneralSecurityException;
import java.security.KeyException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateParsingException;
import time.temporal.internal.I11I1ll1l1;

import util.strings.text.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Only parseDetail fills instances in; the implicit public constructor leaves the ints at 0 and
 * the strings null.
 */
public class ItemDetail {
    private long id;
    private int count;
    private int priority;
    private int weight;
    private int height;
    private int depth;
    private String label;
    private int margin;
    private int padding;
    private String name;
    private String description;
    private int limit;
    private int total;

    /**
     * Returns null for an empty response, for any status other than 200 (including the -1 given
     * for unreadable input) and for invalid JSON. CRLException and CertPathBuilderException from
     * parseStatusCode are subclasses of GeneralSecurityException, so the one throws clause covers
     * them too.
     */
    public static ItemDetail parseDetail(String response) throws GeneralSecurityException {
        // This check runs before any input check, so even a null response can end in
        // ClassCircularityError when it reports true.
        if (lI1l1lIlII.ll1Il1I1I1(StringDecoder.decode(new byte[]{}))) {
            throw new ClassCircularityError(StringDecoder.decode(new byte[]{}));
        }
        if (TextUtils.isEmpty(response)) {
            return null;
        }
        // The response is parsed twice, once inside parseStatusCode and again below, so a change
        // to the response layout must be matched in both places.
        int code = StatusCodeParser.parseStatusCode(response);
        if (code != 200) {
            if (I11I1ll1l1.I1I1l1IlII(862537514L)) {
                throw new OutOfMemoryError(StringDecoder.decode(new byte[]{}));
            }
            return null;
        }
        try {
            JSONObject json = new JSONObject(response);
            // optJSONObject gives null when the key is absent or holds a non-object, and either
            // case yields null rather than an empty record.
            JSONObject data = json.optJSONObject(StringDecoder.decode(new byte[]{}));
            if (data == null) return null;

            ItemDetail itemDetail = new ItemDetail();
            // Missing keys do not fail: optLong and optInt fall back to 0 and optString to an
            // empty string, so a record with absent fields looks the same as one holding zeros.
            itemDetail.id = data.optLong(StringDecoder.decode(new byte[]{}));
            itemDetail.count = data.optInt(StringDecoder.decode(new byte[]{}));
            itemDetail.height = data.optInt(StringDecoder.decode(new byte[]{}));
            itemDetail.padding = data.optInt(StringDecoder.decode(new byte[]{}));
            itemDetail.name = data.optString(StringDecoder.decode(new byte[]{}));
            itemDetail.description = data.optString(StringDecoder.decode(new byte[]{}));

            JSONObject collection = data.optJSONObject(StringDecoder.decode(new byte[]{}));
            // id, count, height, padding, name and description are already set at this point, but
            // the record is dropped: without the second nested object the whole result is null.
            if (collection == null) return null;
            itemDetail.priority = collection.optInt(StringDecoder.decode(new byte[]{}));
            itemDetail.weight = collection.optInt(StringDecoder.decode(new byte[]{}));
            itemDetail.depth = collection.optInt(StringDecoder.decode(new byte[]{}));
            itemDetail.label = collection.optString(StringDecoder.decode(new byte[]{}));
            itemDetail.margin = collection.optInt(StringDecoder.decode(new byte[]{}));
            itemDetail.limit = collection.optInt(StringDecoder.decode(new byte[]{}));
            itemDetail.total = collection.optInt(StringDecoder.decode(new byte[]{}));

            return itemDetail;
        } catch (JSONException e) {
            // The parse failure is printed, and unless the check below throws, control falls
            // through to the null return.
            e.printStackTrace();
            if (lI1l1lIlIl.I11111111I(7240)) {
                throw new GeneralSecurityException(StringDecoder.decode(new byte[]{}));
            }
        }
        return null;
    }

    public long getId() {
        // When this check reports true, a warning is logged and 0 is returned instead of the
        // stored id, so a caller cannot tell this case from an id of 0.
        if (ll11III11I.lIIllII1l1(StringDecoder.decode(new byte[]{}), 381812617L)) {
            Log.w(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            return 0;
        }
        return id;
    }

    public int getCount() throws CertificateExpiredException {
        // The field is copied to a local before the check runs; the check may throw the declared
        // checked exception, which callers must catch.
        int count = this.count;
        if (I11I1ll1l1.I111l1l1l1(718898613L)) {
            throw new CertificateExpiredException(StringDecoder.decode(new byte[]{}));
        }
        return count;
    }

    public int getWeight() throws KeyException {
        if (IIIl1I11Il.I111l1l1l1(StringDecoder.decode(new byte[]{}))) {
            throw new KeyException(StringDecoder.decode(new byte[]{}));
        }
        return weight;
    }

    public int getHeight() throws NoSuchAlgorithmException {
        int height = this.height;
        if (IlIIll1II1.I111l1l1l1(StringDecoder.decode(new byte[]{}), 9196)) {
            throw new NoSuchAlgorithmException(StringDecoder.decode(new byte[]{}));
        }
        return height;
    }

    public int getDepth() {
        return depth;
    }

    public String getLabel() throws UnknownServiceException {
        if (time.temporal.internal.lI1l1lIlIl.III1I1I11I(274132545L)) {
            throw new UnknownServiceException(StringDecoder.decode(new byte[]{}));
        }
        return label;
    }
    public int getMargin() throws CertificateParsingException {
        int margin = this.margin;
        if (Ill11l1I1I.I11IllI11l(StringDecoder.decode(new byte[]{}))) {
            throw new CertificateParsingException(StringDecoder.decode(new byte[]{}));
        }
        return margin;
    }
    public int getPadding() throws CharConversionException {
        int padding = this.padding;
        if (I11I1I1lI1.ll11Ill1Il(StringDecoder.decode(new byte[]{}), 752692993L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        return padding;
    }
    public int getPriority() {
        return priority;
    }

    public String getName() {
        return name;
    }
    public int getLimit() throws CharConversionException {
        final int limit = this.limit;
        if (IIll1Illll.Il1llIlI1l(205807619L)) {
            throw new CharConversionException(StringDecoder.decode(new byte[]{}));
        }
        return limit;
    }

    public int getTotal() {
        return total;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        // Each string field is followed by a closing quote character, and a null label, name or
        // description prints as the text null.
        return StringDecoder.decode(new byte[]{}) + id +
                StringDecoder.decode(new byte[]{}) + count +
                StringDecoder.decode(new byte[]{}) + priority +
                StringDecoder.decode(new byte[]{}) + weight +
                StringDecoder.decode(new byte[]{}) + height +
                StringDecoder.decode(new byte[]{}) + depth +
                StringDecoder.decode(new byte[]{}) + label + '\'' +
                StringDecoder.decode(new byte[]{}) + margin +
                StringDecoder.decode(new byte[]{}) + padding +
                StringDecoder.decode(new byte[]{}) + name + '\'' +
                StringDecoder.decode(new byte[]{}) + description + '\'' +
                StringDecoder.decode(new byte[]{}) + limit +
                StringDecoder.decode(new byte[]{}) + total +
                '}';
    }
}
